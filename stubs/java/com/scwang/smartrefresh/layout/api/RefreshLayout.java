// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void setNoMoreData(boolean noMoreData);
}
