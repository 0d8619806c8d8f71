/*
 * Shows the appointment-details tab. It labels ten info bars, then asks the view model to load the
 * appointment identified by the appointmentId and patientId stored in its arguments. The same load
 * runs again on the main thread whenever an EventBus message with code 1001 arrives. The keys
 * written by newInstance must therefore match the ones read in loadDetail.
 */
package com.drasazo.veldafen.module.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.databinding.FragmentOrderDetailInfoBinding;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.module.order.viewmodel.OrderDetailInfoViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约详情弹窗的“预约详情”页签
 */
public class OrderDetailInfoFragment extends BaseCommonFragment<FragmentOrderDetailInfoBinding, OrderDetailInfoViewModel> {

    /**
     * Create the fragment through this factory, because loadDetail calls requireArguments, which
     * throws if no arguments bundle was set.
     */
    public static OrderDetailInfoFragment newInstance(String appointmentId, String patientId) {
        OrderDetailInfoFragment fragment = new OrderDetailInfoFragment();
        Bundle args = new Bundle();
        args.putString("appointmentId", appointmentId);
        args.putString("patientId", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail_info;
    }

    @Override
    public int getVariableId() {
        return BR.orderDetailInfoViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Only the left-hand labels are set in this class; no values are written to the bars here.
        binding.infoBarOne.setLeftName("咨询师");
        binding.infoBarTwo.setLeftName("创建时间");
        binding.infoBarThree.setLeftName("创建人");
        binding.infoBarFour.setLeftName("医生助理");
        binding.infoBarFive.setLeftName("医生");
        binding.infoBarSix.setLeftName("科室");
        binding.infoBarSeven.setLeftName("诊室");
        binding.infoBarEight.setLeftName("预约项目");
        binding.infoBarNine.setLeftName("备注");
        binding.infoBarTen.setLeftName("预约时间");
        loadDetail();
    }

    /**
     * Both ids are read fresh from the arguments on every call, so the first load and every
     * event-driven reload query the same appointment.
     */
    private void loadDetail() {
        Bundle args = requireArguments();
        viewModel.loadOrderDetail(args.getString("appointmentId"), args.getString("patientId"));
    }

    /**
     * 预约被修改、确认或取消后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrderUpdate(EventMessage eventMessage) {
        // Messages with any other code are ignored. A match reissues the whole request rather than
        // patching the data already shown.
        if (eventMessage.code == 1001) {
            loadDetail();
        }
    }
}
