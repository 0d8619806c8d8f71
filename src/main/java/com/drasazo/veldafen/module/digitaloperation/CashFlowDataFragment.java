package com.drasazo.veldafen.module.digitaloperation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.CashFlowChargeWayRespBean;
import com.drasazo.veldafen.databinding.FragmentCashFlowDataLayoutBinding;
import com.drasazo.veldafen.databinding.ItemFragmentCashFlowChargeWayLayoutBinding;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowDataViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.SharedViewModel;
import com.drasazo.veldafen.util.ObservableListUtil;

/**
 * 现金流的收入或支出标签：按收支方式列出金额和占比
 */
public class CashFlowDataFragment extends BaseCommonFragment<FragmentCashFlowDataLayoutBinding, CashFlowDataViewModel> {

    private static final String KEY_TYPE = "type";

    private int type;
    private SharedViewModel sharedViewModel;

    /**
     * @param type CashFlowDataViewModel.TYPE_INCOME 或 TYPE_EXPENDITURE
     */
    public static CashFlowDataFragment newInstance(int type) {
        CashFlowDataFragment fragment = new CashFlowDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_flow_data_layout;
    }

    @Override
    public int getVariableId() {
        return 19;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        type = getArguments() != null ? getArguments().getInt(KEY_TYPE, CashFlowDataViewModel.TYPE_INCOME) : CashFlowDataViewModel.TYPE_INCOME;
        BaseQuickAdapter<CashFlowChargeWayRespBean.ChargedWay, BaseDataBindingHolder<ItemFragmentCashFlowChargeWayLayoutBinding>> adapter =
                new BaseQuickAdapter<CashFlowChargeWayRespBean.ChargedWay, BaseDataBindingHolder<ItemFragmentCashFlowChargeWayLayoutBinding>>(
                        R.layout.item_fragment_cash_flow_charge_way_layout, viewModel.getChargeWays()) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemFragmentCashFlowChargeWayLayoutBinding> holder, CashFlowChargeWayRespBean.ChargedWay item) {
                        ItemFragmentCashFlowChargeWayLayoutBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setChargedWay(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        binding.cashFlowDataRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cashFlowDataRv.setAdapter(adapter);
        viewModel.getChargeWays().addOnListChangedCallback(new ObservableListUtil<>(adapter));

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        viewModel.getSumLoaded().observe(getViewLifecycleOwner(), sum -> sharedViewModel.reportSum(type, sum));
        sharedViewModel.getTimeRangeLiveData().observe(getViewLifecycleOwner(), range -> viewModel.load(type, range[0], range[1]));
    }
}
