/*
 * Presents a tabbed patient form for creating a patient, editing one, or creating one and then
 * linking it to a given id. It reads an open mode from the launching intent, adds the matching
 * bottom buttons and loads the column settings. Visible columns are sorted into up to four groups,
 * the custom group is filtered against the custom column details, and each non-empty group gets
 * one fragment in the view pager. A bottom button validates every tab, has each fragment write its
 * inputs into a request or into the loaded patient, and posts it to an endpoint chosen by patient
 * type. A successful create then opens an order screen or a triage screen, or starts a bind call,
 * and the activity finishes; each network call runs on the io scheduler and reports on the main
 * thread.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.BindPatientReqDTO;
import com.veldafen.imcore.http.bean.BindPatientRespDTO;
import com.veldafen.imcore.http.bean.PatientAddReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.FixedSizeFragmentPagerAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.GetPatientAndConsultReqBean;
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean;
import com.drasazo.veldafen.bean.NewPatientCustomInfoRespBean;
import com.drasazo.veldafen.bean.NewPatientReqBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityNewPatientBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import com.drasazo.veldafen.event.EventMessage;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type supplies the views this class uses: toolBar, bottomLayout, patientLayout,
 * viewPager and tabLayout. The view model is the plain base one.
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_INFO)
public class NewPatientActivity extends BaseCommonActivity<ActivityNewPatientBinding, BaseViewModel> {

    /**
     * Several modes share a value: MODE_UPDATE and MODE_EDIT are both 1, MODE_TRIAGE and
     * MODE_NEW_AND_TRIAGE are both 3, and MODE_BIND and MODE_NEW_AND_BIND are both 4. The first
     * four are read as open modes from the intent "type" extra. The others are also passed as the
     * action from a button to collectAndSubmit; for example, onNewPatientClick passes MODE_EDIT
     * (1) for a plain create.
     */
    public static final int MODE_NEW = 0;
    public static final int MODE_UPDATE = 1;
    public static final int MODE_TRIAGE = 3;
    public static final int MODE_BIND = 4;
    public static final int MODE_EDIT = 1;
    public static final int MODE_NEW_AND_TRIAGE = 3;
    public static final int MODE_NEW_AND_BIND = 4;
    public static final int MODE_NEW_AND_ORDER = 2;

    /**
     * setupViewPager switches on these same literal strings, so a changed value here must be
     * changed there too. buildTabTitles adds them in the order basic, custom, first visit,
     * relation.
     */
    public static final String TAB_BASIC_INFO = "个人信息";

    public static final String TAB_CUSTOM_INFO = "自定义信息";

    public static final String TAB_FIRST_VISIT = "初诊信息";

    public static final String TAB_RELATION = "客户关系";
    /**
     * Column groups are filled by splitCustomInfoColumns and read by buildTabTitles and the
     * fragment factories. A group that is still empty after loading gets no tab.
     */
    private final ArrayList<NewPatientCustomInfoRespBean> basicInfoItems = new ArrayList<>();
    private final ArrayList<NewPatientCustomInfoRespBean> customInfoItems = new ArrayList<>();
    private final ArrayList<NewPatientCustomInfoRespBean> firstVisitItems = new ArrayList<>();
    private final ArrayList<NewPatientCustomInfoRespBean> relationItems = new ArrayList<>();
    /**
     * tabTitles and fragments are parallel lists: index i in each is page i of the view pager.
     * Both are rebuilt on every column load.
     */
    private final List<String> tabTitles = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String patientId;
    /**
     * Patient loaded in update mode. savePatientEdits has each fragment write into this same
     * object and then sends it.
     */
    private PatientBean patientBean;
    /**
     * Id from the "id" extra in triage and bind modes. It is the first field of the bind request
     * and, in bind mode, the consult id of the relation call.
     */
    private String inputId;
    /**
     * Patient passed in bind mode; the basic info fragment is prefilled from it through
     * newCopyInstance.
     */
    private PatientBean oldPatientBean;
    private String wxPatientId;
    /**
     * Read from the "type" extra in initView; it stays MODE_NEW when the extra is absent.
     */
    private int openMode = MODE_NEW;
    /**
     * Wraps patientLayout to switch between the loading, success, failed and empty states. It is
     * created in initView before any load starts, because every load callback uses it.
     */
    private Gloading.Holder loadingController;
    /**
     * Kept so the next setupViewPager call can remove the fragments this adapter created before it
     * builds a new adapter.
     */
    private FixedSizeFragmentPagerAdapter pagerAdapter;

    @Inject
    @Named("Activity")
    PermissionHolder permissionChecker;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeTag {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionTag {
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface TabTag {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_patient;
    }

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

    private void showContent() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Keyboard listener callback. When the keyboard shows, the bottom buttons are removed from the
     * layout at once. When it hides, showing them is posted to the view's queue, so it runs after
     * the current message is handled.
     */
    private void toggleContentVisibility(boolean shouldHide) {
        if (shouldHide) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.post(this::showContent);
        }
    }

    /**
     * Retry callbacks for the loading controller. The triage and bind variants load the same
     * common column settings as a new patient, while the update variant reloads the patient
     * itself.
     */
    private void reloadNewPatientProperty() {
        loadPatientProperty(MODE_NEW);
    }

    private void reloadPatientDetail() {
        loadPatientDetail(patientId);
    }

    private void reloadTriageProperty() {
        loadPatientProperty(MODE_NEW);
    }

    private void reloadBindProperty() {
        loadPatientProperty(MODE_NEW);
    }

    /**
     * Handles the savePatient result. Loading is hidden first on every path. A failed response
     * shows the server message, and a success with an empty id is also treated as a failure.
     * Otherwise the new id goes on to handleCreatedPatient together with the original action and
     * request.
     */
    private void onCreatePatientSuccess(final int actionMode, final NewPatientReqBean requestBean, final RestHttpRsp<String> response) throws Exception {
        hideLoading();
        if (!response.isSuccess()) {
            ToastUtils.showPureTextToast(response.getMsg());
            return;
        }
        final String newPatientId = response.getData();
        if (TextUtils.isEmpty(newPatientId)) {
            ToastUtils.showPureTextToast("创建患者失败");
            return;
        }
        ToastUtils.showPureTextToast("创建患者成功");
        handleCreatedPatient(actionMode, requestBean, newPatientId);
    }

    /**
     * Handles a create call that failed without a response: hides loading, shows a generic failure
     * toast and logs the message.
     */
    private void onCreatePatientError(final Throwable throwable) throws Exception {
        hideLoading();
        ToastUtils.showPureTextToast("创建患者失败");
        LogUtils.errorWithTag(tag, "newPatient error message = " + throwable.getMessage());
    }

    /**
     * Same handling as onCreatePatientSuccess, used for the savePatientTemp request.
     */
    private void onCreatePatientResponse(final int actionMode, final NewPatientReqBean requestBean, final RestHttpRsp<String> response) throws Exception {
        hideLoading();
        if (!response.isSuccess()) {
            ToastUtils.showPureTextToast(response.getMsg());
            return;
        }
        final String newPatientId = response.getData();
        if (TextUtils.isEmpty(newPatientId)) {
            ToastUtils.showPureTextToast("创建患者失败");
            return;
        }
        ToastUtils.showPureTextToast("创建患者成功");
        handleCreatedPatient(actionMode, requestBean, newPatientId);
    }

    /**
     * Same handling as onCreatePatientError, used for the savePatientTemp request.
     */
    private void onCreatePatientFailure(final Throwable throwable) throws Exception {
        hideLoading();
        ToastUtils.showPureTextToast("创建患者失败");
        LogUtils.errorWithTag(tag, "newPatient error message = " + throwable.getMessage());
    }

    /**
     * Only logs the code and message; the relation call has no effect on the screen.
     */
    private void onPatientAddResponse(final RestHttpRsp<Object> response) throws Exception {
        LogUtils.debugWithTag(tag, "patientAdd code " + response.getCode() + ", msg " + response.getMsg());
    }

    /**
     * On success the activity returns RESULT_OK, posts event 1031 and closes. On failure it stays
     * open with the server message, so the user can edit and save again.
     */
    private void onUpdatePatientSuccess(final RestHttpRsp<Object> response) throws Exception {
        hideLoading();
        if (response.isSuccess()) {
            ToastUtils.showPureTextToast("保存成功");
            setResult(RESULT_OK);
            EventMessage.post(1031);
            finish();
        } else {
            ToastUtils.showPureTextToast(response.getMsg());
        }
    }

    private void onUpdatePatientError(final Throwable throwable) throws Exception {
        hideLoading();
        ToastUtils.showPureTextToast("保存失败");
        LogUtils.errorWithTag(tag, "updatePatient error message = " + throwable.getMessage());
    }

    /**
     * Same handling as onUpdatePatientSuccess, used for the updatePatientConsultTemp response.
     */
    private void onUpdatePatientResult(final RestHttpRsp<Object> rsp) throws Exception {
        hideLoading();
        if (rsp.isSuccess()) {
            ToastUtils.showPureTextToast("保存成功");
            setResult(RESULT_OK);
            EventMessage.post(1031);
            finish();
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onUpdatePatientFailure(final Throwable throwable) throws Exception {
        hideLoading();
        ToastUtils.showPureTextToast("保存失败");
        LogUtils.errorWithTag(tag, "updatePatient error message = " + throwable.getMessage());
    }

    /**
     * Always returns RESULT_OK with an "extra" BindPatientRespDTO. On success that is the server
     * data; otherwise it is built from false and the server message, so the caller must read the
     * DTO to learn the outcome. Event 1005 is posted in both cases, 1029 only on success. Loading
     * was already hidden by the create callback that started this call.
     */
    private void onBindPatientSuccess(final RestHttpRsp<BindPatientRespDTO> response) throws Exception {
        if (response.isSuccess()) {
            EventMessage.post(1029);
        }
        EventMessage.post(1005);
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("extra", response.isSuccess() ? response.getData() : new BindPatientRespDTO(false, response.getMsg()));
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * A failed bind call is reported like a rejected one: RESULT_OK with a false DTO that carries
     * the throwable's message.
     */
    private void onBindPatientError(final Throwable throwable) throws Exception {
        EventMessage.post(1005);
        final Intent resultIntent = new Intent();
        BindPatientRespDTO errorData = new BindPatientRespDTO(false, throwable.getMessage());
        resultIntent.putExtra("extra", errorData);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    // Sorts the column settings into tabs, then requests the custom column details
    private ObservableSource<RestHttpRsp<List<NewPatientCustomInfoDetailRespBean>>> fetchCustomInfoList(final RestHttpRsp<List<NewPatientCustomInfoRespBean>> response) throws Exception {
        // When there are no column settings, this returns null instead of a source. RxJava's
        // flatMap turns that into an error, so the chain ends in onCustomInfoError.
        if (!ListUtils.isEmpty(response.getData())) {
            splitCustomInfoColumns(response.getData());
            return HttpClientHelper.getInstance().createApi(VeldafenApiService.class).findCustomInfoDetails();
        }
        return null;
    }

    /**
     * Runs on the main thread after both chained requests. A failed detail response shows the
     * failed state and leaves the tabs unchanged. loadMode is handed to setupViewPager for the
     * basic info fragment.
     */
    private void onCustomInfoLoaded(final int loadMode, final RestHttpRsp<List<NewPatientCustomInfoDetailRespBean>> response) throws Exception {
        if (response.isSuccess()) {
            loadingController.showLoadSuccess();
            final List<NewPatientCustomInfoDetailRespBean> detailList = response.getData();
            // An empty detail list clears every custom column, so buildTabTitles leaves out the
            // custom tab.
            if (ListUtils.isEmpty(detailList)) {
                customInfoItems.clear();
            } else {
                // Keep only custom columns that have a matching detail entry
                Iterator<NewPatientCustomInfoRespBean> iterator = customInfoItems.iterator();
                while (iterator.hasNext()) {
                    NewPatientCustomInfoRespBean infoItem = iterator.next();
                    boolean found = false;
                    // This is a nested scan: 5 custom columns against 3 details take at most 15 id
                    // comparisons.
                    for (NewPatientCustomInfoDetailRespBean detailItem : detailList) {
                        if (TextUtils.equals(infoItem.getColumnProp(), detailItem.getId())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        iterator.remove();
                    }
                }
            }
            // Tabs are rebuilt only after the custom group is filtered, because buildTabTitles
            // decides on the custom tab from that group's final size.
            buildTabTitles();
            setupViewPager(loadMode);
        } else {
            loadingController.showLoadFailed();
        }
    }

    /**
     * When the device is connected, the failed state is shown; otherwise loading status 5 is
     * shown. The message is logged in both cases.
     */
    private void onCustomInfoError(final Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            loadingController.showLoadFailed();
        } else {
            loadingController.showLoadingStatus(5);
        }
        LogUtils.errorWithTag(tag, "getNewPatientCustomInfo error message = " + throwable.getMessage());
    }

    /**
     * Same handling as onCustomInfoError, for the patient detail request.
     */
    private void onPatientDetailError(final Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            loadingController.showLoadFailed();
        } else {
            loadingController.showLoadingStatus(5);
        }
        LogUtils.errorWithTag(tag, "getPatientAndConsult error message = " + throwable.getMessage());
    }

    /**
     * A failed response or a missing patient shows the empty state. Otherwise the patient is kept
     * and its patientType picks the column set: type 0 equals MODE_NEW and loads the common
     * settings, while any other value, such as 1, loads the temp settings.
     */
    private void onPatientDetailLoaded(final RestHttpRsp<PatientBean> response) throws Exception {
        if (!response.isSuccess() || response.getData() == null) {
            loadingController.showEmpty();
        } else {
            patientBean = response.getData();
            loadPatientProperty(patientBean.getPatientType());
        }
    }

    /**
     * Posts to savePatientTemp; collectAndSubmit picks this for patientType 1. mode and bean are
     * captured so the callback can route the new patient.
     */
    private void submitCreatePatientAlt(final RequestBody body, final int mode, final NewPatientReqBean bean) {
        showLoading("创建患者中,请稍等");
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).savePatientTemp(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> this.onCreatePatientResponse(mode, bean, response), this::onCreatePatientFailure);
        compositeDisposable.add(disposable);
    }

    /**
     * Posts to savePatient; collectAndSubmit picks this for patientType 0.
     */
    private void submitCreatePatient(final RequestBody body, final int mode, final NewPatientReqBean bean) {
        showLoading("创建患者中,请稍等");
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).savePatient(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> this.onCreatePatientSuccess(mode, bean, response), this::onCreatePatientError);
        compositeDisposable.add(disposable);
    }

    /**
     * Used for patientType 1. Sends the edited patient, wrapped in BaseReqBean, to
     * updatePatientConsultTemp.
     */
    private void updatePatientRemote() {
        showLoading("更新中,请稍等");
        final BaseReqBean<PatientBean> requestBean = new BaseReqBean<>(patientBean);
        final String json = new Gson().toJson(requestBean);
        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).updatePatientConsultTemp(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> this.onUpdatePatientResult(result), this::onUpdatePatientFailure);
        compositeDisposable.add(disposable);
    }

    // Sorts visible columns into basic, first visit, relation and custom groups; a column without a key ends the sorting
    private void splitCustomInfoColumns(final List<NewPatientCustomInfoRespBean> sourceList) {
        // All groups are cleared first, so a reload does not add to the groups from the previous
        // response.
        basicInfoItems.clear();
        firstVisitItems.clear();
        relationItems.clear();
        customInfoItems.clear();

        for (NewPatientCustomInfoRespBean item : sourceList) {
            // Only a visible value of exactly 1 counts; columns with any other value go into no
            // group.
            final boolean visible = item.getVisible() == 1;
            final String columnProp = item.getColumnProp();
            if (columnProp == null) {
                return;
            }
            switch (columnProp) {
                case "patientName":
                case "age":
                case "multiPhone":
                case "sex":
                case "ossId":
                case "birthdate":
                case "nation":
                case "identityCard":
                case "maritalStatus":
                case "tel":
                case "tagIds":
                case "groupIds":
                case "sourceType":
                case "medicalCategoryIds":
                case "email":
                case "medicalRecordNo":
                case "workCompany":
                case "address":
                case "addressDetail":
                case "profession":
                case "remark":
                case "patientHistoryPresentIllness":
                case "patientAllergicHistory":
                    if (visible) {
                        basicInfoItems.add(item);
                    }
                    break;
                case "respDoctor":
                case "consultantId":
                case "netMarketerId":
                case "developerId":
                    if (visible) {
                        relationItems.add(item);
                    }
                    break;
                case "symptom":
                case "chiefProjectIds":
                case "firstDiagnose":
                case "firstRegisterDoctorId":
                case "firstRegisterDate":
                    if (visible) {
                        firstVisitItems.add(item);
                    }
                    break;
                // A key not listed above is a custom column. It goes to the custom group, which
                // onCustomInfoLoaded later filters by detail id.
                default:
                    if (visible) {
                        customInfoItems.add(item);
                    }
                    break;
            }
        }
    }

    /**
     * Links the new patient to the given wx id. The response is only logged and has no effect on
     * the screen.
     */
    @SuppressLint("CheckResult")
    private void addPatientRelation(final String wxId, final String patientId, final String patientName, final String consultId) {
        final PatientAddReqBean patientAddBean = new PatientAddReqBean(wxId, patientId, patientName, consultId);
        final BaseReqBean<PatientAddReqBean> requestBean = new BaseReqBean<>(patientAddBean);
        HttpClientHelper.getInstance().createApi(IMApiService.class)
                .patientAdd(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientAddResponse, throwable -> LogUtils.errorWithTag(tag, "patientAdd error message = " + throwable.getMessage()));
    }

    /**
     * Opens in MODE_TRIAGE (the literal 3) with a consult id. That mode shows the bind button, and
     * the created patient is bound to this id. The caller receives the bind DTO as the result.
     */
    public static void startWithId(final Activity activity, final String consultId, final int requestCode) {
        Intent intent = new Intent(activity, NewPatientActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("id", consultId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens update mode for an existing patient; the caller receives RESULT_OK after a successful
     * save.
     */
    public static void startWithPatientId(final FragmentActivity activity, final String patientId, final int requestCode) {
        Intent intent = new Intent(activity, NewPatientActivity.class);
        intent.putExtra("type", MODE_UPDATE);
        intent.putExtra("patientId", patientId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts plain create mode without a request code, so no result reaches the caller.
     */
    public static void start(final Context context) {
        Intent intent = new Intent(context, NewPatientActivity.class);
        intent.putExtra("type", MODE_NEW);
        context.startActivity(intent);
    }

    /**
     * Starts bind mode. oldPatient travels as an extra and is read back with getSerializableExtra;
     * its data prefills the basic tab.
     */
    public static void startWithWxPatient(final Context context, final String inputId, final String wxPatientId, final PatientBean oldPatient) {
        Intent intent = new Intent(context, NewPatientActivity.class);
        intent.putExtra("type", MODE_BIND);
        intent.putExtra("id", inputId);
        intent.putExtra("wxPatientId", wxPatientId);
        intent.putExtra("extra", oldPatient);
        context.startActivity(intent);
    }

    /**
     * Routes a created patient by the button's action. Actions 2, 3 and 1 open the order screen,
     * the triage screen or nothing, then post event 1005 and finish. If the screen was opened in
     * bind mode, the wx relation is added first. Action 4 calls bindPatient instead, and that
     * call's callbacks finish the activity. Example: in MODE_BIND, the plain create button passes
     * 1, so the relation is added, no screen opens, and the activity closes.
     */
    private void handleCreatedPatient(final int actionMode, final NewPatientReqBean requestBean, final String newPatientId) {
        if (actionMode == MODE_NEW_AND_ORDER || actionMode == MODE_NEW_AND_TRIAGE || actionMode == MODE_EDIT) {
            if (openMode == MODE_NEW_AND_BIND) {
                addPatientRelation(wxPatientId, newPatientId, requestBean.getPatientName(), inputId);
            }
            openOrderOrTriage(actionMode, requestBean, newPatientId);
            EventMessage.post(1005);
            finish();
        } else if (actionMode == MODE_NEW_AND_BIND) {
            bindPatient(inputId, newPatientId, requestBean.getPatientName());
        }
    }

    /**
     * The order and register buttons appear only when their permission key maps to true. A missing
     * key gives null, which Boolean.TRUE.equals treats as false. The plain create button is always
     * wired. The layout is inflated without a parent, so its layout params are supplied when it is
     * added.
     */
    private void addNewPatientLayout() {
        View layout = LayoutInflater.from(this).inflate(R.layout.new_patient_custom_for_new_patient, null, false);
        final Map<String, Boolean> permissions = PermissionRegistry.getPermissions();
        if (Boolean.TRUE.equals(permissions.get("m-appointment"))) {
            TextView newAndOrder = layout.findViewById(R.id.newPatientAndOrderTv);
            newAndOrder.setVisibility(View.VISIBLE);
            newAndOrder.setOnClickListener(this::onNewAndOrderClick);
        }
        if (Boolean.TRUE.equals(permissions.get("m-patient-all-triage"))) {
            View newAndReg = layout.findViewById(R.id.newPatientAndRegisterTv);
            newAndReg.setVisibility(View.VISIBLE);
            newAndReg.setOnClickListener(this::onNewAndRegisterClick);
        }
        layout.findViewById(R.id.newPatientTv).setOnClickListener(this::onNewPatientClick);
        binding.bottomLayout.addView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Does nothing until the tabs exist. Each fragment type writes its own fields into one shared
     * request.
     */
    private void collectAndSubmit(final int actionMode) {
        if (fragments.isEmpty()) {
            return;
        }
        NewPatientReqBean requestBean = new NewPatientReqBean();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment frag = fragments.get(i);
            if (frag instanceof NewPatientBasicInfoFragment) {
                ((NewPatientBasicInfoFragment) frag).fillNewPatientReq(requestBean);
            } else if (frag instanceof NewPatientCustomInfoFragment) {
                ((NewPatientCustomInfoFragment) frag).collectInputData(requestBean);
            } else if (frag instanceof NewPatientFirstVisitInfoFragment) {
                ((NewPatientFirstVisitInfoFragment) frag).fillRequestBean(requestBean);
            } else if (frag instanceof NewPatientCustomerRelationInfoFragment) {
                ((NewPatientCustomerRelationInfoFragment) frag).fillRequestBean(requestBean);
            }
        }
        final BaseReqBean<NewPatientReqBean> wrapper = new BaseReqBean<>(requestBean);
        String json = new Gson().toJson(wrapper);
        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final RequestBody body = RequestBody.Companion.create(json, mediaType);
        // patientType 0 posts to savePatient and 1 posts to savePatientTemp. Any other value sends
        // nothing and shows no message.
        if (requestBean.getPatientType() == 0) {
            submitCreatePatient(body, actionMode, requestBean);
        } else if (requestBean.getPatientType() == 1) {
            submitCreatePatientAlt(body, actionMode, requestBean);
        }
    }

    /**
     * No new request is built here. The fragments write straight into the loaded patientBean, so
     * the object keeps the edits even if the update call fails.
     */
    private void savePatientEdits() {
        if (fragments.isEmpty()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment frag = fragments.get(i);
            if (frag instanceof NewPatientBasicInfoFragment) {
                ((NewPatientBasicInfoFragment) frag).fillPatientBean(patientBean);
            } else if (frag instanceof NewPatientCustomInfoFragment) {
                ((NewPatientCustomInfoFragment) frag).collectCustomColumnData(patientBean);
            } else if (frag instanceof NewPatientFirstVisitInfoFragment) {
                ((NewPatientFirstVisitInfoFragment) frag).fillPatientBean(patientBean);
            } else if (frag instanceof NewPatientCustomerRelationInfoFragment) {
                ((NewPatientCustomerRelationInfoFragment) frag).fillPatientBean(patientBean);
            }
        }
        // Type 0 uses updatePatientConsult and type 1 uses updatePatientConsultTemp; other types
        // send nothing.
        if (patientBean.getPatientType() == 0) {
            updatePatientLocal();
        } else if (patientBean.getPatientType() == 1) {
            updatePatientRemote();
        }
    }

    /**
     * The edit layout has a single update button, wired to onUpdateClick.
     */
    private void addEditPatientLayout() {
        View layout = LayoutInflater.from(this).inflate(R.layout.new_patient_custom_for_edit_patient, null, false);
        layout.findViewById(R.id.updatePatientTv).setOnClickListener(this::onUpdateClick);
        binding.bottomLayout.addView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * extraInfo is the load mode; only the basic info fragment receives it.
     */
    private void setupViewPager(final int extraInfo) {
        // The old fragments are dropped from the list and from the fragment manager before the new
        // set is built. Removing them first also stops addFragment from finding them again by tag.
        fragments.clear();
        if (pagerAdapter != null) {
            pagerAdapter.removeInstantiatedFragments(binding.viewPager);
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            switch (title) {
                case "自定义信息":
                    Fragment customFrag;
                    // MODE_EDIT equals MODE_UPDATE, so in update mode each tab is built from the
                    // loaded patient.
                    if (openMode == MODE_EDIT) {
                        customFrag = NewPatientCustomInfoFragment.Companion.newInstanceWithPatient(patientBean, customInfoItems);
                    } else {
                        customFrag = NewPatientCustomInfoFragment.Companion.newInstance(openMode, customInfoItems);
                    }
                    addFragment(i, customFrag);
                    break;
                case "个人信息":
                    Fragment basicFrag;
                    if (openMode == MODE_EDIT) {
                        basicFrag = NewPatientBasicInfoFragment.newEditInstance(patientBean, basicInfoItems, extraInfo);
                    } else if (openMode == MODE_NEW_AND_BIND) {
                        basicFrag = NewPatientBasicInfoFragment.newCopyInstance(oldPatientBean, basicInfoItems, extraInfo);
                    } else {
                        basicFrag = NewPatientBasicInfoFragment.newInstance(openMode, basicInfoItems, extraInfo);
                    }
                    addFragment(i, basicFrag);
                    break;
                case "客户关系":
                    Fragment relationFrag;
                    if (openMode == MODE_EDIT) {
                        relationFrag = NewPatientCustomerRelationInfoFragment.Companion.newInstanceWithPatient(patientBean, relationItems);
                    } else {
                        relationFrag = NewPatientCustomerRelationInfoFragment.Companion.newInstance(openMode, relationItems);
                    }
                    addFragment(i, relationFrag);
                    break;
                case "初诊信息":
                    Fragment visitFrag;
                    if (openMode == MODE_EDIT) {
                        visitFrag = NewPatientFirstVisitInfoFragment.Companion.newEditInstance(patientBean, firstVisitItems);
                    } else {
                        visitFrag = NewPatientFirstVisitInfoFragment.Companion.newInstance(openMode, firstVisitItems);
                    }
                    addFragment(i, visitFrag);
                    break;
            }
        }
        pagerAdapter = new FixedSizeFragmentPagerAdapter(getSupportFragmentManager(), tabTitles.toArray(new String[0]), fragments);
        // Clearing the adapter first makes the pager drop its current pages before the new adapter
        // is attached. An offscreen limit equal to the tab count keeps every tab's page created
        // once it is loaded.
        binding.viewPager.setAdapter(null);
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    // Reuses a fragment the FragmentManager already restored for this page, if any
    private void addFragment(final long itemId, final Fragment fragment) {
        // The name is built from the pager id and the position index, the same scheme the adapter
        // uses for its page tags; for example, the second tab uses position 1.
        String tag = FixedSizeFragmentPagerAdapter.makeFragmentName(binding.viewPager.getId(), itemId);
        Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
        fragments.add(existing != null ? existing : fragment);
    }

    private void observeLayoutChange() {
        KeyboardUtils.registerKeyboardVisibilityListener(this, this::toggleContentVisibility);
    }

    /**
     * Example: 3 basic, 0 custom, 2 first visit and 0 relation columns give two tabs, basic info
     * at position 0 and first visit at position 1. The empty groups get no fragment.
     */
    private void buildTabTitles() {
        tabTitles.clear();
        if (!basicInfoItems.isEmpty()) {
            tabTitles.add(TAB_BASIC_INFO);
        }
        if (!customInfoItems.isEmpty()) {
            tabTitles.add(TAB_CUSTOM_INFO);
        }
        if (!firstVisitItems.isEmpty()) {
            tabTitles.add(TAB_FIRST_VISIT);
        }
        if (!relationItems.isEmpty()) {
            tabTitles.add(TAB_RELATION);
        }
    }

    /**
     * Used in triage mode. Its only button creates the patient and then binds it to inputId.
     */
    private void addBindPatientLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.new_patient_custom_for_bind_patient, null, false);
        view.findViewById(R.id.new_patient_and_bind_tv).setOnClickListener(this::onNewAndBindClick);
        binding.bottomLayout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each button validates every tab first and submits only when all tabs pass. The action it
     * passes decides what follows a successful create.
     */
    private void onUpdateClick(final View v) {
        if (validateFragments()) {
            savePatientEdits();
        }
    }

    private void onNewAndBindClick(final View v) {
        if (validateFragments()) {
            collectAndSubmit(MODE_NEW_AND_BIND);
        }
    }

    private void onNewAndOrderClick(final View v) {
        if (validateFragments()) {
            collectAndSubmit(MODE_NEW_AND_ORDER);
        }
    }

    private void onNewAndRegisterClick(final View v) {
        if (validateFragments()) {
            collectAndSubmit(MODE_NEW_AND_TRIAGE);
        }
    }

    /**
     * The plain create button passes MODE_EDIT (1), which handleCreatedPatient treats as a create
     * with no follow-up screen.
     */
    private void onNewPatientClick(final View v) {
        if (validateFragments()) {
            collectAndSubmit(MODE_EDIT);
        }
    }

    /**
     * Checks tabs in page order and stops at the first failure, scrolling the pager to that tab.
     * With no fragments it returns true.
     */
    private boolean validateFragments() {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment frag = fragments.get(i);
            if (frag instanceof NewPatientBasicInfoFragment) {
                NewPatientBasicInfoFragment basicFrag = (NewPatientBasicInfoFragment) frag;
                // Both basic checks run before either result is tested, so the second still runs
                // when the first fails.
                boolean flag1 = basicFrag.validateAllFields();
                boolean flag2 = basicFrag.validateInputs();
                if (!flag1 || !flag2) {
                    binding.viewPager.setCurrentItem(i, true);
                    return false;
                }
            } else if (frag instanceof NewPatientCustomInfoFragment) {
                NewPatientCustomInfoFragment customFrag = (NewPatientCustomInfoFragment) frag;
                if (!customFrag.validateRequiredInputs()) {
                    binding.viewPager.setCurrentItem(i, true);
                    return false;
                }
            } else if (frag instanceof NewPatientFirstVisitInfoFragment) {
                NewPatientFirstVisitInfoFragment visitFrag = (NewPatientFirstVisitInfoFragment) frag;
                if (!visitFrag.validateInputs()) {
                    binding.viewPager.setCurrentItem(i, true);
                    return false;
                }
            } else if (frag instanceof NewPatientCustomerRelationInfoFragment) {
                NewPatientCustomerRelationInfoFragment relFrag = (NewPatientCustomerRelationInfoFragment) frag;
                if (!relFrag.validateInputs()) {
                    binding.viewPager.setCurrentItem(i, true);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Links the created patient to inputId. The activity closes from the callback whatever the
     * outcome.
     */
    private void bindPatient(final String inputId, final String patientId, final String patientName) {
        final BindPatientReqDTO reqDTO = new BindPatientReqDTO(inputId, patientId, patientName);
        final BaseReqBean<BindPatientReqDTO> requestBean = new BaseReqBean<>(reqDTO);
        Disposable disposable = HttpClientHelper.getInstance().createApi(IMApiService.class)
                .bindPatient(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBindPatientSuccess, this::onBindPatientError);
        compositeDisposable.add(disposable);
    }

    /**
     * Copies the new id and the identifying fields of the create request into a PatientInfo for
     * the next screen. For action 1 it is built but nothing is opened.
     */
    private void openOrderOrTriage(final int actionMode, final NewPatientReqBean createReq, final String newPatientId) {
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setPatientId(newPatientId);
        patientInfo.setOssId(createReq.getOssId());
        patientInfo.setPatientName(createReq.getPatientName());
        patientInfo.setPatientPhone(createReq.getPhone());
        patientInfo.setPatientSex(createReq.getSex());
        patientInfo.setPatientAge(createReq.getAge());
        patientInfo.setMedicalRecordNo(createReq.getMedicalRecordNo());
        if (actionMode == MODE_NEW_AND_ORDER) {
            NewOrderActivity.startFromPatient(this, patientInfo);
        } else if (actionMode == MODE_NEW_AND_TRIAGE) {
            PatientTriageActivity.start(this, patientInfo, null);
        }
    }

    /**
     * Used for patientType 0. Sends patientBean, wrapped in BaseReqBean, to updatePatientConsult.
     */
    private void updatePatientLocal() {
        showLoading("更新中,请稍等");
        final BaseReqBean<PatientBean> body = new BaseReqBean<>(patientBean);
        final String json = new Gson().toJson(body);
        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final RequestBody br = RequestBody.Companion.create(json, mediaType);
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).updatePatientConsult(br).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> this.onUpdatePatientSuccess(result), this::onUpdatePatientError);
        compositeDisposable.add(disposable);
    }

    /**
     * MODE_NEW (0) requests the common column settings; any other mode requests the temp settings.
     * The settings call and the custom detail call run as one chain through flatMap, so by the
     * time onCustomInfoLoaded gets the detail response, the settings are already sorted into
     * groups.
     */
    private void loadPatientProperty(final int loadMode) {
        final String rawBody = loadMode == MODE_NEW ? "{\"data\":{\"bizCode\":\"PATIENT_PROPERTY_COMMON\",\"bizType\":\"CORP\"}}" : "{\"data\":{\"bizCode\":\"PATIENT_PROPERTY_TEMP\",\"bizType\":\"CORP\"}}";
        final RequestBody requestBody = RequestBody.Companion.create(rawBody, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).findColumnSettings(requestBody).flatMap(this::fetchCustomInfoList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> this.onCustomInfoLoaded(loadMode, response), this::onCustomInfoError);
        compositeDisposable.add(disposable);
    }

    /**
     * Fetches the patient for update mode; on success, onPatientDetailLoaded starts the column
     * load.
     */
    private void loadPatientDetail(final String patientId) {
        final BaseReqBean<GetPatientAndConsultReqBean> body = new BaseReqBean<>(new GetPatientAndConsultReqBean(patientId));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).getPatientAndConsult(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPatientDetailLoaded, this::onPatientDetailError);
        compositeDisposable.add(disposable);
    }

    /**
     * Each mode sets the title, adds its bottom buttons, registers a retry and starts loading. The
     * loading controller wraps the layout before any load begins. An unknown type, such as 2,
     * matches no branch and leaves the screen without buttons or data.
     */
    @Override
    protected void initView(@Nullable final Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        observeLayoutChange();
        if (getIntent() != null) {
            openMode = getIntent().getIntExtra("type", MODE_NEW);
        }
        loadingController = Gloading.getDefault().wrap(binding.patientLayout);
        if (openMode == MODE_NEW) {
            binding.toolBar.setTitle("新建患者");
            addNewPatientLayout();
            loadingController.withRetry(this::reloadNewPatientProperty);
            loadingController.showLoading();
            loadPatientProperty(MODE_NEW);
        } else if (openMode == MODE_UPDATE) {
            patientId = getIntent().getStringExtra("patientId");
            binding.toolBar.setTitle("患者信息");
            addEditPatientLayout();
            loadingController.withRetry(this::reloadPatientDetail);
            loadingController.showLoading();
            loadPatientDetail(patientId);
        } else if (openMode == MODE_TRIAGE) {
            inputId = getIntent().getStringExtra("id");
            binding.toolBar.setTitle("新建患者");
            addBindPatientLayout();
            loadingController.withRetry(this::reloadTriageProperty);
            loadingController.showLoading();
            loadPatientProperty(MODE_NEW);
        } else if (openMode == MODE_BIND) {
            inputId = getIntent().getStringExtra("id");
            oldPatientBean = (PatientBean) getIntent().getSerializableExtra("extra");
            wxPatientId = getIntent().getStringExtra("wxPatientId");
            binding.toolBar.setTitle("新建患者");
            addNewPatientLayout();
            loadingController.withRetry(this::reloadBindProperty);
            loadingController.showLoading();
            loadPatientProperty(MODE_NEW);
        }
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2, this);
    }

    /**
     * Event 1035 reloads the column settings with the event's value as the load mode: 0 loads the
     * common set and any other value the temp set. Other codes are ignored. It runs on the main
     * thread, where the pager rebuild that follows must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePatientUpdate(final EventMessage event) {
        if (event.code == 1035) {
            loadPatientProperty(event.value);
        }
    }
}
