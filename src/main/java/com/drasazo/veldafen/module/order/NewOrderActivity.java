/*
 * Drives one appointment form, used both to create a new appointment and to edit an existing one.
 * One of four static starters opens it with a start type, and initFromIntent picks the matching
 * path. Every path first settles the clinic corpId and then calls loadOptions, which sends one
 * request per option list. Each response fills shared fields and lists and may pre-select a value.
 * Pickers write the chosen ids back into the same fields, where -1 or "-1" means unassigned.
 * Submitting checks the form, may ask for confirmation, sends the add or update request, may send
 * an SMS, and then finishes the screen.
 */
package com.drasazo.veldafen.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.CurrentNodeAndChildNodeRespBean;
import com.drasazo.veldafen.bean.DoctorDutyTimeReqBean;
import com.drasazo.veldafen.bean.DoctorDutyTimeRespBean;
import com.drasazo.veldafen.bean.DoctorOfficeRespBean;
import com.drasazo.veldafen.bean.DoctorRoomRespBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.NewOrderReqBean;
import com.drasazo.veldafen.bean.OrderBoardConfigRspBean;
import com.drasazo.veldafen.bean.OrderDetailRespBean;
import com.drasazo.veldafen.bean.OrderTimeRangeRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.SendOrderSmsReqBean;
import com.drasazo.veldafen.bean.SendSmsRespBean;
import com.drasazo.veldafen.bean.StaffInfoReqBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.bean.UpdateOrderReqBean;
import com.drasazo.veldafen.databinding.ActivityNewOrderBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.order.ui.ChooseOrderClinicDialogFragment;
import com.drasazo.veldafen.module.order.ui.OrderProjectDialog;
import com.drasazo.veldafen.module.order.ui.TimeSlotPicker;
import com.drasazo.veldafen.module.patient.PatientListActivity;
import com.drasazo.veldafen.module.patient.SmsServiceAgreementActivity;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.LiveDataUtils;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import com.veldafen.mvvm.binding.command.BindingCommand;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * Holds the whole form state in instance fields. Every request subscribes on the io scheduler and
 * observes on the main thread, so the response handlers below run on the UI thread and may touch
 * binding directly. Each Disposable is added to compositeDisposable. Responses can arrive in any
 * order, so most handlers check that the data they depend on is already present.
 */
public class NewOrderActivity extends BaseCommonActivity<ActivityNewOrderBinding, BaseViewModel> {

    /**
     * 科室
     */
    private final static String UNASSIGNED_DEPARTMENT = "未指定科室";
    /**
     * 诊室
     */
    private final static String UNASSIGNED_ROOM = "未指定诊室";
    /**
     * 医生
     */
    private final static String UNASSIGNED_DOCTOR = "未指定医生";
    /**
     * 助理
     */
    private final static String UNASSIGNED_ASSISTANT = "未指定助理";

    /**
     * Request code for PatientListActivity. onActivityResult acts on it only when a data Intent
     * comes back, and resultCode is not checked.
     */
    private static final int REQUEST_PATIENT_LIST = 1000;
    /**
     * On return from SmsServiceAgreementActivity with data, onActivityResult resends modifySmsBean
     * through sendOrderSms.
     */
    private static final int REQUEST_SMS_SEND = 1001;//修改预约后同意短信协议
    /**
     * On return from SmsServiceAgreementActivity with data, onActivityResult resends
     * newOrderSmsBean through sendOrderSmsAgain.
     */
    private static final int REQUEST_SMS_PROTOCOL = 1002;//新建预约后同意短信协议

    /**
     * 跳转类型：登记时打开，通过登记的参数带入默认值
     */
    private static final int START_REGISTER = 100;
    /**
     * 跳转类型：修改预约
     */
    public static final int START_MODIFY = 101;
    /**
     * 跳转类型：通过患者信息创建
     */
    public static final int START_PATIENT = 102;

    /**
     * 跳转类型：空白创建
     */
    private static final int START_BLANK = 103;

    /**
     * 新增预约更新
     */
    public static final String ACTION_ADD_APPOINTMENT = "add_appointment";
    /**
     * 修改预约更新
     */
    public static final String ACTION_UPDATE_APPOINTMENT = "update_appointment";
    /**
     * 取消预约更新
     */
    public static final String ACTION_CANCEL_APPOINTMENT = "cancel_appointment";

    /**
     * SOURCE retention means the compiler drops this annotation, so it leaves no trace in the
     * class file or at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RetainSourceMarker {
    }

    /**
     * 标记新建预约来源，用于区分登记、修改、从患者信息创建
     */
    private int startType;

    /**
     * Day-only pattern. updateDoctorDutyRange and isOutsideClinicHours use it to cut a full
     * timestamp down to its day, because parse(String) reads only the leading yyyy-MM-dd part and
     * ignores the rest.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Minute pattern. It formats the time shown in sourceInfoBar and parses dutyStart and dutyEnd,
     * which are built as day plus HH:mm.
     */
    private final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Second pattern that appointmentTime is kept in. onTimeSelected appends ":00" to a picker
     * value so that it matches this pattern.
     */
    private final SimpleDateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 预约订单ID，仅在修改预约时用到该id
     */
    private String orderId;
    /**
     * 就诊诊所所在corpId
     */
    private int corpId = -1;
    /**
     * 当前登录用户所在诊所ID
     */
    private String clinicId;
    /**
     * 咨询师ID
     */
    private int consultantId = -1;
    /**
     * Enabled consultants from the last CODE_2 staff response. onConsultantPicked uses the picker
     * index directly as a position in this list.
     */
    private final List<StaffInfoRespBean> consultants = new ArrayList<>();
    /**
     * 医生ID
     */
    private int doctorId = -1;
    /**
     * 医生名称
     */
    private String doctorName = UNASSIGNED_DOCTOR;
    /**
     * Doctors from the last CODE_1 staff response, filtered by the departmentId and roomId sent
     * with that request. Each reload replaces the whole content, so a doctor who is missing from
     * it counts as unavailable.
     */
    private final List<StaffInfoRespBean> doctors = new ArrayList<>();
    /**
     * 助理ID
     */
    private int assistantId = -1;
    /**
     * Enabled assistants from the last CODE_6 staff response. onAssistantPicked reads it by picker
     * index.
     */
    private final List<StaffInfoRespBean> assistants = new ArrayList<>();
    /**
     * 预约类型码，未选择时按3提交
     */
    private String medicalTypeCode;
    /**
     * Medical setting types for the current corpId. loadMedicalTypesThenPatient fills it, and
     * onMedicalTypeLoaded searches it by name to turn a patient status into a code.
     */
    private final List<MedicalSettingTypeRespBean> medicalTypes = new ArrayList<>();
    /**
     * 预约开始时间（yyyy-MM-dd HH:mm:ss）
     */
    private String appointmentTime;
    /**
     * 营业开始时间(到分)
     */
    private String businessStart = "";
    /**
     * 营业结束时间(到分)
     */
    private String businessEnd = "";
    /**
     * 分钟刻度单位
     */
    private int minorUnit = 30;
    /**
     * 医生上班开始时间 (到分)
     */
    private String dutyStart = "";
    /**
     * 医生上班结束时间 (到分)
     */
    private String dutyEnd = "";
    /**
     * 预约的时长，单位分
     */
    private int duration = -1;
    /**
     * Duration options from loadTimeRange. Each timeId is used as minutes and stored in duration.
     */
    private final List<OrderTimeRangeRespBean> timeRanges = new ArrayList<>();
    /**
     * 预约项目ID数组
     */
    private String[] projectIds = new String[0];
    /**
     * 预约科室ID
     */
    private String departmentId = "-1";
    /**
     * 预约科室列表
     */
    private final List<DoctorOfficeRespBean> departments = new ArrayList<>();
    /**
     * 预约诊室ID
     */
    private String roomId = "-1";
    /**
     * 预约诊室列表
     */
    private final List<DoctorRoomRespBean> rooms = new ArrayList<>();

    /**
     * 是否要发送短信（0：不发送 1：发送）
     */
    private boolean sendSmsEnabled = false;
    /**
     * 患者信息
     **/
    private PatientInfo patientInfo;
    /**
     * 患者上次接诊医生ID
     */
    private String currentPersonId = null;
    /**
     * 软键盘是否弹出
     */
    private boolean animationEnabled = false;

    /**
     * Created on first use and then kept. Each show call passes the business hours and minorUnit
     * that are current at that moment.
     */
    private TimeSlotPicker timeSlotPicker;
    /**
     * Reset to null in resetConsultantAndDoctors. showConsultantPicker builds a local picker every
     * time and does not read this field.
     */
    private OptionsPickerView<StaffInfoRespBean> consultantPicker;
    /**
     * Built once by showAssistantPicker with the assistants list as it was then.
     * resetAssistantState sets it to null so the next open builds it again for the new clinic.
     */
    private OptionsPickerView<StaffInfoRespBean> assistantPicker;
    /**
     * Cached the same way as the assistant picker. It is cleared in resetMedicalType when the
     * clinic changes.
     */
    private OptionsPickerView<MedicalSettingTypeRespBean> medicalTypePicker;
    /**
     * Cached on first open. No reset sets it back to null, because the duration options do not
     * depend on the clinic.
     */
    private OptionsPickerView<OrderTimeRangeRespBean> timeRangePicker;
    /**
     * Cached on first open with the flattened departments list. resetDepartmentAndRoom clears it
     * so the next open rebuilds it.
     */
    private OptionsPickerView<DoctorOfficeRespBean> departmentPicker;
    /**
     * Cached on first open with rooms. resetRoomState clears it on a clinic change.
     */
    private OptionsPickerView<DoctorRoomRespBean> roomPicker;

    /**
     * Public so the layout can bind it. Every click arrives in onPanelClick, which branches on the
     * clicked view's id.
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onPanelClick);

    // 新建预约短信提醒
    private SendOrderSmsReqBean newOrderSmsBean;

    // 修改预约短信提醒
    private SendOrderSmsReqBean modifySmsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order;
    }

    /**
     * Gives the status and navigation bars a white colour with dark status-bar icons.
     * keyboardEnable lets the window adjust when the soft keyboard opens, and that keyboard state
     * is also what setAnimationEnabled tracks.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_white, 0.0f)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The back action in the title bar finishes the activity without setting a result.
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // 监听键盘可见性
        KeyboardUtils.registerKeyboardVisibilityListener(this, this::setAnimationEnabled);
        // The keyboard listener is registered first, so animationEnabled is tracked before any
        // loading starts.
        initFromIntent();
    }

    @Override
    public void bindVariables() {
        // The superclass bindings are set first. After that, this activity is exposed to the
        // layout so expressions there can reach public members such as clickListener.
        super.bindVariables();
        // 绑定布局中的变量
        binding.setVariable(2, this);
    }

    /**
     * 通过跳转参数，初始化页面显示项与必需的数据
     */
    private void initFromIntent() {
        //获取当前登陆用户所在诊所ID
        clinicId = UserInfoManager.getInstance().getClinicId();
        // With no clinic id the method returns before the start type is read, so no request is
        // sent and the form stays empty.
        if (clinicId == null) {
            return;
        }

        // Defaults to -1 when the extra is missing. No branch matches -1, so nothing loads. Later
        // checks such as restoreConsultant then take the non-modify path.
        startType = getIntent().getIntExtra("startType", -1);
        // The register extras are applied before the clinic tree loads. That way departmentId and
        // duration are already set when loadOptions asks for doctors and when
        // onOrderTimeRangeLoaded looks for a matching duration label.
        if (startType == START_REGISTER) {
            // 1.通过登记携带默认值打开新建预约
            applyRegisterExtras();
            // 2.获取诊所列表
            loadCurrentClinic();
        } else if (startType == START_MODIFY) {
            // 1.通过已有订单默认值打开修改预约
            binding.titleBar.setTitle("修改预约");
            // The patient is fixed in modify mode, and onPanelClick also refuses to open the
            // patient list for START_MODIFY.
            binding.patientInfoView.setEnabled(false);
            // Modify mode does not load the clinic tree. onOrderDetailLoaded takes corpId from the
            // appointment and then calls loadOptions itself.
            loadOrderDetail();
        } else if (startType == START_PATIENT) {
            // 1.通过患者默认值打开预约
            if (getIntent().getParcelableExtra("patientInfo") != null) {
                // The parcelable is read a second time after the null check. Both reads return an
                // equal patient.
                patientInfo = getIntent().getParcelableExtra("patientInfo");
                binding.patientInfoView.setActionVisibility(View.GONE);
                // Next, the patient's last doctor is fetched with loadRoomsByPerson as the
                // callback. That method returns early while corpId is -1, which is why loadOptions
                // also calls it for START_PATIENT. Whichever of the two calls happens after both
                // currentPersonId and corpId are set sends the room request.
                binding.patientInfoView.bindPatientInfo(patientInfo, false, false);
                // 查询就诊信息
                fetchLatestDoctorByPatient(patientInfo.getPatientId(), this::loadRoomsByPerson);
            }
            // 2.获取诊所列表
            loadCurrentClinic();
        } else if (startType == START_BLANK) {
            //空白的跳转创建订单，获取诊所列表
            loadCurrentClinic();
        }
    }

    /**
     * 处理从登记页面带入的必需参数
     */
    private void applyRegisterExtras() {
        // -1 marks a missing extra. With no registerTime, appointmentTime stays null and
        // isFormInvalid will ask for a time.
        long registerTime = getIntent().getLongExtra("registerTime", -1);
        if (registerTime != -1) {
            // The same instant is stored in the second pattern for submission and shown in the
            // minute pattern. For example, 09:30 is kept as HH:mm:ss 09:30:00 and displayed as
            // 09:30.
            appointmentTime = secondFormat.format(new Date(registerTime));
            binding.sourceInfoBar.setChooseInfo(minuteFormat.format(new Date(registerTime)));
        }
        long registerDuration = getIntent().getLongExtra("registerDuration", -1);
        if (registerDuration != -1) {
            // Narrows the long minute count to int. Later it is only shown through a matching
            // timeRanges label or as "<n>分钟".
            duration = (int) registerDuration;
        }
        // This local variable hides the field of the same name, so the assignment below must go
        // through this.departmentId.
        String departmentId = getIntent().getStringExtra("departmentId");
        if (!TextUtils.isEmpty(departmentId)) {
            this.departmentId = departmentId;
        }
        String departmentName = getIntent().getStringExtra("departmentName");
        if (!TextUtils.isEmpty(departmentName)) {
            // sexInfoBar is the bar this class uses for the department in every path, including
            // fillFromDetail and resetDepartmentAndRoom.
            binding.sexInfoBar.setChooseInfo(departmentName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned data Intent counts. Backing out of PatientListActivity without one
        // changes nothing.
        if (requestCode == REQUEST_PATIENT_LIST && data != null) {
            //从患者列表选中患者返回
            if (data.getParcelableExtra("patientInfo") != null) {
                patientInfo = data.getParcelableExtra("patientInfo");
                binding.patientInfoView.setDescription("");
                // The description text is cleared before the newly chosen patient is bound.
                binding.patientInfoView.bindPatientInfoLegacy(patientInfo, true);
                // 查询就诊信息
                fetchLatestDoctorByPatient(patientInfo.getPatientId(), null);
            }
            // The medical type depends on the patient. Clearing medicalTypeCode makes
            // loadMedicalTypesThenPatient ask the server for this patient's status again. When
            // corpId is still -1, loadOptions will load the types later anyway.
            if (corpId != -1) {
                // 更换患者后，更新预约类型
                medicalTypeCode = null;
                binding.medicalTypeBar.setChooseInfo("");
                loadMedicalSettingTypes();
            }
        } else if (requestCode == REQUEST_SMS_SEND && data != null) {
            //同意短信协议后重新发送修改预约短信
            sendOrderSms(modifySmsBean);
        } else if (requestCode == REQUEST_SMS_PROTOCOL && data != null) {
            //同意短信协议后重新发送新建预约短信
            sendOrderSmsAgain(newOrderSmsBean);
        }
    }

    /**
     * 获取诊所列表
     */
    private void loadCurrentClinic() {
        // 返回当前诊所以及子诊所
        String dataString = String.format(Locale.getDefault(), "{\"data\":\"%b\"}", Boolean.TRUE);
        // String.format with %b turns Boolean.TRUE into true, so the body sent is {"data":"true"}.
        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getClinicTree(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCurrentNodeLoaded, this::onCurrentNodeError);
        compositeDisposable.add(disposable);
    }

    /**
     * Declared with throws Exception so it fits RxJava's Consumer, like the other handlers. A
     * failed response or missing data leaves corpId at -1.
     */
    private void onCurrentNodeLoaded(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess() || rsp.getData() == null) {
            return;
        }
        ArrayList<CurrentNodeAndChildNodeRespBean> nodes = new ArrayList<>();
        // The single root node is wrapped in a list because the companion's flatten works on
        // lists. Its output is then reduced to clinic nodes by filterClinics.
        nodes.add((CurrentNodeAndChildNodeRespBean) rsp.getData());
        //展平树结构并筛选诊所
        ChooseOrderClinicDialogFragment.Companion companion = ChooseOrderClinicDialogFragment.Companion;
        List<CurrentNodeAndChildNodeRespBean> chainedNodes = companion.filterClinics(companion.flatten(nodes));
        // No selectable clinic: the clinic bar is disabled and corpId stays -1. loadOptions never
        // runs, and the pickers that need a clinic show a toast instead.
        if (chainedNodes.isEmpty()) {
            binding.orderClinicBar.setChooseEnable(false);
        } else if (chainedNodes.size() == 1) {
            // Exactly one clinic: it is selected and locked, and its options load at once.
            CurrentNodeAndChildNodeRespBean singleClinic = chainedNodes.get(0);
            //单诊所能预约当前登录人所在诊所
            corpId = singleClinic.getCorpId();
            binding.orderClinicBar.setChooseInfo(singleClinic.getClinicName());
            binding.orderClinicBar.setChooseEnable(false);
            //根据当前诊所筛选项目数据
            loadOptions();
        } else {
            //多诊所可选择诊所
            binding.orderClinicBar.setChooseEnable(true);
            ClinicSelectionHolder.Companion holder = ClinicSelectionHolder.Companion;
            // This local int hides the String field clinicId. It holds a corpId remembered by
            // ClinicSelectionHolder, where -1 means none. With no remembered clinic, the options
            // wait until onClinicSelected.
            int clinicId = holder.getSelectedCorpId();
            if (clinicId != -1) {
                //预选择诊所
                corpId = clinicId;
                binding.orderClinicBar.setChooseInfo(holder.getSelectedClinicName());
                //根据当前诊所筛选项目数据
                loadOptions();
            }
        }
    }

    private void onCurrentNodeError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "fetchCurrentNodeAndChildNode error msg = " + throwable.getMessage());
    }

    /**
     * The flag is true while the soft keyboard is visible. showPickerAfterAnimation reads it to
     * decide whether to hide the keyboard before opening a picker.
     */
    private void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        if (animationEnabled) {
            // The submit button is hidden while the keyboard is up.
            binding.newOrderTv.setVisibility(View.GONE);
        } else {
            // Showing the button again is posted to the button's queue, so it runs after the
            // current UI work rather than inside the keyboard callback.
            binding.newOrderTv.post(this::showSubmitButton);
        }
    }

    private void showSubmitButton() {
        binding.newOrderTv.setVisibility(View.VISIBLE);
    }

    /**
     * 加载所选诊所下的选项数据
     */
    private void loadOptions() {
        // All of these requests start at once with no ordering between them. Each response handler
        // or callback only fills its own state, and selections that need two responses, such as
        // the default doctor, are retried from both sides.
        loadTimeRange();
        loadRoomsForCorp();
        // Doctors are filtered by the current department and room. Only the doctor list carries
        // these filters. Its callback selects the last doctor once currentPersonId is known.
        loadStaffList(PositionMatcher.CODE_1, departmentId, roomId, this::selectDefaultDoctor);
        // Consultants and assistants are loaded unfiltered with "-1". Their callbacks restore the
        // saved person in modify mode, or otherwise pick the logged-in user when that user holds
        // the matching position.
        loadStaffList(PositionMatcher.CODE_2, "-1", "-1", this::restoreConsultant);
        loadStaffList(PositionMatcher.CODE_6, "-1", "-1", this::restoreAssistant);
        loadDoctorOffices();
        fetchDoctorRooms();
        // Only the patient path needs the rooms linked to the patient's last doctor. See the note
        // in initFromIntent about the two callers.
        if (startType == START_PATIENT) {
            loadRoomsByPerson();
        }
        loadMedicalSettingTypes();
        loadSendSmsConfig();
    }

    /**
     * 获取预约看板配置，如刻度单位与营业时间
     */
    private void loadRoomsForCorp() {
        // Loads the appointment-board configuration, not rooms. The body carries only the corpId
        // as a string, so corpId 12 gives {"data":"12"}.
        String dataString = String.format(Locale.getDefault(), "{\"data\":\"%d\"}", corpId);
        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findAppointmentConfig(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderBoardConfigLoaded, this::onOrderBoardConfigError);
        compositeDisposable.add(disposable);
    }

    /**
     * Until this response arrives, businessStart and businessEnd are empty. isOutsideClinicHours
     * then fails to parse them and returns false, so no out-of-hours warning appears.
     */
    private void onOrderBoardConfigLoaded(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }

        OrderBoardConfigRspBean orderBoardConfigRspBean = (OrderBoardConfigRspBean) rsp.getData();

        if (orderBoardConfigRspBean == null) {
            return;
        }
        // Whole-day defaults used unless timeType is 1. With them, an appointment starting at
        // 23:30 for 30 minutes ends after 23:45 and counts as outside clinic hours.
        String businessStartTime = "00:00",businessEndTime = "23:45";

        //配置刻度显示时间
        minorUnit = orderBoardConfigRspBean.getMinorUnitShow();

        if (orderBoardConfigRspBean.getTimeType() == 1) {

            //初始化营业开始时间
            businessStartTime = orderBoardConfigRspBean.getBusinessStartTime();

            //初始化营业结束时间
            businessEndTime = orderBoardConfigRspBean.getBusinessEndTime();

        }
        // Both fields are overwritten on every success, so a clinic change replaces the old hours.
        this.businessStart = businessStartTime;
        this.businessEnd = businessEndTime;
    }

    private void onOrderBoardConfigError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getOrderBoardConfig error message = " + throwable.getMessage());
    }

    /**
     * 查询患者上次接诊医生
     */
    private void fetchLatestDoctorByPatient(String patientId, @Nullable Runnable callback) {
        // The patient id is inserted as raw text inside the JSON string.
        String dataString = String.format(Locale.CHINA, "{\"data\":{\"patientId\":\"%s\"}}", patientId);
        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findAppointmentDoctor(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onLatestDoctorLoaded(callback, rsp), this::onLatestDoctorError);
        compositeDisposable.add(disposable);
    }

    private void onLatestDoctorLoaded(Runnable callback, RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            // The response data is the person id of the patient's last doctor, kept as a String
            // and compared as text in matchesDoctorCode.
            currentPersonId = (String) rsp.getData();
            // This does nothing if doctors has not arrived yet. In that case the CODE_1 staff
            // callback from loadOptions makes the same selection later.
            selectDefaultDoctor();
            if (callback != null) {
                callback.run();
            }
            // If a department or room is already set and a doctor was just picked, the doctors are
            // reloaded under those filters and the doctor is dropped when absent. For example, a
            // last doctor outside the registered department ends up unassigned.
            if (!"-1".equals(departmentId)
                    || !"-1".equals(roomId)) {
                if (doctorId != -1) {
                    loadStaffList(PositionMatcher.CODE_1, departmentId, roomId, this::clearDoctorIfMissing);
                }
            }
        }
    }

    /**
     * Resets the doctor to the unassigned label when the just-loaded, filtered doctors list does
     * not contain doctorId.
     */
    private void clearDoctorIfMissing() {
        if (doctors.stream().filter(this::matchesDoctorId).count() == 0) {
            doctorId = -1;
            doctorName = UNASSIGNED_DOCTOR;
            binding.doctorBar.setChooseInfo(UNASSIGNED_DOCTOR);
        }
    }

    /**
     * Compares the bean's person id with doctorId as numbers, with the boxed id unboxed.
     */
    private boolean matchesDoctorId(StaffInfoRespBean bean) {
        return bean.getPersonId() == doctorId;
    }

    private void onLatestDoctorError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getLatestOneDoctorByPatient error message = " + throwable.getMessage());
    }

    /**
     * 获取员工信息
     *
     * @param positionType 职位
     * @param departmentId 科室ID
     * @param roomId       诊室ID
     * @param callback     获取成功后执行
     */
    public void loadStaffList(int positionType, String departmentId, String roomId, Runnable callback) {
        StaffInfoReqBean bean = new StaffInfoReqBean();
        bean.setCorpId(corpId);
        bean.setClinicId(UserInfoManager.getInstance().getClinicId());
        // The position code is sent as text, so CODE_1 becomes
        // String.valueOf(PositionMatcher.CODE_1).
        bean.setPositionId(String.valueOf(positionType));
        bean.setDepartmentId(departmentId);
        bean.setConsultingRoomId(roomId);
        BaseReqBean<StaffInfoReqBean> reqBean = new BaseReqBean<>(bean);
        String dataString = new Gson().toJson(reqBean);
        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findStaffByCondition(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onStaffListLoaded(positionType, callback, rsp), this::onStaffListError);
        compositeDisposable.add(disposable);
    }

    private void onStaffListLoaded(int positionType, Runnable callback, RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            // Unchecked cast of the response data to a staff list. The next line removes entries
            // from this same list object.
            List<StaffInfoRespBean> staffData = (List<StaffInfoRespBean>) rsp.getData();

            //“1”为启用，其余为禁用，禁用的员工不在新建预约处选择使用
            staffData.removeIf(NewOrderActivity::isDisabledStaff);
            // Each branch clears its list before adding the new entries, so a late response for an
            // old filter replaces the current content. The callback always runs after the list is
            // updated.
            if (positionType == PositionMatcher.CODE_1) {
                doctors.clear();
                doctors.addAll(staffData);
                callback.run();
            } else if (positionType == PositionMatcher.CODE_2) {
                consultants.clear();
                consultants.addAll(staffData);
                callback.run();
            } else if (positionType == PositionMatcher.CODE_6) {
                assistants.clear();
                assistants.addAll(staffData);
                callback.run();
            }
        }
    }

    private static boolean isDisabledStaff(StaffInfoRespBean bean) {
        // Keeps only staff whose enable status is exactly 1.
        return 1 != bean.getEnableStatus();
    }

    private void onStaffListError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getDoctorList error message = " + throwable.getMessage());
    }

    /**
     * Needs both the last-doctor id and a loaded doctor list. Both responses call this, so
     * whichever arrives second makes the selection.
     */
    private void selectDefaultDoctor() {
        if (currentPersonId == null || ListUtils.isEmpty(doctors)) {
            return;
        }
        StaffInfoRespBean doctor = doctors.stream().filter(this::matchesDoctorCode)
                .findFirst().orElse(null);

        if (doctor != null) {
            doctorId = doctor.getPersonId();
            doctorName = doctor.getPersonName();
            binding.doctorBar.setChooseInfo(doctor.getPersonName());
            // Fetching the duty range requires an appointment time. Without one,
            // updateDoctorDutyRange returns at once.
            updateDoctorDutyRange();
        }
    }

    private boolean matchesDoctorCode(StaffInfoRespBean bean) {
        // Matches by text, so personId 57 matches currentPersonId "57" but not " 57".
        return TextUtils.equals(String.valueOf(bean.getPersonId()), currentPersonId);
    }

    /**
     * 获取及展示预约信息
     */
    private void loadOrderDetail() {
        // Both ids come from the modify starter's extras. A missing extra is formatted by %s as
        // the text null.
        String dataString = String.format(Locale.CHINA,
                "{\"data\" : {\n" +
                        "\"appointmentId\":\"%s\",\n" +
                        "\"patientId\":\"%s\"\n" +
                        "}}", getIntent().getStringExtra("orderDetailId"), getIntent().getStringExtra("patientId"));
        RequestBody requestBody = RequestBody.Companion.create(dataString, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getAppointmentDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderDetailLoaded, this::onOrderDetailError);
        compositeDisposable.add(disposable);
    }

    private void onOrderDetailLoaded(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }

        OrderDetailRespBean bean = (OrderDetailRespBean) rsp.getData();
        if (bean == null) {
            return;
        }
        // The detail must be applied before loadOptions. loadOptions then uses the appointment's
        // corpId, department and room, and its callbacks rely on consultantId, assistantId and
        // duration from the detail.
        fillFromDetail(bean);
        loadOptions();
    }

    /**
     * 从详情同步所有数据
     *
     * @param detail 预约订单信息
     */
    private void fillFromDetail(OrderDetailRespBean detail) throws ParseException {
        //预约ID
        orderId = detail.getId();

        //患者信息
        fillPatientInfo(detail);

        // 诊所
        corpId = detail.getCorpId();
        // Shows the clinic's short name and locks the clinic bar, so corpId cannot change in
        // modify mode.
        binding.orderClinicBar.setChooseInfo(detail.getClinicShortName());
        binding.orderClinicBar.setChooseEnable(false); // 修改预约不能修改所在诊所

        int doctorId = detail.getDoctorId();
        String doctorName = detail.getDoctorName();
        // The doctor from the detail is applied only when both an id and a name are present.
        // Otherwise the unassigned defaults stay.
        if (doctorId != -1 && !TextUtils.isEmpty(doctorName)) {
            this.doctorId = detail.getDoctorId();
            this.doctorName = doctorName;
            binding.doctorBar.setChooseInfo(doctorName);
        }

        //咨询师
        consultantId = detail.getConsultantId();

        //助理
        assistantId = detail.getPhysicianAssistantId();
        binding.assistantBar.setChooseInfo(TextUtils.isEmpty(detail.getPhysicianAssistantName()) ? "" : detail.getPhysicianAssistantName());

        //预约类型
        medicalTypeCode = detail.getMedicalType();

        //预约开始时间
        appointmentTime = detail.getAppointmentTime();
        // Throws ParseException if the server time does not match yyyy-MM-dd HH:mm:ss. That stops
        // onOrderDetailLoaded before loadOptions, leaving the form partly filled.
        long startTime = secondFormat.parse(appointmentTime).getTime();

        binding.sourceInfoBar.setChooseInfo(minuteFormat.format(new Date(startTime)));

        //预约时长
        duration = detail.getDuration();

        //预约科室
        departmentId = detail.getDepartmentId();
        binding.sexInfoBar.setChooseInfo(TextUtils.isEmpty(detail.getDepartmentName()) ? "" : detail.getDepartmentName());

        //预约诊室
        roomId = detail.getConsultingRoomId();
        binding.seeDoctorRoomBar.setChooseInfo(TextUtils.isEmpty(detail.getConsultingRoomName()) ? "" : detail.getConsultingRoomName());

        //预约备注
        binding.remarkBar.setContent(detail.getRemark());

        //预约项目
        List<OrderDetailRespBean.ProjectsDTO> projects = detail.getProjects();
        // Project names are joined with a trailing space each, so projects A and B show as "A B ".
        // The ids array is replaced only when the list is non-empty, so an appointment with no
        // projects fails the project check in isFormInvalid.
        List<String> projectIds = new ArrayList<>();
        if (!ListUtils.isEmpty(projects)) {
            StringBuilder sb = new StringBuilder();
            for (OrderDetailRespBean.ProjectsDTO project : projects) {
                sb.append(project.getName()).append(" ");
                projectIds.add(project.getId());
            }
            binding.priorityInfoBar.setChooseInfo(sb.toString());

            this.projectIds = projectIds.toArray(new String[0]);
        }

        //是否需要发送短信
        sendSmsEnabled = detail.getSendMsgStatus() == 1;
        binding.imageView.setImageResource(sendSmsEnabled ? R.drawable.svg_check_round_primary : R.drawable.svg_unchecked_round_gray);
    }

    private void fillPatientInfo(OrderDetailRespBean detail) {
        // Reuses an existing patient object if one exists, and creates one otherwise. Every shown
        // field is then overwritten from the detail.
        if (patientInfo == null) {
            patientInfo = new PatientInfo();
        }
        patientInfo.setPatientId(detail.getPatientId());
        patientInfo.setPatientName(detail.getPatientName());
        patientInfo.setPatientSex(detail.getSex());
        patientInfo.setPatientAge(detail.getAge());
        patientInfo.setPatientPhone(detail.getPhone());
        patientInfo.setMedicalRecordNo(detail.getMedicalRecordNo());
        // Copies the appointment's doctor name into the patient model shown by patientInfoView.
        patientInfo.setDoctorName(detail.getDoctorName());
        patientInfo.setOssId(detail.getOssId());
        binding.patientInfoView.setData(patientInfo);
    }

    private void onOrderDetailError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getAppointmentDetail error message = " + throwable.getMessage());
    }

    /**
     * 查看科室列表
     */
    private void loadDoctorOffices() {
        // Without a clinic the department request is skipped and only a log line is written, so
        // departments stays empty and its picker does not open.
        if (corpId == -1) {
            LogUtils.errorWithTag(tag, "getOrderDoctorOffice method need orderCorpId,but orderCorpId == -1");
            return;
        }

        // 获取所有全部科室
        String dataString = String.format(Locale.CHINA,
                "{\"data\":\"%s\"}", corpId);

        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getDepartmentChain(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorOfficeLoaded, this::onDoctorOfficeError);
        compositeDisposable.add(disposable);
    }

    private void onDoctorOfficeLoaded(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess() || rsp.getData() == null) {
            return;
        }
        //展平树结构
        List<DoctorOfficeRespBean> allDepartments = flattenDepartments((List<DoctorOfficeRespBean>) rsp.getData());
        departments.clear();
        departments.addAll(allDepartments);

        // A placeholder with id "-1" and the unassigned label is placed at index 0. Choosing it
        // sets departmentId back to "-1", which the submit methods leave out of the request.
        DoctorOfficeRespBean bean = new DoctorOfficeRespBean("-1", null,
                null, UNASSIGNED_DEPARTMENT, null, null,
                null, null, null, new ArrayList<>());
        departments.add(0, bean);
    }

    private List<DoctorOfficeRespBean> flattenDepartments(List<DoctorOfficeRespBean> list) {
        return list.stream()
                .flatMap(this::flattenOffice)
                .collect(Collectors.toList());
    }

    /**
     * Emits the node itself and then, recursively, its flattened children. Every node must return
     * a non-null children list.
     */
    private Stream<DoctorOfficeRespBean> flattenOffice(DoctorOfficeRespBean node) {
        return Stream.concat(Stream.of(node), flattenDepartments(node.getChildren()).stream());
    }

    private void onDoctorOfficeError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "fetchDoctorRoomAndDoctorList error msg = " + throwable.getMessage());
    }

    /**
     * 重置预约项目
     */
    private void resetProjects() {
        // An empty array rather than null, so isFormInvalid can read its length.
        projectIds = new String[0];
        binding.priorityInfoBar.setChooseInfo("");
    }

    /**
     * 获取诊室
     */
    private void fetchDoctorRooms() {
        // Skipped without a clinic, which leaves rooms empty.
        if (corpId == -1) {
            LogUtils.errorWithTag(tag, "getOrderDoctorRoom method need orderCorpId,but orderCorpId == -1");
            return;
        }

        // Sends only the corpId here. loadRoomsByPerson calls the same endpoint with an extra
        // personId filter.
        String dataString = String.format(Locale.CHINA, "{\"data\":{\"corpId\":\"%s\"}}",
                corpId);

        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .queryConsultingRooms(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorRoomsLoaded, this::onDoctorRoomsError);
        compositeDisposable.add(disposable);
    }

    private void onDoctorRoomsLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            //查看完所有诊室后如果返回列表则赋值
            rooms.clear();
            // The rooms list is only replaced on success, so a failed reload keeps the previous
            // rooms.
            rooms.addAll((List<DoctorRoomRespBean>) rsp.getData());
            //列表第一位为 未指定
            DoctorRoomRespBean bean = new DoctorRoomRespBean("-1",
                    "", UNASSIGNED_ROOM, null);
            // Index 0 is the unassigned room with id "-1", matching the department placeholder.
            rooms.add(0, bean);
        }
    }

    private void onDoctorRoomsError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "fetchDoctorRoomAndDoctorList error msg = " + throwable.getMessage());
    }

    /**
     * 查询人员与诊室对应关系
     */
    private void loadRoomsByPerson() {
        // Needs both a clinic and the patient's last doctor. See initFromIntent for the two
        // callers.
        if (corpId == -1) {
            LogUtils.errorWithTag(tag, "getOrderDoctorRoom method need orderCorpId,but orderCorpId == -1");
            return;
        }

        if (currentPersonId == null) {
            return;
        }

        String dataString = String.format(Locale.CHINA,
                "{\"data\":{\"corpId\":\"%s\",\"personId\":\"%s\"}}",
                corpId, currentPersonId);

        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .queryConsultingRooms(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorRoomLoaded, this::onRoomPickError);
        compositeDisposable.add(disposable);
    }

    /**
     * Sets roomId from the first room linked to the doctor. An empty result sets the unassigned
     * room instead.
     */
    private void onDoctorRoomLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            List<DoctorRoomRespBean> roomBeans = (List<DoctorRoomRespBean>) rsp.getData();
            if (ListUtils.isEmpty(roomBeans)) {
                roomId = "-1";
                binding.seeDoctorRoomBar.setChooseInfo(UNASSIGNED_ROOM);
            } else {
                //取第一个诊室
                DoctorRoomRespBean item = roomBeans.stream()
                        .findFirst().orElse(null);
                if (item != null) {
                    roomId = item.getId();
                    binding.seeDoctorRoomBar.setChooseInfo(item.getRoomName());
                }
            }
        }
    }

    private void onRoomPickError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "fetchDoctorRoomAndDoctorList error msg = " + throwable.getMessage());
    }

    /**
     * 查看预约类型
     */
    private void loadMedicalSettingTypes() {
        // Requests the settings of the category named by this literal for the current corpId.
        MedicalSettingTypeReqBean bean = new MedicalSettingTypeReqBean("就诊类型", corpId);
        BaseReqBean<MedicalSettingTypeReqBean> reqBean = new BaseReqBean<>(bean);
        String dataString = new Gson().toJson(reqBean);

        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));

        // flatMap chains a second request only when a patient is known and no code is set. That
        // second response, the patient's medical status, is what reaches onMedicalTypeLoaded.
        Disposable disposable =
                HttpClientHelper.getInstance().createApi(AppointmentApi.class).findMedicalSettingTypes(requestBody)
                        .flatMap(this::loadMedicalTypesThenPatient)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMedicalTypeLoaded, this::onMedicalTypeError);
        compositeDisposable.add(disposable);
    }

    private ObservableSource<? extends RestHttpRsp> loadMedicalTypesThenPatient(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return null;
        }
        List<MedicalSettingTypeRespBean> data = (List<MedicalSettingTypeRespBean>) rsp.getData();
        if (ListUtils.isEmpty(data)) {
            return null;
        }
        // The types list is replaced before the patient check, so the picker has data even when no
        // patient has been chosen yet.
        medicalTypes.clear();
        medicalTypes.addAll(data);
        if (patientInfo == null) {
            return null;
        }

        // No code yet: ask the server for this patient's status. onMedicalTypeLoaded turns that
        // status into a code.
        if (TextUtils.isEmpty(medicalTypeCode)) {
            return HttpClientHelper.getInstance()
                    .createApi(AppointmentApi.class)
                    .getMedicalStatus(new BaseReqBean<>(new PatientIdReqBean(patientInfo.getPatientId())));
        } else {
            // 初始化就诊信息
            String typeCode = "";
            // A code is already set, for example from the detail: find its display name. typeCode
            // holds that name, and an unknown code falls back to the literal shown below.
            for (MedicalSettingTypeRespBean bean : (List<MedicalSettingTypeRespBean>) rsp.getData()) {
                if (TextUtils.equals(bean.getCodeId(), medicalTypeCode)) {
                    typeCode = bean.getMedicalSettingName();
                    break;
                }
            }
            // This runs on the io thread (flatMap); the bar is a view, so its text is set on the main thread.
            String typeName = TextUtils.isEmpty(typeCode) ? "初诊" : typeCode;
            runOnUiThread(() -> binding.medicalTypeBar.setChooseInfo(typeName));
        }
        return null;
    }

    private void onMedicalTypeLoaded(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }
        // The response data is the patient's status as an int. Status 3 selects the type named 初诊,
        // and any other value selects 复诊.
        int status = (int) rsp.getData();
        String typeCode;
        if (status == 3) {
            typeCode = "初诊";
        } else {
            typeCode = "复诊";
        }
        // Looks up the type whose name equals the chosen label. If no type has that name, both the
        // bar and medicalTypeCode stay unchanged, and submission later sends "3".
        for (MedicalSettingTypeRespBean bean : medicalTypes) {
            if (TextUtils.equals(typeCode, bean.getMedicalSettingName())) {
                binding.medicalTypeBar.setChooseInfo(typeCode);
                medicalTypeCode = bean.getCodeId();
                break;
            }
        }
    }

    private void onMedicalTypeError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getMedicalSettingType and getPatientMedicalSettingType error message = " + throwable.getMessage());
    }

    /**
     * 选择项目
     */
    private void showProjectDialog() {
        // Passes the current projectIds and corpId to the dialog. Its listener replaces the
        // selection in onProjectsPicked.
        OrderProjectDialog dialog = new OrderProjectDialog(this, projectIds, corpId);
        dialog.setListener(this::onProjectsPicked);
        dialog.show();
    }

    private void onProjectsPicked(List<String> ids, List<String> names) {
        // If either list is empty, the selection is cleared to an empty array. Otherwise names are
        // joined with trailing spaces, as in fillFromDetail.
        if (ListUtils.isEmpty(ids)
                || ListUtils.isEmpty(names)) {
            projectIds = new String[0];
            binding.priorityInfoBar.setChooseInfo("");
        } else {
            projectIds = ids.toArray(new String[0]);
            //拼接展示
            StringBuilder projectChoose = new StringBuilder();
            for (String i : names) {
                projectChoose.append(i).append(" ");
            }
            binding.priorityInfoBar.setChooseInfo(projectChoose.toString());
        }
    }

    private void showClinicDialog() {
        ChooseOrderClinicDialogFragment dialog = ChooseOrderClinicDialogFragment.newInstance(corpId, true);
        dialog.setOnClinicSelectedListener(this::onClinicSelected);
        dialog.show(getSupportFragmentManager(), ChooseOrderClinicDialogFragment.class.getSimpleName());
    }

    /**
     * Re-picking the current clinic changes nothing. The Integer id is unboxed for the comparison.
     */
    private Unit onClinicSelected(Integer id, @NonNull String name) {
        if (id != corpId) {
            corpId = id;
            binding.orderClinicBar.setChooseInfo(name);
            // 清空缓存信息
            resetConsultantAndDoctors();
            resetDepartmentAndRoom();
            resetAssistantState();
            resetMedicalType();
            resetProjects();
            resetRoomState();
            resetDoctorState();
            loadOptions();
        }
        return null;
    }

    /**
     * Clears only the consultant selection, its list and its picker.
     */
    private void resetConsultantAndDoctors() {
        consultantId = -1;
        binding.consultantBar.setChooseInfo("");
        consultants.clear();
        consultantPicker = null;
    }

    private void resetDepartmentAndRoom() {
        departmentId = "-1";
        // The bar shows the unassigned label rather than being blank.
        binding.sexInfoBar.setChooseInfo(UNASSIGNED_DEPARTMENT);
        departments.clear();
        departmentPicker = null;
    }

    private void resetAssistantState() {
        assistantId = -1;
        binding.assistantBar.setChooseInfo(UNASSIGNED_ASSISTANT);
        assistants.clear();
        assistantPicker = null;
    }

    private void resetMedicalType() {
        medicalTypeCode = null;
        binding.medicalTypeBar.setChooseInfo("");
        medicalTypes.clear();
        medicalTypePicker = null;
    }

    private void resetRoomState() {
        roomId = "-1";
        binding.seeDoctorRoomBar.setChooseInfo(UNASSIGNED_ROOM);
        rooms.clear();
        roomPicker = null;
    }

    /**
     * There is no doctor picker to drop, because showDoctorPicker builds a new one on each open.
     */
    private void resetDoctorState() {
        doctorId = -1;
        doctorName = UNASSIGNED_DOCTOR;
        binding.doctorBar.setChooseInfo(UNASSIGNED_DOCTOR);
        doctors.clear();
    }

    public void showTimeSlotPicker() {
        if (timeSlotPicker == null) {
            timeSlotPicker = new TimeSlotPicker();
            timeSlotPicker.setOnTimeSelectedListener(this::onTimeSelected);
        }
        // Before the board config arrives, businessStart and businessEnd are empty and minorUnit
        // is still 30.
        timeSlotPicker.show(this, businessStart, businessEnd, minorUnit);
    }

    private Unit onTimeSelected(String timeString) {
        binding.sourceInfoBar.setChooseInfo(timeString);
        // Picker values are minute precision. Appending ":00" gives the second pattern, so 09:30
        // becomes 09:30:00.
        appointmentTime = timeString + ":00";
        updateDoctorDutyRange();
        return null;
    }

    private void updateDoctorDutyRange() {
        // Needs both a time and a doctor. Each of onTimeSelected, onDoctorPicked and
        // selectDefaultDoctor calls this once its own part is set.
        if (TextUtils.isEmpty(appointmentTime) || doctorId == -1) {
            return;
        }
        String onDate;
        try {
            // Parsing with the day-only pattern reads just the leading date, so the time part is
            // dropped. A parse failure sends an empty date.
            Date date = dateFormat.parse(appointmentTime);
            onDate = dateFormat.format(date);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            onDate = "";
        }
        DoctorDutyTimeReqBean dutyTimeReqBean = new DoctorDutyTimeReqBean(doctorId, onDate, onDate);
        // Page 1 with size 9999 so the day's schedule comes back in a single page.
        String dataString = new Gson().toJson(new BaseReqBean<>(dutyTimeReqBean, new BaseReqBean.Page(1, 9999)));

        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));

        // Effectively final copy so the lambda can build dutyStart and dutyEnd from the requested
        // day.
        String finalOnDate = onDate;
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .listSchedulingPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onDutyTimeLoaded(finalOnDate, rsp), this::onDutyTimeError);
        compositeDisposable.add(disposable);
    }

    private void onDutyTimeLoaded(String onDate, RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }
        List<DoctorDutyTimeRespBean> dutyTimeRespBeans = (List<DoctorDutyTimeRespBean>) rsp.getData();
        if (ListUtils.isEmpty(dutyTimeRespBeans)) {
            return;
        }
        // Uses only the first doctor entry and its first scheduling item.
        List<DoctorDutyTimeRespBean.Scheduling> schedulingList = dutyTimeRespBeans.get(0).getSchedulingList();
        if (ListUtils.isEmpty(schedulingList)) {
            return;
        }
        DoctorDutyTimeRespBean.Scheduling scheduling = schedulingList.get(0);

        // 休班时整天都视为不在上班时间
        if (TextUtils.equals("休", scheduling.getShiftShortName())) {
            // A rest-day shift gets a start of 23:59 and an end of 00:00. Any appointment that day
            // fails the range check, because 09:00 is before 23:59.
            dutyStart = onDate + " 23:59";
            dutyEnd = onDate + " 00:00";
        } else if (!TextUtils.isEmpty(scheduling.getStartTime()) && !TextUtils.isEmpty(scheduling.getEndTime())) {
            // The shift start and end are appended to the day and later parsed with the minute
            // pattern. A 09:00–18:00 shift becomes day plus 09:00 and day plus 18:00.
            dutyStart = onDate + " " + scheduling.getStartTime();
            dutyEnd = onDate + " " + scheduling.getEndTime();
        } else {
            // No times given: the duty range is cleared, and isOutsideDoctorTime then returns
            // false.
            dutyStart = "";
            dutyEnd = "";
        }
    }

    private void onDutyTimeError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "queryDoctorDutyTime error message = " + throwable.getMessage());
    }

    /**
     * The duration list has an empty data object and does not depend on the clinic.
     */
    private void loadTimeRange() {
        //获取预约时长
        RequestBody requestBody = RequestBody.Companion.create("{\"data\":{}}",
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(AppointmentApi.class)
                .findAppointmentTimeList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderTimeRangeLoaded, this::onOrderTimeRangeError);
        compositeDisposable.add(disposable);
    }

    private void onOrderTimeRangeLoaded(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }
        List<OrderTimeRangeRespBean> data = (List<OrderTimeRangeRespBean>) rsp.getData();
        if (ListUtils.isEmpty(data)) {
            return;
        }
        timeRanges.clear();
        timeRanges.addAll(data);
        if (startType == START_BLANK || startType == START_PATIENT) {
            // New appointments default to the first option's duration and label.
            duration = timeRanges.get(0).getTimeId();
            binding.remarkInfoBar.setChooseInfo(timeRanges.get(0).getTimeShow());
        } else if (startType == START_REGISTER || startType == START_MODIFY) {
            // 处理登记和修改时数据回显
            OrderTimeRangeRespBean matched = null;
            for (OrderTimeRangeRespBean bean : timeRanges) {
                if (bean.getTimeId() == duration) {
                    matched = bean;
                    break;
                }
            }
            if (matched == null) {
                // Register and modify keep the duration they brought. If no option has that
                // timeId, the raw minutes are shown, so 45 becomes "45分钟".
                binding.remarkInfoBar.setChooseInfo(duration + "分钟");
            } else {
                binding.remarkInfoBar.setChooseInfo(matched.getTimeShow());
            }
        }
    }

    private void onOrderTimeRangeError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getOrderTimeRange error message = " + throwable.getMessage());
    }

    /**
     * 3.选择咨询师
     */
    private void showConsultantPicker() {
        if (ListUtils.isEmpty(consultants)) {
            return;
        }
        // A new picker is built on each open from the current consultants list.
        OptionsPickerView<StaffInfoRespBean> picker = new OptionsPickerBuilder(this, this::onConsultantPicked)
                .applyDefaultStyle().build();
        picker.setPicker(consultants);
        picker.show();
    }

    private void onConsultantPicked(int options1, int options2, int options3, View v) {
        // options1 is the position in consultants, the list the picker was given.
        StaffInfoRespBean bean = consultants.get(options1);
        binding.consultantBar.setChooseInfo(bean.getPickerViewText());
        consultantId = bean.getPersonId();
    }

    private void restoreConsultant() {
        if (startType == START_MODIFY) {
            // In modify mode a stored -1 leaves the bar blank. Otherwise the matching consultant's
            // name is shown, and consultantId is left as it is.
            if (consultantId == -1) {
                binding.consultantBar.setChooseInfo("");
                return;
            }
            consultants.stream().filter(this::matchesConsultant)
                    .findFirst()
                    .ifPresent(this::showConsultantName);
        } else {
            // For a new appointment, the logged-in user is preselected as consultant only when
            // they hold that position and appear in the enabled list. A null personId matches
            // nobody.
            boolean isConsultant = UserInfoManager.getInstance().hasPermission(PositionMatcher.CODE_2);
            Integer personId = UserInfoManager.getInstance().getPersonId();
            if (isConsultant) {
                consultants.stream().filter(it -> matchesPerson(personId, it))
                        .findFirst()
                        .ifPresent(it -> applyConsultant(personId, it));
            }
        }
    }

    private static boolean matchesPerson(Integer personId, StaffInfoRespBean bean) {
        return bean.getPersonId().equals(personId);
    }

    private void showConsultantName(StaffInfoRespBean bean) {
        binding.consultantBar.setChooseInfo(bean.getPersonName());
    }

    private void applyConsultant(Integer personId, StaffInfoRespBean bean) {
        binding.consultantBar.setChooseInfo(bean.getPersonName());
        consultantId = personId;
    }

    private boolean matchesConsultant(StaffInfoRespBean bean) {
        // The int consultantId is boxed to Integer, so equals compares values.
        return bean.getPersonId().equals(consultantId);
    }

    /**
     * 4.切换科室
     */
    private void showDepartmentPicker() {
        if (ListUtils.isEmpty(departments)) {
            return;
        }
        if (departmentPicker == null) {
            departmentPicker = new OptionsPickerBuilder(this, this::onDepartmentPicked)
                    .applyDefaultStyle().build();
            departmentPicker.setPicker(departments);
        }
        if (!departmentPicker.isShowing()) {
            departmentPicker.show();
        }
    }

    private void onDepartmentPicked(int options1, int options2, int options3, View v) {
        // Index 0 is the "-1" placeholder. The doctors are then reloaded for the new department
        // and the current room.
        departmentId = departments.get(options1).getId();
        binding.sexInfoBar.setChooseInfo(departments.get(options1).getDepartmentName());
        loadStaffList(PositionMatcher.CODE_1, departmentId, roomId, this::resetDoctorIfUnavailable);
    }

    private void resetDoctorIfUnavailable() {
        // Drops the chosen doctor only if one is set and they are missing from the newly filtered
        // doctors list.
        if (doctorId != -1 && doctors.stream().filter(this::matchesDoctorIdInt).count() == 0) {
            doctorId = -1;
            doctorName = UNASSIGNED_DOCTOR;
            binding.doctorBar.setChooseInfo(UNASSIGNED_DOCTOR);
        }
    }

    private boolean matchesDoctorIdInt(StaffInfoRespBean bean) {
        return bean.getPersonId() == doctorId;
    }

    /**
     * 5.切换诊室
     */
    private void showRoomPicker() {
        if (ListUtils.isEmpty(rooms)) {
            return;
        }
        if (roomPicker == null) {
            roomPicker = new OptionsPickerBuilder(this, this::onRoomPicked)
                    .applyDefaultStyle().build();
            roomPicker.setPicker(rooms);
        }
        if (!roomPicker.isShowing()) {
            roomPicker.show();
        }
    }

    private void onRoomPicked(int options1, int options2, int options3, View v) {
        // Same flow as the department picker, but filtering by room.
        roomId = rooms.get(options1).getId();
        binding.seeDoctorRoomBar.setChooseInfo(rooms.get(options1).getRoomName());
        loadStaffList(PositionMatcher.CODE_1, departmentId, roomId, this::resetDoctorIfUnavailable);
    }

    /**
     * 6.医生信息
     */
    private void showDoctorPicker() {
        if (ListUtils.isEmpty(doctors)) {
            return;
        }
        // Built on every open, so it always shows the latest filtered doctors list.
        OptionsPickerView<StaffInfoRespBean> doctorPicker = new OptionsPickerBuilder(this, this::onDoctorPicked)
                .applyDefaultStyle().build();
        doctorPicker.setPicker(doctors);
        doctorPicker.show();
    }

    private void onDoctorPicked(int options1, int options2, int options3, View v) {
        StaffInfoRespBean bean = doctors.get(options1);
        binding.doctorBar.setChooseInfo(bean.getPersonName());
        doctorId = bean.getPersonId();
        doctorName = bean.getPersonName();
        // Stores both id and name, because the SMS bean needs the name. It then refreshes the duty
        // range for the new doctor.
        updateDoctorDutyRange();
    }

    /**
     * 7.助理信息
     */
    private void showAssistantPicker() {
        if (ListUtils.isEmpty(assistants)) {
            return;
        }
        if (assistantPicker == null) {
            assistantPicker = new OptionsPickerBuilder(this, this::onAssistantPicked)
                    .applyDefaultStyle().build();
            assistantPicker.setPicker(assistants);
        }
        if (!assistantPicker.isShowing()) {
            assistantPicker.show();
        }
    }

    private void onAssistantPicked(int options1, int options2, int options3, View v) {
        StaffInfoRespBean bean = assistants.get(options1);
        binding.assistantBar.setChooseInfo(bean.getPickerViewText());
        assistantId = bean.getPersonId();
    }

    private void restoreAssistant() {
        if (startType == START_MODIFY) {
            if (assistantId == -1) {
                // Unlike the consultant bar, an unassigned assistant in modify mode shows the
                // unassigned label.
                binding.assistantBar.setChooseInfo(UNASSIGNED_ASSISTANT);
                return;
            }
            assistants.stream().filter(this::matchesConsultantId)
                    .findFirst()
                    .ifPresent(this::showAssistantName);
        } else {
            // Mirrors the consultant logic with position CODE_6.
            boolean isAssistant = UserInfoManager.getInstance().hasPermission(PositionMatcher.CODE_6);
            Integer personId = UserInfoManager.getInstance().getPersonId();
            if (isAssistant) {
                assistants.stream().filter(it -> matchesRoom(personId, it))
                        .findFirst()
                        .ifPresent(it -> applyAssistant(personId, it));
            }
        }
    }

    private static boolean matchesRoom(Integer personId, StaffInfoRespBean bean) {
        // Despite its use for assistants, this compares the bean's person id with personId by
        // value.
        return bean.getPersonId().equals(personId);
    }

    private void showAssistantName(StaffInfoRespBean bean) {
        binding.assistantBar.setChooseInfo(bean.getPersonName());
    }

    private void applyAssistant(Integer personId, StaffInfoRespBean bean) {
        binding.assistantBar.setChooseInfo(bean.getPersonName());
        assistantId = personId;
    }

    private boolean matchesConsultantId(StaffInfoRespBean bean) {
        // Compares against assistantId even though the method sits among the assistant helpers.
        return bean.getPersonId().equals(assistantId);
    }

    /**
     * 8.预约类型
     */
    private void showMedicalTypePicker() {
        if (ListUtils.isEmpty(medicalTypes)) {
            return;
        }
        if (medicalTypePicker == null) {
            medicalTypePicker = new OptionsPickerBuilder(this, this::onMedicalTypePicked)
                    .applyDefaultStyle().build();
            medicalTypePicker.setPicker(medicalTypes);
        }
        if (!medicalTypePicker.isShowing()) {
            medicalTypePicker.show();
        }
    }

    private void onMedicalTypePicked(int options1, int options2, int options3, View v) {
        MedicalSettingTypeRespBean bean = medicalTypes.get(options1);
        binding.medicalTypeBar.setChooseInfo(bean.getMedicalSettingName());
        // Stores the code that the submit methods send. The name is only displayed.
        medicalTypeCode = bean.getCodeId();
    }

    /**
     * 初始化短信发送按钮
     */
    private void loadSendSmsConfig() {
        String status;
        // The action string depends on the mode, so modify sends {"data":"update_appointment"}.
        if (startType == START_MODIFY) {
            status = ACTION_UPDATE_APPOINTMENT;
        } else {
            status = ACTION_ADD_APPOINTMENT;
        }
        String dataString = String.format(Locale.CHINA, "{\"data\":\"%s\"}", status);
        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findSmsStatus(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSendMsgStatusLoaded, this::onSendSmsConfigError);
        compositeDisposable.add(disposable);
    }

    private void onSendMsgStatusLoaded(RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }
        // Only a Boolean payload updates the checkbox. Any other type keeps the current value.
        if (rsp.getData() instanceof Boolean) {
            sendSmsEnabled = (boolean) rsp.getData();
            binding.imageView.setImageResource(sendSmsEnabled
                    ? R.drawable.svg_check_round_primary
                    : R.drawable.svg_unchecked_round_gray);
        }
    }

    private void onSendSmsConfigError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "fetchOrderSendSmsConfig error msg = " + throwable.getMessage());
    }

    /**
     * 页面点击事件处理
     */
    private void onPanelClick(View view) {
        switch (view.getId()) {
            case R.id.new_order_patient_info_detail_rl:
                // Choosing a patient is only possible in register and blank modes. In the other
                // modes the patient comes from the launch.
                if (startType != START_MODIFY && startType != START_PATIENT) {
                    //1.选择患者
                    startActivityForResult(new Intent(this, PatientListActivity.class), REQUEST_PATIENT_LIST);
                }
                break;

            case R.id.order_clinic_bar:
                //选择诊所
                showClinicDialog();
                break;

            case R.id.consultant_bar:
                //3.选择咨询师
                if (corpId == -1) {
                    ToastUtils.showPureTextToast("请先选择预约诊所");
                    return;
                }
                // Every picker goes through the same keyboard check, with binding.doctorBar passed
                // as the view each time.
                showPickerAfterAnimation(binding.doctorBar, this::showConsultantPicker);
                break;

            case R.id.see_doctor_office_bar:
                //4.切换科室
                if (corpId == -1) {
                    ToastUtils.showPureTextToast("请先选择预约诊所");
                    return;
                }
                showPickerAfterAnimation(binding.doctorBar, this::showDepartmentPicker);
                break;

            case R.id.see_doctor_room_bar:
                //5.切换诊室
                if (corpId == -1) {
                    ToastUtils.showPureTextToast("请先选择预约诊所");
                    return;
                }
                showPickerAfterAnimation(binding.doctorBar, this::showRoomPicker);
                break;
            case R.id.doctor_bar:
                //6.选择医生
                if (corpId == -1) {
                    ToastUtils.showPureTextToast("请先选择预约诊所");
                    return;
                }
                showPickerAfterAnimation(binding.doctorBar, this::showDoctorPicker);
                break;
            case R.id.assistant_bar:
                //7.选择助理
                if (corpId == -1) {
                    ToastUtils.showPureTextToast("请先选择预约诊所");
                    return;
                }
                showPickerAfterAnimation(binding.doctorBar, this::showAssistantPicker);
                break;

            case R.id.medical_type_bar:
                //8.选择预约类型
                if (corpId == -1) {
                    ToastUtils.showPureTextToast("请先选择预约诊所");
                    return;
                }
                showPickerAfterAnimation(binding.doctorBar, this::showMedicalTypePicker);
                break;

            case R.id.see_doctor_cost_time_bar:
                //9.选择时长
                showPickerAfterAnimation(binding.doctorBar, this::showTimeRangePicker);
                break;

            case R.id.see_doctor_time_bar:
                //10.选择时间
                showPickerAfterAnimation(binding.doctorBar, this::showTimeSlotPicker);
                break;

            case R.id.see_doctor_type_bar:
                //11.选择项目
                if (corpId == -1) {
                    ToastUtils.showPureTextToast("请先选择预约诊所");
                    return;
                }
                showPickerAfterAnimation(binding.doctorBar, this::showProjectDialog);
                break;


            case R.id.check_send_sms_iv:
                //12.选择短信提醒
                sendSmsEnabled = !sendSmsEnabled;
                binding.imageView.setImageResource(sendSmsEnabled
                        ? R.drawable.svg_check_round_primary
                        : R.drawable.svg_unchecked_round_gray);
                break;
            case R.id.new_order_tv:
                // 提交预约信息
                if (startType == START_MODIFY) {
                    confirmModifyOrder();
                } else {
                    confirmNewOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 软键盘弹出时先收起键盘再执行
     */
    private void showPickerAfterAnimation(View view, Runnable action) {
        // While the keyboard is visible, the action waits for the hide result, which is delivered
        // on the main looper. That way the picker does not open while the keyboard is still on
        // screen.
        if (animationEnabled) {
            KeyboardUtils.hideSoftInput(view, new ResultReceiver(new Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    action.run();
                }
            });
        } else {
            action.run();
        }
    }

    private void showTimeRangePicker() {
        if (ListUtils.isEmpty(timeRanges)) {
            return;
        }
        if (timeRangePicker == null) {
            timeRangePicker = new OptionsPickerBuilder(this, this::onTimePicked)
                    .applyDefaultStyle().build();
            timeRangePicker.setPicker(timeRanges);
        }
        if (!timeRangePicker.isShowing()) {
            timeRangePicker.show();
        }
    }

    private void onTimePicked(int options1, int options2, int options3, View v) {
        binding.remarkInfoBar.setChooseInfo(timeRanges.get(options1).getTimeShow());
        // timeId is taken as minutes. The range checks multiply it by 60000 to get milliseconds.
        duration = timeRanges.get(options1).getTimeId();
    }

    private void submitModifyOrder() {
        UpdateOrderReqBean orderReqBean = new UpdateOrderReqBean();
        UpdateOrderReqBean.DataDTO dataDTO = new UpdateOrderReqBean.DataDTO();
        dataDTO.setId(orderId);
        // patientInfo is known to be set here, because confirmModifyOrder ran isFormInvalid first.
        dataDTO.setPatientId(patientInfo.getPatientId());

        dataDTO.setProjectIds(projectIds);
        dataDTO.setAppointmentTime(appointmentTime);
        dataDTO.setDuration(duration);

        dataDTO.setCorpId(corpId);
        //未指定科室不传
        if (!TextUtils.isEmpty(departmentId)
                && !"-1".equals(departmentId)) {
            dataDTO.setDepartmentId(departmentId);
        }
        //未指定诊室不传
        if (!TextUtils.isEmpty(roomId)
                && !"-1".equals(roomId)) {
            dataDTO.setConsultingRoomId(roomId);
        }
        //未指定医生不传
        if (doctorId != -1) {
            dataDTO.setDoctorId(String.valueOf(doctorId));
        }
        //未指定咨询师不传
        if (consultantId != -1) {
            dataDTO.setConsultantId(String.valueOf(consultantId));
        }
        //未指定助理不传
        if (assistantId != -1) {
            dataDTO.setPhysicianAssistantId(String.valueOf(assistantId));
        }
        //没预约类型默认初诊
        dataDTO.setMedicalType(TextUtils.isEmpty(medicalTypeCode) ? "3" : medicalTypeCode);

        if (!TextUtils.isEmpty(binding.remarkBar.getContent())) {
            dataDTO.setRemark(binding.remarkBar.getContent());
        }
        // 设置是否发送短信字段
        dataDTO.setSendMsgStatus(sendSmsEnabled ? 1 : 0);
        orderReqBean.setData(dataDTO);

        // 防止多次提交
        binding.newOrderTv.setClickable(false);
        showLoading("修改预约中,请稍等");
        RequestBody body = RequestBody.Companion.create(
                new Gson().toJson(orderReqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable newOrder = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .updateAppointment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onModifyResponse, this::onModifyError);
        compositeDisposable.add(newOrder);
    }

    private void confirmModifyOrder() {
        if (isFormInvalid()) {
            return;
        }
        // Without the id from the loaded detail no update is sent, and no message is shown.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String message = buildConfirmMessage();

        if (!TextUtils.isEmpty(message)) {
            // Any warning must be accepted before the update is sent. An empty message submits at
            // once.
            showConfirmTip(message, this::submitModifyOrder);
        } else {
            submitModifyOrder();
        }
    }

    private void onModifyResponse(RestHttpRsp rsp) throws Exception {
        binding.newOrderTv.setClickable(true);
        hideLoading();
        if (rsp.isSuccess()) {
            if (sendSmsEnabled) {
                // Type 2 marks a changed appointment. The bean is kept in a field so
                // onActivityResult can resend it after the agreement screen.
                modifySmsBean = new SendOrderSmsReqBean();
                modifySmsBean.setType(2);
                modifySmsBean.setPatientId(patientInfo.getPatientId());
                modifySmsBean.setPatientName(patientInfo.getPatientName());
                modifySmsBean.setDoctorIdSts(String.valueOf(doctorId));
                modifySmsBean.setDoctorName(doctorName);
                modifySmsBean.setAppointmentTime(appointmentTime);
                modifySmsBean.setDuration(duration);
                modifySmsBean.setMedicalRecordNo(patientInfo.getMedicalRecordNo());
                modifySmsBean.setConfirmMYSign(false);
                sendOrderSms(modifySmsBean);
            } else {
                finishWithModifySuccess();
            }

        } else {
            // On failure the server message is shown and the form stays open for another try.
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onModifyError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "newOrder error message = " + throwable.getMessage());
        binding.newOrderTv.setClickable(true);
        hideLoading();
    }

    private void confirmNewOrder() {
        // 保存预约信息前进行数据校验
        if (isFormInvalid()) {
            return;
        }
        String message = buildConfirmMessage();
        if (!TextUtils.isEmpty(message)) {
            // A new appointment can pass two confirmations in turn: the time warning here, then
            // the clinic check in confirmThen.
            showConfirmTip(message, this::confirmNewOrderTip);
        } else {
            confirmNewOrderTip();
        }
    }

    @NonNull
    private String buildConfirmMessage() {
        //预约时间在诊所营业时间之外或医生休息时间内时提示确认，两者都满足时合并提示
        String message = "";
        // Both checks run every time so the message can name one or both problems. An empty string
        // means no dialog is shown.
        boolean isOutClinic = isOutsideClinicHours();
        boolean isOutDoctor = isOutsideDoctorTime();
        if (isOutClinic && isOutDoctor) {
            message = "非诊所营业时间，且所约时间["
                    + binding.doctorBar.getChooseInfo()
                    + "]休息，您确定要预约么？";
        } else if (isOutClinic) {
            message = "非诊所营业时间，您确定要预约么？";
        } else if (isOutDoctor) {
            message = "所约时间["
                    + binding.doctorBar.getChooseInfo()
                    + "]休息，您确定要预约么？";
        }
        return message;
    }

    private boolean isOutsideClinicHours() {
        try {
            long orderStart = secondFormat.parse(appointmentTime).getTime();
            String orderDay = dateFormat.format(new Date(orderStart));
            // The opening window is built on the appointment's own day. With hours 09:00–18:00, a
            // 17:30 start for 60 minutes ends at 18:30, which is past the close, so the result is
            // true.
            long clinicStart = secondFormat.parse(orderDay + " " + businessStart + ":00").getTime();
            long clinicEnd = secondFormat.parse(orderDay + " " + businessEnd + ":00").getTime();
            return orderStart < clinicStart || orderStart + duration * 60 * 1000L > clinicEnd;
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Any parse or null failure counts as inside hours, so no warning is shown.
        return false;
    }

    private boolean isOutsideDoctorTime() {
        if (TextUtils.isEmpty(dutyStart) || TextUtils.isEmpty(dutyEnd)) {
            return false;
        }
        try {
            long orderStart = secondFormat.parse(appointmentTime).getTime();
            long doctorStart = minuteFormat.parse(dutyStart).getTime();
            long doctorEnd = minuteFormat.parse(dutyEnd).getTime();
            // Same rule as the clinic check. With a 09:00–12:00 shift, an 11:30 start for 60
            // minutes is outside.
            return orderStart < doctorStart || orderStart + duration * 60 * 1000L > doctorEnd;
        } catch (ParseException | NullPointerException e) {
            LogUtils.errorWithTag(tag, "isOrderTimeOutOfDoctorTime error message = " + e.getMessage());
        }
        return false;
    }

    private void showConfirmTip(String message, Runnable callback) {
        new CommonTipDialog.TipBuilder()
                .setTitle("提示")
                .setContent(message)
                .setListener(new CommonTipDialog.EmptyActionListener() {
                    @Override
                    public void onAgree() {
                        // Only agreeing runs the callback. Dismissing leaves the form as it was.
                        callback.run();
                    }
                }).create(this)
                .show();
    }

    /**
     * 校验表单信息，不通过时返回true
     */
    private boolean isFormInvalid() {
        //1.校验患者
        if (patientInfo == null || TextUtils.isEmpty(patientInfo.getPatientId())) {
            // Checks the patient, time, duration and projects in that order. The first failure
            // shows a toast and stops the rest. Department, room, staff and type are optional.
            ToastUtils.showPureTextToast("请选择预约患者");
            return true;
        }
        //2.校验预约时间
        if (TextUtils.isEmpty(appointmentTime)) {
            ToastUtils.showPureTextToast("请选择预约时间");
            return true;
        }
        //3.校验预约时长
        if (duration == -1) {
            ToastUtils.showPureTextToast("请选择预约时长");
            return true;
        }
        //4.校验预约项目
        if (projectIds.length == 0) {
            ToastUtils.showPureTextToast("请选择预约项目");
            return true;
        }
        return false;
    }

    private void confirmNewOrderTip() {
        confirmThen(this::submitNewOrder);
    }

    private void confirmThen(Runnable callback) {
        // With no corpId for the logged-in user, nothing is submitted and no message is shown.
        Integer currentCorpId = UserInfoManager.getInstance().getCorpId();
        if (currentCorpId == null) {
            return;
        }
        // 判断当前corpId是否匹配
        if (currentCorpId == corpId) {
            // The Integer is unboxed for the comparison. A clinic other than the user's own needs
            // a second confirmation naming the target clinic.
            callback.run();
        } else {
            // 不匹配弹框提示
            new CommonTipDialog.TipBuilder()
                    .setTitle("提示")
                    .setContent("您将为" + binding.orderClinicBar.getChooseInfo() + "创建预约，您确定要继续么？")
                    .setListener(new CommonTipDialog.EmptyActionListener() {
                        @Override
                        public void onAgree() {
                            super.onAgree();
                            callback.run();
                        }
                    }).create(this)
                    .show();
        }

    }

    private void submitNewOrder() {
        NewOrderReqBean orderReqBean = new NewOrderReqBean();
        NewOrderReqBean.DataDTO dataDTO = new NewOrderReqBean.DataDTO();
        dataDTO.setCorpId(corpId);
        dataDTO.setPatientId(patientInfo.getPatientId());
        dataDTO.setProjectIds(projectIds);
        dataDTO.setAppointmentTime(appointmentTime);
        dataDTO.setDuration(duration);
        // Unlike the update request, the add request also carries the logged-in user's clinicId.
        dataDTO.setClinicId(clinicId);
        //未指定科室不传
        if (!TextUtils.isEmpty(departmentId)
                && !"-1".equals(departmentId)) {
            dataDTO.setDepartmentId(departmentId);
        }
        //未指定诊室不传
        if (!TextUtils.isEmpty(roomId)
                && !"-1".equals(roomId)) {
            dataDTO.setConsultingRoomId(roomId);
        }
        //未指定医生不传
        if (doctorId != -1) {
            dataDTO.setDoctorId(String.valueOf(doctorId));
        }
        //未指定咨询师不传
        if (consultantId != -1) {
            dataDTO.setConsultantId(String.valueOf(consultantId));
        }
        //未指定助理不传
        if (assistantId != -1) {
            dataDTO.setPhysicianAssistantId(String.valueOf(assistantId));
        }
        //没预约类型默认初诊
        dataDTO.setMedicalType(TextUtils.isEmpty(medicalTypeCode) ? "3" : medicalTypeCode);

        if (!TextUtils.isEmpty(binding.remarkBar.getContent())) {
            dataDTO.setRemark(binding.remarkBar.getContent());
        }
        // 设置是否发送短信字段
        dataDTO.setSendMsgStatus(sendSmsEnabled ? 1 : 0);
        orderReqBean.setData(dataDTO);

        // 防止多次提交
        binding.newOrderTv.setClickable(false);
        showLoading("新建预约中,请稍等");
        RequestBody body = RequestBody.Companion.create(
                new Gson().toJson(orderReqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable newOrder = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .addAppointment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewOrderResponse, this::onNewOrderError);
        compositeDisposable.add(newOrder);
    }

    private void onNewOrderResponse(RestHttpRsp rsp) throws Exception {
        binding.newOrderTv.setClickable(true);
        hideLoading();
        if (rsp.isSuccess()) {
            if (sendSmsEnabled) {
                newOrderSmsBean = new SendOrderSmsReqBean();
                // Type 1 marks a new appointment. The bean is kept for a resend after the
                // agreement screen.
                newOrderSmsBean.setType(1);
                newOrderSmsBean.setPatientId(patientInfo.getPatientId());
                newOrderSmsBean.setPatientName(patientInfo.getPatientName());
                newOrderSmsBean.setDoctorIdSts(String.valueOf(doctorId));
                newOrderSmsBean.setDoctorName(doctorName);
                newOrderSmsBean.setAppointmentTime(appointmentTime);
                newOrderSmsBean.setDuration(duration);
                newOrderSmsBean.setMedicalRecordNo(patientInfo.getMedicalRecordNo());
                newOrderSmsBean.setConfirmMYSign(false);
                sendOrderSmsAgain(newOrderSmsBean);
            } else {
                finishWithNewOrderSuccess();
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onNewOrderError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "newOrder error message = " + throwable.getMessage());
        binding.newOrderTv.setClickable(true);
        hideLoading();
    }

    /**
     * 发送新建预约短信
     */
    private void sendOrderSmsAgain(SendOrderSmsReqBean bean) {
        // The response handler may call this method again with the same bean, so the retry reuses
        // every field.
        String dataString = new Gson().toJson(new BaseReqBean<>(bean));
        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));
        Disposable ds = HttpClientHelper.getInstance().createApi(SmsApi.class)
                .sendOrderSms(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onSendSmsResponse(bean, rsp), this::onSendOrderSmsError);
        compositeDisposable.add(ds);
    }

    private void onSendSmsResponse(SendOrderSmsReqBean bean, RestHttpRsp rsp) throws Exception {
        // The appointment is already saved, so a failed or empty SMS reply still ends with the
        // success toast.
        if (!rsp.isSuccess() || rsp.getData() == null) {
            finishWithNewOrderSuccess();
        } else {
            SendSmsRespBean smsRespBean = (SendSmsRespBean) rsp.getData();
            LiveDataUtils.handleSendSmsResult(smsRespBean, this, choice -> {
                //处理短信发送结果
                if (TextUtils.equals(choice, "sendSmsSuccess")) {
                    finishWithNewOrderSuccess();
                } else if (TextUtils.equals(choice, "reSendSmsUseVeldaFen")) {
                    // This choice sets the confirm flag and sends the same SMS again. Other
                    // choices finish the screen or open the agreement.
                    bean.setConfirmMYSign(true);
                    sendOrderSmsAgain(bean);
                } else if (TextUtils.equals(choice, "do_not_send_sms")) {
                    finishWithNewOrderSuccess();
                } else if (TextUtils.equals(choice, "can_not_send_sms")) {
                    finishWithNewOrderSuccess();
                } else if (TextUtils.equals(choice, "disagree_protocol")) {
                    //不同意短信协议
                    SmsServiceAgreementActivity.startForResult(this, REQUEST_SMS_PROTOCOL, smsRespBean.getNowVer());
                } else {
                    finishWithNewOrderSuccess();
                }
                return null;
            });

        }
    }

    private void onSendOrderSmsError(Throwable throwable) throws Exception {
        // A failed SMS request still counts as a successful booking.
        finishWithNewOrderSuccess();
        LogUtils.errorWithTag(tag, "sendOrderSms error msg = " + throwable.getMessage());
    }

    private void finishWithNewOrderSuccess() {
        ToastUtils.showPureTextToast("预约成功");
        //发送刷新事件
        EventMessage.post(1001);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 发送修改预约短信
     */
    private void sendOrderSms(SendOrderSmsReqBean bean) {
        // Same request as sendOrderSmsAgain, but the results go to the modify handlers.
        String dataString = new Gson().toJson(new BaseReqBean<>(bean));
        RequestBody requestBody = RequestBody.Companion.create(dataString,
                MediaType.parse("application/json; charset=utf-8"));
        Disposable ds = HttpClientHelper.getInstance().createApi(SmsApi.class)
                .sendOrderSms(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onModifySmsResponse(bean, rsp), this::onModifySmsError);
        compositeDisposable.add(ds);
    }

    private void onModifySmsResponse(SendOrderSmsReqBean bean, RestHttpRsp rsp) throws Exception {
        if (!rsp.isSuccess() || rsp.getData() == null) {
            finishWithModifySuccess();
        } else {
            SendSmsRespBean smsRespBean = (SendSmsRespBean) rsp.getData();
            LiveDataUtils.handleSendSmsResult(smsRespBean, this, choice -> {
                //处理短信发送结果
                if (TextUtils.equals(choice, "sendSmsSuccess")) {
                    finishWithModifySuccess();
                } else if (TextUtils.equals(choice, "reSendSmsUseVeldaFen")) {
                    // Same retry as in the new-appointment flow, but through sendOrderSms.
                    bean.setConfirmMYSign(true);
                    sendOrderSms(bean);
                } else if (TextUtils.equals(choice, "do_not_send_sms")) {
                    finishWithModifySuccess();
                } else if (TextUtils.equals(choice, "can_not_send_sms")) {
                    finishWithModifySuccess();
                } else if (TextUtils.equals(choice, "disagree_protocol")) {
                    //不同意短信协议
                    SmsServiceAgreementActivity.startForResult(this, REQUEST_SMS_SEND, smsRespBean.getNowVer());
                } else {
                    finishWithModifySuccess();
                }
                return null;
            });

        }
    }

    private void onModifySmsError(Throwable throwable) throws Exception {
        // As in the new-appointment flow, a failed SMS still closes with the success message.
        finishWithModifySuccess();
        LogUtils.errorWithTag(tag, "sendOrderSms error msg = " + throwable.getMessage());
    }

    private void finishWithModifySuccess() {
        ToastUtils.showPureTextToast("修改预约成功");
        //发送刷新事件
        EventMessage.post(1001);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 开始一个登记完成后的新建预约（携带跳转必要参数）
     *
     * @param fromActivity   启动页面
     * @param expectTakeTime 预约开始时间（毫秒）
     * @param duration       预约时长（分钟）
     * @param departmentId   科室ID
     * @param departmentName 科室名称
     */
    public static void startFromRegister(Context fromActivity, long expectTakeTime, long duration, String departmentId, String departmentName) {
        // The extra keys must match those read in applyRegisterExtras. The start time is in
        // milliseconds and the duration in minutes.
        Intent intent = new Intent(fromActivity, NewOrderActivity.class);
        intent.putExtra("registerTime", expectTakeTime);
        intent.putExtra("registerDuration", duration);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentName", departmentName);
        intent.putExtra("startType", START_REGISTER);
        fromActivity.startActivity(intent);
    }

    /**
     * 打开空白页创建预约
     *
     * @param fromActivity 启动页面
     */
    public static void startForNewOrder(Context fromActivity) {
        Intent intent = new Intent(fromActivity, NewOrderActivity.class);
        // Blank mode: every value comes from the clinic-dependent loads and from the user.
        intent.putExtra("startType", START_BLANK);
        fromActivity.startActivity(intent);
    }

    /**
     * 开始一个修改预约的界面
     *
     * @param fromActivity 启动页面
     * @param orderId      当前预约ID
     * @param patientId    患者ID
     */
    public static void startForModify(Context fromActivity, String orderId, String patientId) {
        Intent intent = new Intent(fromActivity, NewOrderActivity.class);
        // loadOrderDetail reads these two extras to fetch the appointment.
        intent.putExtra("patientId", patientId);
        intent.putExtra("orderDetailId", orderId);
        intent.putExtra("startType", START_MODIFY);
        fromActivity.startActivity(intent);
    }

    /**
     * 开始一个带患者信息的新建预约界面
     *
     * @param fromActivity 启动页面
     * @param patientInfo  患者信息
     */
    public static void startFromPatient(Context fromActivity, PatientInfo patientInfo) {
        Intent intent = new Intent(fromActivity, NewOrderActivity.class);
        // PatientInfo is passed as a Parcelable and read back in initFromIntent.
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("startType", START_PATIENT);
        fromActivity.startActivity(intent);
    }
}
