/*
 * Data-binding adapters for treatment screens: one shows or hides a charge control based on the
 * disposal status and its item list, one turns a disposal status code into a coloured tag, and two
 * forward a unit string and a tooth list to their custom widgets.
 */
package com.drasazo.veldafen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.ToothView;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

import java.util.List;

public class TreatmentBindingAdapters {

    @BindingAdapter("setDisposalCharge")
    public static void setDisposalVisibility(View view,DisposalVo disposalVo){
        int disposalStatus = disposalVo.getDisposalStatus();
        // Only status 0 with a non-empty item list makes the view VISIBLE; status 0 with no items
        // uses GONE, while every other status uses INVISIBLE, which keeps the view's space in the
        // layout.
        if(disposalStatus==0){ // 待划价时，有处置项才显示
            if (ListUtils.isEmpty(disposalVo.getHisPatientDisposalDtoList())) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }else if (disposalStatus == 1){
            view.setVisibility(View.INVISIBLE);

        }else if (disposalStatus == 2){
            view.setVisibility(View.INVISIBLE);

        }else {
            view.setVisibility(View.INVISIBLE);
        }
    }
    //病历处置项目的状态
    //0：待划价，1：待缴费，2：已缴费
    @BindingAdapter("setDisposalStatus")
    public static void setDisposalStatusBadge(TextView textView, int status) {
        // Codes outside 0 to 2 clear both text and background, so a reused view drops an earlier
        // status tag.
        if (status == 0) {
            UiUtil.applyTagStyleHex(textView.getContext(), textView, "待划价", "#F30000", "#FFCDCB");
        } else if (status == 1) {
            UiUtil.applyTagStyleHex(textView.getContext(), textView, "待缴费", "#9E00F0", "#F0CCFF");
        } else if (status == 2) {
            UiUtil.applyTagStyleHex(textView.getContext(), textView, "已缴费", "#009900", "#D1FFB9");
        }else{
            textView.setText(null);
            textView.setBackground(null);
        }
    }
    @BindingAdapter("setInputBarUnit")
    public static void setInputBarUnit(CommonInputInfoBar inputInfoBar, String unit) {
        inputInfoBar.setUnit(unit);
    }

    @BindingAdapter("setTooth")
    public static void setToothList(ToothView view, List<HistoricalConsultation.Tooth> toothList) {
        view.setToothList(toothList);
    }
}
