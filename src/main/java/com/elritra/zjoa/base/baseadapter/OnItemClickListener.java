/*
 * Callback that receives a clicked item together with its position.
 */
package com.elritra.zjoa.base.baseadapter;

public interface OnItemClickListener<T> {
    void onClick(T data, int position);
}
