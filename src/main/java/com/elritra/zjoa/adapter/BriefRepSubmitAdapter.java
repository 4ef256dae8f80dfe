/*
 * Lists brief-report questions, each with a title and an editable answer field, and forwards typed
 * answers to an OnEditCompleteListener. Each holder keeps the one TextWatcher it attached, so a
 * rebind can detach it before adding a new one tied to the new position. The caller gathers
 * answers by position from the onEditComplete callbacks.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.BriefRepSubmitBean;
import com.elritra.zjoa.databinding.ItemBriefAddLayoutBinding;

public class BriefRepSubmitAdapter extends BaseRecyclerViewAdapter<BriefRepSubmitBean.QuestionBean> {

    private Context context;
    private OnEditCompleteListener onEditCompleteListener;

    public BriefRepSubmitAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup, R.layout.item_brief_add_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<BriefRepSubmitBean.QuestionBean, ItemBriefAddLayoutBinding> {
        /**
         * The watcher currently attached to edContent by this holder; null until the first bind.
         */
        private TextWatcher watcher;

        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(BriefRepSubmitBean.QuestionBean bean, final int position) {
            if (bean != null) {
                binding.tvTitle.setText(bean.getTitle());
                // Every edit reports the whole trimmed text of the field, not just the change, for
                // the position bound here. A reused field drops the watcher of its earlier row.
                binding.edContent.removeTextChangedListener(watcher);
                watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The listener is optional; without one, edits are dropped.
                        if (onEditCompleteListener != null) {
                            onEditCompleteListener.onEditComplete(s.toString().trim(), position);
                        }
                    }
                };
                // Added only after the old watcher is removed, so each field carries at most one
                // watcher from this holder at any time.
                binding.edContent.addTextChangedListener(watcher);
            }
        }
    }

    /**
     * Receives the trimmed answer and the position bound to the field; an answer made only of
     * spaces arrives as an empty string.
     */
    public interface OnEditCompleteListener {
        void onEditComplete(String text, int position);
    }

    public void setOnEditCompleteListener(OnEditCompleteListener onEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener;
    }
}
