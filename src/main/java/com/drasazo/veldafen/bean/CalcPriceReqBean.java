/*
 * Carries an integer discount ratio and the list of disposal items for a price calculation, both
 * supplied through the constructor. The list is stored by reference, not copied, and
 * getCtDiscountRatio unboxes the stored Integer into a primitive int.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class CalcPriceReqBean {

    private Integer ctDiscountRatio;
    private List<DisposalReqBean.Item> hisPatientDisposalDtoList;

    public CalcPriceReqBean(Integer ctDiscountRatio, List<DisposalReqBean.Item> hisPatientDisposalDtoList) {
        this.ctDiscountRatio = ctDiscountRatio;
        this.hisPatientDisposalDtoList = hisPatientDisposalDtoList;
    }

    public int getCtDiscountRatio() {
        return ctDiscountRatio;
    }

    public List<DisposalReqBean.Item> getHisPatientDisposalDtoList() {
        return hisPatientDisposalDtoList;
    }

    public void setCtDiscountRatio(Integer ctDiscountRatio) {
        this.ctDiscountRatio = ctDiscountRatio;
    }

    public void setHisPatientDisposalDtoList(List<DisposalReqBean.Item> hisPatientDisposalDtoList) {
        this.hisPatientDisposalDtoList = hisPatientDisposalDtoList;
    }


}
