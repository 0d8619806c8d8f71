/*
 * Lists each staff member's clock-in result for one day: a round avatar, name, clinic and
 * department, and a coloured status word. Avatars load asynchronously through Glide. The status
 * text comes from getExceptionType, and department text comes from the first entry of the
 * department list.
 */
package com.drasazo.veldafen.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean;
import com.drasazo.veldafen.util.ListUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClinicTodayClockInDetailAdapter extends BaseQuickAdapter<ClinicClockInDayDetailRespBean, BaseViewHolder> {

    public ClinicTodayClockInDetailAdapter(int layoutResId, @Nullable List<ClinicClockInDayDetailRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ClinicClockInDayDetailRespBean bean) {

        ImageView staffAvatarIv = holder.getView(R.id.today_clock_in_staff_avatar_iv);
        TextView staffNameTv = holder.getView(R.id.today_clock_in_staff_name_tv);
        TextView staffDepartmentTv = holder.getView(R.id.today_clock_in_staff_department_tv);
        TextView staffStatusTv = holder.getView(R.id.today_clock_in_staff_status_tv);
        // While loading, the placeholder follows gender, female when gender is 1 and male
        // otherwise. A failed load always falls back to the male image, and CircleCrop makes every
        // avatar round.
        RequestOptions options = new RequestOptions().placeholder(bean.getGender() == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male).error(R.mipmap.doctor_male).transform(new CircleCrop());

        // Glide is bound to the adapter's context and writes into the row's ImageView, so a
        // recycled row gets the new request for its current bean.
        Glide.with(getContext()).load(bean.getAvatar()).apply(
                options
        ).into(staffAvatarIv);

        staffNameTv.setText(bean.getPersonName());
        List<String> departmentNameList = bean.getDepartmentNameList();
        // Only the first department is shown: clinic "A" with departments ["X", "Y"] gives "A/X".
        // When ListUtils reports the list empty, the text is cleared.
        if (!ListUtils.isEmpty(departmentNameList)) {
            staffDepartmentTv.setText(bean.getClinicName() + "/" + departmentNameList.get(0));
        } else {
            staffDepartmentTv.setText("");
        }

        //(-1不缺卡，0是上班缺卡，1是下班缺卡，2迟到，3早退)
        if (bean.getExceptionType() == -1) {
            // -1 is the only case shown in gray. Types 0 to 3 each get their own wording in red.
            staffStatusTv.setText("正常");
            staffStatusTv.setTextColor(Color.parseColor("#999999"));
        } else if (bean.getExceptionType() == 0) {
            staffStatusTv.setText("上班未打卡");
            staffStatusTv.setTextColor(Color.parseColor("#FF4F28"));
        } else if (bean.getExceptionType() == 1) {
            staffStatusTv.setText("下班未打卡");
            staffStatusTv.setTextColor(Color.parseColor("#FF4F28"));
        } else if (bean.getExceptionType() == 2) {
            staffStatusTv.setText("上班迟到");
            staffStatusTv.setTextColor(Color.parseColor("#FF4F28"));
        } else if (bean.getExceptionType() == 3) {
            staffStatusTv.setText("下班早退");
            staffStatusTv.setTextColor(Color.parseColor("#FF4F28"));
        } else {
            // Any other type clears the text but leaves the colour set by this view's previous
            // binding.
            staffStatusTv.setText("");
        }

    }
}
