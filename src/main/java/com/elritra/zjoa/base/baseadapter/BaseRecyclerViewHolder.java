/*
 * Inflates a row layout through data binding and keeps its binding, so subclasses fill the row
 * from a typed item; onBaseBindViewHolder is the package-private entry that forwards to the
 * abstract onBindViewHolder.
 */
package com.elritra.zjoa.base.baseadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseRecyclerViewHolder<T,D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;

    public BaseRecyclerViewHolder(@NonNull ViewGroup parent,@LayoutRes int layoutRes) {
       // attachToRoot is false because RecyclerView adds the row itself; getBinding(itemView)
       // below works only because this root came from DataBindingUtil.inflate.
       super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),layoutRes,parent,false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
    }

    public abstract void onBindViewHolder(T data, int position);

    void onBaseBindViewHolder(T data,int position){
        onBindViewHolder(data, position);
    }
}
