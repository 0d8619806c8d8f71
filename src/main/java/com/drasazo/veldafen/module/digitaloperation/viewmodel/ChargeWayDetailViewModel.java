package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 收款方式明细页（activity_charge_way_detail）的表头：收款方式、合计金额和笔数
 */
public class ChargeWayDetailViewModel extends BaseViewModel {

    private final ObservableField<String> chargeWay = new ObservableField<>();
    private final ObservableField<Double> totalAmount = new ObservableField<>();
    private final ObservableField<Integer> totalCount = new ObservableField<>();

    public ObservableField<String> getChargeWay() {
        return chargeWay;
    }

    public ObservableField<Double> getTotalAmount() {
        return totalAmount;
    }

    public ObservableField<Integer> getTotalCount() {
        return totalCount;
    }
}
