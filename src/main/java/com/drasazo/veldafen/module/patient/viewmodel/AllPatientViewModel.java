/*
 * Backs the all-patients list: a paging adapter loads patients page by page using the current
 * query bean, and a popup on each row offers grouping, triage and new-order actions. Every popup
 * action first goes through checkPatientStatus, which asks the server about the patient and then
 * runs the action unless it is blocked. Triage adds a second server check for a triage already
 * made today, may ask the user to confirm, and then picks the appointment before posting a
 * start-activity event. Grouping posts the chosen groups and reloads the list on success.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.GroupBatchReqBean;
import com.drasazo.veldafen.bean.GroupBean;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.module.patient.PatientTriageActivity;
import com.drasazo.veldafen.module.patient.ui.GroupingDialog;
import com.drasazo.veldafen.module.patient.ui.SelectAppointmentDialog;
import com.drasazo.veldafen.module.patient.ui.SortFilterShortCutsPopupWindow;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.widget.CommonTipDialog;

import app.di.LayoutPermissionModule;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@HiltViewModel
public class AllPatientViewModel extends BaseViewModel {

    /**
     * Request code sent with both the triage and the new-order start events.
     */
    public static final int FLOW_TYPE = 1;

    /**
     * Created on the first showShortCuts call and reused for every later row.
     */
    private SortFilterShortCutsPopupWindow<HisPatientListVosDTO> shortCutsPopup;

    public final ItemBinding<AllPatientItemViewModel> itemBinding = ItemBinding.of(75, R.layout.item_patient_list_all_layout);
    public final ObservableField<Boolean> checkedAll = new ObservableField<>();
    public final ObservableField<String> searchKey = new ObservableField<>();

    /**
     * Filter sent with every page request; getDataList reads it at load time, so a change takes
     * effect on the next load or refresh.
     */
    private QueryAllPatientListReqBean queryBean = new QueryAllPatientListReqBean();
    private boolean skipRepeatCheck = false;
    /**
     * When false, showShortCuts returns at once and no popup is ever created.
     */
    private boolean showAction = true;

    /**
     * Loads 10 rows per page and wraps each HisPatientListVosDTO in an AllPatientItemViewModel
     * bound through itemBinding.
     */
    public final RefreshPagingAdapter<AllPatientViewModel, AllPatientItemViewModel, HisPatientListVosDTO> pageAdapter =
            new RefreshPagingAdapter<AllPatientViewModel, AllPatientItemViewModel, HisPatientListVosDTO>(this, 10, true, null) {

                @NonNull
                @Override
                public AllPatientItemViewModel convertItem(@NonNull AllPatientViewModel model, HisPatientListVosDTO item) {
                    return new AllPatientItemViewModel(model, item);
                }

                @NonNull
                @Override
                public Observable<RestHttpRsp<List<HisPatientListVosDTO>>> getDataList() {
                    // Page number and size come from the adapter at call time, so each load asks
                    // for the page the adapter is currently on.
                    BaseReqBean.Page page = new BaseReqBean.Page(pageAdapter.getCurPage(), pageAdapter.getPageSize());
                    BaseReqBean<QueryAllPatientListReqBean> bean = new BaseReqBean<>(queryBean, page);
                    return dataRepository.getHttpDataSource()
                            .getService(VeldafenApiService.class)
                            .findAllPatientPage(bean);
                }
            };

    public final Repository dataRepository;

    @Inject
    public AllPatientViewModel(Repository dataRepository) {
        this.dataRepository = dataRepository;
    }

    public boolean isSkipRepeatCheck() {
        return skipRepeatCheck;
    }

    public void setSkipRepeatCheck(boolean skipRepeatCheck) {
        this.skipRepeatCheck = skipRepeatCheck;
    }

    public boolean isCheckedAll() {
        // The bound field may hold null, which counts as not checked.
        return Boolean.TRUE.equals(checkedAll.get());
    }

    public void setCheckedAll(boolean b) {
        checkedAll.set(b);
    }

    public void setQueryBean(QueryAllPatientListReqBean bean) {
        // A null argument is replaced with an empty query, so getDataList never sends a null
        // filter.
        this.queryBean = bean == null ? new QueryAllPatientListReqBean() : bean;
    }

    /**
     * 搜索页打开时可隐藏快捷操作
     */
    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    public void setSearchKey(String key){
        // Writes the key into the current query bean only; a later setQueryBean drops it, and the
        // searchKey field is left unchanged.
        queryBean.setKey(key);
    }

    public void showShortCuts(HisPatientListVosDTO item, View anchor) {
        if (!showAction) {
            return;
        }
        if(shortCutsPopup == null){
            // The listener below is built only here, so the anchor it captures is the one from the
            // first call; later calls only change the selected item and which entries are hidden.
            shortCutsPopup = new SortFilterShortCutsPopupWindow<>(anchor.getContext());
            shortCutsPopup.setHideReachItem(true);
            shortCutsPopup.setListener(new SortFilterShortCutsPopupWindow.Callback<HisPatientListVosDTO>() {

                // The confirmed dialog result is routed to onGroupingResult.
                private void showGroupingDialog(View anchor, HisPatientListVosDTO item) {
                    new GroupingDialog(anchor.getContext(), item.getPatientId())
                            .setListener(this::onGroupingResult)
                            .show();
                }

                @Override
                public void onReachSelected(HisPatientListVosDTO item) {

                }

                private void triageFromShortCut(final View anchor, final HisPatientListVosDTO item) {
                    checkRepeatedTriage(anchor, item);
                }

                // Copies the row into a PatientInfo and posts a start event for NewOrderActivity
                // with startType START_PATIENT and request code FLOW_TYPE.
                private void openNewOrder(HisPatientListVosDTO item) {
                    PatientInfo patientInfo = new PatientInfo();
                    PatientInfoConverter.copyFromHisPatient(item, patientInfo);

                    Bundle bundle = new Bundle();
                    bundle.putInt("startType", NewOrderActivity.START_PATIENT);
                    bundle.putParcelable("patientInfo", patientInfo);

                    Map<String, Object> params = new HashMap<>(); //跳转所需要的参数
                    params.put(BaseViewModel.ParameterField.CLASS, NewOrderActivity.class);
                    params.put(BaseViewModel.ParameterField.BUNDLE, bundle);
                    params.put(BaseViewModel.ParameterField.REQUEST_CODE, FLOW_TYPE);
                    getUC().getStartActivityEvent().setValue(params);
                }

                // Only a confirmed dialog sends the batch group update; a cancel does nothing.
                private void onGroupingResult(boolean confirmed, String patientId, List<? extends GroupBean> groups) {
                    if (confirmed) {
                        moveToGroup(groups, patientId);
                    }
                }

                @Override
                public void onGroupSelected(HisPatientListVosDTO item) {
                    // This item is the one the popup passes in, not the row that was current when
                    // the listener was built.
                    checkPatientStatus(item.getPatientId(), ()-> showGroupingDialog(anchor, item));
                }

                @Override
                public void onTriageSelected(HisPatientListVosDTO item) {
                    checkPatientStatus(item.getPatientId(), ()-> triageFromShortCut(anchor, item));
                }

                @Override
                public void onOrderSelected(HisPatientListVosDTO item) {
                    checkPatientStatus(item.getPatientId(), ()-> openNewOrder(item));
                }
            });
        }
        // Rows whose getOtherCorpsPatient is TRUE hide the group entry; null counts as false.
        shortCutsPopup.setHideGroupItem(Boolean.TRUE.equals(item.getOtherCorpsPatient()));
        shortCutsPopup.setSelectedItem(item);
        // The popup content view is tagged with the PATIENT_ALL_OPERATOR module name on every
        // call, before it is shown.
        LayoutPermissionModule.setViewModuleName(shortCutsPopup.getContentView(), LayoutPermissionModuleType.PATIENT_ALL_OPERATOR.toString());
        // A popup that is already on screen is not shown again, but its selected item and hidden
        // entries have still been updated above.
        if (!shortCutsPopup.isShowing()) {
            shortCutsPopup.show(anchor);
        }
    }

    private void checkRepeatedTriage(final View anchor, final HisPatientListVosDTO item) {
        // The request body is a JSON object holding data.patientId, built as a formatted string.
        String json = String.format(Locale.getDefault(), "{\"data\":{\"patientId\":\"%s\"}}", item.getPatientId());
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        addSubscribe(dataRepository.getHttpDataSource()
                .getService(VeldafenApiService.class)
                .hasTriageToday(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(rsp -> onRepeatedTriageResult(anchor, item, rsp), this::onRepeatedTriageError));
    }

    /**
     * A successful response carries a Boolean: true leads to the confirm dialog, false opens
     * triage directly. A failed response only shows and logs the server message.
     */
    private void onRepeatedTriageResult(View anchor, HisPatientListVosDTO item, RestHttpRsp<Boolean> rsp) throws Exception {
        if (rsp.isSuccess()) {
            Boolean triage = rsp.getData();
            if (triage) {
                //今日已挂号时提示是否继续
                showRepeatTriageTip(anchor, item);
            } else {
                goToTriage(anchor, item);
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
            LogUtils.errorWithTag(TAG, "getIsRepeatedTriage error message = " + rsp.getMsg());
        }
    }

    /**
     * Unlike checkPatientStatus, a network error here is only logged, so triage does not open.
     */
    private void onRepeatedTriageError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "getIsRepeatedTriage error message = " + throwable.getMessage());
    }

    public int indexOfItem(AllPatientItemViewModel item) {
        // Returns -1 when the item is not in the adapter's list.
        return pageAdapter.getObservableList().indexOf(item);
    }

    private void moveToGroup(List<? extends GroupBean> groups, String patientId) {
        // Sends all chosen groups and the patient id in one batch request.
        BaseReqBean<GroupBatchReqBean> bean = new BaseReqBean<>(new GroupBatchReqBean(groups, patientId));
        addSubscribe(dataRepository.getHttpDataSource()
                .getService(VeldafenApiService.class)
                .batchUpdateGroups(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGroupMoved, th -> LogUtils.errorWithTag(TAG, "batchUpdateGroups error message = " + th.getMessage())));
    }

    private void onGroupMoved(RestHttpRsp<Object> result) throws Exception {
        ToastUtils.showPureTextToast(result.isSuccess() ? "移动分组成功" : "移动分组失败");
        if (result.isSuccess()) {
            // Only a successful move reloads the list through the adapter; a failure leaves the
            // list as it is.
            pageAdapter.refreshData(null);
        }
    }

    /**
     * 提示今日已存在分诊
     *
     */
    private void showRepeatTriageTip(View anchor, final HisPatientListVosDTO item) {
        // Only agreeing goes on to goToTriage; rejecting does nothing.
        CommonTipDialog dialog = new CommonTipDialog.TipBuilder()
                .setTitle("提示")
                .setContent("患者" + item.getPatientName() + "今日已挂号，是否继续？")
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        // nothing
                    }

                    @Override
                    public void onAgree() {
                        goToTriage(anchor, item);
                    }
                }).create(anchor.getContext());
        dialog.show();
    }

    private void goToTriage(View anchor, HisPatientListVosDTO item) {
        PatientInfo patientInfo = new PatientInfo();
        PatientInfoConverter.copyFromHisPatient(item, patientInfo);

        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);

        Map<String, Object> params = new HashMap<>(); //跳转所需要的参数
        params.put(BaseViewModel.ParameterField.CLASS, PatientTriageActivity.class);
        params.put(BaseViewModel.ParameterField.BUNDLE, bundle);
        params.put(BaseViewModel.ParameterField.REQUEST_CODE, FLOW_TYPE);
        // The appointment count picks the path. With none, the last registered doctor is used when
        // present and no registerId is sent. With exactly one, that appointment's registerId and
        // doctor are used. With two or more, the user picks one in SelectAppointmentDialog before
        // any start event is posted.
        if (ListUtils.isEmpty(item.getAppointmentList())) { //没有挂号
            if (item.getLastRegisterDoctorId() != null) {
                patientInfo.setDoctorId(item.getLastRegisterDoctorId());
                patientInfo.setDoctorName(item.getLastRegisterDoctorName());
            }
            getUC().getStartActivityEvent().setValue(params);
        } else if (item.getAppointmentList().size() == 1) { //只有一个挂号
            bundle.putString("registerId", item.getAppointmentList().get(0).getRegisterId());
            // The appointment's doctor id is a string and is parsed to an int here.
            patientInfo.setDoctorId(Integer.parseInt(item.getAppointmentList().get(0).getDoctorId()));
            patientInfo.setDoctorName(item.getAppointmentList().get(0).getDoctorName());
            getUC().getStartActivityEvent().setValue(params);
        } else { //多个挂号
            Dialog dialog = new SelectAppointmentDialog(
                    anchor.getContext(),
                    item.getPatientName(),
                    item.getAppointmentList(),
                    (v, appointment) -> onAppointmentSelected(bundle, patientInfo, params, v, appointment)
            );
            // On dismiss every appointment's selection flag is cleared, so the row's appointment
            // objects carry no selection into the next dialog.
            dialog.setOnDismissListener((dialog1) -> resetAppointmentSelection(item, dialog1));
            dialog.show();
        }
    }

    private void onAppointmentSelected(Bundle bundle, PatientInfo patientInfo, Map<String, Object> params, View view, HisPatientListVosDTO.Appointment appointment) {
        // Each pick writes registerId and doctor into the same bundle and PatientInfo built in
        // goToTriage and posts the same params map, so a second pick overwrites the first.
        bundle.putString("registerId", appointment.getRegisterId());
        patientInfo.setDoctorId(Integer.parseInt(appointment.getDoctorId()));
        patientInfo.setDoctorName(appointment.getDoctorName());
        getUC().getStartActivityEvent().setValue(params);
    }

    private static void resetAppointmentSelection(HisPatientListVosDTO item, DialogInterface dialog1) {
        for (HisPatientListVosDTO.Appointment appointment : item.getAppointmentList()) {
            appointment.isSelectObservable.set(false);
        }
    }

    /**
     * Guards the popup actions: the action runs on the main thread after the server replies, or
     * after the call fails.
     */
    public void checkPatientStatus(String patientId, Runnable action) {
        BaseReqBean<String> reqBean = new BaseReqBean<>(patientId);
        addSubscribe(dataRepository.getHttpDataSource()
                .getService(VeldafenApiService.class)
                .checkPatientDelStatus(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(rsp -> runIfAllowed(action, rsp), th -> runOnError(action, th)));
    }

    private static void runIfAllowed(Runnable runnable, RestHttpRsp<Object> rsp) throws Exception {
        // Only code 10001 blocks the action and shows the server message; any other code runs it,
        // even on a failed response. For example, a response with code 200 runs the action.
        if (rsp.getCode() == 10001) {
            ToastUtils.showPureTextToast(rsp.getMsg());
        } else {
            runnable.run();
        }
    }

    private static void runOnError(Runnable runnable, Throwable th) throws Exception {
        runnable.run(); // 网络错误依然执行
    }

}
