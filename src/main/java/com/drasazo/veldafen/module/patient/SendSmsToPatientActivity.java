/*
 * Lets the user pick an SMS template for one patient, preview it with the patient's data filled
 * in, and send it. On start it reads the patient from the intent and fires four independent
 * requests: patient details, edit permission, signature and template fill-in data. Each result
 * lands in its own field, and a picked template is loaded into the editor only once the fill-in
 * data and signature have arrived. Placeholders in 【】 brackets are replaced through a lookup table
 * of ParamMap field names read by reflection, and a debounced text watcher keeps the character and
 * message count current. Sending posts the chosen template or the edited text; the server's reply
 * can close the screen, trigger a resend with confirmMYSign set, or open the service agreement,
 * whose acceptance resends.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PatientInfoRespBean;
import com.drasazo.veldafen.bean.SendSmsReqBean;
import com.drasazo.veldafen.bean.SendSmsRespBean;
import com.drasazo.veldafen.bean.SmsEditableRespBean;
import com.drasazo.veldafen.bean.SmsSignRespBean;
import com.drasazo.veldafen.bean.SmsTemplateDetailRespBean;
import com.drasazo.veldafen.bean.SmsTemplateSupplyInfoRespBean;
import com.drasazo.veldafen.databinding.ActivitySendSmsToPatientBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.util.LiveDataUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description:发送短信
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_SMS_DETAIL)
public class SendSmsToPatientActivity extends BaseCommonActivity<ActivitySendSmsToPatientBinding, BaseViewModel> {

    /**
     * Request codes that tell the template picker's result apart from the service agreement's
     * result in onActivityResult.
     */
    private static final int REQUEST_CODE_TEMPLATE = 1000;
    private static final int REQUEST_CODE_PROTOCOL = 1001;

    public static final String SMS_TYPE_ZERO = "0";
    public static final String SMS_TYPE_ONE = "1";
    public static final String SMS_TYPE_TWO = "2";
    public static final String SMS_TYPE_THREE = "3";
    public static final String SMS_TYPE_FOUR = "4";
    public static final String SMS_TYPE_FIVE = "5";
    public static final String SMS_TYPE_SIX = "6";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SendSmsSourceMarker {
    }

    public static final String SMS_TYPE_96 = "96";
    public static final String SMS_TYPE_97 = "97";
    public static final String SMS_TYPE_98 = "98";
    public static final String SMS_TYPE_99 = "99";

    /**
     * 选择的模板
     */
    private SmsTemplateDetailRespBean selectedTemplate;

    /**
     * 模板所需数据
     */
    private SmsTemplateSupplyInfoRespBean templateSupplyInfo;

    /**
     * 短信签名
     */
    private SmsSignRespBean smsSignInfo;

    /**
     * 短信模板可编辑状态
     */
    private SmsEditableRespBean smsEditableConfig;

    /**
     * 日期格式化
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Maps each bracketed placeholder to the name of the ParamMap field holding its value; filled
     * by initPlaceholderMap and read by both the regex builder and buildSmsContent.
     */
    private final HashMap<String, String> placeholderFieldMap = new HashMap<>();

    /**
     * Alternation of every placeholder key; it is built from placeholderFieldMap, so it is only
     * valid after initPlaceholderMap has run.
     */
    private Pattern placeholderPattern;

    /**
     * 患者基本信息
     */
    private PatientInfo patientInfo;


    /**
     * Null until the patient-details request succeeds; the send-history click does nothing while
     * it is null.
     */
    private PatientInfoRespBean patientInfoResp;

    private Handler mainHandler;
    /**
     * A single shared instance, so the text watcher can cancel a pending refresh by identity
     * before posting a new one.
     */
    private Runnable refreshRunnable = this::refreshSmsPreview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_sms_to_patient;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2, this);
    }

    /**
     * 点击事件回调
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClick);

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The map must be filled before the pattern is compiled from its keys, and both must exist
        // before any text change reaches buildSmsContent.
        initPlaceholderMap();
        initPlaceholderPattern();
        mainHandler = new Handler(Looper.getMainLooper());
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // The patient extra is dereferenced right away, here and in the requests below, so callers
        // must always pass it.
        patientInfo = getIntent().getParcelableExtra("patientInfo");
        // The birthday label is shown only when the patient has a birthday; otherwise an empty
        // string is passed.
        binding.patientInfoView.bindPatientInfoWithRecordNo(patientInfo, false, false,
                TextUtils.isEmpty(patientInfo.getPatientBirthday()) ? "" : "生日:" + patientInfo.getPatientBirthday());
        binding.smsContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //防抖
                mainHandler.removeCallbacks(refreshRunnable);
                // Each edit cancels the pending refresh and schedules a new one, so the count is
                // recomputed once, 1000 ms after the last keystroke; setText on template selection
                // also passes through here.
                mainHandler.postDelayed(refreshRunnable, 1000);

            }
        });
        // The four requests run in parallel and may complete in any order; each fills only its own
        // field, and a failure just logs and leaves the field as it was.
        requestPatientInfo();
        requestSmsEditableConfig();
        requestSmsSign();
        requestTemplateSupplyInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TEMPLATE && resultCode == Activity.RESULT_OK && data != null) {
            selectedTemplate = data.getParcelableExtra("extra");
            if (selectedTemplate != null) {
                binding.chooseInfoBar.setChooseInfo(selectedTemplate.getName());
                // Until the fill-in data and signature have arrived, picking a template only shows
                // its name; the editor keeps its old text and the count is not updated.
                if (templateSupplyInfo != null && smsSignInfo != null) {
                    binding.smsContentEdit.setText(selectedTemplate.getContent());
                    showSmsCount(buildSmsContent(selectedTemplate.getContent(), templateSupplyInfo, smsSignInfo));
                    // The editor is enabled only here, and only when the server allows single
                    // edits.
                    if (smsEditableConfig != null && smsEditableConfig.getSingleEdit()) {
                        binding.smsContentEdit.setEnabled(true);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_PROTOCOL && resultCode == Activity.RESULT_OK) {
            //同意协议后重新发送短信
            sendSms(false);
        }
    }

    private void requestPatientInfo() {
        // Builds {"data":"<patientId>"} by string formatting, so the id is placed between the
        // quotes as-is, without JSON escaping.
        String jsonData = String.format(Locale.CHINA, "{\"data\":\"%s\"}", patientInfo.getPatientId());
        final RequestBody body = RequestBody.Companion.create(jsonData, MediaType.parse("application/json; charset=utf-8"));
        final Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .getPatientInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientInfoLoaded, this::onPatientInfoError);
        compositeDisposable.add(disposable);
    }

    private void onPatientInfoLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            patientInfoResp = (PatientInfoRespBean) rsp.getData();
            // The address is shown as the four parts joined with no separator.
            String address = patientInfoResp.getProvince() + patientInfoResp.getCity()
                    + patientInfoResp.getDistrict() + patientInfoResp.getAddressDetail();
            binding.addressBar.setStableText(address);
            if (!TextUtils.isEmpty(patientInfoResp.getRegisterTime())) {
                // registerTime is a string of epoch milliseconds; it is parsed to a Date and shown
                // as yyyy-MM-dd in the device locale, and the bar is left unset when the string is
                // empty.
                binding.treatmentDateBar.setStableText(dateFormat.format(new Date(Long.parseLong(patientInfoResp.getRegisterTime()))));
            }
            binding.treatmentDoctorNameBar.setStableText(patientInfoResp.getDoctorName());
        }
    }

    private void onPatientInfoError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getPatientInfoById error message = " + throwable.getMessage());
    }

    private void requestSmsEditableConfig() {
        final Disposable disposable = HttpClientHelper.getInstance()
                .createApi(SmsApi.class)
                .getSmsEditableConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsEditableConfigLoaded, this::onSmsEditableConfigError);
        compositeDisposable.add(disposable);
    }

    private void onSmsEditableConfigLoaded(RestHttpRsp rsp) throws Exception {
        // Only a successful response with data replaces the field; otherwise the field keeps its
        // previous value, which is null on first load.
        if (rsp.isSuccess() && rsp.getData() != null) {
            smsEditableConfig = (SmsEditableRespBean) rsp.getData();
        }
    }

    private void onSmsEditableConfigError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "smsEditableConfiguration error message = " + throwable.getMessage());
    }

    private void requestSmsSign() {
        final Disposable disposable = HttpClientHelper.getInstance()
                .createApi(SmsApi.class)
                .getSmsSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsSignLoaded, this::onSmsSignError);
        compositeDisposable.add(disposable);
    }

    private void onSmsSignLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            smsSignInfo = (SmsSignRespBean) rsp.getData();
        }
    }

    private void onSmsSignError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "smsSign error message = " + throwable.getMessage());
    }

    private void requestTemplateSupplyInfo() {
        // This body nests the id as {"data":{"patientId":"<id>"}}, unlike the flat form used for
        // patient details.
        String jsonData = String.format(Locale.getDefault(), "{\"data\":{\"patientId\":\"%s\"}}", patientInfo.getPatientId());
        final RequestBody body = RequestBody.Companion.create(jsonData, MediaType.parse("application/json; charset=utf-8"));
        final Disposable disposable = HttpClientHelper.getInstance()
                .createApi(SmsApi.class)
                .getTemplateSupplyInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTemplateSupplyInfoLoaded, this::onTemplateSupplyInfoError);
        compositeDisposable.add(disposable);
    }

    private void onTemplateSupplyInfoLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            templateSupplyInfo = (SmsTemplateSupplyInfoRespBean) rsp.getData();
        }
    }

    private void onTemplateSupplyInfoError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "smsTemplateSupplyInfo error message = " + throwable.getMessage());
    }

    /**
     * Dispatches clicks from the layout, arriving through clickListener, by view id.
     */
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.send_message_tv:
                //发送消息
                sendSms( false);
                break;
            case R.id.choose_message_model_bar:
                //选择短信模板
                SmsTemplateCategoryActivity.startForResult(this, REQUEST_CODE_TEMPLATE);
                break;
            case R.id.message_history_tv:
                //短信发送记录
                if (patientInfoResp != null) {
                    SmsHistoryActivity.openSmsHistory(this, patientInfoResp.getPatientId());
                }
                break;
            case R.id.see_sms_content_tv:
                //预览短信
                String smsContent = binding.smsContentEdit.getText().toString().trim();
                // The preview shows the trimmed editor text with placeholders filled and the
                // signature prepended; when the editor is empty, the dialog gets the empty text
                // unchanged.
                smsContent = buildSmsContent(smsContent, templateSupplyInfo, smsSignInfo);
                new CommonTipDialog.TipBuilder()
                        .setTitle("短信预览")
                        .setRejectHidden(true)
                        .setContent(smsContent)
                        .create(this)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Posts one send request built from the patient, the selected template and the edit state.
     * confirmMYSign is false on a first attempt or after the agreement is accepted, and true only
     * when the server's reply asks to continue sending.
     */
    private void sendSms(boolean confirmMYSign) {
        if (selectedTemplate == null) {
            ToastUtils.showPureTextToast("请选择短信模板");
            return;
        }
        showLoading("短信发送中");
        // The send button stays unclickable until onSendSmsResult or onSendSmsError restores it,
        // so no second request can start while one is in flight.
        binding.sendText.setClickable(false);
        SendSmsReqBean data = new SendSmsReqBean();
        data.setPatientId(patientInfo.getPatientId());
        data.setPatientName(patientInfo.getPatientName());
        data.setBirthDay(patientInfo.getPatientBirthday());
        data.setConfirmMYSign(confirmMYSign);
        data.setTemplateCategory(selectedTemplate.getCategoryId());
        data.setTemplateName(selectedTemplate.getCategoryName());
        data.setTemplateId(selectedTemplate.getId());
        // customFlag is true only when editing is allowed and the trimmed text is non-empty and
        // differs from the template content. In that case the edited text is sent instead of the template.
        if (smsEditableConfig != null && smsEditableConfig.getSingleEdit()) {
            // The text sent here is the raw editor text; placeholders are not filled in and no
            // signature is added on the client.
            String content = binding.smsContentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content) || TextUtils.equals(selectedTemplate.getContent(), content)) {
                //可编辑但未改内容
                data.setCustomFlag(false);
                data.setTemplateContent(selectedTemplate.getContent());
            } else {
                //可编辑并改了内容
                data.setCustomFlag(true);
                data.setTemplateContent(content);
            }
        } else {
            //不可编辑
            data.setCustomFlag(false);
            data.setTemplateContent(selectedTemplate.getContent());
        }
        BaseReqBean<SendSmsReqBean> baseReqBean = new BaseReqBean<>(data);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(SmsApi.class)
                .sendSms(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSendSmsResult, this::onSendSmsError);
        compositeDisposable.add(disposable);
    }

    private void onSendSmsResult(RestHttpRsp rsp) throws Exception {
        // The button and loading state are restored before the response is examined, for both
        // success and failure.
        binding.sendText.setClickable(true);
        hideLoading();
        if (rsp.isSuccess()) {
            handleSendSmsResponse(rsp);
        } else {
            // Server failures are shown with the server's message, while network errors in
            // onSendSmsError are only logged, with no toast.
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onSendSmsError(Throwable throwable) throws Exception {
        binding.sendText.setClickable(true);
        hideLoading();
        LogUtils.errorWithTag(tag, "sendSmsToPatient error message = " + throwable.getMessage());
    }

    // Reads the value of the named ParamMap field by reflection
    private String getParamValue(SmsTemplateSupplyInfoRespBean.ParamMap paramMap, String fieldName) {
        // Returns "" when the field is missing, inaccessible or null. fieldName always comes from
        // the placeholderFieldMap values, so it must match a declared ParamMap field exactly, or
        // that placeholder is silently blanked.
        String value = "";

        try {
            Field field = SmsTemplateSupplyInfoRespBean.ParamMap.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object object = field.get(paramMap);
            if (object != null) {
                value = object.toString();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            LogUtils.errorWithTag(tag, "getFieldValue error msg = " + e.getMessage());
        }
        return value;
    }

    /**
     * Keys must match the template text exactly, including the 【】 brackets; adding a placeholder
     * means adding an entry here whose value names a field declared on ParamMap.
     */
    private void initPlaceholderMap() {
        placeholderFieldMap.put("【会员卡名称】", "memberType");
        placeholderFieldMap.put("【诊所简称】", "clinicName");
        placeholderFieldMap.put("【诊所地址】", "clinicAddress");
        placeholderFieldMap.put("【诊所电话】", "clinicPhone");
        placeholderFieldMap.put("【患者姓名】", "patientName");
        placeholderFieldMap.put("【生日】", "birthday");
        placeholderFieldMap.put("【预约医生】", "appointmentDoctor");
        placeholderFieldMap.put("【挂号医生】", "registerDoctor");
        placeholderFieldMap.put("【接诊医生】", "triageDoctor");
        placeholderFieldMap.put("【接诊诊室】", "triageRoom");
        placeholderFieldMap.put("【储值卡操作】", "storedOpt");
        placeholderFieldMap.put("【本金余额】", "principalBalance");
        placeholderFieldMap.put("【赠金余额】", "grantBalance");
        placeholderFieldMap.put("【总余额】", "totalBalance");
        placeholderFieldMap.put("【预交款操作】", "prepaymentOpt");
        placeholderFieldMap.put("【预交款余额】", "prepaymentBalance");
        placeholderFieldMap.put("【会员有效期】", "memberPeriod");
        placeholderFieldMap.put("【预约时间】", "appointmentTime");
        placeholderFieldMap.put("【会员到期日期】", "memberExpire");
        placeholderFieldMap.put("【预约开始时间】", "appointmentBeginTime");
        placeholderFieldMap.put("【共享人姓名】", "memberSharedPerson");
        placeholderFieldMap.put("【储值卡操作时间】", "storedOptTime");
        placeholderFieldMap.put("【储值卡操作金额】", "storedOptMoney");
        placeholderFieldMap.put("【预交款操作时间】", "prepaymentOptTime");
        placeholderFieldMap.put("【预交款操作金额】", "prepaymentOptMoney");
        placeholderFieldMap.put("【积分操作】", "pointOpt");
        placeholderFieldMap.put("【积分操作数量】", "pointOptMoney");
        placeholderFieldMap.put("【积分操作时间】", "pointOptTime");
        placeholderFieldMap.put("【积分余额】", "pointBalance");
        placeholderFieldMap.put("【过期积分】", "pointExpireNum");
        placeholderFieldMap.put("【积分过期日期】", "pointExpireDate");
        placeholderFieldMap.put("【卡券名称】", "cardName");
        placeholderFieldMap.put("【卡券过期日期】", "cardExpireDate");
    }

    /**
     * The alternation order follows HashMap iteration and is not fixed. Every key ends with 】 and
     * contains no other 】, so a shorter key such as 【储值卡操作】 cannot match the start of 【储值卡操作时间】,
     * and the order does not change the results.
     */
    public void initPlaceholderPattern() {
        StringBuilder patternStringBuilder = new StringBuilder();
        boolean first = true;
        for (String placeholder : placeholderFieldMap.keySet()) {
            if (first) {
                first = false;
            } else {
                patternStringBuilder.append("|");
            }
            // Pattern.quote keeps the brackets and text literal, so no key character is read as
            // regex syntax.
            patternStringBuilder.append(Pattern.quote(placeholder));
        }
        placeholderPattern = Pattern.compile(patternStringBuilder.toString());
    }

    /**
     * Replaces every known placeholder with its ParamMap value and prepends the signature name;
     * unknown bracketed text is kept as it is. For a non-empty template both sb and signBean are
     * dereferenced, so they must be loaded first; null or empty input is returned unchanged,
     * without a signature. Example: "Hi 【患者姓名】" with patientName "Li" and sign name S gives S +
     * "Hi Li".
     */
    public String buildSmsContent(String template, SmsTemplateSupplyInfoRespBean sb, SmsSignRespBean signBean) {
        if (template != null && !template.isEmpty()) {
            Matcher matcher = placeholderPattern.matcher(template);
            StringBuffer result = new StringBuffer();

            while (matcher.find()) {
                String placeholder = matcher.group();
                String fieldName = placeholderFieldMap.get(placeholder);
                String replacement = getParamValue(sb.getParamMap(), fieldName);
                // quoteReplacement makes any $ or \ in a value literal, instead of being read as a
                // group reference.
                matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
            }
            matcher.appendTail(result);
            template = signBean.getSignName() + result;
        }
        return template;
    }

    /**
     * Up to 70 characters count as one message; beyond that the count is length / 67 + 1. For
     * example, 150 characters gives 150 / 67 = 2, plus 1, so 3 messages.
     */
    private void showSmsCount(String smsContent) {
        int activeSmsCount = 1;
        if (smsContent.length() > 70) {
            activeSmsCount = smsContent.length() / 67 + 1;
        }
        binding.hintText.setText(String.format(Locale.CHINESE, "共%d个字，按%d条短信计算", smsContent.length(), activeSmsCount));
    }

    /**
     * Run by the debounce runnable on the main thread; it recomputes the fully filled text, so the
     * count includes the signature and substituted values, not just the typed characters.
     */
    private void refreshSmsPreview() {
        String smsContent = binding.smsContentEdit.getText().toString().trim();
        smsContent = buildSmsContent(smsContent, templateSupplyInfo, smsSignInfo);
        showSmsCount(smsContent);
    }

    private void handleSendSmsResponse(RestHttpRsp<SendSmsRespBean> rsp) {
        final SendSmsRespBean data = rsp.getData();
        // LiveDataUtils turns the response into an action string and calls handleSignAction with
        // it, keeping the response so its agreement version is available.
        LiveDataUtils.handleSendSmsResult(data, this, s -> handleSignAction(data, s));
    }

    private Unit handleSignAction(SendSmsRespBean signRespBean, String signAction) {
        // sendSmsSuccess closes the screen, reSendSmsUseVeldaFen retries with confirmMYSign true,
        // and disagree_protocol opens the agreement screen with the response's nowVer, whose
        // acceptance returns through REQUEST_CODE_PROTOCOL; any other action is ignored.
        if (TextUtils.equals("sendSmsSuccess", signAction)) {
            //发送成功
            finish();
        } else if (TextUtils.equals("reSendSmsUseVeldaFen", signAction)) {
            //继续发送
            sendSms( true);
        } else if (TextUtils.equals("disagree_protocol", signAction)) {
            //去签署
            SmsServiceAgreementActivity.startForResult(this, REQUEST_CODE_PROTOCOL, signRespBean.getNowVer());
        }
        // The Kotlin callback is typed to return Unit, and null is returned from Java in its
        // place.
        return null;
    }

}
