/*
 * Binds editable follow-up plan entries: the plan name, date, doctor and member pickers, and a
 * free-text content field. The content field writes back into its bean through an
 * InverseBindingListener. That listener is stored in the view's tag so the next bind of the
 * recycled view can detach it first. updatePlanContent copies the text into the bean and logs it.
 */
package com.drasazo.veldafen.adapter;

import androidx.databinding.InverseBindingListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.NewFollowUpPlanBean;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @ClassName NewFollowUpPlanAdapter
 * @Description 新建-随访计划内容-计划列表-适配器
 */
public class NewFollowUpPlanAdapter extends BaseQuickAdapter<NewFollowUpPlanBean, BaseViewHolder> {

    public NewFollowUpPlanAdapter(int layoutResId, @Nullable List<NewFollowUpPlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NewFollowUpPlanBean item) {

        // The first plan has its delete action hidden, so it cannot be removed from its own row.
        helper.setGone(R.id.delete_plan_tv, getItemPosition(item) == 0);
        helper.setText(R.id.plan_name, item.getPlanName());

        ((CommonChooseInfoBar)helper.findView(R.id.plan_date_bar)).setChooseInfo(item.getPlanDate());
        ((CommonChooseInfoBar)helper.findView(R.id.choose_doctor_bar)).setChooseInfo(item.getPlanDoctorName());
        ((CommonChooseInfoBar)helper.findView(R.id.choose_member_bar)).setChooseInfo(item.getPlanMemberPersonName());

        //内容
        CustomEditLayout editLayout = helper.findView(R.id.content_el);
        // Detaching the listener left by an earlier bind stops edits in a recycled view from
        // writing into the bean it showed before.
        if (editLayout.getTag() instanceof InverseBindingListener) {
            editLayout.setTextChangedListener(null);
        }
        InverseBindingListener inverseBindingListener = () -> {
            updatePlanContent(item, editLayout);
        };
        editLayout.setTextChangedListener(inverseBindingListener);
        editLayout.setTag(inverseBindingListener);
        // The content is set after the new listener is attached, so any change event it raises
        // writes this item's own text back to the same bean.
        editLayout.setContent(item.getPlanContent());

    }

    private static final String TAG = "NewFollowUpPlanAdapter";

    /**
     * The method is static and takes both the bean and the view, so the lambda ties each edit to
     * the item captured at bind time.
     */
    private static void updatePlanContent(NewFollowUpPlanBean planBean, CustomEditLayout editLayout) {
        planBean.setPlanContent(editLayout.getContent());
        LogUtils.verboseWithTag(TAG, "sePlanContent " + editLayout.getContent() + ", planName " + planBean.getPlanName());
    }
}
