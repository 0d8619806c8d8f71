/*
 * Fills one row of a monthly attendance list per staff member: a round avatar loaded with Glide,
 * the person's name, a clinic/department label and an attendance summary. Every text view is
 * assigned in each branch, so recycled rows never show stale values.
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
import com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean;
import com.drasazo.veldafen.util.ListUtils;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClinicMonthAttendanceDetailAdapter extends BaseQuickAdapter<ClinicMonthAttendanceDetailRespBean, BaseViewHolder> {
    public ClinicMonthAttendanceDetailAdapter(int layoutResId, @Nullable List<ClinicMonthAttendanceDetailRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClinicMonthAttendanceDetailRespBean item) {
        ImageView staffAvatarIv = (ImageView) holder.getView(R.id.today_clock_in_staff_avatar_iv);
        TextView staffNameTv = (TextView) holder.getView(R.id.today_clock_in_staff_name_tv);
        TextView departmentTv = (TextView) holder.getView(R.id.today_clock_in_staff_department_tv);
        TextView statusTv = (TextView) holder.getView(R.id.today_clock_in_staff_status_tv);

        // The placeholder depends on gender, with 1 choosing the female image and any other value
        // the male one; a failed load falls back to the male image, and CircleCrop makes the
        // result round.
        RequestOptions options = new RequestOptions()
                .placeholder(item.getGender() == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male)
                .error(R.mipmap.doctor_male).transform(new CircleCrop());
        //获取头像
        Glide.with(getContext()).load(item.getAvatar()).apply(options).into(staffAvatarIv);

        staffNameTv.setText(item.getPersonName());
        List<String> departmentNameList = item.getDepartmentNameList();

        // Only the first department is shown, so clinic A with departments [X, Y] gives "A/X"; an
        // empty list clears the label.
        if (!ListUtils.isEmpty(departmentNameList)) {
            departmentTv.setText(item.getClinicName() + "/" + departmentNameList.get(0));
        } else {
            departmentTv.setText("");
        }

        int attendanceStatus = item.getAttendanceStatus();

        // Status 0 shows a grey full-attendance label, 1 shows the exception count in red, such as
        // 异常2次 for two, and any other value leaves the label empty.
        if (attendanceStatus == 0) {
            statusTv.setText("全勤");
            statusTv.setTextColor(Color.parseColor("#999999"));
        } else if (attendanceStatus == 1) {
            statusTv.setText("异常" + item.getExpNum() + "次");
            statusTv.setTextColor(Color.parseColor("#FF4F28"));
        } else {
            statusTv.setText("");
        }
    }
}
