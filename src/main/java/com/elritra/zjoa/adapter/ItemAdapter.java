/*
 * Lists contacts with an avatar, name, phone, and department and position text, and narrows the
 * list by a search string. The constructor's list is kept in firstDataList, while rows are drawn
 * from mDataList of AZBaseAdapter. setFilter builds a subset from the kept list on each call and
 * passes that subset, or the kept list for an empty query, to setDataList. Views are looked up
 * once per ItemHolder and reused on every bind.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.bean.AZItemEntity;
import com.elritra.zjoa.utils.GlideRoundTransform;
import com.elritra.zjoa.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends AZBaseAdapter<String, ItemAdapter.ItemHolder> {

    /**
     * The constructor's list, kept apart from mDataList so that an empty query can restore every
     * entry.
     */
    private List<AZItemEntity<String>> firstDataList;
    private Context mContext;

    public ItemAdapter(List<AZItemEntity<String>> list, Context context) {
        super(list);
        this.firstDataList = list;
        this.mContext = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter, parent, false));
    }

    @Override
    public void
    onBindViewHolder(final ItemHolder holder, int position) {
        // The last row hides its bottom line. All other rows show it again, so a reused holder
        // does not keep a hidden line.
        if (position == getItemCount() - 1) {
            holder.mViewBottomLine.setVisibility(View.GONE);
        } else {
            holder.mViewBottomLine.setVisibility(View.VISIBLE);
        }


        // These options are built on every bind. The default avatar appears both while the image
        // loads and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 3))
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar);
        Glide.with(mContext)
                .load(mDataList.get(position).getAvatar())
                .apply(requestOptions)
                .into(holder.mIvHead);


        holder.mTextName.setText(mDataList.get(position).getValue());
        holder.mTextPhone.setText(mDataList.get(position).getMobile());
        // getDname() and getPname() are joined by two spaces into a single line.
        holder.mTextPart.setText(mDataList.get(position).getDname() + "  " + mDataList.get(position).getPname());
    }

    public void setFilter(String filterString) {
        // A null or empty query, as judged by TextUtils.isEmpty, restores the full constructor
        // list.
        if (!TextUtils.isEmpty(filterString)) {
            List<AZItemEntity<String>> filterList = new ArrayList<>();
            // The query and each entry's value both pass through PinyinUtils.getPingYin, so the
            // substring test compares their converted forms. Matches keep the full list's order.
            filterString = PinyinUtils.getPingYin(filterString);
            // Filter from the full list so that shortening the query widens the result again
            for (int i = 0; i < firstDataList.size(); i++) {
                if (PinyinUtils.getPingYin(firstDataList.get(i).getValue()).contains(filterString))
                    filterList.add(firstDataList.get(i));
            }
            setDataList(filterList);
        } else {
            setDataList(firstDataList);
        }
    }




    /**
     * Static, so it holds no reference to the adapter. Its fields are the row views found by id in
     * the inflated item_adapter layout.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        TextView mTextName;
        TextView mTextPhone;
        TextView mTextPart;
        ImageView mIvHead;
        View mViewBottomLine;
        ItemHolder(View itemView) {
            super(itemView);
            mIvHead=itemView.findViewById(R.id.iv_head);
            mTextName = itemView.findViewById(R.id.text_item_name);
            mTextPhone = itemView.findViewById(R.id.tv_phone_num);
            mTextPart = itemView.findViewById(R.id.tv_part);
            mViewBottomLine=itemView.findViewById(R.id.view_bottom_line);
        }
    }
}
