/*
 * A top-anchored dialog that lets the user filter orders by one grouping (doctor, consultant,
 * consulting room or department) and by appointment status, then reports the choice to a listener.
 * showWithSelection stores the earlier selection and the corp id before showing. initView then
 * checks the matching radio button, whose listener sets currentType, changes the heading and
 * fetches that grouping's options, while the status list is fetched once. Responses arrive on the
 * main thread, get synthetic "all" entries (and for most groupings an "unspecified" entry) at the
 * front, and replace typeItems or statusItems, the lists the two adapters display. Clicks keep
 * each "all" entry exclusive with specific entries, and confirm dismisses and passes ids, status
 * values and the grouping, where an empty list means no restriction.
 */
package com.drasazo.veldafen.module.order.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseDialogFragment;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.OrderFilterAdapter;
import com.drasazo.veldafen.adapter.OrderStatusAdapter;
import com.drasazo.veldafen.bean.AppointmentStatusRespBean;
import com.drasazo.veldafen.bean.DoctorOfficeRespBean;
import com.drasazo.veldafen.bean.DoctorRoomRespBean;
import com.drasazo.veldafen.bean.OrderFilterTypeBean;
import com.drasazo.veldafen.bean.StaffInfoReqBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.databinding.DialogOrderFilterLayoutBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.FixedLinesFlexboxLayoutManager;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderFilterDialog extends BaseDialogFragment<DialogOrderFilterLayoutBinding> {

    /**
     * Tag used by every network error handler below.
     */
    private static final String LOG_TAG = "ChooseDoctorDialog";

    /**
     * Grouping codes passed in through showWithSelection and handed back to the listener as
     * markerType; initView's switch maps each code to a radio button.
     */
    public static final String TYPE_DOCTOR = "1";

    public static final String TYPE_CONSULTANT = "2";

    public static final String TYPE_DOCTOR_ROOM = "3";

    public static final String TYPE_DEPARTMENT = "4";

    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterMarker {
    }

    public static final int UNSPECIFIED_VALUE = -1;
    /**
     * Id of the synthetic "unspecified" entry in the doctor, room and department lists, so a
     * confirmed selection that includes it sends "-1" to the listener.
     */
    public static final String UNSPECIFIED_ID = "-1";

    /**
     * Receives ids of the chosen grouping entries and chosen status values; an empty list means
     * the "all" entry was selected.
     */
    public interface OnFilterConfirmListener {
        void onConfirm(List<String> selectedTypeIds, List<Integer> selectedTypeValues, String markerType);
    }

    /**
     * Set in showWithSelection and sent with the department, room and staff requests; the status
     * request does not use it.
     */
    private int corpId;
    /**
     * Each response handler compares against this, so a list that arrives after the user has
     * switched grouping is dropped instead of replacing the visible one.
     */
    private String currentType = TYPE_DOCTOR;
    private OrderFilterAdapter doctorAdapter;
    /**
     * Applied only while the visible grouping equals initialType, because ids from one grouping
     * have no meaning in another.
     */
    private final List<String> preselectedIds = new ArrayList<>();
    /**
     * Backing list of doctorAdapter; loaders clear and refill this same instance, and clicks
     * change its selection flags in place.
     */
    private final List<OrderFilterTypeBean> typeItems = new ArrayList<>();
    private final List<Integer> preselectedStatusValues = new ArrayList<>();
    /**
     * Backing list of statusAdapter, filled the same way as typeItems.
     */
    private final List<AppointmentStatusRespBean> statusItems = new ArrayList<>();
    private OnFilterConfirmListener selectionListener;
    private FixedLinesFlexboxLayoutManager doctorLayoutManager;
    private OrderStatusAdapter statusAdapter;
    /**
     * Must be set through showWithSelection before the view is built: initView switches on it, and
     * a null String in a switch throws NullPointerException.
     */
    private String initialType;
    private FixedLinesFlexboxLayoutManager statusLayoutManager;

    /**
     * Tag 1 marks the "all" entry. Example: with "all" selected, tapping doctor A selects A and
     * clears "all"; tapping A again leaves nothing selected, so "all" is selected again.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int durationPosition) {
        // Drops positions outside the list, for example a tap delivered just after the list was
        // replaced.
        if (durationPosition < 0 || durationPosition >= typeItems.size()) return;
        OrderFilterTypeBean item = typeItems.get(durationPosition);

        if (item.getTag() == 1) {
            typeItems.forEach(OrderFilterDialog::selectOnlyAllTypes);
        } else {
            item.setSelected(!item.isSelected());
            setAllTypesSelected(false);

            // The "all" entry was cleared on the line above, so this is true only when no entry at
            // all remains selected.
            if (typeItems.stream().noneMatch(OrderFilterTypeBean::isSelected)) {
                setAllTypesSelected(true);
            }
        }
        // Several items can change in one tap, so the whole list is rebound.
        doctorAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same rules as onTypeItemClick to the status list, where status tag -1 marks the
     * "all" entry.
     */
    private void onStatusItemClick(BaseQuickAdapter adapter, View view, int durationPosition) {
        if (durationPosition < 0 || durationPosition >= statusItems.size()) return;

        AppointmentStatusRespBean pickedAppoint = statusItems.get(durationPosition);

        if (pickedAppoint.getStatusTag() == -1) {
            for (AppointmentStatusRespBean time : statusItems) {
                time.setSelected(time.getStatusTag() == -1);
            }
        } else {
            pickedAppoint.setSelected(!pickedAppoint.isSelected());
            setAllStatusSelected(false);

            // Checks every item, including the "all" entry cleared above, so it stays true only
            // when nothing is selected.
            boolean allElseDeselected = true;
            for (AppointmentStatusRespBean other : statusItems) {
                if (other.isSelected()) {
                    allElseDeselected = false;
                    break;
                }
            }
            if (allElseDeselected) setAllStatusSelected(true);
        }
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * Each branch sets currentType before starting the fetch, so the matching response handler
     * accepts the result. Also runs when initView checks a button in code.
     */
    private void onOrderTypeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.order_for_doctor_rb) {
            currentType = TYPE_DOCTOR;
            binding.choosePositionTv.setText("选择医生");
            fetchStaffList(PositionMatcher.CODE_1);
        } else if (checkedId == R.id.order_for_consultant_rb) {
            currentType = TYPE_CONSULTANT;
            binding.choosePositionTv.setText("选择咨询师");
            fetchStaffList(PositionMatcher.CODE_2);
        } else if (checkedId == R.id.order_for_doctor_room_rb) {
            currentType = TYPE_DOCTOR_ROOM;
            binding.choosePositionTv.setText("选择诊室");
            fetchDoctorRooms();
        } else if (checkedId == R.id.order_for_department_rb) {
            currentType = TYPE_DEPARTMENT;
            binding.choosePositionTv.setText("选择科室");
            fetchDepartments();
        }
    }

    // Switches the list between showing all lines and only the first three
    private void onExpandToggle(View view) {
        // A null tag (never toggled) is treated as expanded, so the first tap collapses the list.
        Object viewTag = binding.expandDoctorIv.getTag();

        if (viewTag == null || TextUtils.equals("doctor_expend", (String) viewTag)) {
            binding.expandDoctorIv.setImageResource(R.drawable.svg_small_arrow_up);
            binding.expandDoctorIv.setTag("doctor_unExpend");
            // Three lines matches the threshold in updateExpandButton that decides whether the
            // toggle is shown at all.
            doctorLayoutManager.setMaxLines(3);
            doctorAdapter.notifyDataSetChanged();
        } else {
            binding.expandDoctorIv.setImageResource(R.mipmap.down_arrow_gray);
            binding.expandDoctorIv.setTag("doctor_expend");
            // -1 lifts the line limit, the same value initDoctorRecycler starts with.
            doctorLayoutManager.setMaxLines(-1);
            doctorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the flex lines from the last layout pass, so it only gives current numbers after the
     * new items are laid out; refreshExpandButton posts it for that reason. The toggle is shown
     * only for more than three lines.
     */
    private void updateExpandButton() {
        List<FlexLine> flexLines = doctorLayoutManager.getFlexLines();

        if (flexLines.size() > 3) {
            binding.expandDoctorIv.setVisibility(View.VISIBLE);
            binding.expandDoctorIv.setOnClickListener(this::onExpandToggle);
        } else {
            binding.expandDoctorIv.setVisibility(View.GONE);
        }
    }

    /**
     * True only for entries whose id was passed in with showWithSelection while the same grouping
     * is shown.
     */
    private boolean isPreselectedType(OrderFilterTypeBean flag) {
        return initialType.equals(currentType) && preselectedIds.contains(flag.getId());
    }

    private static void selectType(OrderFilterTypeBean flag) {
        flag.setSelected(true);
    }

    /**
     * Items without a status value, such as the synthetic "all" entry, never match.
     */
    private boolean isPreselectedStatus(AppointmentStatusRespBean item) {
        return item.getStatusValue() != null && preselectedStatusValues.contains(item.getStatusValue());
    }

    private static void selectStatus(AppointmentStatusRespBean pickedItem) {
        pickedItem.setSelected(true);
    }

    /**
     * Reset rule: only the "all" entry (tag 1) stays selected.
     */
    private static void applyAllTypeDefault(OrderFilterTypeBean flag) {
        flag.setSelected(flag.getTag() == 1);
    }

    /**
     * Reset rule for statuses: only the entry with tag -1 stays selected.
     */
    private static void applyAllStatusDefault(AppointmentStatusRespBean time) {
        time.setSelected(time.getStatusTag() == -1);
    }

    /**
     * Changes only the on-screen selection; the listener hears nothing until confirm.
     */
    private void onResetClick(View view) {
        typeItems.forEach(OrderFilterDialog::applyAllTypeDefault);
        doctorAdapter.notifyDataSetChanged();

        statusItems.forEach(OrderFilterDialog::applyAllStatusDefault);
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog is dismissed first, but the selection is read afterwards from the field lists.
     * Without a listener the selection is discarded.
     */
    private void onConfirmClick(View view) {
        dismiss();
        List<OrderFilterTypeBean> pickedFromType = typeItems.stream()
                .filter(OrderFilterTypeBean::isSelected)
                .collect(Collectors.toList());
        List<AppointmentStatusRespBean> pickedStatuses = statusItems.stream()
                .filter(AppointmentStatusRespBean::isSelected)
                .collect(Collectors.toList());

        if (selectionListener != null) {
            List<String> selectedTypeIds = collectSelectedTypeIds(pickedFromType);
            List<Integer> selectedTypeValues = collectSelectedStatusValues(pickedStatuses);
            selectionListener.onConfirm(selectedTypeIds, selectedTypeValues, currentType);
        }
    }

    /**
     * Changes only the first tag-1 entry, then stops; other entries keep their state.
     */
    private void setAllTypesSelected(boolean selected) {
        for (OrderFilterTypeBean filter : typeItems) {
            if (filter.getTag() == 1) {
                filter.setSelected(selected);
                return;
            }
        }
    }

    /**
     * Same as setAllTypesSelected for the status entry tagged -1.
     */
    private void setAllStatusSelected(boolean selected) {
        for (AppointmentStatusRespBean item : statusItems) {
            if (item.getStatusTag() == -1) {
                item.setSelected(selected);
                return;
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshExpandButton() {
        // Posting defers the check until after the RecyclerView has laid out the new data, so the
        // flex line count matches the new items.
        binding.doctorListFlexLayout.post(this::updateExpandButton);
    }

    /**
     * Without a matching earlier selection the first entry is selected, which every caller has
     * made the "all" entry. If none of the earlier ids appears in the new list, no entry starts
     * selected.
     */
    private void selectDefaultType(List<OrderFilterTypeBean> typeData) {
        if (!preselectedIds.isEmpty() && initialType.equals(currentType)) {
            typeData.stream()
                    .filter(this::isPreselectedType)
                    .forEach(OrderFilterDialog::selectType);
        } else {
            typeData.get(0).setSelected(true);
        }
    }

    /**
     * Earlier status values are applied whatever the grouping is; with none, only the synthetic
     * "all" entry is selected.
     */
    private void selectDefaultStatus(List<AppointmentStatusRespBean> statusData, AppointmentStatusRespBean defaultType) {
        if (preselectedStatusValues.isEmpty()) {
            defaultType.setSelected(true);
        } else {
            statusData.stream()
                    .filter(this::isPreselectedStatus)
                    .forEach(OrderFilterDialog::selectStatus);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindClickListeners() {
        binding.resetDoctorBtn.setOnClickListener(this::onResetClick);
        binding.chooseDoctorBtn.setOnClickListener(this::onConfirmClick);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showStatusOptions(List<AppointmentStatusRespBean> pickedTypes) {
        // The synthetic "all" status is inserted at index 0 of the list it receives, so that list
        // itself is changed.
        AppointmentStatusRespBean defaultType = new AppointmentStatusRespBean();
        defaultType.setStatusName("全部预约");
        defaultType.setStatusTag(-1);
        pickedTypes.add(0, defaultType);

        statusItems.clear();
        statusItems.addAll(pickedTypes);

        // Runs after statusItems is filled; it sets flags on the same objects, which are now in
        // statusItems.
        selectDefaultStatus(pickedTypes, defaultType);
        statusAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showDoctorOfficeOptions(List<DoctorOfficeRespBean> hospitalRooms) {
        // Flattened first, so nested departments appear as equal entries in one list.
        List<DoctorOfficeRespBean> allDepts = flattenOffices(hospitalRooms);

        OrderFilterTypeBean allItem = new OrderFilterTypeBean();
        allItem.setTag(1);
        allItem.setShowTypeName("全部科室");

        OrderFilterTypeBean unspecifiedItem = new OrderFilterTypeBean();
        unspecifiedItem.setTag(2);
        unspecifiedItem.setId(UNSPECIFIED_ID);
        unspecifiedItem.setShowTypeName("未指定科室");

        List<OrderFilterTypeBean> mappedItems = allDepts.stream()
                .map(OrderFilterDialog::officeToTypeBean)
                .collect(Collectors.toList());

        // Inserting "unspecified" at 0 and then "all" at 0 gives the order: all, unspecified, then
        // the departments.
        mappedItems.add(0, unspecifiedItem);
        mappedItems.add(0, allItem);

        // Refilled instead of replaced, because doctorAdapter holds this same list instance.
        OrderFilterDialog.this.typeItems.clear();
        OrderFilterDialog.this.typeItems.addAll(mappedItems);

        selectDefaultType(typeItems);
        doctorAdapter.notifyDataSetChanged();

        refreshExpandButton();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showDoctorRoomOptions(List<DoctorRoomRespBean> rooms) {
        OrderFilterTypeBean allItem = new OrderFilterTypeBean();
        allItem.setTag(1);
        allItem.setShowTypeName("全部诊室");

        OrderFilterTypeBean unspecifiedItem = new OrderFilterTypeBean();
        unspecifiedItem.setTag(2);
        unspecifiedItem.setId(UNSPECIFIED_ID);
        unspecifiedItem.setShowTypeName("未指定诊室");

        List<OrderFilterTypeBean> mappedItems = rooms.stream()
                .map(OrderFilterDialog::roomToTypeBean)
                .collect(Collectors.toList());

        // Same ordering as for departments: all, unspecified, then rooms.
        mappedItems.add(0, unspecifiedItem);
        mappedItems.add(0, allItem);

        OrderFilterDialog.this.typeItems.clear();
        OrderFilterDialog.this.typeItems.addAll(mappedItems);

        selectDefaultType(typeItems);
        doctorAdapter.notifyDataSetChanged();

        refreshExpandButton();
    }

    // An empty result means "all" is selected
    private List<String> collectSelectedTypeIds(List<OrderFilterTypeBean> selected) {
        // Example: selected [room id 7, unspecified] gives ["7", "-1"]; any selection that
        // contains the tag-1 entry gives [].
        boolean isAllSelected = false;
        for (OrderFilterTypeBean flag : selected) {
            if (flag.getTag() == 1) {
                isAllSelected = true;
                break;
            }
        }
        List<String> ids = new ArrayList<>();
        if (!isAllSelected) {
            for (OrderFilterTypeBean t : selected) ids.add(t.getId());
        }
        return ids;
    }

    // An empty result means "all" is selected
    private List<Integer> collectSelectedStatusValues(List<AppointmentStatusRespBean> selected) {
        // Example: selected statuses with values 2 and 5 give [2, 5]; a selection containing the
        // tag -1 entry gives [].
        boolean isAllSelected = false;
        for (AppointmentStatusRespBean sel : selected) {
            if (sel.getStatusTag() == -1) {
                isAllSelected = true;
                break;
            }
        }
        List<Integer> values = new ArrayList<>();
        if (!isAllSelected) {
            for (AppointmentStatusRespBean s : selected) values.add(s.getStatusValue());
        }
        return values;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showStaffOptions(List<StaffInfoRespBean> list) {
        // Doctors get both "all" and "unspecified" entries; consultants get only "all".
        if (TYPE_DOCTOR.equals(currentType)) {
            OrderFilterTypeBean allFlag = new OrderFilterTypeBean();
            allFlag.setTag(1);
            allFlag.setShowTypeName("全部医生");

            OrderFilterTypeBean unspecifiedStaffFlag = new OrderFilterTypeBean();
            unspecifiedStaffFlag.setTag(2);
            unspecifiedStaffFlag.setId(UNSPECIFIED_ID);
            unspecifiedStaffFlag.setShowTypeName("未指定医生");

            List<OrderFilterTypeBean> mappedFlags = list.stream()
                    .map(OrderFilterDialog::staffToTypeBean)
                    .collect(Collectors.toList());

            mappedFlags.add(0, unspecifiedStaffFlag);
            mappedFlags.add(0, allFlag);

            OrderFilterDialog.this.typeItems.clear();
            OrderFilterDialog.this.typeItems.addAll(mappedFlags);
        } else if (TYPE_CONSULTANT.equals(currentType)) {
            OrderFilterTypeBean allFlag = new OrderFilterTypeBean();
            allFlag.setTag(1);
            allFlag.setShowTypeName("全部咨询师");

            List<OrderFilterTypeBean> mappedFlags = list.stream()
                    .map(OrderFilterDialog::staffToConsultantBean)
                    .collect(Collectors.toList());

            mappedFlags.add(0, allFlag);

            OrderFilterDialog.this.typeItems.clear();
            OrderFilterDialog.this.typeItems.addAll(mappedFlags);
        } else {
            // Reached when currentType is room or department, which happens only if a staff
            // response arrives after the user switched; the current list stays as it is.
            return;
        }

        selectDefaultType(typeItems);
        doctorAdapter.notifyDataSetChanged();

        refreshExpandButton();
    }

    // Flattens the department tree into a single list, parents before children
    private List<DoctorOfficeRespBean> flattenOffices(List<DoctorOfficeRespBean> officeTree) {
        // Each top-level office expands through officeToStream, which calls back into this method
        // for its children.
        return officeTree.stream()
                .flatMap(office -> OrderFilterDialog.this.officeToStream(office))
                .collect(Collectors.toList());
    }

    private void fetchDepartments() {
        // The department request sends the corp id as a string directly under "data".
        String json = String.format(Locale.CHINA, "{\"data\":\"%s\"}", corpId);
        RequestBody body = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        // The response is handled on the main thread, where onDepartmentsLoaded may touch views.
        HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getDepartmentChain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderFilterDialog.this::onDepartmentsLoaded, OrderFilterDialog::onDepartmentsError);
    }

    private void fetchDoctorRooms() {
        // The room request nests the corp id as a string under data.corpId.
        String json = String.format(Locale.CHINA, "{\"data\":{\"corpId\":\"%s\"}}", corpId);
        RequestBody body = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .queryConsultingRooms(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderFilterDialog.this::onDoctorRoomsLoaded, OrderFilterDialog::onDoctorRoomsError);
    }

    @SuppressLint("CheckResult")
    private void fetchAppointmentStatus() {
        // Status options do not depend on the grouping, so initView requests them only once.
        HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getAppointmentStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderFilterDialog.this::onAppointmentStatusLoaded, OrderFilterDialog::onAppointmentStatusError);
    }

    @SuppressLint("CheckResult")
    private void fetchStaffList(int positionId) {
        // The position code comes from the radio branch; clinic id comes from UserInfoManager and
        // the department is always "-1". Gson serializes the request inside the BaseReqBean
        // wrapper.
        StaffInfoReqBean req = new StaffInfoReqBean();
        req.setPositionId(String.valueOf(positionId));
        req.setCorpId(corpId);
        req.setClinicId(UserInfoManager.getInstance().getClinicId());
        req.setDepartmentId("-1");
        BaseReqBean<StaffInfoReqBean> reqBean = new BaseReqBean<>(req);
        String json = new Gson().toJson(reqBean);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findStaffByCondition(requestBody)
                .compose(OrderFilterDialog.this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderFilterDialog.this::onStaffLoaded, OrderFilterDialog::onStaffError);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initDoctorRecycler() {
        // Flex-wrapped rows lay entries out like tags; the line limit starts off (-1), so the list
        // opens expanded.
        doctorLayoutManager = new FixedLinesFlexboxLayoutManager(requireContext());
        doctorLayoutManager.setFlexDirection(FlexDirection.ROW);
        doctorLayoutManager.setFlexWrap(FlexWrap.WRAP);
        doctorLayoutManager.setMaxLines(-1);
        binding.doctorListFlexLayout.setLayoutManager(doctorLayoutManager);

        // The adapter shares typeItems, so changes to that list show up after each notify call.
        doctorAdapter = new OrderFilterAdapter(R.layout.item_choose_doctor, typeItems);
        doctorAdapter.setOnItemClickListener(OrderFilterDialog.this::onTypeItemClick);
        binding.doctorListFlexLayout.setAdapter(doctorAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initStatusRecycler() {
        // No line limit is set for statuses, and no expand toggle is wired for this list.
        statusLayoutManager = new FixedLinesFlexboxLayoutManager(requireContext());
        statusLayoutManager.setFlexDirection(FlexDirection.ROW);
        statusLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.statusListFlexLayout.setLayoutManager(statusLayoutManager);

        statusAdapter = new OrderStatusAdapter(R.layout.item_choose_doctor, statusItems);
        statusAdapter.setOnItemClickListener(OrderFilterDialog.this::onStatusItemClick);
        binding.statusListFlexLayout.setAdapter(statusAdapter);
    }

    private static OrderFilterTypeBean officeToTypeBean(DoctorOfficeRespBean office) {
        OrderFilterTypeBean bean = new OrderFilterTypeBean();
        bean.setShowTypeName(office.getDepartmentName());
        // Numeric ids become strings so they can be compared with preselectedIds and returned
        // through the listener.
        bean.setId(String.valueOf(office.getId()));
        return bean;
    }

    private static OrderFilterTypeBean roomToTypeBean(DoctorRoomRespBean room) {
        OrderFilterTypeBean bean = new OrderFilterTypeBean();
        bean.setShowTypeName(room.getRoomName());
        bean.setId(String.valueOf(room.getId()));
        return bean;
    }

    private static OrderFilterTypeBean staffToTypeBean(StaffInfoRespBean staff) {
        OrderFilterTypeBean bean = new OrderFilterTypeBean();
        bean.setShowTypeName(staff.getPersonName());
        // Staff are identified by person id, converted to a string the same way.
        bean.setId(String.valueOf(staff.getPersonId()));
        return bean;
    }

    private static OrderFilterTypeBean staffToConsultantBean(StaffInfoRespBean staff) {
        OrderFilterTypeBean bean = new OrderFilterTypeBean();
        bean.setShowTypeName(staff.getPersonName());
        bean.setId(String.valueOf(staff.getPersonId()));
        return bean;
    }

    private Stream<DoctorOfficeRespBean> officeToStream(DoctorOfficeRespBean item) {
        // Pre-order walk: office A with children B (which has child C) and D gives A, B, C, D.
        return Stream.concat(
                Stream.of(item),
                OrderFilterDialog.this.flattenOffices(item.getChildren()).stream()
        );
    }

    private void onDepartmentsLoaded(RestHttpRsp<List<DoctorOfficeRespBean>> rsp) throws Exception {
        // The result is dropped on failure, on missing data, or when the user has left the
        // department grouping.
        if (rsp.isSuccess() && rsp.getData() != null && TYPE_DEPARTMENT.equals(currentType)) {
            OrderFilterDialog.this.showDoctorOfficeOptions(rsp.getData());
        }
    }

    private static void onDepartmentsError(Throwable e) throws Exception {
        LogUtils.errorWithTag(LOG_TAG, "fetchDoctorRoomAndDoctorList error msg = " + e.getMessage());
    }

    private void onDoctorRoomsLoaded(RestHttpRsp<List<DoctorRoomRespBean>> rsp) throws Exception {
        // The same three conditions as for departments, checked against the room grouping.
        if (rsp.isSuccess() && rsp.getData() != null && TYPE_DOCTOR_ROOM.equals(currentType)) {
            OrderFilterDialog.this.showDoctorRoomOptions(rsp.getData());
        }
    }

    private static void onDoctorRoomsError(Throwable e) throws Exception {
        LogUtils.errorWithTag(LOG_TAG, "fetchDoctorRoomAndDoctorList error msg = " + e.getMessage());
    }

    private void onAppointmentStatusLoaded(RestHttpRsp<List<AppointmentStatusRespBean>> listRestHttpRsp) throws Exception {
        if (listRestHttpRsp.isSuccess()) {
            List<AppointmentStatusRespBean> data = listRestHttpRsp.getData();
            // An empty or missing list leaves statusItems as it was.
            if (!ListUtils.isEmpty(data)) {
                OrderFilterDialog.this.showStatusOptions(data);
            }
        }
    }

    private static void onAppointmentStatusError(Throwable e) throws Exception {
        LogUtils.errorWithTag(LOG_TAG, "getAppointmentStatus error message = " + e.getMessage());
    }

    private static boolean isStaffDisabled(StaffInfoRespBean item) {
        // Any enableStatus other than 1 counts as disabled.
        return 1 != item.getEnableStatus().intValue();
    }

    private void onStaffLoaded(RestHttpRsp<List<StaffInfoRespBean>> listRestHttpRsp) throws Exception {
        if (listRestHttpRsp.isSuccess()) {
            List<StaffInfoRespBean> data = listRestHttpRsp.getData();
            // Disabled staff are removed in place from the response list before mapping.
            data.removeIf(OrderFilterDialog::isStaffDisabled);
            OrderFilterDialog.this.showStaffOptions(data);
        }
    }

    private static void onStaffError(Throwable e) throws Exception {
        LogUtils.errorWithTag(LOG_TAG, "getDoctorList error message = " + e.getMessage());
    }

    private static void selectOnlyAllTypes(OrderFilterTypeBean flag) {
        flag.setSelected(flag.getTag() == 1);
    }

    public void setSelectionListener(OnFilterConfirmListener listener) {
        this.selectionListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showWithSelection(FragmentManager fm, String tag, List<String> selectedIds, List<Integer> selectedStatusValue, String type, int corpId) {
        this.initialType = type;
        this.corpId = corpId;
        this.preselectedIds.clear();
        this.preselectedIds.addAll(selectedIds);
        this.preselectedStatusValues.clear();
        this.preselectedStatusValues.addAll(selectedStatusValue);
        show(fm, tag);
    }

    @Override
    protected void setupStatusBar() {
        // White status and navigation bars with dark status-bar icons.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.global_white)
                .statusBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected DialogOrderFilterLayoutBinding createBinding() {
        return DialogOrderFilterLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Enlarges the touch area of the small arrow icons by 18 dp.
        UiUtil.expandTouchArea(binding.expandDoctorIv, UiUtil.dpToPx(requireContext(), 18.0F));
        UiUtil.expandTouchArea(binding.expandStatusIv, UiUtil.dpToPx(requireContext(), 18.0F));

        initDoctorRecycler();
        initStatusRecycler();
        bindClickListeners();

        // Registered before the switch below, so checking a button there triggers the first
        // grouping fetch.
        binding.orderPositionRg.setOnCheckedChangeListener(this::onOrderTypeChecked);

        // An unknown type checks no button, so no grouping list is loaded until the user picks
        // one.
        switch (initialType) {
            case TYPE_DOCTOR:
                binding.orderForDoctorRb.setChecked(true);
                break;
            case TYPE_CONSULTANT:
                binding.orderForConsultantRb.setChecked(true);
                break;
            case TYPE_DOCTOR_ROOM:
                binding.orderForDoctorRoomRb.setChecked(true);
                break;
            case TYPE_DEPARTMENT:
                binding.orderForDepartmentRb.setChecked(true);
                break;
        }

        // Runs independently of the grouping fetch; the two responses may arrive in either order.
        fetchAppointmentStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog sits at the top of the screen, fills the width and takes its content's
        // height, using the TopAnimation window animation.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopAnimation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
