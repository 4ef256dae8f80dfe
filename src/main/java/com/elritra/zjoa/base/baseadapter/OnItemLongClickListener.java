/*
 * Callback that receives a long-pressed item together with its position.
 */
package com.elritra.zjoa.base.baseadapter;

public interface OnItemLongClickListener<T> {
    void onLongClick(T data, int position);
}
