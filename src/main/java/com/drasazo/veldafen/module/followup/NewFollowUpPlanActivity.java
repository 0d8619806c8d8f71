/*
 * Builds follow-up plans for one patient as numbered rows and sends them all in one batch request.
 * The patient comes from the launching intent (type 1) or from PatientListActivity. Picking a
 * patient loads that patient's visit records, and the first record sets the registerId that every
 * plan carries. Doctor and follow-up staff lists load once at start and feed the pickers in each
 * row, and each choice is written into the matching NewFollowUpPlanBean in planList. Adding a row
 * or submitting needs a patient and a registerId, then stops at the first incomplete row. Requests
 * run on io threads and deliver on the main thread.
 */
package com.drasazo.veldafen.module.followup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasazo.veldafen.event.EventMessage;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.NewFollowUpPlanAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.FindListByConditionReqBean;
import com.drasazo.veldafen.bean.FindListByConditionRespBean;
import com.drasazo.veldafen.bean.NewFollowUpPlanBean;
import com.drasazo.veldafen.bean.NewFollowUpPlanReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.StaffInfoReqBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.databinding.ActivityNewFollowUpPlanBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.followup.ui.SeeDoctorTimeDialog;
import com.drasazo.veldafen.module.patient.PatientListActivity;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewFollowUpPlanActivity extends BaseCommonActivity<ActivityNewFollowUpPlanBinding, BaseViewModel> {

    /**
     * Request code for PatientListActivity; its result carries the chosen patient under
     * "patientInfo".
     */
    public static final int REQUEST_PATIENT_LIST = 1000;

    /**
     * Request code for the content editor; the text it returns under "extra" is appended to the
     * row at editingPosition.
     */
    public static final int REQUEST_CONTENT = 1001;

    /**
     * Register id of the chosen visit record, sent with every plan; it stays empty until a visit
     * record is loaded or picked, and while empty it blocks adding rows and submitting.
     */
    private String registerId;

    /**
     * Latest visit record request, kept so that choosing a new patient can cancel the previous
     * request before its response lands.
     */
    private Disposable visitRecordsDisposable;

    /**
     * Formats picked plan dates as year-month-day, the date part that submitPlans joins with a
     * time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    private NewFollowUpPlanAdapter planAdapter;

    private LinearLayoutManager layoutManager;

    private String lastStatusText;

    /**
     * Value of the "type" intent extra; 1 means the caller supplies the patient and it cannot be
     * changed here.
     */
    private int followUpType = 0;

    /**
     * Starts as an empty PatientInfo so the patient id checks can run before any patient is
     * chosen.
     */
    private PatientInfo patientInfo = new PatientInfo();

    // 计划数据集合
    private final List<NewFollowUpPlanBean> planList = new ArrayList<>();

    // 就诊记录数据集合
    private final List<FindListByConditionRespBean> visitTimeList = new ArrayList<>();

    // 医生数据集合
    private final List<StaffInfoRespBean> doctorList = new ArrayList<>();

    // 随访人员数据集合
    private final List<StaffInfoRespBean> memberList = new ArrayList<>();

    // 记录操作内容的位置
    private int editingPosition = -1;

    // 页面点击事件
    public final BindingCommand<View> clickCommand = new BindingCommand<>(this::onViewClick);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_follow_up_plan;
    }

    @Override
    protected void initImmersionBar() {
        // White status and navigation bars with dark status bar icons; keyboardEnable lets the bar
        // library adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_white, 0.0f)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }


    /**
     * 初始化工具栏
     */
    private void initToolBar() {
        ((ActivityNewFollowUpPlanBinding) binding).toolBar.setCommonToolBarClickListener(this::finish);
        // The toolbar's back action closes the screen without saving; the confirm text built here
        // sits at the toolbar's right end, vertically centred with a 16dp right margin, and
        // tapping it runs onSubmitClick.
        TextView confirmTv = new TextView(this);
        confirmTv.setText("确定");
        confirmTv.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        confirmTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.rightMargin = UiUtil.dpToPx(this, 16.0F);
        confirmTv.setLayoutParams(layoutParams);
        ((ActivityNewFollowUpPlanBinding) binding).toolBar.addRightView(confirmTv, this::onSubmitClick);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initToolBar();
        // 监听键盘弹起事件
        KeyboardUtils.registerKeyboardVisibilityListener(this, this::onKeyboardChanged);
        // With type 1 the passed patient is shown read-only and its visit records load right away;
        // otherwise the patient bar stays clickable and the user picks a patient through
        // onViewClick.
        if (getIntent() != null) {
            // 获取跳转来源
            followUpType = getIntent().getIntExtra("type", 0);
            if (getIntent().getParcelableExtra("patientInfo") != null) {
                // Only a non-null extra replaces the empty default patient.
                patientInfo = getIntent().getParcelableExtra("patientInfo");
            }
            // type 为 1 时患者已传入，无需选择患者
            if (followUpType == 1) {
                ((ActivityNewFollowUpPlanBinding) binding).patientInfo.bindPatientInfo(patientInfo, false, false);
                ((ActivityNewFollowUpPlanBinding) binding).patientInfo.setEnabled(false);
                loadVisitRecords();
            }
        }
        // Order matters: initRecyclerView creates planAdapter, which addPlan then notifies, so the
        // screen opens with one empty row named 计划1. The two staff lists then load in parallel.
        initRecyclerView();
        addPlan();
        loadDoctorList();
        loadMemberList();
    }

    /**
     * 初始化adapter
     */
    private void initRecyclerView() {
        // The adapter is given planList itself, so adds, removals and edits on planList appear
        // after the matching notify call. Clicks on a row's date, doctor, member, expand and
        // delete views go to onItemChildClick.
        planAdapter = new NewFollowUpPlanAdapter(R.layout.item_new_follow_up_plan_layout, planList);
        planAdapter.addChildClickViewIds(R.id.plan_date_bar, R.id.choose_doctor_bar,
                R.id.choose_member_bar, R.id.custom_edit_expand_tv, R.id.delete_plan_tv);
        planAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // Kept in a field so that rows can be looked up by position when their typed content is
        // read back.
        layoutManager = new LinearLayoutManager(this);
        ((ActivityNewFollowUpPlanBinding) binding).planList.setLayoutManager(layoutManager);
        ((ActivityNewFollowUpPlanBinding) binding).planList.setAdapter(planAdapter);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A patient result replaces the current patient, clears the bar's description, shows the
        // new patient and reloads visit records, which also resets the chosen visit.
        if (requestCode == REQUEST_PATIENT_LIST && data != null) {
            if (data.getParcelableExtra("patientInfo") != null) {
                patientInfo = data.getParcelableExtra("patientInfo");
                ((ActivityNewFollowUpPlanBinding) binding).patientInfo.setDescription("");
                ((ActivityNewFollowUpPlanBinding) binding).patientInfo.bindPatientInfoLegacy(patientInfo, true);
                loadVisitRecords();
            }
        } else if (requestCode == REQUEST_CONTENT && data != null){
            // editingPosition may no longer point at a row, for example after rows were deleted,
            // so values outside planList are dropped.
            if (editingPosition < 0 || editingPosition >= planList.size()){
                return;
            }
            // The text is appended through the row's on-screen CustomEditLayout. If that row is
            // not laid out, the view is null, nothing is appended and editingPosition stays set.
            View itemView = layoutManager.findViewByPosition(editingPosition);
            if (itemView != null){
                CustomEditLayout contentEl = itemView.findViewById(R.id.content_el);
                contentEl.appendText(data.getStringExtra("extra"));
                // Reads the merged text back from the editor so the bean holds what the row shows.
                planList.get(editingPosition).setPlanContent(contentEl.getContent());
                editingPosition = -1;
                KeyboardUtils.hideSoftInput(((ActivityNewFollowUpPlanBinding) binding).planList);
            }
        }
    }

    /**
     * 请求医生集合
     */
    public void loadDoctorList(){
        // Asks findStaffByCondition for staff of the user's clinic and corp with position id "1"
        // and department "-1"; loadMemberList sends the same request with position id "-1".
        StaffInfoReqBean findStaffInfoBean = new StaffInfoReqBean();
        findStaffInfoBean.setPositionId("1");
        findStaffInfoBean.setClinicId(UserInfoManager.getInstance().getClinicId());
        findStaffInfoBean.setCorpId(UserInfoManager.getInstance().getCorpId());
        findStaffInfoBean.setDepartmentId("-1");
        BaseReqBean<StaffInfoReqBean> baseReqBean = new BaseReqBean<>(findStaffInfoBean);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean),
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class).
                findStaffByCondition(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorListSuccess, this::onDoctorListError);
        compositeDisposable.add(disposable);
    }

    private void onDoctorListSuccess(RestHttpRsp<List<StaffInfoRespBean>> restHttpRsp) throws Exception {
        // Only a successful, non-empty response replaces doctorList. Failures and empty lists keep
        // the previous contents, which start empty and make the doctor picker show a toast instead
        // of opening.
        if (restHttpRsp.isSuccess()) {
            List<StaffInfoRespBean> data = restHttpRsp.getData();
            if (!ListUtils.isEmpty(data)){
                // Removes every entry whose enable status is not 1, working in place on the
                // response list; for example, statuses 1, 0, 1 leave two doctors.
                Iterator<StaffInfoRespBean> iterator = data.iterator();
                while (iterator.hasNext()) {
                    if (1 != iterator.next().getEnableStatus()){
                        iterator.remove();
                    }
                }
                doctorList.clear();
                doctorList.addAll(data);
            }
        }
    }

    private void onDoctorListError(Throwable throwable) throws Exception {
        // Errors are only logged, and the doctor list stays as it was.
        LogUtils.errorWithTag(tag, "getDoctorList error message = " + throwable.getMessage());
    }

    /**
     * 请求随访人员集合
     */
    private void loadMemberList(){
        StaffInfoReqBean findStaffInfoBean = new StaffInfoReqBean();
        findStaffInfoBean.setPositionId("-1");
        findStaffInfoBean.setClinicId(UserInfoManager.getInstance().getClinicId());
        findStaffInfoBean.setCorpId(UserInfoManager.getInstance().getCorpId());
        findStaffInfoBean.setDepartmentId("-1");
        BaseReqBean<StaffInfoReqBean> baseReqBean = new BaseReqBean<>(findStaffInfoBean);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean),
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class).
                findStaffByCondition(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMemberListSuccess, this::onMemberListError);
        compositeDisposable.add(disposable);
    }

    /**
     * Same filter as onDoctorListSuccess, applied to memberList: only entries with enable status 1
     * are kept, and only a successful non-empty response replaces the list.
     */
    private void onMemberListSuccess(RestHttpRsp<List<StaffInfoRespBean>> restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            List<StaffInfoRespBean> data = restHttpRsp.getData();
            if (!ListUtils.isEmpty(data)){
                Iterator<StaffInfoRespBean> iterator = data.iterator();
                while (iterator.hasNext()) {
                    if (1 != iterator.next().getEnableStatus()){
                        iterator.remove();
                    }
                }
                memberList.clear();
                memberList.addAll(data);
            }
        }
    }

    private void onMemberListError(Throwable throwable) throws Exception {
        // Only logged; if the list is still empty, the member picker then reports that there are
        // no follow-up staff.
        LogUtils.errorWithTag(tag, "getDoctorList error message = " + throwable.getMessage());
    }


    /**
     * 保存按钮点击事件
     */
    private void onSubmitClick(View view) {
        // 校验患者信息与就诊记录
        if (!validatePatientAndVisit()){
            return;
        }
        // Checks run in order: first the patient and registerId, then each row's date, doctor and
        // content. The first failure shows a toast, and a failing row is also scrolled into view,
        // so nothing is sent until every check passes.
        int index = findFirstInvalidPlan();
        // 校验不成功跳到对应位置
        if (index != -1){
            ((ActivityNewFollowUpPlanBinding) binding).planList.smoothScrollToPosition(index);
            return;
        }
        submitPlans();
    }

    /**
     * 键盘是否弹起，弹起时隐藏底部添加按钮，否则显示
     */
    private void onKeyboardChanged(boolean visible){
        // Hides the bottom add button while the keyboard is up; showing it again is posted to the
        // view's message queue, so it runs after the current keyboard event has been handled.
        if (visible){
            ((ActivityNewFollowUpPlanBinding) binding).planTv.setVisibility(View.GONE);
        } else {
            // 延迟显示
            ((ActivityNewFollowUpPlanBinding) binding).planTv.post(this::showLoadingPlanText);
        }
    }

    /**
     * Runs from the message posted in onKeyboardChanged.
     */
    private void showLoadingPlanText(){
        ((ActivityNewFollowUpPlanBinding) binding).planTv.setVisibility(View.VISIBLE);
    }

    /**
     * 跳到指定位置
     */
    private void scrollToPosition(int position){
        ((ActivityNewFollowUpPlanBinding) binding).planList.smoothScrollToPosition(position);
    }

    /**
     * 跳到最后位置
     */
    private void scrollToLast(){
        ((ActivityNewFollowUpPlanBinding) binding).planList.smoothScrollToPosition(planList.size() - 1);
    }

    /**
     * View点击监听
     */
    private void onViewClick(View textView) {
        // Receives clicks from the bound layout views: the patient bar opens PatientListActivity
        // for a result, the visit time bar opens the visit dialog, and the add button adds a row.
        switch (textView.getId()) {
            case R.id.activity_new_follow_up_plan_patient_info:
                startActivityForResult(new Intent(this, PatientListActivity.class), REQUEST_PATIENT_LIST);
                break;
            case R.id.see_doctor_time_bar:
                showVisitTimeDialog();
                // 先隐藏键盘，后续会显示添加按钮
                KeyboardUtils.hideSoftInput(((ActivityNewFollowUpPlanBinding) binding).planList);
                break;
            case R.id.add_plan_tv:
                // 校验患者信息与就诊记录
                if (!validatePatientAndVisit()){
                    return;
                }
                // 将最后一个可见item的计划内容输入框的内容保存到数据
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                View view = layoutManager.findViewByPosition(lastPosition);
                if (view != null) {
                    CustomEditLayout contentEl = view.findViewById(R.id.content_el);
                    planList.get(lastPosition).setPlanContent(contentEl.getContent());
                    // 隐藏键盘显示添加按钮
                    KeyboardUtils.hideSoftInput(((ActivityNewFollowUpPlanBinding) binding).planList);
                }
                // A new row is added only when every existing row is complete; otherwise the list
                // scrolls to the first incomplete row. Both scrolls are posted so they run after
                // the keyboard hide and the adapter update.
                int index = findFirstInvalidPlan();
                if (index != -1){
                    ((ActivityNewFollowUpPlanBinding) binding).planList.post(() -> scrollToPosition(index));
                } else {
                    addPlan();
                    ((ActivityNewFollowUpPlanBinding) binding).planList.post(this::scrollToLast);
                }
                break;
        }
    }

    /**
     * 新增一个计划
     */
    private void addPlan(){
        // Names the new row by its 1-based position, so with two rows present the third is named
        // 计划3, then redraws the whole list.
        NewFollowUpPlanBean bean = new NewFollowUpPlanBean();
        bean.setPlanName("计划" + (planList.size() + 1));
        planList.add(bean);
        planAdapter.notifyDataSetChanged();
    }

    /**
     * 随访计划item点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside planList, then sends each child view id to its picker, to the
        // content editor or to deletion. Every case except deleting the only row ends by hiding
        // the keyboard.
        if (position < 0 || position >= planList.size()){
            return;
        }
        switch (view.getId()) {
            case R.id.plan_date_bar:
                showDatePicker(view, planList.get(position));
                break;
            case R.id.choose_doctor_bar:
                showDoctorPicker(view, planList.get(position));
                break;
            case R.id.choose_member_bar:
                showMemberPicker(view, planList.get(position));
                break;
            case R.id.custom_edit_expand_tv:
                // Remembers which row opened the editor so that onActivityResult can put the
                // returned text back into it.
                editingPosition = position;
                startActivityForResult(new Intent(this, CommonNewFollowUpContentActivity.class), REQUEST_CONTENT);
                break;
            case R.id.delete_plan_tv:
                // After a removal, the remaining names are rewritten to match their new positions.
                // With rows 计划1 to 计划3 and index 0 deleted, the two rows left become 计划1 and 计划2,
                // and rows from index 0 onward are redrawn.
                planList.remove(position);
                planAdapter.notifyItemRemoved(position);
                // 删除后为空则新增一个计划，否则重新编号
                if (planList.size() == 0){
                    addPlan();
                    return;
                } else {
                    for (int i = 0; i < planList.size(); i++) {
                        planList.get(i).setPlanName("计划" + (i + 1));
                    }
                    planAdapter.notifyItemRangeChanged(position, planList.size() - position);
                }
                break;
        }
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(((ActivityNewFollowUpPlanBinding) binding).planList);
    }

    /**
     * 保存随访
     */
    private void submitPlans(){
        // Builds one request item per row, all sharing the patient id and registerId, and sends
        // them together through batchAddPlans. The loading dialog stays up until onSaveSuccess or
        // onSaveError hides it.
        showLoading("新增随访计划中,请稍等");
        List<NewFollowUpPlanReqBean> patientFollowUpPlanRequests = new ArrayList<>();
        NewFollowUpPlanReqBean reqBean;
        for (NewFollowUpPlanBean bean : planList) {
            reqBean = new NewFollowUpPlanReqBean();
            reqBean.setPatientId(patientInfo.getPatientId());
            reqBean.setRegisterId(registerId);
            String planTime = bean.getPlanTime();
            // A row without a time is given the end of the day, so a row dated D with no time is
            // sent as D, a space, then 23:59:59.
            if (TextUtils.isEmpty(planTime)){
                planTime = "23:59:59";
            }
            reqBean.setFollowUpTime(bean.getPlanDate() + " " + planTime);
            reqBean.setFollowUpDoctorId(bean.getPlanDoctorId());
            reqBean.setFollowUpPersonId(bean.getPlanMemberPersonId());
            reqBean.setPositionId(bean.getPlanMemberPersonPositionId());
            reqBean.setContent(bean.getPlanContent());
            reqBean.setBatchPlanType(bean.getBatchPlanType());
            reqBean.setTemporaryStorageStatus(bean.getTemporaryStorageStatus());
            reqBean.setSaveStatus(bean.getSaveStatus());
            patientFollowUpPlanRequests.add(reqBean);
        }
        BaseReqBean<List<NewFollowUpPlanReqBean>> reqBeanList = new BaseReqBean<>(patientFollowUpPlanRequests);
        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class).
                batchAddPlans(reqBeanList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveSuccess, this::onSaveError);
        compositeDisposable.add(disposable);
    }

    private void onSaveSuccess(RestHttpRsp<Object> restHttpRsp) throws Exception {
        hideLoading();
        // On success, both event messages are posted, RESULT_OK is set for the caller and the
        // screen closes. On a rejected response only a toast shows, and the rows stay so the user
        // can try again.
        if (restHttpRsp.isSuccess()) {
            ToastUtils.showPureTextToast("新增随访计划成功");
            EventMessage.post(1011);
            EventMessage.post(1026);
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showPureTextToast("新增随访计划失败");
        }
    }

    private void onSaveError(Throwable throwable) throws Exception {
        // Network failures hide the loading dialog and are only logged, with no message shown to
        // the user.
        hideLoading();
        LogUtils.errorWithTag(tag, "postNewPlan error message = " + throwable.getMessage());
    }

    /**
     * 请求就诊记录
     */
    private void loadVisitRecords(){
        // Disposes any earlier visit request so a late answer for a previous patient cannot
        // overwrite the new one.
        if (visitRecordsDisposable != null) {
            visitRecordsDisposable.dispose();
        }
        // 重置就诊时间与就诊记录id
        if (TextUtils.isEmpty(patientInfo.getPatientId())){
            return;
        }
        ((ActivityNewFollowUpPlanBinding) binding).chooseInfoBar.setChooseInfo("");
        visitTimeList.clear();
        registerId = "";
        BaseReqBean<FindListByConditionReqBean> baseReqBean = new BaseReqBean<>(new FindListByConditionReqBean(patientInfo.getPatientId()));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).
                searchReceptionTimes(baseReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFindListSuccess, this::onFindListError);
        // Kept in the field so the next call can cancel it, and added to compositeDisposable with
        // the other requests.
        visitRecordsDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    private void onFindListSuccess(RestHttpRsp<List<FindListByConditionRespBean>> restHttpRsp) throws Exception {
        // The first returned record becomes the default visit: its reception time is shown without
        // seconds (a time part of 09:30:00 shows as 09:30) and its registerId is stored. An empty
        // or failed response leaves no visit chosen.
        if (restHttpRsp.isSuccess()) {
            List<FindListByConditionRespBean> data = restHttpRsp.getData();
            if (!ListUtils.isEmpty(data)){
                visitTimeList.clear();
                visitTimeList.addAll(data);
                String date = "";
                FindListByConditionRespBean respBean = visitTimeList.get(0);
                date = respBean.getReceptionTime();
                ((ActivityNewFollowUpPlanBinding) binding).chooseInfoBar
                        .setChooseInfo(DateUtils.convertDateFormat(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                registerId = respBean.getRegisterId();
            }
        }
    }

    private void onFindListError(Throwable throwable) throws Exception {
        // Only logged, so registerId stays empty and adding or submitting then reports that there
        // is no visit record.
        LogUtils.errorWithTag(tag, "findListByCondition error message = " + throwable.getMessage());
    }


    /**
     * 随访日期选择器
     */
    private void showDatePicker(View view, NewFollowUpPlanBean bean) {
        // The picker shows year, month and day only, and its range starts at the current calendar
        // value. The choice goes to onPlanDateSelected together with the clicked bar and its bean.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> onPlanDateSelected(view, bean, date, v))
                .setRangDate(DateUtils.getCurrentCalendar(), null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    private void onPlanDateSelected(View view, NewFollowUpPlanBean bean, Date date, View view1){
        LogUtils.debugWithTag(tag, "mBirthDayPickerView date = " + date.getTime());
        String dateStr = dateFormat.format(date);
        // The bar text and the bean are updated together, and only when the clicked view is a
        // CommonChooseInfoBar.
        if (view instanceof CommonChooseInfoBar) {
            ((CommonChooseInfoBar) view).setChooseInfo(dateStr);
            bean.setPlanDate(dateStr);
        }
    }

    /**
     * 医生选择器
     */
    private void showDoctorPicker(View view, NewFollowUpPlanBean bean) {
        // If no enabled doctors have been loaded, a toast is shown instead of the picker;
        // otherwise the picker lists doctorList entries by their picker text.
        if (ListUtils.isEmpty(doctorList)) {
            ToastUtils.showPureTextToast("当前诊所暂无医生信息");
            return;
        }
        OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> onDoctorSelected(view, bean, options1, options2, options3, v))
                .applyDefaultStyle()
                .build();
        pvOptions.setPicker(doctorList);
        pvOptions.show();
    }

    private void onDoctorSelected(View view, NewFollowUpPlanBean bean, int options1, int options2, int options3, View v) {
        // options1 is the index picked in doctorList. The bean keeps the shown name, which
        // findFirstInvalidPlan checks, and the person id, which is what gets sent.
        StaffInfoRespBean staffInfoRespBean = doctorList.get(options1);
        if (view instanceof CommonChooseInfoBar) {
            ((CommonChooseInfoBar) view).setChooseInfo(staffInfoRespBean.getPickerViewText());
            bean.setPlanDoctorName(staffInfoRespBean.getPickerViewText());
            bean.setPlanDoctorId(staffInfoRespBean.getPersonId());
        }
    }

    /**
     * Requires a patient and at least one loaded visit record; the current bar text is passed to
     * the dialog along with the list.
     */
    private void showVisitTimeDialog(){
        if (TextUtils.isEmpty(patientInfo.getPatientId())){
            ToastUtils.showPureTextToast("请选择患者");
            return;
        }
        if (ListUtils.isEmpty(visitTimeList)) {
            ToastUtils.showPureTextToast("当前患者无就诊记录");
            return;
        }
        SeeDoctorTimeDialog timeDialog = new SeeDoctorTimeDialog(this);
        timeDialog.setListener(this::onVisitTimeSelected);
        String oldTime = ((ActivityNewFollowUpPlanBinding) binding).chooseInfoBar.getChooseInfo();
        timeDialog.showDoctorTimes(visitTimeList, oldTime);
    }

    private void onVisitTimeSelected(int position){
        // Out-of-range positions are ignored. A valid pick shows its time without seconds and
        // replaces registerId, the same way onFindListSuccess handles the first record.
        if (position >= 0 && position < visitTimeList.size()){
            FindListByConditionRespBean respBean = visitTimeList.get(position);
            ((ActivityNewFollowUpPlanBinding) binding).chooseInfoBar
                    .setChooseInfo(DateUtils.convertDateFormat(respBean.getReceptionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            registerId = respBean.getRegisterId();
        }
    }

    private void showMemberPicker(View view, NewFollowUpPlanBean bean) {
        // Same flow as showDoctorPicker, but over memberList.
        if (ListUtils.isEmpty(memberList)) {
            ToastUtils.showPureTextToast("当前诊所暂无随访人员信息");
            return;
        }
        OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> onMemberSelected(view, bean, options1, options2, options3, v))
                .applyDefaultStyle()
                .build();
        pvOptions.setPicker(memberList);
        pvOptions.show();
    }

    private void onMemberSelected(View view, NewFollowUpPlanBean bean, int options1, int options2, int options3, View v) {
        // Whichever entry is picked, the member's position id is stored as "-1", and submitPlans
        // sends it as positionId.
        StaffInfoRespBean staffInfoRespBean = memberList.get(options1);
        if (view instanceof CommonChooseInfoBar) {
            ((CommonChooseInfoBar) view).setChooseInfo(staffInfoRespBean.getPickerViewText());
            bean.setPlanMemberPersonName(staffInfoRespBean.getPickerViewText());
            bean.setPlanMemberPersonId(staffInfoRespBean.getPersonId());
            bean.setPlanMemberPersonPositionId("-1");
        }
    }

    /**
     * These checks gate both adding rows and submitting. An empty registerId means no visit record
     * was loaded or picked, and it is reported as having no visit record.
     */
    private boolean validatePatientAndVisit(){
        if (TextUtils.isEmpty(patientInfo.getPatientId())){
            ToastUtils.showPureTextToast("请选择患者");
            return false;
        }
        if (TextUtils.isEmpty(registerId)){
            ToastUtils.showPureTextToast("当前患者无就诊记录");
            return false;
        }
        return true;
    }

    private int findFirstInvalidPlan(){
        // Checks rows in order and, within a row, the date, then the doctor, then the content. The
        // first gap shows its toast and returns that row's index: if row 0 is complete and row 1
        // has no doctor, the result is 1. Returns -1 when every row is complete, including when
        // the list is empty.
        for (int i = 0; i < planList.size(); i++) {
            NewFollowUpPlanBean bean = planList.get(i);
            if (TextUtils.isEmpty(bean.getPlanDate())) {
                ToastUtils.showPureTextToast("请选择随访日期");
                return i;
            }
            if (TextUtils.isEmpty(bean.getPlanDoctorName())) {
                ToastUtils.showPureTextToast("请选择随访医生");
                return i;
            }
            if (TextUtils.isEmpty(bean.getPlanContent())) {
                ToastUtils.showPureTextToast("请输入随访内容");
                return i;
            }
        }
        return -1;
    }

}
