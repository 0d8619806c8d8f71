/*
 * Shows a top-anchored filter sheet with two wrapping chip lists, one of doctors and one of
 * appointment statuses, and reports the chosen filter to a listener. Callers pass the current
 * selection through showWithSelection. initView then binds the views and adapters and requests
 * both lists. Each response gets placeholder items prepended and is pre-checked from that
 * selection. Item clicks keep the "all" chip and the specific chips mutually exclusive, reset
 * re-checks only the "all" chips, and confirm turns the checked items into an id array and a value
 * list, where an empty result means "all".
 */
package com.drasazo.veldafen.module.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseDialogFragment;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.OrderFilterAdapter;
import com.drasazo.veldafen.adapter.OrderStatusAdapter;
import com.drasazo.veldafen.bean.AppointmentStatusRespBean;
import com.drasazo.veldafen.bean.StaffInfoReqBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.ApiService;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 顶部筛选弹框（按医生/预约状态筛选）
 * - 使用 Flexbox 多选列表（OrderFilterAdapter/OrderStatusAdapter）
 * - 支持“全部项”与“指定项”的互斥选择逻辑
 * - 通过回调向上层返回当前筛选结果
 */
public class OrderFilterDialog extends BaseDialogFragment {

    /**
     * 确认筛选回调。
     * selectedDoctorIds: 选中的医生 id 集合；selectedStatusValues: 选中的状态值集合。
     */
    public interface OnFilterConfirmListener {
        /**
         * selectedDoctorIds is empty when "all doctors" was checked and may contain
         * UNASSIGNED_DOCTOR_ID; selectedStatusValues is likewise empty when "all statuses" was
         * checked.
         */
        void onConfirm(int[] selectedDoctorIds, List<Integer> selectedStatusValues);
    }

    /**
     * Log tag shared by both load error handlers.
     */
    private static final String TAG = "ChooseDoctorDialog";

    /** 预约状态“全部”项标记 */
    public static final int ALL_STATUS_TAG = -1;
    /** 医生“全部”项标记 */
    public static final int ALL_DOCTOR_TAG = 1;
    /** “未指定医生”占位标记 */
    public static final int UNASSIGNED_DOCTOR_TAG = 2;
    /** “未指定医生”占位 id */
    public static final int UNASSIGNED_DOCTOR_ID = -1;

    RecyclerView doctorListView;
    RecyclerView statusListView;
    Button resetButton;
    Button confirmButton;

    private OnFilterConfirmListener confirmListener;

    private OrderFilterAdapter doctorAdapter;
    private OrderStatusAdapter statusAdapter;
    /**
     * 当前已选中的医生 ID 集合（值语义）。
     */
    private int[] selectedDoctorIds;
    /** 当前已选中的预约状态值集合。 */
    private List<Integer> selectedStatusValues;

    /**
     * These are the lists the adapters are built over in initDoctorList and initStatusList; they
     * are cleared and refilled rather than replaced, so the adapters always see the same list
     * objects.
     */
    private final List<StaffInfoRespBean> doctorItems = new ArrayList<>();
    private final List<AppointmentStatusRespBean> statusItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_doctor_layout;
    }

    public void setConfirmListener(OnFilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        doctorListView = rootView.findViewById(R.id.doctor_list_flex_layout);
        statusListView = rootView.findViewById(R.id.status_list_flex_layout);
        resetButton = rootView.findViewById(R.id.reset_doctor_btn);
        confirmButton = rootView.findViewById(R.id.choose_doctor_btn);
        // 初始化两个列表的布局与适配器并绑定交互
        initDoctorList();
        // Both lists and their adapters are set up before the two requests at the end, because the
        // response handlers fill the adapter lists and call notifyDataSetChanged on them.
        initStatusList();
        bindClickListeners();
        // 拉取远端数据（医生与状态）
        loadDoctors();
        loadStatuses();
    }

    /**
     * 对外提供显示与透传已选择数据的入口。
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showWithSelection(FragmentManager fragmentManager, String tag, int[] selectedDoctorIds,
                                  List<Integer> selectedStatusValues) {
        // Must be used before the dialog is shown: populateDoctorItems reads
        // selectedDoctorIds.length and populateStatusItems calls selectedStatusValues.size(), so
        // both need to be non-null, with an empty array or list meaning "all". The list reference
        // is stored as given.
        this.selectedDoctorIds = selectedDoctorIds;
        this.selectedStatusValues = selectedStatusValues;
        show(fragmentManager, tag);
    }

    /**
     * 更新“医生多选”选中状态。
     * - 勾选“全部医生”时，映射为空数组
     * - 否则收集被勾选的医生 id
     */
    private void updateSelectedDoctorIds(List<StaffInfoRespBean> items) {
        // Only called from onConfirmClick with the checked items. If the "all doctors" placeholder
        // is among them the result is an empty array; otherwise each checked item's person id is
        // copied in list order, e.g. checked [unassigned, doctor 7] gives {-1, 7}.
        List<Integer> selectedArr = new ArrayList<>();
        boolean hasAll = items.stream().anyMatch(item -> item.getDoctorTag() == ALL_DOCTOR_TAG);
        if (hasAll) {
            selectedDoctorIds = new int[0];
        } else {
            for (StaffInfoRespBean item : items) {
                selectedArr.add(item.getPersonId());
            }
            selectedDoctorIds = new int[selectedArr.size()];
            for (int i = 0; i < selectedArr.size(); i++) {
                selectedDoctorIds[i] = selectedArr.get(i);
            }
        }
    }

    /**
     * Same rule for statuses: a checked "all" item yields a new empty list. Otherwise the existing
     * list is cleared and refilled with each checked item's status value, so the list object
     * passed in through showWithSelection is modified in place and the caller holding it sees the
     * new contents.
     */
    private void updateSelectedStatusValues(List<AppointmentStatusRespBean> items) {
        boolean hasAll = items.stream().anyMatch(item -> item.getStatusTag() == ALL_STATUS_TAG);
        if (hasAll) {
            selectedStatusValues = new ArrayList<>();
        } else {
            selectedStatusValues.clear();
            for (AppointmentStatusRespBean item : items) {
                selectedStatusValues.add(item.getStatusValue());
            }
        }
    }

    /**
     * 初始化预约状态流式列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initStatusList() {
        // Row direction with wrapping lets status chips flow onto new lines instead of running off
        // the side.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
        layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        statusListView.setLayoutManager(layoutManager);
        statusAdapter = new OrderStatusAdapter(R.layout.item_choose_doctor, statusItems);
        statusAdapter.setOnItemClickListener(this::onStatusItemClick);
        statusListView.setAdapter(statusAdapter);
    }

    /**
     * 初始化医生流式列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initDoctorList() {
        // Same flex setup as the status list; the adapter wraps doctorItems, which stays empty
        // until populateDoctorItems fills it.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
        layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        doctorListView.setLayoutManager(layoutManager);
        doctorAdapter = new OrderFilterAdapter(R.layout.item_choose_doctor, doctorItems);
        doctorAdapter.setOnItemClickListener(this::onDoctorItemClick);
        doctorListView.setAdapter(doctorAdapter);
    }

    /**
     * 绑定“重置/确认”的交互。
     */
    @SuppressLint("NotifyDataSetChanged")
    private void bindClickListeners() {
        resetButton.setOnClickListener(this::onResetClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 加载医生列表。
     */
    @SuppressLint("CheckResult")
    private void loadDoctors() {
        // The request carries fixed position and department strings plus the logged-in user's
        // clinic id; the wrapped bean is serialized with Gson into a UTF-8 JSON body.
        StaffInfoReqBean staffReq = new StaffInfoReqBean();
        staffReq.setPositionId("1");
        staffReq.setClinicId(UserInfoManager.getInstance().getClinicId());
        staffReq.setDepartmentId("-1");
        BaseReqBean<StaffInfoReqBean> staffBean = new BaseReqBean<>(staffReq);
        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(staffBean),
                MediaType.parse("application/json; charset=utf-8")
        );
        // bindUntilEvent(DESTROY_VIEW) ends the subscription when the dialog's view is destroyed,
        // so a late response no longer reaches onDoctorsLoaded; the call runs on the io scheduler
        // and results arrive on the main thread because they update the adapters.
        RetrofitClient.getInstance().create(ApiService.class)
                .getDoctorList(requestBody)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorsLoaded, OrderFilterDialog::onDoctorsLoadError);
    }

    /**
     * 加载预约状态。
     */
    @SuppressLint("CheckResult")
    private void loadStatuses() {
        // Same threading as loadDoctors, but with no lifecycle binding on this subscription.
        RetrofitClient.getInstance().create(ApiService.class)
                .getAppointmentStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatusesLoaded, OrderFilterDialog::onStatusesLoadError);
    }

    /** 医生加载成功后的数据填充。 */
    private void onDoctorsLoaded(RestHttpRsp rsp) throws Exception {
        // A failed response or an empty data list leaves doctorItems as it was, so on first load
        // no doctor chips appear, not even the "all" placeholder. getData is cast unchecked to the
        // expected element type.
        if (rsp.isSuccess()) {
            List<StaffInfoRespBean> list = (List<StaffInfoRespBean>) rsp.getData();
            if (!ListUtils.isEmpty(list)) {
                populateDoctorItems(list);
            }
        }
    }

    /** 医生加载失败。 */
    private static void onDoctorsLoadError(Throwable e) throws Exception {
        // Errors are only logged; the doctor list keeps whatever it already held.
        LogUtils.debugWithTag(TAG, "getDoctorList error message = " + e.getMessage());
    }

    /** 预约状态加载成功后的数据填充。 */
    private void onStatusesLoaded(RestHttpRsp rsp) throws Exception {
        // Mirrors onDoctorsLoaded: only a successful, non-empty list replaces the status items.
        if (rsp.isSuccess()) {
            List<AppointmentStatusRespBean> list = (List<AppointmentStatusRespBean>) rsp.getData();
            if (!ListUtils.isEmpty(list)) {
                populateStatusItems(list);
            }
        }
    }

    /** 预约状态加载失败。 */
    private static void onStatusesLoadError(Throwable e) throws Exception {
        LogUtils.debugWithTag(TAG, "getAppointmentStatus error message = " + e.getMessage());
    }

    /** 医生列表项点击：处理“全部”与“指定”的互斥选择。 */
    private void onDoctorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside doctorItems before indexing.
        if (position < 0 || position >= doctorItems.size()) return;
        StaffInfoRespBean item = doctorItems.get(position);
        // Clicking "all" leaves it checked even if it already was, and unchecks every other
        // doctor, including the unassigned placeholder.
        if (item.getDoctorTag() == ALL_DOCTOR_TAG) {
            // 应用“全部医生”：同时清空其他选择
            item.setSelected(true);
            doctorItems.forEach(doctor -> {
                if (doctor.getDoctorTag() != ALL_DOCTOR_TAG) {
                    doctor.setSelected(false);
                }
            });
        } else {
            // 选择指定医生
            item.setSelected(!item.isSelected());
            // 取消“全部”的选中状态
            setAllDoctorsChecked(false);
            // 如果没有任何项被选中，则自动回落到“全部”
            boolean anyOther = doctorItems.stream().anyMatch(StaffInfoRespBean::isSelected);
            // Because "all" was just unchecked, anyMatch only sees specific doctors. If only
            // doctor 5 is checked and the user clicks it again, it becomes unchecked, nothing is
            // checked, and "all" is checked again.
            if (!anyOther) {
                setAllDoctorsChecked(true);
            }
        }
        // The whole list is refreshed because one click can change the check state of several
        // items.
        doctorAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same exclusive "all" versus specific rule as onDoctorItemClick to the status
     * list, including the fallback to "all" when the last specific status is unchecked.
     */
    private void onStatusItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position < statusItems.size()) {
            AppointmentStatusRespBean item = statusItems.get(position);
            if (item.getStatusTag() == ALL_STATUS_TAG) {
                // 应用“全部状态”
                item.setSelected(true);
                statusItems.forEach((status) -> {
                    if (status.getStatusTag() != ALL_STATUS_TAG) {
                        status.setSelected(false);
                    }
                });

            } else {
                item.setSelected(!item.isSelected());
                setAllStatusesChecked(false);
                boolean anyOther = statusItems.stream().anyMatch(AppointmentStatusRespBean::isSelected);
                if (!anyOther) {
                    setAllStatusesChecked(true);
                }
            }
            statusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置：默认选择“全部医生”和“全部状态”。
     */
    private void onResetClick(View v) {
        // Only changes check marks in memory; the listener is not called and selectedDoctorIds and
        // selectedStatusValues keep their values until confirm.
        for (StaffInfoRespBean doctotItem : doctorItems) {
            if (doctotItem.getDoctorTag() == ALL_DOCTOR_TAG) {
                doctotItem.setSelected(true);
            } else {
                doctotItem.setSelected(false);
            }
        }
        doctorAdapter.notifyDataSetChanged();

        for (AppointmentStatusRespBean statusItem : statusItems) {
            if (statusItem.getStatusTag() == ALL_STATUS_TAG) {
                statusItem.setSelected(true);
            } else {
                statusItem.setSelected(false);
            }
        }
        statusAdapter.notifyDataSetChanged();
    }

    /** 确认：收集两个维度的选择并回传。 */
    private void onConfirmClick(View v) {
        // Dismissing first does not affect the collection below, which reads only this instance's
        // item lists.
        dismiss();
        List<StaffInfoRespBean> selectedDoctors = new ArrayList<>();
        for (StaffInfoRespBean doctor : doctorItems) {
            if (doctor.isSelected()) {
                selectedDoctors.add(doctor);
            }
        }
        List<AppointmentStatusRespBean> selectedStatuses = new ArrayList<>();
        for (AppointmentStatusRespBean status : statusItems) {
            if (status.isSelected()) {
                selectedStatuses.add(status);
            }
        }
        // The selection fields are only recomputed when a listener is set; without one they keep
        // the values given to showWithSelection.
        if (confirmListener != null) {
            updateSelectedDoctorIds(selectedDoctors);
            updateSelectedStatusValues(selectedStatuses);
            confirmListener.onConfirm(selectedDoctorIds, selectedStatusValues);
        }
    }

    /** 使用接口返回的数据填充医生列表，并根据已选 id 还原勾选态，同时插入“全部医生/未指定医生”两个占位。 */
    @SuppressLint("NotifyDataSetChanged")
    private void populateDoctorItems(List<StaffInfoRespBean> items) {
        // Clearing first keeps a repeated load from duplicating items. The two placeholders are
        // inserted at the front of the response list itself, giving the order [all, unassigned,
        // doctors...].
        doctorItems.clear();
        StaffInfoRespBean doctorAll = new StaffInfoRespBean();
        doctorAll.setDoctorTag(ALL_DOCTOR_TAG);
        doctorAll.setPersonName("全部医生");
        StaffInfoRespBean doctorNone = new StaffInfoRespBean();
        doctorNone.setDoctorTag(UNASSIGNED_DOCTOR_TAG);
        doctorNone.setPersonId(-1);
        doctorNone.setPersonName("未指定医生");
        items.add(0, doctorNone);
        items.add(0, doctorAll);
        // Restores check marks: an empty array checks "all"; otherwise every item whose non-null
        // person id equals a selected id is checked, and items without a person id are skipped.
        // E.g. {-1, 5} checks the unassigned placeholder and doctor 5.
        if (selectedDoctorIds.length == 0) {
            doctorAll.setSelected(true);
        } else {
            for (int doctorId : selectedDoctorIds) {
                for (StaffInfoRespBean item : items) {
                    if (item.getPersonId() != null && item.getPersonId() == doctorId) {
                        item.setSelected(true);
                    }
                }
            }
        }
        doctorItems.addAll(items);
        doctorAdapter.notifyDataSetChanged();
    }

    /** 使用接口返回的数据填充预约状态列表，并根据已选值还原勾选态，插入“全部预约”占位。 */
    @SuppressLint("NotifyDataSetChanged")
    private void populateStatusItems(List<AppointmentStatusRespBean> items) {
        // Only the "all statuses" placeholder is added, at index 0 of the response list. Restoring
        // compares each selected value with equals, so a selected value with no matching status
        // checks nothing, and if none match, no chip starts checked.
        statusItems.clear();
        AppointmentStatusRespBean statusAll = new AppointmentStatusRespBean();
        statusAll.setStatusName("全部预约");
        statusAll.setStatusTag(ALL_STATUS_TAG);
        items.add(0, statusAll);
        if (selectedStatusValues.size() == 0) {
            statusAll.setSelected(true);
        } else {
            for (Integer selectedStatusValue : selectedStatusValues) {
                for (AppointmentStatusRespBean item : items) {
                    if (selectedStatusValue.equals(item.getStatusValue())) {
                        item.setSelected(true);
                    }
                }
            }
        }
        statusItems.addAll(items);
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * 将医生“全部”设置为 selected 或 unselected
     */
    private void setAllDoctorsChecked(boolean checked) {
        // Stops at the first "all" item; populateDoctorItems adds exactly one.
        for (StaffInfoRespBean doctor : doctorItems) {
            if (doctor.getDoctorTag() == ALL_DOCTOR_TAG) {
                doctor.setSelected(checked);
                break;
            }
        }
    }

    /**
     * 将状态“全部”设置为 selected 或 unselected
     */
    private void setAllStatusesChecked(boolean checked) {
        // Stops at the first "all" item; populateStatusItems adds exactly one.
        for (AppointmentStatusRespBean status : statusItems) {
            if (status.getStatusTag() == ALL_STATUS_TAG) {
                status.setSelected(checked);
                break;
            }
        }
    }

    /**
     * White status and navigation bars with dark status icons, fitted to the system windows.
     */
    @Override
    protected void initImmersionBar() {
        // 沉浸式状态栏设置
        ImmersionBar.with(this)
                .navigationBarColor(R.color.global_white)
                .statusBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onStart() {
        // window comes from the base class and is configured after super.onStart: anchored to the
        // top, full width, content height, with the top slide animation.
        super.onStart();
        // 顶部弹出，设置动画与宽高
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopAnimation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
