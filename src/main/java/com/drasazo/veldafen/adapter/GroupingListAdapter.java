/*
 * Binds each GroupBean in the list to a row inflated from the layout id given to the constructor,
 * writing the group's name into the grouping_tv text view.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.GroupBean;

import java.util.List;

import androidx.annotation.NonNull;

public class GroupingListAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, GroupBean item) {
        // Every layout passed to the constructor needs a grouping_tv view, because the result is
        // used without a null check.
        TextView textView = viewHolder.findView(R.id.grouping_tv);
        textView.setText(item.getGroupName());
    }

    public GroupingListAdapter(int layoutResId, @Nullable List<GroupBean> data) {
        super(layoutResId, data);
    }
}
