/*
 * Loads today's registered patients grouped by status, flattens them into an observable list of
 * header and child rows, and drives the per-patient shortcut actions. loadTodayPatients fills
 * patientBeans and rebuilds items. toggleGroup later inserts or removes child rows from the same
 * patientBeans, so the two lists must stay in step. A shortcut first passes verifyPatient and then
 * branches to triage, referral, re-booking or receiving. Receiving may chain a reception-settings
 * request, a voice-call lookup and a confirmation dialog before submitReceive posts the request
 * and reloads the list.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.NetworkUtils;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FindPlayVoiceReqBean;
import com.drasazo.veldafen.bean.FindPlayVoiceRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.module.patient.PatientReceiveActivity;
import com.drasazo.veldafen.module.patient.PatientReferralActivity;
import com.drasazo.veldafen.module.patient.PatientTriageActivity;
import com.drasazo.veldafen.module.patient.ui.ShortCutsPopupWindow;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import app.di.LayoutPermissionModule;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@HiltViewModel
public class TodayPatientViewModel extends BaseViewModel {
    /**
     * Request codes used when starting screens for a result, so each returning result can be
     * matched to the action that opened it.
     */
    public static final int TYPE_TRIAGE = 1;    // 分诊
    public static final int TYPE_RECEIVE = 2;   // 接诊
    public static final int TYPE_REFERRAL = 3;   // 转诊
    public static final int TYPE_NEW_ORDER = 4; // 新开预约订单
    /**
     * Flat row list in which each group contributes its header, followed by its children while
     * expanded; rows are located through indexOfItem.
     */
    public final ObservableList<TodayPatientItemViewModel> items = new ObservableArrayList<>();
    public final OnItemBind<TodayPatientItemViewModel> itemBinding =
        (binding, position, item) -> bindItem(binding, position, item);
    public final Repository model;
    public final ObservableField<Boolean> refreshing = new ObservableField<>();
    /**
     * Grouped response kept after loading so that toggleGroup can re-create a group's child rows
     * after it has been collapsed.
     */
    private final List<TodayPatientBean> patientBeans = new ArrayList<>();
    /**
     * Set from outside; when true, a row tap returns the patient as a result instead of opening
     * details.
     */
    private boolean loadingMore = false;
    /**
     * Updated only by a successful response that carries page info; otherwise it keeps its last
     * value, which is still posted.
     */
    private boolean hasNextPage = false;
    private boolean showAction = true;

    @Inject
    public TodayPatientViewModel(Repository model) {
        super();
        this.model = model;
    }

    /**
     * Handles the voice-call lookup result. When voice calling is enabled, it opens the receive
     * screen without doctor selection. When it is disabled, it asks for confirmation and, on
     * agree, submits the receive with the given doctor. A failed response only shows and logs its
     * message.
     */
    private void onPlayVoiceSuccess(RestHttpRsp<FindPlayVoiceRespBean> httpRsp, Integer doctorId, String doctorName, TodayPatientBean.RegisterPatientVo patientBean, Context context) throws Exception {
        if (httpRsp.isSuccess()) {
            //是否开启语音叫号功能, true开启、false不开启
            if (httpRsp.getData().isEnableUse()) {
                // 跳转接诊页面
                Bundle bundle = new Bundle();
                PatientInfo patientInfo = new PatientInfo();
                PatientInfoConverter.copyFromTodayPatient(patientBean, patientInfo);
                bundle.putParcelable("patientInfo", patientInfo);
                bundle.putString("registerId", patientBean.getRegisterId());
                bundle.putString("doctorId", patientBean.getDoctorId());
                bundle.putString("doctorName", patientBean.getDoctorName());
                bundle.putBoolean("selectDoctor", false);
                goToActivityForResult(PatientReceiveActivity.class, bundle, TodayPatientViewModel.TYPE_RECEIVE);
            } else {
                String tip;
                // 判断是否为挂号医生
                if (doctorId != null && doctorId.toString().equals(patientBean.getDoctorId())) {
                    // 挂号医生和接诊医生一致
                    tip = "确认接诊" + patientBean.getPatientName() + "？";
                } else {
                    // 挂号医生和接诊医生不一致
                    tip = "挂号医生和接诊医生不一致，确定由" + doctorName + "接诊吗？";
                }
                showTipDialog(context, tip, false, () -> {
                    receiveWithDoctor(patientBean, doctorId);
                });
            }
        } else {
            ToastUtils.showPureTextToast(httpRsp.getMsg());
            LogUtils.errorWithTag(TAG, "findPlayVoice error message = " + httpRsp.getMsg());
        }
    }

    /**
     * Any transport or parse failure ends the receive flow with a toast; nothing is retried.
     */
    private void onPlayVoiceError(Throwable throwable) throws Exception {
        ToastUtils.showPureTextToast("查询叫号信息失败");
        LogUtils.errorWithTag(TAG, "findPlayVoice error message = " + throwable);
    }

    /**
     * Branches on the number returned for reception settings. 0 goes through the base-permission
     * check and then the voice-call lookup for the current user. 1 or 2 open the receive screen
     * with doctor selection. Any other number does nothing, and a failure or null data shows the
     * server message.
     */
    private void onReceptionSuccess(Context context, TodayPatientBean.RegisterPatientVo patientBean, RestHttpRsp<Integer> httpRsp) throws Exception {
        if (httpRsp.isSuccess() && httpRsp.getData() != null) {
            if (httpRsp.getData() == 0) {
                if (!UserInfoManager.getInstance().hasBasePermission()) {
                    // The dialog hides its reject button and has no agree action, so the receive
                    // flow stops here.
                    showTipDialog(context, "您不是医生，无法接诊。如需接诊，请前往电脑端进行设置", true, null);
                    return;
                }
                // 调用接诊
                loadPlayVoiceAndReceive(context, UserInfoManager.getInstance().getPersonId(), UserInfoManager.getInstance().getNickName(), patientBean);
            } else if (httpRsp.getData() == 1 || httpRsp.getData() == 2) {
                Bundle bundle = new Bundle();
                PatientInfo patientInfo = new PatientInfo();
                PatientInfoConverter.copyFromTodayPatient(patientBean, patientInfo);
                bundle.putParcelable("patientInfo", patientInfo);
                bundle.putString("registerId", patientBean.getRegisterId());
                bundle.putString("doctorId", patientBean.getDoctorId());
                bundle.putString("doctorName", patientBean.getDoctorName());
                bundle.putBoolean("selectDoctor", true);
                goToActivityForResult(PatientReceiveActivity.class, bundle, TodayPatientViewModel.TYPE_RECEIVE);
            }
        } else {
            ToastUtils.showPureTextToast(httpRsp.getMsg());
            LogUtils.errorWithTag(TAG, "getReceptionDict error message = " + httpRsp.getMsg());
        }
    }

    private void onReceptionError(Throwable throwable) throws Exception {
        ToastUtils.showPureTextToast("查询接诊设置失败");
        LogUtils.errorWithTag(TAG, "getReceptionDict error message = " + throwable.getMessage());
    }

    /**
     * On success, both the grouped data and the rows are replaced. Because rebuildItems adds every
     * child, a reload shows every non-empty group expanded.
     */
    private void onCheckPatientLoaded(RestHttpRsp<List<TodayPatientBean>> httpRsp) throws Exception {
        if (httpRsp.isSuccess()) {
            // This local shadows the items field; this.items below refers to the rows.
            List<TodayPatientBean> items = httpRsp.getData();
            // Both lists are cleared before the emptiness check, so an empty response leaves no
            // stale rows behind.
            patientBeans.clear();
            this.items.clear();
            if (!ListUtils.isEmpty(items)) {
                patientBeans.addAll(items);
                // rebuild search items with data
                rebuildItems();
            }
            // 查询患者信息成功后 渲染到列表上
            if (!ListUtils.isEmpty(this.items)) {
                // 触发刷新 渲染成功
                setLoadState(2);
            } else {
                // 数据为空 渲染空布局
                setLoadState(4);
            }
            RestHttpRsp.Page page = httpRsp.getPage();
            if (page != null) {
                // Example: totalCount 45, page 2 and size 20 give 45 > 40, so another page exists.
                // The cast makes the product a long, so a large page number times size cannot
                // overflow int.
                hasNextPage = (long) page.getTotalCount() > (long) page.getCurPage() * page.getPageSize();
            }
        } else {
            // On a failed response, rows already shown stay (state 2); only an empty list switches
            // to state 3.
            if (items.isEmpty()) {
                setLoadState(3);
            } else {
                setLoadState(2);
            }
            ToastUtils.showPureTextToast(httpRsp.getMsg());
        }
        // Posted on every outcome so the UI can settle its load-more indicator.
        getUiChange().getHasMoreEvent().postValue(hasNextPage);
    }

    /**
     * On a transport failure, rows already on screen are kept. With no rows, the state is 3 when
     * the device is connected and 5 when it is not.
     */
    private void onCheckPatientError(Throwable throwable) throws Exception {
        if (items.isEmpty()) {
            if (NetworkUtils.isConnected()) {
                // 请求失败
                setLoadState(3);
            } else {
                // 没有网络
                setLoadState(5);
            }
        } else {
            setLoadState(2);
        }
        getUiChange().getHasMoreEvent().postValue(hasNextPage);
        LogUtils.error(throwable.getMessage());
    }

    /**
     * Code 10001 shows the server message and skips the action; every other code, including other
     * failures, runs it.
     */
    private static void runIfNotBlocked(Runnable onVerified, RestHttpRsp<?> httpRsp) throws Exception {
        if (httpRsp.getCode() == 10001) {
            ToastUtils.showPureTextToast(httpRsp.getMsg());
        } else {
            onVerified.run();
        }
    }

    /**
     * A failed check does not block: the action still runs.
     */
    private static void runOnError(Runnable onVerified, Throwable err) throws Exception {
        onVerified.run();
    }

    /**
     * Header rows and patient rows use different layouts under the same binding variable.
     */
    private static void bindItem(ItemBinding itemBinding, int position, TodayPatientItemViewModel item) {
        // 75: 布局绑定的变量 id
        if (item.isHeader) {
            itemBinding.set(75, R.layout.item_patient_list_today_header);
        } else {
            itemBinding.set(
                75,
                R.layout.item_patient_list_today_layout);
        }
    }

    /**
     * A successful receive reloads the whole list so the patient appears under the new status; the
     * toast reports either outcome.
     */
    private void onReceiveSuccess(RestHttpRsp<Object> httpRsp) throws Exception {
        if (httpRsp.isSuccess()) {
            loadTodayPatients();
        }
        ToastUtils.showPureTextToast(httpRsp.isSuccess() ? "接诊成功" : "接诊失败");
    }

    /**
     * Builds the JSON body by string formatting. doctorId goes through %d but sits inside quotes,
     * so it reaches the server as a JSON string.
     */
    private void submitReceive(String registerId, Integer doctorId) {
        // 接诊
        final String format = "{\"data\":{\"registerId\":\"%s\", \"doctorId\":\"%d\"}}";
        String args = String.format(Locale.getDefault(), format, registerId, doctorId);
        RequestBody reqBody = RequestBody.Companion.create(args, MediaType.parse("application/json; charset=utf-8"));
        // On error it shows a toast and logs; the list is not reloaded.
        invoke(model.getHttpDataSource().create(TriageApi.class).receptRegister(reqBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onReceiveSuccess, throwable -> { ToastUtils.showPureTextToast("接诊失败"); LogUtils.errorWithTag(TAG, "receptRegister error message = " + throwable); }));
    }

    /**
     * Rejecting does nothing. onAgree may be null for an information-only dialog.
     */
    private void showTipDialog(Context context, String tipContent, boolean rejectHidden, Runnable onAgree) {
        new CommonTipDialog.TipBuilder()
            .setTitle("提示")
            .setContent(tipContent)
            .setRejectHidden(rejectHidden)
            .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                @Override
                public void onReject() {

                }

                @Override
                public void onAgree() {
                    if (onAgree != null) {
                        onAgree.run();
                    }
                }
            })
            .create(context).show();
    }

    /**
     * The same user id and name are passed on to onPlayVoiceSuccess and become the receiving
     * doctor.
     */
    private void loadPlayVoiceAndReceive(Context context, Integer userId, String userName, TodayPatientBean.RegisterPatientVo patientBean) {
        // 获取叫号接口数据
        BaseReqBean<FindPlayVoiceReqBean> baseReqBean = new BaseReqBean<>(new FindPlayVoiceReqBean(userId));
        invoke(model.getHttpDataSource().create(TriageApi.class).findPlayVoice(baseReqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpRsp -> onPlayVoiceSuccess(httpRsp, userId, userName, patientBean, context), this::onPlayVoiceError));
    }

    /**
     * Starts triage for a TYPE_TRIAGE result, with the patient's doctor replaced by the
     * appointment doctor. That doctor's id must parse as a decimal integer, or parseInt throws
     * before any navigation.
     */
    private void navigateToTriage(TodayPatientBean.RegisterPatientVo patientBean) {
        PatientInfo patientInfo = new PatientInfo();
        PatientInfoConverter.copyFromTodayPatient(patientBean, patientInfo);
        patientInfo.setDoctorId(Integer.parseInt(patientBean.getAppointmentDoctorId()));
        patientInfo.setDoctorName(patientBean.getAppointmentDoctorName());

        Map<String, Object> paramsMap = new HashMap<>();
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);
        // registerId is optional; it is put into the bundle only when present.
        if (patientBean.getRegisterId() != null) {
            bundle.putString("registerId", patientBean.getRegisterId());
        }
        paramsMap.put(BaseViewModel.ParameterField.BUNDLE, bundle);
        paramsMap.put(BaseViewModel.ParameterField.CLASS, PatientTriageActivity.class);
        paramsMap.put(BaseViewModel.ParameterField.REQUEST_CODE, TYPE_TRIAGE);
        // 分诊
        getUiChange().getStartActivityEvent().setValue(paramsMap);
    }

    /**
     * When the user's only position matches CODE_2, the receive is submitted at once for the
     * current user. Otherwise the reception-settings request decides the next step. The direct
     * path reads the row's bean and the lookup path reads the popup's bean.
     */
    private void receivePatient(TodayPatientBean.RegisterPatientVo patientBean, View view, TodayPatientBean.RegisterPatientVo adapterItem) {
        if (PositionMatcher.isSolePosition(PositionMatcher.CODE_2, UserInfoManager.getInstance().getUserInfo())) {
            // 直接接诊
            submitReceive(patientBean.getRegisterId(), UserInfoManager.getInstance().getPersonId());
        } else {
            // 如果不是，查询接诊设置
            fetchReceptionDict(view.getContext(), adapterItem);
        }
    }

    /**
     * Same bundle shape as triage, but the patient's own doctor is kept and the request code is
     * TYPE_REFERRAL.
     */
    private void referPatient(TodayPatientBean.RegisterPatientVo patientBean) {
        PatientInfo patientInfo = new PatientInfo();
        PatientInfoConverter.copyFromTodayPatient(patientBean, patientInfo);
        Map<String, Object> paramsMap = new HashMap<>();
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);
        if (patientBean.getRegisterId() != null) {
            bundle.putString("registerId", patientBean.getRegisterId());
        }
        paramsMap.put(BaseViewModel.ParameterField.BUNDLE, bundle);
        paramsMap.put(BaseViewModel.ParameterField.CLASS, PatientReferralActivity.class);
        paramsMap.put(BaseViewModel.ParameterField.REQUEST_CODE, TYPE_REFERRAL);
        // 转诊
        getUiChange().getStartActivityEvent().setValue(paramsMap);
    }

    /**
     * Dispatches on the exact label text built in showShortcuts, so labels must match character
     * for character; an unknown label does nothing.
     */
    private void handleShortcut(String item, TodayPatientBean.RegisterPatientVo patientBean, TodayPatientBean.RegisterPatientVo todayPatientBean, View view) {
        if ("挂号/分诊".equals(item)) {
            navigateToTriage(patientBean);
        } else if ("转诊".equals(item)) {
            referPatient(patientBean);
        } else if ("接诊".equals(item)) {
            receivePatient(todayPatientBean, view, patientBean);
        } else if ("再次预约".equals(item)) {
            PatientInfo patientInfo = new PatientInfo();
            PatientInfoConverter.copyFromTodayPatient(patientBean, patientInfo);
            Bundle b = new Bundle();
            b.putInt("startType", NewOrderActivity.START_PATIENT);
            b.putParcelable("patientInfo", patientInfo);
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put(BaseViewModel.ParameterField.CLASS, NewOrderActivity.class);
            paramsMap.put(BaseViewModel.ParameterField.BUNDLE, b);
            paramsMap.put(BaseViewModel.ParameterField.REQUEST_CODE, TYPE_NEW_ORDER);
            getUiChange().getStartActivityEvent().setValue(paramsMap);
        }
    }

    /**
     * Every shortcut first verifies the popup's patient, and the chosen action runs only if that
     * check lets it through.
     */
    private void onShortcutSelected(TodayPatientBean.RegisterPatientVo todayPatientBean, View view, String item, TodayPatientBean.RegisterPatientVo adapterItem) {
        verifyPatient(adapterItem.getPatientId(), () -> handleShortcut(item, adapterItem, todayPatientBean, view));
    }

    private void receiveWithDoctor(TodayPatientBean.RegisterPatientVo todayPatientBean1, Integer userId) {
        submitReceive(todayPatientBean1.getRegisterId(), userId);
    }

    /**
     * The context captured from the tapped view is carried into the callback, because the later
     * dialog needs it.
     */
    private void fetchReceptionDict(Context context, TodayPatientBean.RegisterPatientVo todayPatientBean1) {
        invoke(model.getHttpDataSource().create(VeldafenApiService.class).findReceptionDictCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpRsp -> onReceptionSuccess(context, todayPatientBean1, httpRsp), this::onReceptionError));
    }

    /**
     * Offers actions by register status: 0 or 4 give triage, 1 gives receive, 2, 3 or 5 give
     * re-booking and referral, and 9 gives referral only. A null bean or status returns early, and
     * any other status still opens an empty popup.
     */
    public void showShortcuts(TodayPatientBean.RegisterPatientVo todayPatientBean, View view) {
        if (!showAction) {
            return;
        }
        List<String> shortcuts = new ArrayList<>();
        if (todayPatientBean == null || todayPatientBean.getRegisterStatus() == null) {
            return;
        }
        if (todayPatientBean.getRegisterStatus() == 4 || todayPatientBean.getRegisterStatus() == 0) {
            shortcuts.add("挂号/分诊");
        } else if (todayPatientBean.getRegisterStatus() == 1) {
            shortcuts.add("接诊");
        } else if (todayPatientBean.getRegisterStatus() == 2 || todayPatientBean.getRegisterStatus() == 5 || todayPatientBean.getRegisterStatus() == 3) {
            shortcuts.add("再次预约");
            shortcuts.add("转诊");
        } else if (todayPatientBean.getRegisterStatus() == 9) {
            shortcuts.add("转诊");
        }

        ShortCutsPopupWindow<TodayPatientBean.RegisterPatientVo> adapter = new ShortCutsPopupWindow<>(view.getContext(), shortcuts);
        adapter.setData(todayPatientBean);
        adapter.setItemClickListener((item, adapterItem) -> onShortcutSelected(todayPatientBean, view, item, adapterItem));
        LayoutPermissionModule.setViewModuleName(adapter.getContentView(), LayoutPermissionModuleType.PATIENT_TODAY_OPERATOR.toString());
        adapter.show(view);
    }

    /**
     * 搜索页打开时可隐藏快捷操作
     */
    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    /**
     * Returns -1 when the row is no longer in the list.
     */
    public int indexOfItem(TodayPatientItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * 加载今日患者列表
     */
    public void loadTodayPatients() {
        // The result lands in onCheckPatientLoaded or onCheckPatientError, which update rows, load
        // state and the has-more flag.
        invoke(model.getHttpDataSource().create(VeldafenApiService.class).findTodayPatients().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCheckPatientLoaded, this::onCheckPatientError));
    }

    /**
     * Asks the server about the patient's deleted status. runIfNotBlocked or runOnError then
     * decides, on the main thread, whether onVerified runs.
     */
    public void verifyPatient(String patientId, Runnable onVerified) {
        BaseReqBean<String> baseReqBean = new BaseReqBean<>(patientId);
        invoke(model.getHttpDataSource().create(VeldafenApiService.class).checkPatientDelStatus(baseReqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rsp -> runIfNotBlocked(onVerified, rsp), err -> runOnError(onVerified, err)));
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public boolean isRefreshing() {
        // A refreshing value that was never set counts as false.
        return refreshing.get() != null && refreshing.get();
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing.set(refreshing);
    }

    /**
     * Finds the group by status; if statuses repeat, the last match wins. Expanding inserts fresh
     * child rows right after the header at index. Collapsing removes rows after it up to the next
     * header or the end. Example: rows [H1, a, b, H2] with H1 at 0 collapse to [H1, H2].
     */
    public void toggleGroup(int index, String status, boolean expanded) {
        List<TodayPatientBean.RegisterPatientVo> patients = null;
        for (TodayPatientBean bean : patientBeans) {
            if (bean.getStatus().equals(status)) {
                patients = bean.getRegisterPatientVos();
            }
        }
        if (ListUtils.isEmpty(patients)) {
            return;
        }
        if (expanded) {
            List<TodayPatientItemViewModel> patientItems = new ArrayList<>();
            for (TodayPatientBean.RegisterPatientVo bean : patients) {
                patientItems.add(new TodayPatientItemViewModel(this, bean));
            }
            // index must be the header's current position; a stale index would put the rows under
            // the wrong group.
            items.addAll(index + 1, patientItems);
        } else {
            // i is not advanced, because each removal shifts the next row into position i.
            for (int i = index + 1; i < items.size(); ) {
                if (items.get(i).isHeader) {
                    break;
                }
                items.remove(i);
            }
        }
    }

    /**
     * Every group is rebuilt as its header followed by all its children, matching headers that
     * start expanded when non-empty; the previous expanded state of each group is discarded.
     */
    public void rebuildItems() {
        items.clear();
        for (TodayPatientBean bean : this.patientBeans) {
            TodayPatientItemViewModel header = new TodayPatientItemViewModel(this, bean.getStatus(), bean.getRegisterPatientVos().size());
            items.add(header);
            for (TodayPatientBean.RegisterPatientVo childBean : bean.getRegisterPatientVos()) {
                TodayPatientItemViewModel item = new TodayPatientItemViewModel(this, childBean);
                items.add(item);
            }
        }
    }
}
