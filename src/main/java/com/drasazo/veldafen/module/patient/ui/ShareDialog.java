/*
 * Turns a set of patient items into a share link and hands it to WeChat from a sheet at the bottom
 * of the screen. A caller builds the dialog with the page url and title, then calls one of the
 * share methods to set the content kind and its request body before the WeChat button is pressed.
 * That button sends either a share-token request or, for patient images, a save-image request on
 * an IO thread, and handles the reply on the main thread. On success the dialog closes and
 * WeChatShareUtil gets the link, the title and a description with the item count and expiry time.
 * Failures show a toast.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.bean.PatientImageShareTokenRespBean;
import com.drasazo.veldafen.bean.SharePatientImageReqBean;
import com.drasazo.veldafen.bean.ShareTokenReqBean;
import com.drasazo.veldafen.bean.ShareTokenRespBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.WeChatShareUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ShareDialog extends BaseSizeDialog {

    public enum ShareType{
        MedicalHistory,
        MedicalRecord,
        Diagnosis,
        PatientImage
    }

    /**
     * Stays null until a share method runs. With null, requestShareToken takes the token branch
     * and returns when tokenRequest is also null, so nothing is sent.
     */
    private ShareType shareType = null;
    private ShareTokenReqBean tokenRequest;
    private SharePatientImageReqBean patientImageRequest;
    /**
     * Number of items shown in the share description; a null or empty id list gives 0.
     */
    private int selectedCount;
    private String url;
    private String shareTitle;
    private String extraParam;

    public ShareDialog(@NonNull Context context) {
        this(context, null, null, null);
    }

    public ShareDialog(@NonNull Context context, String url, String shareTitle){
        this(context, url, shareTitle, null);
    }

    public ShareDialog(@NonNull Context context, String url, String shareTitle, String extraParam) {
        super(context);
        this.url = url;
        this.shareTitle = shareTitle;
        this.extraParam = extraParam;
        initViews();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Returns this so the call can be chained onto the constructor before show. The single
     * diagnosis id is wrapped in a one-element list and counted as 1.
     */
    public ShareDialog shareDiagnosis(String patientId, String diagnosisId){
        this.shareType = ShareType.Diagnosis;
        tokenRequest = new ShareTokenReqBean(patientId, Collections.singletonList(diagnosisId));
        selectedCount = 1;
        return this;
    }

    public ShareDialog shareMedicalHistory(String patientId, List<String> historyIds){
        this.shareType = ShareType.MedicalHistory;
        tokenRequest = new ShareTokenReqBean(patientId, historyIds);
        // Example: three history ids give selectedCount 3, and the description reports three
        // items.
        selectedCount = ListUtils.isEmpty(historyIds) ? 0: historyIds.size();
        return this;
    }

    public ShareDialog shareMedicalRecord(String patientId, List<String> recordIds){
        this.shareType = ShareType.MedicalRecord;
        // Uses the three-argument constructor with a null second list, so record ids are passed in
        // a different argument position than history ids.
        tokenRequest = new ShareTokenReqBean(patientId, (List<String>) null, recordIds);
        selectedCount = ListUtils.isEmpty(recordIds) ? 0: recordIds.size();
        return this;
    }

    public ShareDialog sharePatientImage(SharePatientImageReqBean patientImageReqBean){
        this.shareType = ShareType.PatientImage;
        patientImageRequest = patientImageReqBean;
        // A patient-image share always counts as one item, whatever the request holds.
        selectedCount = 1;
        return this;
    }

    private void initViews(){
        TextView timeView = findViewById(R.id.dialog_share_time_tv);
        findViewById(R.id.dialog_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Opens the validity picker. The chosen label only updates this text view and is not
        // written into either request.
        findViewById(R.id.dialog_share_time_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareValidDateDialog(getContext(), new ShareValidDateDialog.DateSelectCallback() {
                    @Override
                    public void onValiditySelected(String timeRange) {
                        timeView.setText(timeRange);
                    }
                }).show();
            }
        });
        findViewById(R.id.share_wechat_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestShareToken();
            }
        });
        // The message option only closes the dialog.
        findViewById(R.id.share_message_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @SuppressLint({"CheckResult", "DefaultLocale"})
    private void requestShareToken() {
        // Patient images use a separate endpoint and request body. Every other kind, including a
        // null type, goes through the share-token call.
        if(shareType == ShareType.PatientImage){
            requestPatientImageShare();
        }else {
            if (tokenRequest == null) {
                return;
            }
            // The request runs on the IO scheduler, and the reply is handled on the main thread,
            // where the dialog and toasts can be touched.
            HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                    .getShareToken(new BaseReqBean<>(tokenRequest))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTokenSuccess, this::onTokenError);
        }
    }


    /**
     * Closes the dialog only on a successful response. On a failure response the dialog stays open
     * and the server message is appended to the toast.
     */
    private void onTokenSuccess(RestHttpRsp<ShareTokenRespBean> rsp) throws Exception {
        if(rsp.isSuccess()){
            dismiss();
            // A diagnosis share uses the url as given, without a token parameter, and its
            // description carries only the expiry time. The other kinds append the token as a
            // query parameter.
            if(shareType != null && shareType == ShareType.Diagnosis){
                WeChatShareUtil.shareWebpageWithLogo(getContext(), url, shareTitle, String.format("链接有效期至：%s", rsp.getData().getExpiredTime()));
            }else {
                // Example: with url u, token t, three items and expiry e, the link is u?token=t,
                // and the description gives the count 3 with e on a second line.
                WeChatShareUtil.shareWebpageWithLogo(getContext(),
                        url + "?token=" + rsp.getData().getToken(),
                        shareTitle,
                        String.format("共%d份资料，请查阅！\n链接有效期至：%s", selectedCount, rsp.getData().getExpiredTime()));
            }
        }else {
            ToastUtils.showPureTextToast("生成分享链接失败：" + rsp.getMsg());
        }
    }

    /**
     * Request or response errors end up here: the user sees a generic failure toast and the
     * message is logged.
     */
    private void onTokenError(Throwable throwable) throws Exception {
        ToastUtils.showPureTextToast("生成分享链接失败");
        LogUtils.errorWithTag(tag, "getShareToken error message = " + throwable.getMessage());
    }

    @SuppressLint({"CheckResult", "DefaultLocale"})
    private void requestPatientImageShare(){
        HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .saveShareImage(new BaseReqBean<>(patientImageRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientImageTokenSuccess, this::onPatientImageTokenError);
    }

    /**
     * Unlike the token path, this closes the dialog before checking the response, so a failure
     * toast appears after the dialog is gone. The share id from the reply is sent as the token
     * query parameter.
     */
    private void onPatientImageTokenSuccess(RestHttpRsp<PatientImageShareTokenRespBean> rsp) throws Exception {
        dismiss();
        if(rsp.isSuccess()){
            WeChatShareUtil.shareWebpageWithLogo(getContext(),
                    url + "?token=" + rsp.getData().getShareId(),
                    shareTitle,
                    String.format("共%d份资料，请查阅！\n链接有效期至：%s", selectedCount, rsp.getData().getExpireTime()));
        }else {
            ToastUtils.showPureTextToast("生成分享链接失败：" + rsp.getMsg());
        }
    }

    private void onPatientImageTokenError(Throwable throwable) throws Exception {
        ToastUtils.showPureTextToast("生成分享链接失败");
        LogUtils.errorWithTag(tag, "getShareToken error message = " + throwable.getMessage());
    }

}
