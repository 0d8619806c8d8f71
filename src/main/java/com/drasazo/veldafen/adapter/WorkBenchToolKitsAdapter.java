/*
 * Binds workbench tool tiles in a BaseQuickAdapter list, each showing an icon, a name and a count
 * badge that appears only when the item's number is positive.
 */
package com.drasazo.veldafen.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.WorkBenchToolKitsBean;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorkBenchToolKitsAdapter extends BaseQuickAdapter<WorkBenchToolKitsBean, BaseViewHolder> {

    public WorkBenchToolKitsAdapter(int layoutResId, @Nullable List<WorkBenchToolKitsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WorkBenchToolKitsBean item) {
        helper.setImageResource(R.id.tool_kit_iv, item.getResId());
        helper.setText(R.id.tool_kit_name_tv, item.getName());
        MaterialBadgeTextView badgeCount = helper.getView(R.id.badge_count);
        // A zero or negative number hides the badge; the count is still handed to it in both
        // branches, so a reused badge view always holds the current item's number.
        if (item.getBadgeNumber() > 0) {
            badgeCount.setVisibility(View.VISIBLE);
            badgeCount.setBadgeCount(item.getBadgeNumber());
        } else {
            badgeCount.setVisibility(View.GONE);
            badgeCount.setBadgeCount(item.getBadgeNumber());
        }
    }
}
