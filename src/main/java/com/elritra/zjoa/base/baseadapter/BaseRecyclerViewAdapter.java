/*
 * Base for list adapters whose view holders bind themselves: each item goes to the holder's
 * onBaseBindViewHolder and, when a listener is set, the row tap is wired to it.
 */
package com.elritra.zjoa.base.baseadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list's items, binds each through its BaseRecyclerViewHolder and reports row taps. Callers call
 * notifyDataSetChanged() themselves after addAll, clear or remove.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> listener;

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final BaseRecyclerViewHolder holder, int position) {
        // The listener is read at bind time, so one set after rows are bound reaches them only
        // when they are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at tap time, not bind time; e.g. a row bound at 3 reports 2
                    // after row 0 was removed and notified. NO_POSITION means the row is leaving,
                    // so the tap is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onClick(data.get(pos), pos);
                    }
                }
            });
        }
        holder.onBaseBindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(List<T> list) {
        data.addAll(list);
    }

    public void clear() {
        data.clear();
    }

    public void remove(int position) {
        data.remove(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
