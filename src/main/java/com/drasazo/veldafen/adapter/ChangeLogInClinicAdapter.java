/*
 * convert() binds one flattened clinic row. The name's text color and the row's selected state
 * both follow item.isSelected(), and the left padding grows with the item's hierarchy level. The
 * clinicId constructor argument plays no part in the binding, because selection comes only from
 * the items themselves.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChangeLoginClinicRespBean;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

/**
 * The clinics of the chain, flattened from the tree: each row is indented by its hierarchy, shows the clinic's first
 * character as a logo and, when showCorpId is set, the clinic id after its name. The selected row is highlighted.
 */
public class ChangeLogInClinicAdapter extends BaseQuickAdapter<ChangeLoginClinicRespBean, BaseViewHolder> {

    /**
     * Indent per hierarchy level, in dp; level 2 gives 32 dp of left padding and level 0 none.
     */
    private static final int INDENT_DP = 16;

    private final boolean showCorpId;

    /**
     * @param clinicId the current clinic; the rows carry their own selection, set by the caller
     */
    public ChangeLogInClinicAdapter(int layoutResId, @Nullable List<ChangeLoginClinicRespBean> data, int clinicId, boolean showCorpId) {
        super(layoutResId, data);
        this.showCorpId = showCorpId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChangeLoginClinicRespBean item) {
        // A null name becomes empty, so the logo step below can take a first character without
        // failing; an empty name leaves the logo blank.
        String name = item.getCorpName() == null ? "" : item.getCorpName();
        TextView nameView = holder.getView(R.id.log_in_clinic_name_tv);
        // For example, name A with id 7 shows as A（7）, with full-width brackets; a null id shows
        // the name alone even when showCorpId is set.
        nameView.setText(showCorpId && item.getCorpId() != null ? name + "（" + item.getCorpId() + "）" : name);
        nameView.setTextColor(ContextCompat.getColor(getContext(), item.isSelected() ? R.color.common_res_colorPrimary : R.color.global_black_FF333333));
        holder.setText(R.id.login_corp_logo_tv, name.isEmpty() ? "" : name.substring(0, 1));
        holder.itemView.setSelected(item.isSelected());
        // Only the left padding is replaced, and top, right and bottom keep the layout's values.
        // It is set on every bind because a recycled view still carries the previous row's indent.
        holder.itemView.setPadding(UiUtil.dpToPx(getContext(), INDENT_DP * item.getHierarchy()), holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
    }
}
