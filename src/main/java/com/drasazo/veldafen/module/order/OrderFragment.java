/*
 * Shows one day's appointment board for a clinic, with appointments and staff schedules laid out
 * against a time line. The clinic comes from the logged-in user, from a stored selection or from a
 * chooser dialog, and selectedDate comes from the calendar. requestOrderData then chains three
 * requests: board config, the day's schedules, then the day's appointments. Each stage stores its
 * result in boardConfigs or scheduleInfos for the next stage, and handleBoardResponse merges
 * everything into patientOrders and sizes the time line. Taps open detail dialogs, and drags are
 * confirmed by a tip dialog and sent to the server, with the item put back if that fails.
 * Successful changes post event codes that onReceivePatientUpdate turns into a fresh load.
 */
package com.drasazo.veldafen.module.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.calendar_view.CooperateCalenderLinearLayout;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.PatientOrderAdapter;
import com.drasazo.veldafen.bean.BaseSchedulingBean;
import com.drasazo.veldafen.bean.CancelOrderReqBean;
import com.drasazo.veldafen.bean.OrderBoardConfigRspBean;
import com.drasazo.veldafen.bean.OrderWorkBenchReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PatientOrderBean;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
import com.drasazo.veldafen.bean.SendOrderSmsReqBean;
import com.drasazo.veldafen.bean.SendSmsRespBean;
import com.drasazo.veldafen.bean.UpdateOrderReqBean;
import com.drasazo.veldafen.databinding.FragmentOrderBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.order.ui.CancelOrderDialogFragment;
import com.drasazo.veldafen.module.order.ui.ChooseOrderClinicDialogFragment;
import com.drasazo.veldafen.module.order.OrderDetailDialogFragment;
import com.drasazo.veldafen.module.order.ui.OrderFilterDialog;
import com.drasazo.veldafen.module.order.ui.ScheduleDetailDialogFragment;
import com.drasazo.veldafen.module.patient.SmsServiceAgreementActivity;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LiveDataUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.OrderPopupWindow;
import com.drasazo.veldafen.widget.order.DragRecyclerViewItemListener;
import com.drasazo.veldafen.widget.order.SchedulingParentView;
import com.drasazo.veldafen.widget.order.TimeLineView;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import com.veldafen.mvvm.binding.command.BindingCommand;

import com.drasazo.veldafen.event.EventMessage;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约板
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.APPOINTMENT_DETAIL)
@AndroidEntryPoint
public class OrderFragment extends OrderFragmentBase<FragmentOrderBinding, BaseViewModel> implements View.OnTouchListener {
    /**
     * Horizontal manager for the board list; drag handling uses it to find the first visible
     * position and the view at a drop position.
     */
    private LinearLayoutManager layoutManager;
    /**
     * 预约单排班配置
     * */
    private List<OrderBoardConfigRspBean> boardConfigs = new ArrayList<>();
    /**
     * 员工当天的日程列表
     * */
    private List<ScheduleInfoRespBean> scheduleInfos = new ArrayList<>();
    /**
     * 预约数据集合
     * */
    private List<PatientOrderBean> patientOrders = new ArrayList<>();
    /**
     * 筛选的员工、诊室或科室Id
     * */
    private List<String> doctorIds = new ArrayList<>();
    /**
     * 预约状态
     * */
    private List<Integer> appointmentStatuses = new ArrayList<>();
    /**
     * 面板视图类型
     * */
    private String boardType = "1";

    /**
     * Every formatter is used only from main-thread code, because each flatMap stage in
     * requestOrderData runs after observeOn(mainThread); SimpleDateFormat instances are not
     * thread-safe, so they must not move to a background scheduler.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Parses appointment, schedule and board bounds; every time string from the server must start
     * with "yyyy-MM-dd HH:mm". DateFormat.parse(String) stops after the pattern, so trailing
     * seconds would be ignored rather than rejected.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Gives the minute of the hour, which alignStartTime rounds down to a multiple of minorUnit.
     */
    private final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());
    /**
     * Gives the "yyyy-MM-dd HH" prefix that alignStartTime joins with the rounded minutes to
     * rebuild an aligned time.
     */
    private final SimpleDateFormat dateHourFormat = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());

    /**
     * 时间线刷新任务
     * */
    Runnable refreshRunnable = new Runnable() {
        // Takes one timestamp and hands it to both the time line and the adapter, so their
        // current-time markers agree. The task then re-posts itself, so it runs until
        // onDestroyView or the next board load removes it.
        @Override
        public void run() {
            // 更新时间线与预约列表的当前时间
            final long currentTime = System.currentTimeMillis();
            binding.timeLineView.setCurrentTime(currentTime);
            orderAdapter.setCurrentTime(currentTime);
            // 每隔1分钟再次执行该任务
            handler.postDelayed(this, 60 * 1000);
        }
    };
    /**
     * 时间刻度单位
     * */
    private int minorUnit;

    /**
     * Supplies the login-state and clinic-list LiveData that observeViewModel subscribes to.
     */
    @javax.inject.Inject
    Repository clinicModel;
    /**
     * The "Fragment"-qualified holder whose injectPermission and applyEffect run each time a
     * non-null clinic list arrives.
     */
    @javax.inject.Inject
    @javax.inject.Named("Fragment")
    PermissionHolder layoutPermissionHelper;
    /**
     * Built on the first showNewMenu call and reused afterwards, so its content view is inflated
     * and measured only once.
     */
    private OrderPopupWindow popupWindow;
    /**
     * Shown with patientOrders; handleBoardResponse refills that list in place with clear and
     * addAll and never reassigns it, then calls reset on the adapter.
     */
    private PatientOrderAdapter orderAdapter;
    /**
     * Main-looper handler created in initView; refreshRunnable and onDestroyView both assume
     * initView has already run.
     */
    private Handler handler;
    /**
     * Created in initRecyclerView; the adapter's onSchedulingDrag forwards every drag start to it,
     * and it reports moves, drops and cancels back.
     */
    private DragRecyclerViewItemListener dragListener;
    /**
     * 当前预约面板请求
     * */
    private Disposable boardDisposable;
    /**
     * 是否正在旋转刷新视图
     * */
    private boolean refreshing = false;
    /**
     * Click command for the layout; onButtonClick picks the action by view id.
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onButtonClick);
    /**
     * 当前诊所Id
     * */
    private int clinicId = -1;
    /**
     * 当前是否隐藏
     * */
    private boolean hidden = false;
    /**
     * 是否在挂起刷新状态
     * */
    private boolean pendingRefresh = false;
    /**
     * Epoch millis of the chosen day. It starts at the current time and is replaced only by
     * calendar clicks, and only its date part is used once it is formatted with dateFormat.
     */
    private long selectedDate;
    /**
     * Request code for the SMS agreement screen; onActivityResult compares against it before
     * sending pendingSmsRequest again.
     */
    private static final int REQUEST_CODE = 1001;

    /**
     * Set only by cancelAppointmentResult, and read back by onActivityResult to resend the cancel
     * SMS after the agreement screen returns.
     */
    private SendOrderSmsReqBean pendingSmsRequest;
    /**
     * 是否首次启动
     * */
    private boolean firstLaunch = true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Order matters. initCalendar sets selectedDate, and the handler and initRecyclerView must
        // exist before refreshClinicData, because that call can reach requestOrderData, whose
        // result uses orderAdapter and handler.
        initCalendar();
        handler = new Handler(Looper.getMainLooper());

        /*监听calendarLayout的scrollView状态*/
        binding.calendarLayout.setChildViewScrollEvent(new CooperateCalenderLinearLayout.ChildViewScrollEvent() {
            @Override
            public boolean isChildViewScrollTop() {
                // The calendar layout asks these callbacks about the adapter's scroll position.
                // orderAdapter is assigned later in initView, so these must not run before
                // initView has finished.
                return orderAdapter.isAtTopUnlocked();
            }

            @Override
            public boolean isChildViewScrollBottom() {
                return orderAdapter.isScrollBottom();
            }
        });

        initRecyclerView();
        observeViewModel();
        updateBoardType();
        updateClinicLabel();
        /*刷新诊所数据信息*/
        refreshClinicData();
    }

    /**
     * 注入动态权限控制
     */
    @SuppressLint("NotifyDataSetChanged")
    public void injectLayoutPermission(Map<String, java.lang.Boolean> map) {
        // A key that is missing or maps to null counts as false, because Boolean.TRUE.equals(null)
        // is false.
        final boolean showReserve = java.lang.Boolean.TRUE.equals(map.get("m-appointment-add"));
        final boolean showEdit = java.lang.Boolean.TRUE.equals(map.get("m-appointment-edit"));
        // The new-item button is shown only with the add permission; it is also the anchor that
        // showNewMenu positions its popup against.
        binding.imageViewOne.setVisibility(showReserve ? View.VISIBLE : View.GONE);

        // If this runs before initRecyclerView, only the button visibility changes and the adapter
        // flags are not stored anywhere.
        if (orderAdapter != null) {
            orderAdapter.setSchedulingFlags(showReserve, showEdit);
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void bindVariables() {
        super.bindVariables();
        // Registers this fragment as a layout binding variable under the given id, after the base
        // class has bound its own variables.
        binding.setVariable(63, this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked; resultCode is not looked at, and any non-null result
        // intent triggers the resend.
        if (requestCode == REQUEST_CODE) {
            /*二次发送短信*/
            if(data != null) {
                // Sends again the bean stored by cancelAppointmentResult, which already has type 3
                // and confirmMYSign FALSE.
                sendOrderSms(pendingSmsRequest);
            }
        }
    }

    /**
     * 移除时间线刷新任务
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the per-minute task so that it no longer touches binding or orderAdapter after the
        // view is gone.
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * 监听该Fragment的显示隐藏状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden decides whether refreshClinicData opens the chooser now or defers it. Any
        // visibility change clears firstLaunch, and onLoginStateChanged ignores events until that
        // happens.
        this.hidden = hidden;
        /*重置首次状态*/
        firstLaunch = false;
        /*有挂起状态需要更新数据，则重新获取诊所及预约数据信息*/
        if (pendingRefresh) {
            // Runs on both hide and show transitions, whenever refreshClinicData deferred the
            // chooser. The flag is cleared after the dialog is shown, and requestOrderData runs
            // once a clinic is picked.
            showClinicChooser(this::requestOrderData);
            pendingRefresh = false;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePatientUpdate(EventMessage eventMessage) {
        int code = eventMessage.code;
        // Any of these codes reloads the board. This class itself posts 1001 after appointment
        // changes and 1034 after schedule changes.
        if(code == 1001 || code == 1008 || code == 1006 || code == 1034) {
            /*刷新诊所信息*/
            refreshClinicData();
        }
    }

    /*****************************************************网络请求*****************************************************/

    /**
     * 请求预约面板信息
     * */
    private void requestOrderData() {
        // The board request sends the clinic id as a quoted string, for example {"data":"12"} for
        // clinicId 12.
        String body = String.format(Locale.getDefault(), "{\"data\":\"%d\"}", clinicId);
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
        // Disposes the previous chain first, so a slower, older load for another date or clinic
        // cannot overwrite boardConfigs, scheduleInfos or the board after a newer load has
        // started.
        if (boardDisposable != null) {
            boardDisposable.dispose();
        }
        // Stages: the config response feeds requestBoardConfig, which asks for the day's
        // schedules; that response feeds requestScheduleInfos, which asks for the day's
        // appointments; that response reaches handleBoardResponse. Any failure ends in
        // onBoardError.
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class).findAppointmentConfig(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::requestBoardConfig)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::requestScheduleInfos)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBoardResponse, this::onBoardError);
        // Kept separately from compositeDisposable so the next requestOrderData call can cancel
        // just this chain.
        boardDisposable = disposable;
        compositeDisposable.add(disposable);
    }
    /**
     * 取消确认预约
     * */
    private void cancelAppointment(String id, String patientId) {
        // Builds {"data":{"id":..., "patientId":...}} by string formatting and posts it to
        // confirmCancelAppointment; confirmAppointment uses the same body shape.
        String body = String.format(Locale.CHINA, "{\"data\" : {\n" +
                "\"id\":\"%s\",\n" +
                "\"patientId\":\"%s\"\n" +
                "}}", id, patientId);
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
        // The static result handler needs no fragment state; it only posts an event and shows a
        // toast.
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class).confirmCancelAppointment(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderFragment::onCancelConfirmResult, this::onCancelConfirmError);
        compositeDisposable.add(disposable);
    }
    /**
     * 预约确认
     * */
    private void confirmAppointment(String id, String patientId) {
        // Same body as cancelAppointment, sent to confirmAppointment instead.
        String body = String.format(Locale.CHINA, "{\"data\" : {\n" +
                "\"id\":\"%s\",\n" +
                "\"patientId\":\"%s\"\n" +
                "}}", id, patientId);
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
        // A success posts 1001 through onConfirmAppointmentResult, which reloads the board.
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class).confirmAppointment(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderFragment::onConfirmAppointmentResult, this::onConfirmAppointmentError);
        compositeDisposable.add(disposable);
    }
    /**
     * 取消预约
     * */
    private void cancelOrder(String id, String patientId, String reason, boolean sendSms, int type,
                             SendOrderSmsReqBean reqBean) {
        // The SMS choice is not part of this request; it travels in the subscriber lambda to
        // cancelAppointmentResult, which sends the SMS only after the cancel has succeeded.
        CancelOrderReqBean cancelOrderReqBean = new CancelOrderReqBean(id, patientId, type, reason, false);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(cancelOrderReqBean)),
                MediaType.Companion.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class).cancelAppointment(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> cancelAppointmentResult(sendSms, reqBean, rsp), this::onCancelAppointmentError);
        compositeDisposable.add(disposable);
    }
    /**
     * 发送短信
     * */
    private void sendOrderSms(SendOrderSmsReqBean reqBean) {
        // reqBean is captured for onSmsSent, which may change it and send it again.
        String body = new Gson().toJson(new BaseReqBean<>(reqBean));
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(SmsApi.class).sendOrderSms(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onSmsSent(reqBean, rsp), this::onSmsError);
        compositeDisposable.add(disposable);
    }

    /**
     * 删除员工日程
     * */
    private void deleteSchedule(ScheduleInfoRespBean bean) {
        // Identifies the schedule by id, with the current clinicId as corpId, both as quoted
        // strings.
        String body = String.format(Locale.getDefault(), "{\"data\":{\"id\":\"%s\",\"corpId\":\"%d\"}}", bean.getId(), clinicId);
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
        Disposable disposable =
                HttpClientHelper.getInstance().createApi(AppointmentApi.class).deleteAppointmentDaily(requestBody)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OrderFragment::onDeleteScheduleResult, this::onDeleteScheduleError);
        compositeDisposable.add(disposable);
    }
    /**
     * 更新员工日程(拖拽)
     * @param bean 原始日程
     * @param dropInfo 拖拽生成的日程时间
     * */
    private void updateSchedule(ScheduleInfoRespBean bean, SchedulingParentView.TimeRange dropInfo) {
        // Saves the old times before changing the bean, because the request body is the bean
        // itself. restoreSchedule needs these values if the server rejects the change or the call
        // fails.
        final String oldStartTime = bean.getDailyStartTime();
        final String oldEndTime = bean.getDailyEndTime();
        bean.setDailyStartTime(dropInfo.getStartTime());
        bean.setDailyEndTime(dropInfo.getEndTime());
        // The edit is always filed under the clinic currently shown, whatever corpId the bean came
        // with.
        bean.setCorpId(clinicId);
        BaseReqBean reqBean = new BaseReqBean(bean);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(reqBean), MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
        Disposable disposable =
                HttpClientHelper.getInstance().createApi(AppointmentApi.class).editAppointmentDaily(requestBody)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rsp -> {
                            // A response that is not successful also puts the old times back, not
                            // just a thrown error.
                            OrderFragment.onUpdateScheduleResult(rsp);
                            if (!rsp.isSuccess()) {
                                restoreSchedule(bean, oldStartTime, oldEndTime);
                            }
                        }, throwable -> {
                            this.onUpdateScheduleError(throwable);
                            restoreSchedule(bean, oldStartTime, oldEndTime);
                        });
        compositeDisposable.add(disposable);
    }
    /**
     * 还原日程时间并重置拖拽状态
     * */
    private void restoreSchedule(ScheduleInfoRespBean bean, String startTime, String endTime) {
        // Undoes the in-place change made by updateSchedule, then shows the dragged item again.
        bean.setDailyStartTime(startTime);
        bean.setDailyEndTime(endTime);
        revertDragState(bean);
    }
    /**
     * 拖拽后更新预约
     * */
    private void updateAppointment(PatientOrderBean.PatientOrderChildBean bean, SchedulingParentView.AppointmentInfo dropInfo) {
        // validateAppointment returns true when a check fails and has already shown a toast. An
        // empty id stops the update without any message.
        if (validateAppointment(bean)) return;
        if (TextUtils.isEmpty(bean.getId())) return;

        UpdateOrderReqBean updateOrderReqBean = new UpdateOrderReqBean();
        UpdateOrderReqBean.DataDTO dataDTO = new UpdateOrderReqBean.DataDTO();

        dataDTO.setId(bean.getId());
        dataDTO.setPatientId(bean.getPatientId());

        // Left unset when the appointment has no projects, because projectIdsOf then returns null.
        String[] projectIds = projectIdsOf(bean);
        if (projectIds != null) {
            dataDTO.setProjectIds(projectIds);
        }

        // Only the start time comes from the drop; the duration is copied from the bean, so the
        // appointment moves without being resized.
        dataDTO.setAppointmentTime(dropInfo.getStartTime());
        dataDTO.setDuration(bean.getDuration());
        dataDTO.setCorpId(bean.getCorpId());
        dataDTO.setDepartmentId(bean.getDepartmentId());
        // The consulting room is always taken from the drop target, while each staff id is sent
        // only when it is neither -1 nor 0. For example, a drop with onlyDoctorId 0 leaves
        // doctorId unset in the DTO.
        dataDTO.setConsultingRoomId(dropInfo.getConsultingRoomId());
        if (dropInfo.getOnlyDoctorId() != -1 && dropInfo.getOnlyDoctorId() != 0) {
            dataDTO.setDoctorId(String.valueOf(dropInfo.getOnlyDoctorId()));
        }
        if (dropInfo.getConsultantId() != -1 && dropInfo.getConsultantId() != 0) {
            dataDTO.setConsultantId(String.valueOf(dropInfo.getConsultantId()));
        }
        if (dropInfo.getPhysicianAssistantId() != -1 && dropInfo.getPhysicianAssistantId() != 0) {
            dataDTO.setPhysicianAssistantId(String.valueOf(dropInfo.getPhysicianAssistantId()));
        }

        dataDTO.setMedicalType(bean.getMedicalType());
        dataDTO.setRemark(bean.getRemark());
        updateOrderReqBean.setData(dataDTO);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(updateOrderReqBean), MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
        Disposable disposable =
                HttpClientHelper.getInstance().createApi(AppointmentApi.class).updateAppointment(requestBody)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rsp -> this.onUpdateAppointmentResult(bean, rsp), throwable -> this.onUpdateAppointmentError(bean, throwable));
        compositeDisposable.add(disposable);
    }
    /**
     * 验证预约是否满足条件
     * */
    private boolean validateAppointment(PatientOrderBean.PatientOrderChildBean bean) {
        // Checks run in order and only the first failure is reported. An item with no patient and
        // a duration of 0 shows only the patient toast.
        if(TextUtils.isEmpty(bean.getPatientId())) {
            ToastUtils.showPureTextToast("请选择预约患者");
            return true;
        }
        if(TextUtils.isEmpty(bean.getAppointmentTime())) {
            ToastUtils.showPureTextToast("请选择预约时间");
            return true;
        }
        if(bean.getDuration() <= 0) {
            ToastUtils.showPureTextToast("请选择预约时长");
            return true;
        }
        return false;
    }
    /*****************************************************生命周期回调*****************************************************/
    /**
     * 收到重置通知时清空面板并重新加载
     */
    private void onLoginStateChanged(Boolean hidden) {
        // Ignored until the first onHiddenChanged, and then acts only on TRUE. It clears the board
        // to an empty range, drops patientOrders and sets clinicId to -1 before refreshClinicData
        // resolves the clinic again.
        if(firstLaunch) return;
        if(java.lang.Boolean.TRUE.equals(hidden)) {
            // Recomputes boardType from the current user's positions, which discards a board type
            // chosen in the filter dialog.
            updateBoardType();
            updateClinicLabel();
            // -1 for both bounds means the time line and adapter get no time range until the next
            // load.
            binding.timeLineView.buildTimeLines(-1L, -1L);
            orderAdapter.setTimeRange(-1L, -1L);
            patientOrders.clear();
            orderAdapter.reset();
            clinicId = -1;
            refreshClinicData();
        }
    }
    /**
     * 诊所列表变化时刷新布局权限
     * */
    private void onClinicListChanged(List clinics) {
        // A null list changes nothing; any other list, even an empty one, re-applies layout
        // permissions.
        if (clinics == null) return;

        layoutPermissionHelper.injectPermission();
        layoutPermissionHelper.applyEffect();
    }
    @SuppressLint("NonConstantResourceId")
    private void onButtonClick(View v) {
        // Dispatches on the clicked view's id.
        switch (v.getId()) {
            // The spin is skipped while one is still running, but the reload always happens;
            // repeated taps each restart the chain, and requestOrderData disposes the older one.
            case R.id.refresh_order_iv:
                /*正在旋转则不需要再次旋转*/
                if(!refreshing)
                    rotateRefresh(binding.quoteNumberIv);
                /*刷新诊所数据信息*/
                refreshClinicData();
                break;
            case R.id.new_order_iv: //新增预约单或者日程
                // With no clinic chosen yet, the chooser opens and the board loads after a pick,
                // but the new-item menu is not shown; the user has to tap again.
                if(clinicId == -1) {
                    showClinicChooser(this::requestOrderData);
                    return;
                }
                showNewMenu();
                break;
            case R.id.select_doctor_tv:
                /*筛选看板*/
                if(clinicId == -1) {
                    showClinicChooser(this::requestOrderData);
                    return;
                }
                showFilterDialog();
                break;
        }
    }
    /*****************************************************网络回调*****************************************************/
    /**
     * 取消确认预约网络回调
     * */
    private static void onCancelConfirmResult(RestHttpRsp rspBean) throws Exception {
        // Posts 1001, one of the codes onReceivePatientUpdate handles, after a successful cancel
        // of a confirmation.
        if(rspBean.isSuccess()) {
            EventMessage.post(1001);
            ToastUtils.showPureTextToast("取消确认预约成功");
        }else {
            ToastUtils.showPureTextToast("取消确认预约失败");
        }
    }
    /**
     * Errors are only logged; the user gets no message.
     */
    private void onCancelConfirmError(Throwable throwable) throws Exception {
        LogUtils.debugWithTag(tag, "cancelAppointment error message = " + throwable.getMessage());
    }
    /**
     * 预约确认网络回调
     * */
    private static void onConfirmAppointmentResult(RestHttpRsp rspBean) throws Exception {
        // Posts 1001 after a successful confirmation, as the cancel-confirmation handler does.
        if(rspBean.isSuccess()) {
            EventMessage.post(1001);
            ToastUtils.showPureTextToast("确认预约成功");
        }else {
            ToastUtils.showPureTextToast("确认预约失败");
        }
    }
    private void onConfirmAppointmentError(Throwable throwable) throws Exception {
        // Errors are only logged; the board stays as it is.
        LogUtils.debugWithTag(tag, "cancelAppointment error message = " + throwable.getMessage());
    }

    /**
     * 短信发送回调
     * */
    private void onSmsSent(SendOrderSmsReqBean reqBean, RestHttpRsp rspBean) throws Exception {
        // A failed response or an empty data payload ends here silently.
        if (rspBean.isSuccess()) {
            if(rspBean.getData() == null) return;
            SendSmsRespBean smsRespBean = (SendSmsRespBean) rspBean.getData();

            // handleSendSmsResult reports one of three result strings. Success shows a toast; the
            // resend result sets confirmMYSign TRUE and sends the same bean again; refusal of the
            // agreement opens the agreement screen for a result with REQUEST_CODE. Any other
            // string does nothing.
            LiveDataUtils.handleSendSmsResult(smsRespBean, requireContext(), result -> {
                if (TextUtils.equals("sendSmsSuccess", result)) {
                    ToastUtils.showPureTextToast("发送短信成功");
                } else if (TextUtils.equals("reSendSmsUseVeldaFen", result)) {
                    reqBean.setConfirmMYSign(java.lang.Boolean.TRUE);
                    sendOrderSms(reqBean);
                } else if (TextUtils.equals("disagree_protocol", result)) {
                    /*跳转短信服务协议页面*/
                    SmsServiceAgreementActivity.startForResult(this, REQUEST_CODE, smsRespBean.getNowVer());
                }

                // The callback is a Kotlin function returning Unit, so Java returns null here.
                return null;
            });
        }
    }
    private void onSmsError(Throwable throwable) throws Exception {
        // Errors are only logged.
        LogUtils.debugWithTag(tag, "sendOrderSms error msg = " + throwable.getMessage());
    }

    /**
     * 删除员工日程回调
     */
    private static void onDeleteScheduleResult(RestHttpRsp rspBean) throws Exception {
        // A successful delete posts 1034 so the board reloads; a failed one does nothing visible.
        if (rspBean.isSuccess()) {
            EventMessage.post(1034);
        }
    }
    private void onDeleteScheduleError(Throwable throwable) throws Exception {
        // Errors are only logged.
        LogUtils.debugWithTag(tag, "deleteSchedule error message = " + throwable.getMessage());
    }
    /**
     * 编辑员工日程回调
     * */
    private static void onUpdateScheduleResult(RestHttpRsp rspBean) throws Exception {
        // Shows a toast and posts 1034 on success. On failure updateSchedule's subscriber restores
        // the old times separately.
        if (rspBean.isSuccess()) {
            ToastUtils.showPureTextToast("修改日程成功");
            EventMessage.post(1034);
        }
    }
    private void onUpdateScheduleError(Throwable throwable) throws Exception {
        // Only logs; updateSchedule's error lambda calls restoreSchedule afterwards.
        LogUtils.debugWithTag(tag, "editSchedule error message = " + throwable.getMessage());
    }
    /**
     * 编辑预约回调
     * */
    private void onUpdateAppointmentResult(PatientOrderBean.PatientOrderChildBean childBean, RestHttpRsp rspBean) throws Exception {
        // A rejected update shows the server's message and puts the dragged view back. A
        // successful one posts 1001 so the board reloads with the new time.
        if (rspBean.isSuccess()) {
            ToastUtils.showPureTextToast("修改预约成功");
            EventMessage.post(1001);
        } else {
            ToastUtils.showPureTextToast(rspBean.getMsg());
            /*重置拖拽状态*/
            revertDragState(childBean);
        }
    }
    private void onUpdateAppointmentError(PatientOrderBean.PatientOrderChildBean childBean, Throwable throwable) throws Exception {
        // Logs the error, then puts the dragged view back, because nothing else will reset it.
        LogUtils.debugWithTag(tag, "updateAppointmentInfo error message = " + throwable.getMessage());
        /*重置拖拽状态*/
        revertDragState(childBean);
    }
    /**
     * 取消预约回调
     * @param isSendSms 是否发送取消预约短信
     * @param smsReqBean 短信请求
     */
    private void cancelAppointmentResult(boolean isSendSms, SendOrderSmsReqBean smsReqBean,
                                         RestHttpRsp rspBean) throws Exception {
        // On success the event is posted before any SMS is sent, so the board reloads whether or
        // not the SMS step works.
        if (rspBean.isSuccess()) {
            EventMessage.post(1001);
            ToastUtils.showPureTextToast("预约已取消");

            if (isSendSms) {
                // Stored first so that onActivityResult can resend this same bean if the agreement
                // screen has to be passed first. pendingSmsRequest and smsReqBean are the same
                // object.
                pendingSmsRequest = smsReqBean;
                smsReqBean.setConfirmMYSign(java.lang.Boolean.FALSE);
                pendingSmsRequest.setType(3);
                sendOrderSms(pendingSmsRequest);
            }
        } else {
            ToastUtils.showPureTextToast("预约取消失败");
        }
    }
    private void onCancelAppointmentError(Throwable throwable) throws Exception {
        // Errors are only logged.
        LogUtils.debugWithTag(tag, "cancelAppointment error message = " + throwable.getMessage());
    }
    /**
     * 预约单配置网络回调-返回员工当天的日程列表数据
     * */
    private ObservableSource<? extends RestHttpRsp> requestBoardConfig(RestHttpRsp rspBean) throws Exception {
        // Runs on the main thread after the config response. A null return makes RxJava's flatMap
        // signal an error, so the chain stops in onBoardError and the board keeps its previous
        // content.
        if (!rspBean.isSuccess()) {
            return null;
        }
        OrderBoardConfigRspBean boardConfig = (OrderBoardConfigRspBean) rspBean.getData();
        /*获取之后的配置,需要缓存起来*/
        if (boardConfig == null) {
            return null;
        } else {
            // boardConfigs only ever holds this one latest config; handleBoardResponse reads index
            // 0.
            boardConfigs.clear();
            boardConfigs.add(boardConfig);
            // Asks for the schedules of the selected day only, for example dailyTime "yyyy-MM-dd"
            // of selectedDate and corpId clinicId.
            String body = String.format(Locale.getDefault(), "{\"data\":{\"dailyTime\":\"%s\",\"corpId\":\"%d\"}}",
                    dateFormat.format(new Date(selectedDate)), clinicId);
            RequestBody requestBody = RequestBody.Companion.create(body,
                    MediaType.Companion.parse("application/json; charset=utf-8"));
            return HttpClientHelper.getInstance().createApi(AppointmentApi.class).searchAppointmentDaily(requestBody)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
    }
    /**
     * 员工当天的日程信息-返回预约列表数据
     * */
    private ObservableSource<? extends RestHttpRsp> requestScheduleInfos(RestHttpRsp rspBean) throws Exception {
        // A null or empty schedule list becomes an empty list, so scheduleInfos is cleared rather
        // than keeping the previous day's schedules.
        if (rspBean.isSuccess()) {
            List<ScheduleInfoRespBean> datas = (List<ScheduleInfoRespBean>) rspBean.getData();
            if (ListUtils.isEmpty(datas)) {
                datas = new ArrayList<>();
            }
            scheduleInfos.clear();
            scheduleInfos.addAll(datas);
            // The appointment request is built at this moment, so the filters, boardType and
            // selectedDate in effect now decide what is fetched.
            return HttpClientHelper.getInstance().createApi(AppointmentApi.class).findDayAppointments(buildWorkBenchRequest())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        } else {
            return null;
        }
    }
    /**
     * 处理预约面板配置信息,更新时间线刻度并且准备绘制时间范围，并且展示预约列表数据
     * */
    private void handleBoardResponse(RestHttpRsp rspBean) throws Exception {
        // Reached only after requestBoardConfig stored a config, but the empty check still guards
        // against a cleared list.
        if (!rspBean.isSuccess()) {
            return;
        }

        if(ListUtils.isEmpty(boardConfigs)) return;
        OrderBoardConfigRspBean configRspBean = boardConfigs.get(0);

        // Both setters are called on the classes and take the context, so the new slot size
        // reaches the time line and every scheduling view. minorUnit must be set before
        // computeBoardRange, because alignStartTime divides by it.
        minorUnit = configRspBean.getMinorUnitShow();
        TimeLineView.setIntervalMinutes(minorUnit, getContext());
        SchedulingParentView.setSlotMinutes(minorUnit, getContext());
        // A null appointment list becomes empty, so the board still shows the schedules and the
        // business-hours range.
        List<PatientOrderBean> orderBeans = (List<PatientOrderBean>) rspBean.getData();

        if (ListUtils.isEmpty(orderBeans)) {
            orderBeans = new ArrayList<>();

        }
        patientOrders.clear();
        // The adapter then sees exactly one merged item holding all appointments and schedules.
        patientOrders.addAll(mergePatientOrders(orderBeans, scheduleInfos));
        String dateStr = dateFormat.format(new Date(selectedDate));
        Pair<String, String> businessHours = getBusinessHours(configRspBean);
        // The range covers business hours widened to fit every appointment and schedule; see
        // computeBoardRange.
        Pair<Long, Long> pair = computeBoardRange(businessHours, dateStr, orderBeans, scheduleInfos);
        // The time line and adapter get identical bounds so their rows line up; reset redraws the
        // adapter with them.
        binding.timeLineView.buildTimeLines(pair.first, pair.second);
        orderAdapter.setTimeRange(pair.first, pair.second);
        orderAdapter.reset();
        // 启动每分钟的刷新任务
        handler.removeCallbacks(refreshRunnable);
        // Removes any queued tick before posting, so repeated loads keep a single per-minute task;
        // post runs the first tick right away.
        handler.post(refreshRunnable);
    }
    private void onBoardError(Throwable throwable) throws Exception {
        // Errors from any stage of the chain, including null returns from the flatMap stages, end
        // here and are only logged.
        LogUtils.debugWithTag(tag, "getClinicSchedulingAndOrderInfo error message = " + throwable.getMessage());
    }

    /***********************************************布局UI控制方法***********************************************/
    /**
     * 更新日历标题栏
     * */
    private void updateMonthTitle(int year, int month) {
        // Month numbers are not zero-padded: month 3 shows as "3月" after the year and "年".
        final StringBuilder titleBuilder = new StringBuilder();

        titleBuilder.append(year);
        titleBuilder.append("年");
        titleBuilder.append(month);
        titleBuilder.append("月");
        binding.showTimeText.setText(titleBuilder.toString());
    }
    /**
     * 日历周期变化,更新日历标题栏
     * */
    private void onWeekChanged(List<com.haibin.calendarview.Calendar> weekCalendars) {
        // Takes year and month from the first day of the week, so a week that spans two months
        // shows the earlier month.
        if (!ListUtils.isEmpty(weekCalendars)) {
            com.haibin.calendarview.Calendar weekCalendar = weekCalendars.get(0);
            int year = weekCalendar.getYear();
            int month = weekCalendar.getMonth();

            binding.showTimeText.setText(year + "年" + month + "月");
        }
    }

    /***********************************************与数据相关的页面UI控制方法***********************************************/
    /**
     * 显示取消预约对话框
     * */
    private void showCancelDialog(String patientName, String orderTime, @NotNull String id, @NotNull String patientId, int type, SendOrderSmsReqBean smsReqBean) {
        // type and smsReqBean pass through untouched to onCancelConfirmed along with the reason
        // and SMS choice the dialog returns.
        CancelOrderDialogFragment fragment = CancelOrderDialogFragment.newInstance(patientName, orderTime);
        fragment.setOnConfirmListener((reason, needSendSms) -> onCancelConfirmed(id, patientId, type, smsReqBean
                , reason, needSendSms));
        fragment.show(getChildFragmentManager(), CancelOrderDialogFragment.class.getSimpleName());
    }
    /**
     * 显示预约详情对话框
     * */
    private void showOrderDetail(PatientOrderBean.PatientOrderChildBean childBean) {
        // Opened only for appointment children, after verifyPatientAccess has allowed it.
        OrderDetailDialogFragment fragment = OrderDetailDialogFragment.Companion.newInstance(childBean.getId(),
                childBean.getPatientId());
        fragment.setListener(new OrderDetailDialogFragment.AppointmentActionListener() {
            @Override
            public void cancelAppointment(@NotNull String id, @NotNull String patientId) {
                // Cancelling from the details uses type 0, with an SMS bean filled in from this
                // appointment in case the user asks for one.
                showCancelDialog(childBean.getPatientName(), childBean.getAppointmentTime(), id, patientId, 0,
                        cancelSmsOf(childBean));
            }

            @Override
            public void cancelConfirm(@NotNull String id, @NotNull String patientId) {
                // Calls the fragment's cancelAppointment, which posts to the
                // confirmCancelAppointment endpoint, not the fragment's cancelOrder.
                OrderFragment.this.cancelAppointment(id, patientId);

            }

            @Override
            public void confirmAppointment(@NotNull String id, @NotNull String patientId) {
                OrderFragment.this.confirmAppointment(id, patientId);
            }

            @Override
            public void modifyAppointment(@NotNull String orderId, @NotNull String patientId) {
                // Opens the edit screen; the board reloads later only through the event codes
                // onReceivePatientUpdate handles.
                NewOrderActivity.startForModify(getContext(), orderId, patientId);
            }

            @Override
            public void rebookAppointment(PatientInfo patientInfo) {
                NewOrderActivity.startFromPatient(getContext(), patientInfo);
            }
        });

        // Showing a dialog after state is saved throws IllegalStateException, so the details are
        // skipped instead.
        if(getParentFragmentManager().isStateSaved()) return;
        fragment.show(getChildFragmentManager(), OrderDetailDialogFragment.class.getSimpleName());
    }
    /**
     * 显示日程详情对话框
     * */
    private void showScheduleDetail(ScheduleInfoRespBean bean) {
        // Delete and edit both go through callbacks that keep this bean.
        ScheduleDetailDialogFragment fragment = ScheduleDetailDialogFragment.Companion.newInstance(bean);
        fragment.setOnDeleteListener(() -> onDeleteSchedule(bean));
        fragment.setOnEditListener(() -> onEditSchedule(bean));
        fragment.show(getChildFragmentManager(), ScheduleDetailDialogFragment.class.getSimpleName());
    }
    /**
     * 显示门诊选择对话框
     * @param action 选择门诊后执行的动作
     * */
    private void showClinicChooser(Runnable action) {
        // The chooser starts with the current clinicId, which is -1 when none has been picked.
        // action runs only after a pick, through onClinicSelected.
        ChooseOrderClinicDialogFragment fragment = ChooseOrderClinicDialogFragment.newInstance(clinicId, false);
        fragment.setOnClinicSelectedListener((selectedClinicId, clinicName) -> onClinicSelected(action, selectedClinicId, clinicName));
        fragment.show(getChildFragmentManager(), ChooseOrderClinicDialogFragment.class.getSimpleName());
    }
    /**
     * 过滤弹窗展示
     * */
    private void showFilterDialog() {
        // The dialog is seeded with the current filters and clinic, and the new choice is applied
        // through onFilterApplied.
        OrderFilterDialog orderFilterDialog = new OrderFilterDialog();
        orderFilterDialog.setSelectionListener((doctorIds, appointmentStatuses, boardType) -> {
            onFilterApplied(doctorIds, appointmentStatuses, boardType);
        });
        orderFilterDialog.showWithSelection(getChildFragmentManager(), OrderFilterDialog.class.getSimpleName(), doctorIds,
                appointmentStatuses, boardType, clinicId);

    }
    /**
     * 显示新增预约单选项菜单
     * */
    private void showNewMenu() {
        // The popup is built and measured once, so later calls have measured sizes for the offset
        // math.
        if (popupWindow == null) {
            @SuppressLint("InflateParams") View contentView =
                    LayoutInflater.from(getContext()).inflate(R.layout.popup_order_fragment, null, false);
            contentView.findViewById(R.id.new_order_rl).setOnClickListener(this::onNewOrderClick);
            contentView.findViewById(R.id.new_schedule_rl).setOnClickListener(this::onNewScheduleClick);

            popupWindow = new OrderPopupWindow.Builder()
                    .setContentView(contentView)
                    .setGravity(OrderPopupWindow.Builder.Position.BOTTOM)
                    .setMaskColor(ContextCompat.getColor(getContext(), R.color.global_mask))
                    .setWidth(UiUtil.dpToPx(getContext(), 98.0F))
                    .setMargin(UiUtil.dpToPx(getContext(), 16.0F), UiUtil.dpToPx(getContext(), 8.0F))
                    .build(getContext());
            popupWindow.getContentView().measure(popupWindow.toMeasureSpec(popupWindow.getWidth()),
                    popupWindow.toMeasureSpec(popupWindow.getWidth()));
        }
        // The offsets right-align the popup with the button and lift it above it. With a 300 px
        // popup and a 60 px button, offX is -240. With a 200 px popup, a 60 px button and 5 dp of
        // 15 px, offY is -275.
        int offX = -popupWindow.getContentView().getMeasuredWidth() + binding.imageViewOne.getWidth();
        int offY = -(popupWindow.getContentView().getMeasuredHeight() + binding.imageViewOne.getHeight() + UiUtil.dpToPx(getContext(), 5.0F));
        PopupWindowCompat.showAsDropDown(popupWindow, binding.imageViewOne, offX, offY, Gravity.START);
    }

    /***********************************************与数据无关的辅助方法***********************************************/
    /**
     * 初始化日历
     * */
    private void initCalendar() {
        // The title starts from the calendar's current year and month, and selectedDate starts at
        // the present time.
        binding.calendarView.scrollToCurrent();
        StringBuilder builder = new StringBuilder();
        builder.append(binding.calendarView.getCurYear());
        builder.append("年");
        builder.append(binding.calendarView.getCurMonth());
        builder.append("月");

        selectedDate = System.currentTimeMillis();

        binding.showTimeText.setText(builder.toString());

        binding.calendarView.setOnMonthChangeListener(this::updateMonthTitle);
        binding.calendarView.setOnWeekChangeListener(this::onWeekChanged);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only user clicks reload the board; selections made by code, with isClick false,
                // do not change selectedDate.
                if (isClick) {
                    selectedDate = calendar.getTimeInMillis();
                    refreshClinicData();
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });
    }

    /**
     * 将时间调整到最近的一个时间点
     */
    private Long alignStartTime(Long startTime) {
        // Rounds the start down to a multiple of minorUnit within its hour. With minorUnit 15 and
        // 09:37, the candidates are 0, 15, 30 and 45, and the largest one not above 37 is 30,
        // giving 09:30. A minorUnit above 60 gives partSize 0, so the time is returned unchanged.
        int timeGap = minorUnit;
        int partSize = 60 / timeGap;
        int startPart = Integer.parseInt(minuteFormat.format(new Date(startTime)));
        long alignMinutes = -1;

        for (int i = 0; i < partSize; i++) {
            int time = timeGap * i;
            if (time > startPart) {
                break;
            } else {
                alignMinutes = time;
            }
        }

        if (alignMinutes == -1) {
            return startTime;
        }

        String alignMinutesStr = String.valueOf(alignMinutes);
        // Pads single-digit minutes, so 5 becomes "05" and the string matches "HH:mm".
        if (alignMinutes >= 0 && alignMinutes <= 9) {
            alignMinutesStr = "0" + alignMinutesStr;
        }
        String todayHour = dateHourFormat.format(new Date(startTime));

        try {
            // Rebuilding from hour and minutes drops any seconds. If parsing fails, the unaligned
            // time is kept.
            startTime = dateTimeFormat.parse(todayHour + ":" + alignMinutesStr).getTime();
        } catch (ParseException e) {
            LogUtils.debugWithTag(tag, "changeStartTimeByTimeGap error message = " + e.getMessage());
        }

        return startTime;
    }

    /*****************************************************数据处理方法*****************************************************/
    /**
     * 刷新按钮旋转动画
     * */
    private void rotateRefresh(View view) {
        // Spins the view once in one second; refreshing stays true until the animation ends, which
        // lets onButtonClick skip overlapping spins.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000);

        refreshing = true;
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                refreshing = false;
            }
        });
        rotateAnimator.start();

    }

    /**
     * 监听ViewModel数据
     */
    private void observeViewModel() {
        // Both observers use the fragment as lifecycle owner, so they last as long as the
        // fragment.
        clinicModel.getClinicOperate().getLoginStateChanged().observe(this, this::onLoginStateChanged);
        clinicModel.getClinicOperate().getClinicList().observe(this, this::onClinicListChanged);
    }
    /**
     * 初始化预约单以及修改预约单列表
     * */
    private void initRecyclerView() {
        // Horizontal layout, so each adapter item is a column; handleBoardResponse always supplies
        // exactly one merged item.
        orderAdapter = new PatientOrderAdapter(getContext(), patientOrders);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.patientOrderRecyclerView.setLayoutManager(layoutManager);
        binding.patientOrderRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), false,
                UiUtil.dpToPx(getContext(), 1.0F)));

        orderAdapter.setListener(new PatientOrderAdapter.SchedulingListener() {
            @Override
            public void onSchedulingClick(BaseSchedulingBean patientOrder) {
                // A schedule opens its details directly, while an appointment first passes
                // verifyPatientAccess.
                if (patientOrder instanceof ScheduleInfoRespBean) {
                    showScheduleDetail((ScheduleInfoRespBean) patientOrder);
                } else if (patientOrder instanceof PatientOrderBean.PatientOrderChildBean) {
                    verifyPatientAccess(((PatientOrderBean.PatientOrderChildBean) patientOrder).getPatientId(),
                            () -> showChildDetail(patientOrder));
                }
            }

            private void showChildDetail(BaseSchedulingBean patientOrder) {
                showOrderDetail((PatientOrderBean.PatientOrderChildBean) patientOrder);
            }

            @Override
            public void onScrolled(int dx, int dy) {
                // Keeps the time line's vertical position level with the adapter's scrolled
                // content.
                binding.timeLineScrollView.scrollTo(0, dy);
            }

            @Override
            public void onSchedulingDrag(int position, int action, BaseSchedulingBean patientOrder, float dxPercent, float dyPercent) {
                dragListener.startDrag(position, action, patientOrder, dxPercent, dyPercent);
            }

            @Override
            public void onDragEnd() {
                // Collapses the calendar after a drag, if it is expanded.
                if (binding.calendarLayout.isExpand()) {
                    binding.calendarLayout.shrink();
                }
            }

            @Override
            public void onTimeRangeChanged(long startTime, long endTime, PatientOrderBean item) {
                // Duration in whole minutes, with partial minutes truncated. A selection from 9:00
                // to 9:45 is 2,700,000 ms, which divided by 60000 gives 45.
                long durationMinutes = (endTime - startTime) / 60000;

                NewOrderActivity.startFromRegister(getContext(), startTime, durationMinutes, item.getDoctorDepartmentId(),
                        item.getDoctorDepartmentName());
            }

            @Override
            public void onChooseTimeChanged(boolean action, long timeStart, long timeEnd) {
                // The time line highlights or clears the range being chosen in the adapter.
                binding.timeLineView.setMarkRange(action, timeStart, timeEnd);
            }
        });
        binding.patientOrderRecyclerView.setAdapter(orderAdapter);
        dragListener = new DragRecyclerViewItemListener(getContext());
        dragListener.setDragListener(new DragRecyclerViewItemListener.DragListener() {
            @Override
            public void onDragMove(MotionEvent event, float dxTime) {
                // Auto-scroll goes to the holder indexed by the first visible position; the bounds
                // check skips the move when no holder has that index.
                int position = layoutManager.findFirstVisibleItemPosition();
                List<PatientOrderAdapter.PatientOrderInnerVH> views = orderAdapter.getBoundHolders();
                if (position < 0 || position >= views.size()) {
                    return;
                }
                PatientOrderAdapter.PatientOrderInnerVH vh = views.get(position);
                vh.schedulingView.autoScroll(event, dxTime);
            }

            @Override
            public void onDragCancelled() {
                // A cancelled drag redraws everything, which shows the hidden item again.
                orderAdapter.reset();
            }

            @Override
            public void onDragDrop(int position, BaseSchedulingBean patientOrder, int action) {
                // If the drop position has no laid-out view or no scheduling view, the method
                // returns without asking for confirmation.
                View view = layoutManager.findViewByPosition(position);
                if (view == null) {
                    return;
                }
                SchedulingParentView schedulingView = view.findViewById(R.id.scheduling_view);
                if (schedulingView == null) {
                    return;
                }
                // Appointments and schedules have separate confirm flows because they build
                // different drop results and requests.
                if(patientOrder instanceof PatientOrderBean.PatientOrderChildBean) {
                    confirmAppointmentDrop(patientOrder, action, schedulingView);
                }else if(patientOrder instanceof ScheduleInfoRespBean) {
                    confirmScheduleDrop(patientOrder, action, schedulingView);
                }
            }

            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Turns the adapter's selection mode on or off to match whether the drag listener
                // wants to keep the touch events.
                orderAdapter.setSelectionMode(disallowIntercept);
            }
        });
        binding.patientOrderRecyclerView.addOnItemTouchListener(dragListener);
        binding.patientOrderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After every horizontal scroll, each bound holder gets the adapter's shared
                // vertical offset, so columns that come into view line up with the rest.
                List<PatientOrderAdapter.PatientOrderInnerVH> views = orderAdapter.getBoundHolders();
                for (PatientOrderAdapter.PatientOrderInnerVH vh : views) {
                    vh.scrollView.scrollTo(0, orderAdapter.getScrollOffset());
                }
            }
        });
    }
    /**
     * 根据看板配置获取显示的起止时间
     * */
    private Pair<String, String> getBusinessHours(OrderBoardConfigRspBean config) {
        // Without business hours the board spans 00:00 to 23:45; with timeType 1 it uses the
        // configured hours. Both are then rounded inward to quarter hours, so 08:10–18:50 becomes
        // 8:15–18:45.
        String startTime = "00:00";
        String endTime = "23:45";
        if (config.getTimeType() != 0 && config.getTimeType() == 1) {
            startTime = config.getBusinessStartTime();
            endTime = config.getBusinessEndTime();
        }

        startTime = ceilToQuarterHour(startTime);
        endTime = floorToQuarterHour(endTime);

        return new Pair<>(startTime, endTime);
    }

    /**
     * 将时间向后调整到最近的刻钟
     * */
    private String ceilToQuarterHour(String startTimeStr) {
        // Rounds up to the next quarter hour, keeping exact quarters. "08:50" becomes "9:00", but
        // "23:50" becomes "23:45" so it stays within the day. The hour loses any leading zero,
        // which dateTimeFormat still parses because numeric fields separated by delimiters ignore
        // the letter count. A string without exactly one colon is returned unchanged.
        String[] parts = startTimeStr.split(":");
        if (parts.length == 2) {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            if (minute == 0 || minute == 15 || minute == 30 || minute == 45) {
                return startTimeStr;
            }

            if (minute > 0 && minute < 15) {
                startTimeStr = hour + ":15";
            } else if (minute > 15 && minute < 30) {
                startTimeStr = hour + ":30";
            } else if (minute > 30 && minute < 45) {
                startTimeStr = hour + ":45";
            } else if (minute > 45) {
                if (hour < 23) {
                    startTimeStr = hour + 1 + ":00";
                } else {
                    startTimeStr = hour + ":45";
                }
            }
        }

        return startTimeStr;
    }
    /**
     * 将时间向前调整到最近的刻钟
     */
    @NotNull
    private String floorToQuarterHour(String endTimeStr) {
        // Rounds down to the previous quarter hour: "18:50" becomes "18:45" and "09:05" becomes
        // "9:00". A string without exactly one colon is returned as it is.
        String[] parts = endTimeStr.split(":");
        if (parts.length == 2) {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            if (minute == 0 || minute == 15 || minute == 30 || minute == 45) {
                return endTimeStr;
            }

            if (minute > 0 && minute < 15) {
                endTimeStr = hour + ":00";
            } else if (minute > 15 && minute < 30) {
                endTimeStr = hour + ":15";
            } else if (minute > 30 && minute < 45) {
                endTimeStr = hour + ":30";
            } else if (minute > 45) {
                endTimeStr = hour + ":45";
            }
        }

        return endTimeStr;
    }
    /**
     * 计算看板的开始时间与结束时间
     * */
    private Pair<Long, Long> computeBoardRange(Pair<String, String> businessHours, String selectDate,
                                               List<PatientOrderBean> patientOrders, List<ScheduleInfoRespBean> scheduleInfos) throws ParseException {
        // The day's limits, 00:00 to 23:59, cap the range; the business-hours bounds give the
        // smallest range shown.
        long todayMin = dateTimeFormat.parse(selectDate + " 00:00").getTime();
        long todayMax = dateTimeFormat.parse(selectDate + " 23:59").getTime();
        long minTime = dateTimeFormat.parse(selectDate + " " + businessHours.first).getTime();
        long maxTime = dateTimeFormat.parse(selectDate + " " + businessHours.second).getTime();

        Pair<Long, Long> pair = computeTimeRange(patientOrders, scheduleInfos);
        Long start = pair.first;
        Long end = pair.second;

        // The start is the earlier of the data start and the business start, but never before
        // midnight. With business hours from 9:00 and the first appointment at 8:20, the start is
        // 8:20, which alignStartTime turns into 8:15 when minorUnit is 15.
        if (start < 0) {
            start = minTime;
        } else {
            if (start < todayMin) {
                start = todayMin;
            } else if (start > minTime) {
                start = minTime;
            }
        }

        // The end is the later of the data end and the business end, capped at 23:59; with
        // business hours ending 18:00 and the last item ending 19:10, the end is 19:10. A negative
        // value means there is no data, so the business end is used.
        if (end < 0) {
            end = maxTime;
        } else {
            if (end > todayMax) {
                end = todayMax;
            } else if (end < maxTime) {
                end = maxTime;
            }
        }

        // Only the start is aligned to the grid; the end stays as computed.
        start = alignStartTime(start);

        return new Pair<Long, Long>(start, end);
    }
    /**
     * 通过预约与日程计算最早开始时间与最晚结束时间
     * */
    private Pair<Long, Long> computeTimeRange(List<PatientOrderBean> patientOrders, List<ScheduleInfoRespBean> scheduleInfos) throws ParseException {
        //最早的预约时间
        long minTime=-1;
        //最晚的预约时间
        long maxTime=-1;

        // -1 means nothing has been seen yet. A time string that fails to parse throws
        // ParseException, which leaves handleBoardResponse before the board is redrawn.
        for(PatientOrderBean patientOrderBean : patientOrders) {
            List<PatientOrderBean.PatientOrderChildBean> childBeans = patientOrderBean.getOrderChildBeans();
            for (PatientOrderBean.PatientOrderChildBean childBean : childBeans) {
                long appointmentTime=dateTimeFormat.parse(childBean.getAppointmentTime()).getTime();
                long endTime=dateTimeFormat.parse(childBean.getEndTime()).getTime();

                if(minTime==-1){
                    minTime=appointmentTime;
                }else{
                    minTime=Math.min(appointmentTime,minTime);
                }

                if(maxTime==-1){
                    maxTime=endTime;
                }else{
                    maxTime=Math.max(endTime,maxTime);
                }
            }
        }
        // Schedules widen the same range as appointments, so a schedule outside business hours is
        // still visible.
        for(ScheduleInfoRespBean scheduleInfoRespBean : scheduleInfos) {
            long dailyStartTime = dateTimeFormat.parse(scheduleInfoRespBean.getDailyStartTime()).getTime();
            long dailyEndTime = dateTimeFormat.parse(scheduleInfoRespBean.getDailyEndTime()).getTime();

            if(minTime==-1){
                minTime=dailyStartTime;
            }else{
                minTime=Math.min(dailyStartTime,minTime);
            }

            if(maxTime==-1){
                maxTime=dailyEndTime;
            }else{
                maxTime=Math.max(dailyEndTime,maxTime);
            }
        }
        return new Pair<Long, Long>(minTime,maxTime);
    }


    /*****************************************************构造传输数据*****************************************************/
    /**
     * 组装预约列表请求
     * */
    private RequestBody buildWorkBenchRequest() {
        // Asks for appointments across the whole selected day, from 00:00:00 to 23:59:59.
        OrderWorkBenchReqBean workBenchReqBean = new OrderWorkBenchReqBean();
        String dateTimeStr = dateFormat.format(new Date(selectedDate));

        workBenchReqBean.setStartTime(dateTimeStr + " 00:00:00");
        workBenchReqBean.setEndTime(dateTimeStr + " 23:59:59");

        // The filter ids mean different things per board type. Types 1 and 2 send them as integer
        // doctor ids, type 3 as consulting room ids, and type 4 as department ids. Any other type
        // sends no board position.
        switch (boardType) {
            case "1":
                workBenchReqBean.setBoardPosition(Integer.parseInt("1"));
                workBenchReqBean.setDoctorIds(doctorIds.stream().map(Integer::parseInt).collect(Collectors.toList()));
                break;
            case "2":
                workBenchReqBean.setBoardPosition(Integer.parseInt("2"));
                workBenchReqBean.setDoctorIds(doctorIds.stream().map(Integer::parseInt).collect(Collectors.toList()));
                break;
            case "3":
                workBenchReqBean.setBoardPosition(Integer.parseInt("3"));
                workBenchReqBean.setConsultingRoomIds(doctorIds);
                break;
            case "4":
                workBenchReqBean.setBoardPosition(Integer.parseInt("4"));
                workBenchReqBean.setDepartmentIds(doctorIds);
                break;
            default:
                break;
        }

        // An empty status filter leaves the field unset; statuses [1, 3] are sent as ["1", "3"].
        if (!ListUtils.isEmpty(appointmentStatuses)) {
            List<String> appointmentStatusStrs = new ArrayList<>();
            for (int i = 0; i < appointmentStatuses.size(); i++) {
                appointmentStatusStrs.add(String.valueOf(appointmentStatuses.get(i)));
            }

            workBenchReqBean.setAppointmentStatus(appointmentStatusStrs);
        }

        workBenchReqBean.setCorpId(clinicId);

        BaseReqBean reqBean = new BaseReqBean(workBenchReqBean);

        return RequestBody.Companion.create(new Gson().toJson(reqBean), MediaType.Companion.parse("application/json; " +
                "charset=utf-8"));
    }
    /**
     * 更新当前账号对应的看板模式
     * */
    private void updateBoardType() {
        // The user gets board type 2 when CODE_2 is their only position, and type 1 otherwise.
        if(PositionMatcher.isSolePosition(PositionMatcher.CODE_2, UserInfoManager.getInstance().getPositionCodes())) {
            boardType = "2";
        }else {
            boardType = "1";
        }
    }
    /**
     * 合并预约与日程数据
     */
    private List<PatientOrderBean> mergePatientOrders(List<PatientOrderBean> patientOrderBeans,
                                                                                  List<ScheduleInfoRespBean> scheduleBeans) {
        // Flattens every doctor's children into one list and copies each parent's doctorName onto
        // its children. The result always holds exactly one bean, even for empty input: two
        // doctors with 2 and 3 children give one bean with 5 children plus all schedules.
        List<PatientOrderBean> mergeBeans = new ArrayList<>();
        List<PatientOrderBean.PatientOrderChildBean> childBeans = new ArrayList<>();

        for (PatientOrderBean orderBean : patientOrderBeans) {
            List<PatientOrderBean.PatientOrderChildBean> childOrderBeans = orderBean.getOrderChildBeans();

            if (!ListUtils.isEmpty(childOrderBeans)) {
                for (PatientOrderBean.PatientOrderChildBean childBean : childOrderBeans) {
                    childBean.setDoctorName(orderBean.getDoctorName());
                }
                childBeans.addAll(childOrderBeans);
            }
        }
        PatientOrderBean patientOrderBean = new PatientOrderBean();
        patientOrderBean.setOrderChildBeans(childBeans);
        patientOrderBean.setScheduleInfoRespBeans(scheduleBeans);
        mergeBeans.add(patientOrderBean);

        return mergeBeans;
    }
    /**
     * 取消预约短信：患者、医生与原预约时间
     */
    private SendOrderSmsReqBean cancelSmsOf(PatientOrderBean.PatientOrderChildBean origin) {
        // Fills the SMS bean from the appointment being cancelled; cancelAppointmentResult later
        // sets its type and confirmMYSign.
        SendOrderSmsReqBean reqBean = new SendOrderSmsReqBean();
        reqBean.setPatientId(origin.getPatientId());
        reqBean.setPatientName(origin.getPatientName());
        reqBean.setDoctorIdSts(String.valueOf(origin.getDoctorId()));
        reqBean.setDoctorName(origin.getDoctorName());
        reqBean.setAppointmentTime(origin.getAppointmentTime());
        reqBean.setDuration(origin.getDuration());
        reqBean.setMedicalRecordNo(origin.getMedicalRecordNo());
        return reqBean;
    }
    /**
     * 获取预约项目Id
     */
    private String[] projectIdsOf(PatientOrderBean.PatientOrderChildBean origin) {
        // Returns null rather than an empty array when there are no projects, so updateAppointment
        // leaves projectIds unset.
        List<PatientOrderBean.PatientOrderChildBean.ProjectsDTO> projects = origin.getProjects();
        ArrayList<String> projectIds = new ArrayList<>();
        if (!ListUtils.isEmpty(projects)) {
            for (PatientOrderBean.PatientOrderChildBean.ProjectsDTO project : projects) {
                projectIds.add(project.getId());
            }

            return projectIds.toArray(new String[0]);
        }
        return null;
    }

    /*****************************************************数据处理回调*****************************************************/
    /**
     * 取消预约对话框确认回调
     * */
    private Unit onCancelConfirmed(String id, String patientId, int type, SendOrderSmsReqBean reqBean,
                                   String reason, Boolean needSendSms) {
        // Adapts the dialog's Kotlin callback, whose Unit result is returned as null.
        cancelOrder(id, patientId, reason, needSendSms, type, reqBean);
        return null;
    }
    /**
     * 更改门诊配置
     * */
    private Unit onClinicSelected(Runnable action, Integer selectedClinicId, String clinicName) {
        // Stores the choice in ClinicSelectionHolder as well as in clinicId, so later
        // refreshClinicData calls reuse it without asking again.
        clinicId = selectedClinicId;
        ClinicSelectionHolder.Selection selection = ClinicSelectionHolder.INSTANCE;
        selection.setClinicId(selectedClinicId);
        selection.setClinicName(clinicName);
        binding.clinicInNodeText.setText(clinicName);

        action.run();
        return null;
    }
    /**
     * 点击门诊名称重新选择门诊
     * */
    private void onRetryClick(View v) {
        // Tapping the clinic label always reopens the chooser and reloads after a pick.
        showClinicChooser(this::requestOrderData);
    }

    /**
     * 筛选条件变化处理
     */
    private void onFilterApplied(List<String> doctorIds, List<Integer> appointmentStatuses, String boardType) {
        // Stores the lists as given and reloads right away. The icon is highlighted whenever any
        // doctor or status filter is set; boardType does not affect it.
        this.doctorIds = doctorIds;
        this.appointmentStatuses = appointmentStatuses;
        this.boardType = boardType;
        refreshClinicData();

        boolean isClear = doctorIds.isEmpty() && appointmentStatuses.isEmpty();
        binding.plusOrderIv.setImageResource(isClear ?
                R.drawable.svg_clinic_scheduling_staff_classification_filter :
                R.drawable.svg_clinic_scheduling_staff_classification_filter_primary
        );
    }

    /**
     * 删除日程回调
     * */
    private Unit onDeleteSchedule(ScheduleInfoRespBean bean) {
        // Deletes at once; the details dialog's delete action is the confirmation.
        deleteSchedule(bean);
        return null;
    }

    /**
     * 编辑日程回调
     * */
    private Unit onEditSchedule(ScheduleInfoRespBean bean) {
        // Passes minorUnit so the edit screen uses the board's current slot size.
        NewScheduleActivity.startForEdit(getContext(), minorUnit, clinicId, bean);
        return null;
    }

    /**
     * 新建预约
     * */
    private void onNewOrderClick(View v) {
        // Closes the popup before opening the new-appointment screen.
        popupWindow.dismiss();
        NewOrderActivity.startForNewOrder(getContext());
    }

    /**
     * 新建日程
     * */
    private void onNewScheduleClick(View v) {
        // Creates a schedule for the current clinic with the board's slot size.
        popupWindow.dismiss();
        NewScheduleActivity.start(getContext(), minorUnit, clinicId);
    }
    /**
     * 确认拖拽预约回调处理
     */
    private void confirmAppointmentDrop(BaseSchedulingBean config, int newTime, SchedulingParentView parentView) {
        // action, named newTime here, is passed to buildAppointmentInfo. A null result puts the
        // item back without asking. The dialog cannot be cancelled, so either a revert or an
        // update always follows.
        PatientOrderBean.PatientOrderChildBean origin = (PatientOrderBean.PatientOrderChildBean) config;

        SchedulingParentView.AppointmentInfo dropInfo = parentView.buildAppointmentInfo(origin, newTime);
        if (dropInfo == null) {
            revertDragState(config);
            return;
        }
        new CommonTipDialog.TipBuilder()
                .setContent("确认修改预约时间？")
                .setCancelable(false)
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        revertDragState(config);
                    }

                    @Override
                    public void onAgree() {
                        updateAppointment(origin, dropInfo);
                    }
                }).create(getContext()).show();
    }

    /**
     * 确认修改日程回调
     */
    private void confirmScheduleDrop(BaseSchedulingBean config, int newTime, SchedulingParentView parentView) {
        // Same flow for schedules: a null TimeRange reverts, and agreeing calls updateSchedule,
        // which restores the old times if the server rejects them.
        ScheduleInfoRespBean scheduleInfoRespBean = (ScheduleInfoRespBean) config;

        SchedulingParentView.TimeRange dropInfo = parentView.buildTimeRange(scheduleInfoRespBean, newTime);
        if (dropInfo == null) {
            revertDragState(config);
            return;
        }
        new CommonTipDialog.TipBuilder()
                .setContent("确认修改日程时间？")
                .setCancelable(false)
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        revertDragState(config);
                    }

                    @Override
                    public void onAgree() {
                        updateSchedule(scheduleInfoRespBean, dropInfo);
                    }
                }).create(getContext()).show();
    }
    /**
     * 重置拖拽预约或修改排班状态
     */
    private void revertDragState(BaseSchedulingBean bean) {
        // Makes the item visible again and redraws, which undoes the drag view on the board.
        bean.setHideViewWhenDrag(false);
        orderAdapter.reset();
    }
    /**
     * 验证预约人员是否符合预约条件
     * @param patientId 预约人员Id
     * @param action 预约跳转动作
     * */
    private void verifyPatientAccess(String patientId, final Runnable action) {
        // Checks the patient on the server before opening details; a network error still runs the
        // action, so only a server answer can block it.
        BaseReqBean<String> reqBean = new BaseReqBean<>(patientId);
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .checkPatientDelStatus(reqBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> runIfAllowed(action, rsp), throwable -> runOnError(action, throwable));
        compositeDisposable.add(disposable);
    }

    private static void runIfAllowed(Runnable action, RestHttpRsp rspBean) throws Exception {
        // Code 10001 shows the server's message and blocks the action; any other code, even a
        // failure, runs it.
        if (rspBean.getCode() == 10001) {
            ToastUtils.showPureTextToast(rspBean.getMsg());
        } else {
            action.run();
        }
    }

    private static void runOnError(Runnable action, Throwable throwable) throws Exception {
        action.run();
    }

    /**
     * 更新门诊状态
     * */
    private void updateClinicLabel() {
        // The label is shown only for multi-clinic users, yet its click listener is set in every
        // case.
        if (UserInfoManager.getInstance().isMultiClinic()) {
            binding.clinicInNodeText.setVisibility(View.VISIBLE);
            binding.clinicInNodeText.setText(ClinicSelectionHolder.INSTANCE.getClinicName());
        } else {
            binding.clinicInNodeText.setVisibility(View.GONE);
        }
        binding.clinicInNodeText.setOnClickListener(this::onRetryClick);
    }
    /**
     * 刷新本地诊所数据信息
     * */
    private void refreshClinicData() {
        // Multi-clinic users reuse a stored clinic when there is one. Otherwise the chooser opens
        // now, or is deferred through pendingRefresh while the fragment is hidden. Single-clinic
        // users always load their own corpId.
        if (UserInfoManager.getInstance().isMultiClinic()) {
            ClinicSelectionHolder.Selection selection = ClinicSelectionHolder.INSTANCE;
            int clinicLocalId = selection.getClinicId();
            if (clinicLocalId != -1) {
                clinicId = clinicLocalId;
                binding.clinicInNodeText.setText(selection.getClinicName());
                requestOrderData();
            } else {
                if (hidden) {
                    pendingRefresh = true;
                } else {
                    showClinicChooser(this::requestOrderData);
                }
            }
        } else {
            Integer userClinicId = UserInfoManager.getInstance().getCorpId();
            // Without a corpId on the user, nothing is requested.
            if (userClinicId == null) return;

            // A single-clinic load clears any deferred chooser, since no choice is needed, and
            // records the clinic in ClinicSelectionHolder.
            pendingRefresh = false;
            clinicId = userClinicId;
            ClinicSelectionHolder.Selection selection = ClinicSelectionHolder.INSTANCE;
            selection.setClinicId(userClinicId);
            selection.setClinicName(UserInfoManager.getInstance().getClinicName());
            requestOrderData();
        }
    }
}
