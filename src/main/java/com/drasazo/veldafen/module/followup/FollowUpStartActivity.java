/*
 * Records a follow-up that is done now for one patient, from a screen opened with patient info, an
 * arrival time and a follow-up record in its intent extras. initView reads those extras, fills the
 * read-only bars, adds a save button to the toolbar and starts loading the follow-up types and,
 * when needed, the patient's tags. The user picks a type from a dialog, and content and result can
 * be appended from two sub-pages whose answers arrive in onActivityResult. Saving validates the
 * input, then sends one request. On success it posts an event, returns RESULT_OK and finishes. All
 * network subscriptions go into compositeDisposable, and their callbacks run on the main thread
 * because they touch views.
 */
package com.drasazo.veldafen.module.followup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpDoNowReqBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.FollowUpTypeRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.QueryPatientTagReqBean;
import com.drasazo.veldafen.databinding.ActivityFollowUpStartBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonSelectItemDialog;
import com.drasazo.veldafen.widget.CommonTipDialog;

import app.di.LayoutPermissionModule;

import com.drasazo.veldafen.event.EventMessage;

import com.veldafen.mvvm.binding.command.BindingCommand;

import dagger.hilt.android.AndroidEntryPoint;

import com.drasazo.veldafen.model.source.HttpDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The screen is tagged with two layout-permission module names, and both start methods pass the
 * caller's moduleName into the intent through LayoutPermissionModule.
 */
@PermissionModule(moduleName = {LayoutPermissionModuleType.WORK_BENCH_KITS_FOLLOW_UP_DETAIL, LayoutPermissionModuleType.PATIENT_FOLLOW_UP_DETAIL})
@AndroidEntryPoint
public class FollowUpStartActivity extends Hilt_FollowUpStartActivity<ActivityFollowUpStartBinding, BaseViewModel> {
    // The two request codes tell onActivityResult which sub-page answered: the content page or the
    // result page.
    private final int newContentRequestCode = 2;
    private final int resultRequestCode = 3;

    // Filled by onFollowUpTypesLoaded and shown by showFollowUpTypeDialog, which reloads it
    // instead of showing the dialog while it is empty.
    private final List<FollowUpTypeRespBean> followUpTypes = new ArrayList<>();
    // A value of -1 means nothing has been picked yet. The dialog receives it as the current
    // selection.
    private int selectedTypeIndex = -1;

    // Read from the "extra" intent key. initView and onSaveClick dereference it with no null
    // check, so every launcher must supply it.
    private FollowUpRespBean followUpResp;
    private String arriveTime;
    // Public so the layout's data binding can reach it through the variable set in bindVariables.
    public final BindingCommand<View> typeClickListener = new BindingCommand<>(this::onTypeClick);


    @Inject
    HttpDataSource httpDataSource;
    // The sentinel -1 makes checkInputValid reject a save until a type is chosen.
    private int followUpType = -1;
    // Starts as an empty object so the tag check in initView can run even when no patientInfo
    // extra was passed.
    private PatientInfo patientInfo = new PatientInfo();

    // The type code is parsed as an int, for example code "2" gives followUpType 2. A non-numeric
    // code would throw NumberFormatException here.
    private void onFollowUpTypeSelected(int position, FollowUpTypeRespBean resp) {
        followUpType = Integer.parseInt(resp.getCode());
        selectedTypeIndex = position;
        binding.chatTypeBar.setChooseInfo(resp.getItemName());
    }


    /**
     * <P>查询患者的标签列表
     */
    private void loadPatientTags(String patientId) {
        // A null or empty id sends no request.
        if (TextUtils.isEmpty(patientId)) return;

        QueryPatientTagReqBean reqBean = new QueryPatientTagReqBean(3, patientId);
        // The request goes through the injected httpDataSource. A failure is only logged and
        // leaves the patient header as it was.
        Disposable disposable = httpDataSource.getApi(VeldafenApiService.class)
                .queryPatientTags(new BaseReqBean<>(reqBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientTagsLoaded,
                        throwable -> LogUtils.errorWithTag(tag, "queryPatientTags error message = " + throwable.getMessage()));
        compositeDisposable.add(disposable);
    }

    private void onSaveClick(View view) {
        // Boolean.TRUE.equals treats a null flag as false. A record from another clinic opens a
        // tip dialog naming that clinic, with the reject button hidden, and nothing is saved.
        if (Boolean.TRUE.equals(followUpResp.getOtherCorpsRecord())) {
            CommonTipDialog dialog = new CommonTipDialog.TipBuilder()
                    .setTitle("提示")
                    .setContent("该数据产生于"+followUpResp.getClinicShortName()+"，非本门店数据不可操作")
                    .setRejectHidden(true)
                    .create(view.getContext());
            dialog.show();
            return;
        }
        // checkInputValid returns true when the input is invalid, so true means stop here.
        if (checkInputValid()) return;

        showLoading("保存中");
        // The save button stays unclickable until onSaveSuccess or onSaveError turns it back on,
        // which blocks duplicate submissions while the request is running.
        view.setClickable(false);

        FollowUpDoNowReqBean reqBean = new FollowUpDoNowReqBean();
        // The request always carries exactly one id, the id of the record this screen was opened
        // with.
        reqBean.setIds(Collections.singletonList(followUpResp.getId()));
        reqBean.setContent(binding.contentLayout.getContent());
        reqBean.setFollowUpType(followUpType);
        // Template saving is turned off and the script content is sent empty.
        reqBean.setSaveTemplateStatus(false);
        reqBean.setRegisterId(followUpResp.getRegisterId());
        reqBean.setScriptContent(new FollowUpRespBean.ScriptContent());
        // The result text is wrapped as a one-element list together with a false flag.
        reqBean.setResults(new FollowUpRespBean.Result(false,
                Collections.singletonList(binding.chatTypeResult.getContent())));

        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .recordFollowUpToday(new BaseReqBean<>(reqBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onSaveSuccess(view, resp),
                        throwable -> onSaveError(view, throwable));
        compositeDisposable.add(disposable);
    }

    private void showFollowUpTypeDialog() {
        // When the types are still missing, a tap only triggers a reload, and the user has to tap
        // again once the list has arrived.
        if (ListUtils.isEmpty(followUpTypes)) {
            loadFollowUpTypes();
            return;
        }
        CommonSelectItemDialog<FollowUpTypeRespBean> dialog = new CommonSelectItemDialog<>(this);
        dialog.setListener((position, resp) -> onFollowUpTypeSelected(position, resp));
        dialog.showWithItemsAndSelection("选择随访方式", followUpTypes, selectedTypeIndex);
    }

    // Launches the screen for a result. The extra keys here must match the ones initView reads.
    public static void startFromActivity(Activity activity, PatientInfo patientInfo, String arriveTime,
                                         FollowUpRespBean followUpResp, int requestCode, @Nullable String moduleName) {
        Intent intent = new Intent(activity, FollowUpStartActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("ArriveTime", arriveTime);
        intent.putExtra("extra", followUpResp);
        LayoutPermissionModule.setIntentModuleName(intent, moduleName);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, PatientInfo patientInfo, String arriveTime,
                                         FollowUpRespBean followUpResp, int requestCode, @Nullable String moduleName) {
        // Same as startFromActivity, but the result goes back to the fragment.
        Intent intent = new Intent(fragment.getContext(), FollowUpStartActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("ArriveTime", arriveTime);
        intent.putExtra("extra", followUpResp);
        LayoutPermissionModule.setIntentModuleName(intent, moduleName);
        fragment.startActivityForResult(intent, requestCode);
    }

    // Checks run in this order: content, then type, then result. Only the first failing check
    // shows its toast.
    private boolean checkInputValid() {
        if (TextUtils.isEmpty(binding.contentLayout.getContent())) {
            ToastUtils.showPureTextToast("随访内容不能为空");
            return true;
        }
        if (followUpType == -1) {
            ToastUtils.showPureTextToast("请选择随访方式");
            return true;
        }
        if (TextUtils.isEmpty(binding.chatTypeResult.getContent())) {
            ToastUtils.showPureTextToast("请填写随访结果");
            return true;
        }
        return false;
    }

    private void loadFollowUpTypes() {
        // The body is built by hand as JSON of a BaseReqBean wrapping an empty string.
        MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
        String json = new Gson().toJson(new BaseReqBean<>(""));
        RequestBody body = RequestBody.Companion.create(json, jsonMediaType);
        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .getFollowUpTypes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowUpTypesLoaded, this::onFollowUpTypesError);
        compositeDisposable.add(disposable);
    }


    private void openNewContentPage(View view) {
        startActivityForResult(new Intent(this, CommonNewFollowUpContentActivity.class), newContentRequestCode);
    }

    private void openResultPage(View view) {
        startActivityForResult(new Intent(this, CommonFollowUpResultActivity.class), resultRequestCode);
    }

    private void onTypeClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        showFollowUpTypeDialog();
    }

    // The unchecked cast assumes getData holds the type beans. Clearing first means a second load
    // replaces the list instead of duplicating it. On failure the old list is kept.
    private void onFollowUpTypesLoaded(RestHttpRsp resp) throws Exception {
        if (resp.isSuccess()) {
            followUpTypes.clear();
            followUpTypes.addAll((List<FollowUpTypeRespBean>) resp.getData());
        } else {
            LogUtils.errorWithTag(tag, "getFollowUpType error message = " + resp.getMsg());
        }
    }

    private void onFollowUpTypesError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getFollowUpType error message = " + throwable.getMessage());
    }

    // Tags are overwritten only by a non-empty successful result, so an empty answer never clears
    // what is shown.
    private void onPatientTagsLoaded(RestHttpRsp resp) throws Exception {
        if (resp.isSuccess() && !ListUtils.isEmpty((List) resp.getData())) {
            patientInfo.setPatientTagList((List) resp.getData());
            binding.activityFollowUpStartPatientInfo.setTagDetail(patientInfo.getPatientTagList());
        }
    }

    // Both outcomes first turn the button back on and hide the loading view. On success, posting
    // the event and setting RESULT_OK let the caller refresh. On a server-side failure the screen
    // stays open so the user can retry.
    private void onSaveSuccess(View view, RestHttpRsp resp) throws Exception {
        view.setClickable(true);
        hideLoading();
        if (resp.isSuccess()) {
            ToastUtils.showPureTextToast("随访成功");
            EventMessage.post(1013);
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showPureTextToast("随访失败：" + resp.getMsg());
        }
    }

    // A transport error also re-enables the button and keeps the screen open.
    private void onSaveError(View view, Throwable e) throws Exception {
        view.setClickable(true);
        hideLoading();
        ToastUtils.showPureTextToast("随访失败");
        LogUtils.errorWithTag(tag, "doToday error message = " + e.getMessage());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up_start;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_white, 0f)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar's back action just finishes the screen and returns no result.
        binding.activityFollowUpStartToolbar.setCommonToolBarClickListener(this::finish);
        // The save button is built in code with a fixed id. It is pinned to the end of the
        // toolbar, centred vertically, with a 16dp margin.
        TextView saveBtn = new TextView(this);
        saveBtn.setId(R.id.activity_followup_start_save);
        saveBtn.setText("确定");
        saveBtn.setTextSize(16);
        saveBtn.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        RelativeLayout.LayoutParams saveBtnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        saveBtnParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        saveBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        saveBtnParams.rightMargin = UiUtil.dpToPx(this, 16);
        saveBtn.setLayoutParams(saveBtnParams);
        binding.activityFollowUpStartToolbar.addRightView(saveBtn, this::onSaveClick);

        if (getIntent() != null) {
            arriveTime = getIntent().getStringExtra("ArriveTime");
            followUpResp = (FollowUpRespBean) getIntent().getSerializableExtra("extra");
            // patientInfo is replaced only when the extra is present. Otherwise the empty default
            // stays and the header is not filled.
            if (getIntent().getParcelableExtra("patientInfo") != null) {
                patientInfo = getIntent().getParcelableExtra("patientInfo");
                binding.activityFollowUpStartPatientInfo.setData(patientInfo);
            }

            // The arrival time is shown without seconds and the planned date without a time. Both
            // inputs are expected in "yyyy-MM-dd HH:mm:ss".
            binding.activityFollowUpStartRegisterDateBar.setStableText(DateUtils.convertDateFormat(arriveTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            binding.activityFollowUpStartPlanDateBar.setStableText(DateUtils.convertDateFormat(followUpResp.getFollowUpTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            binding.activityFollowUpStartDoctorBar.setStableText(followUpResp.getFollowUpDoctor());
            binding.activityFollowUpStartPersonBar.setStableText(followUpResp.getFollowUpPerson());
            binding.contentLayout.setContent(followUpResp.getContent());
            // The follow-up date shows the current time, because the follow-up is recorded as done
            // now.
            binding.activityFollowUpStartFollowDateBar.setStableText(DateUtils.getCurrentTime());
        }
        binding.contentLayout.setExpandClickListener(this::openNewContentPage);
        binding.chatTypeResult.setExpandClickListener(this::openResultPage);

        // The types are loaded at once so the dialog usually has data on the first tap. Tags are
        // requested only when the passed patientInfo carries none.
        loadFollowUpTypes();
        if (patientInfo != null && ListUtils.isEmpty(patientInfo.getPatientTagList()))
            loadPatientTags(patientInfo.getPatientId());
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Binds this activity as a layout variable so the layout can use typeClickListener.
        binding.setVariable(2, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only with RESULT_OK and non-null data. The returned text is appended to
        // the existing content, never replacing it.
        if (requestCode == newContentRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            String finalSelected = data.getStringExtra("extra");
            binding.contentLayout.appendText(finalSelected);
        } else if (requestCode == resultRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            String finalSelected = data.getStringExtra("extra");
            binding.chatTypeResult.appendText(finalSelected);
        }
    }
}
