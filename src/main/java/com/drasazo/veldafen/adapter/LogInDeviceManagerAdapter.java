/*
 * Lists logged-in devices with their name and login time, plus an action label. The label reads
 * "本机" (this device) in gray for the current machine and "删除" (delete) in the primary color for
 * every other device.
 */
package com.drasazo.veldafen.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.LogInDeviceManagerRespBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @ClassName LogInDeviceManagerAdapter
 * @Description 设备管理-已登录设备管理界面-适配器
 */
public class LogInDeviceManagerAdapter extends BaseQuickAdapter<LogInDeviceManagerRespBean, BaseViewHolder> {

    public LogInDeviceManagerAdapter(int layoutResId, @Nullable List<LogInDeviceManagerRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LogInDeviceManagerRespBean item) {
        helper.setText(R.id.device_name_tv,item.getDeviceName());
        helper.setText(R.id.log_in_time_tv,item.getLoginTime());
        // The text and the color both depend on isLocalMachine, so the two calls must stay in
        // step; the current device is marked instead of being offered for removal.
        helper.setText(R.id.action_tv,item.isLocalMachine()?"本机" :"删除");
        helper.setTextColor(R.id.action_tv,item.isLocalMachine()?
                ContextCompat.getColor(getContext(),R.color.global_gray_FF999999):ContextCompat.getColor(getContext(),R.color.common_res_colorPrimary));

    }
}
