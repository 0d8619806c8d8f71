/*
 * Edits the remark and tooth positions of one patient image. loadImage should run first: it stores
 * the image id that save later sends, and fills remarkText and toothList from the server. A tap on
 * the tooth view fires chooseToothEvent, the screen opens a picker and hands the choice back
 * through setTeeth. save converts toothList to the request form, posts it with the remark it is
 * given, and closes the screen when the save succeeds.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.SaveToothAndRemarkReqBean;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.ToothUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑影像备注与牙位
 */
public class EditPatientImageRemarkViewModel extends BaseViewModel {
    private static final String TAG = "EditPatientImageRemarkViewModel";

    /**
     * Bound to the remark field; save takes the remark as a parameter rather than reading this
     * field.
     */
    private final ObservableField<String> remarkText = new ObservableField<>();
    /**
     * The image's current teeth; save sends exactly this list.
     */
    private final ObservableArrayList<HistoricalConsultation.Tooth> toothList = new ObservableArrayList<>();
    /**
     * Fired by a tap on the tooth view; the screen opens the tooth picker.
     */
    private final SingleLiveEvent<Void> chooseToothEvent = new SingleLiveEvent<>();
    private final BindingCommand<View> toothViewCommand = new BindingCommand<>(chooseToothEvent::call);
    /**
     * Null until loadImage runs; save sends whatever value it holds.
     */
    private String imageId;

    public ObservableField<String> getRemarkText() {
        return remarkText;
    }

    public ObservableArrayList<HistoricalConsultation.Tooth> getToothList() {
        return toothList;
    }

    public BindingCommand<View> getToothViewCommand() {
        return toothViewCommand;
    }

    public SingleLiveEvent<Void> getChooseToothEvent() {
        return chooseToothEvent;
    }

    public void loadImage(String imageId) {
        // Stored before the request, so save still has the id if the load fails.
        this.imageId = imageId;
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .getPatientImage(new BaseReqBean<>(imageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed or empty reply leaves both fields as they were, with no message.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        remarkText.set(rsp.getData().getRemark());
                        // A null tooth list keeps the teeth already shown.
                        if (rsp.getData().getToothList() != null) {
                            setTeeth(rsp.getData().getToothList());
                        }
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "getPatientImage error message = " + throwable.getMessage())));
    }

    /**
     * Replaces the list rather than merging into it, so the given list is the full new set; it
     * must not be null.
     */
    public void setTeeth(List<HistoricalConsultation.Tooth> teeth) {
        toothList.clear();
        toothList.addAll(teeth);
    }

    public void save(String remark) {
        List<SaveToothAndRemarkReqBean.ToothInfo> teeth = new ArrayList<>();
        // Each tooth is converted with ToothUtil.toSaveToothInfo, in list order.
        for (HistoricalConsultation.Tooth tooth : toothList) {
            teeth.add(ToothUtil.toSaveToothInfo(tooth));
        }
        // The progress dialog is dismissed on every outcome, success, business failure or error.
        showDialog("保存中");
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .updateImageRemark(new BaseReqBean<>(new SaveToothAndRemarkReqBean(imageId, remark, teeth)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    dismissDialog();
                    if (rsp.isSuccess()) {
                        // Keeps the field equal to the saved remark before the screen finishes.
                        remarkText.set(remark);
                        ToastUtils.showPureTextToast("保存成功");
                        // Finishes the screen with a result; on any failure the screen stays open
                        // so the user can try again.
                        finishWithResult(null);
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showPureTextToast("保存失败");
                    LogUtils.errorWithTag(TAG, "updateImageRemark error message = " + throwable.getMessage());
                }));
    }
}
