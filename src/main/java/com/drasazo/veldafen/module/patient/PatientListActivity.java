/*
 * Shows a paged patient list and lets the user pick a patient, either to hand it back to the
 * caller or, when started for binding, to bind it to the account given by the "id" extra.
 * initViewObservable builds the PageLoader, whose request asks for ten rows per page. initView
 * then wires the list to that loader's data and asks for the first page. A tap either returns the
 * chosen patient as a PatientInfo or runs a chain of requests: query the bind status, confirm in a
 * dialog, then bind. Any RESULT_OK coming back from the new-patient or search screen is passed
 * straight on, and this screen closes.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.event.EventMessage;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.BindPatientReqDTO;
import com.veldafen.imcore.http.bean.BindPatientRespDTO;
import com.veldafen.imcore.http.bean.IsBindPatientReqDTO;
import com.veldafen.imcore.http.bean.IsBindPatientRespDTO;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.SimplePatientListAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean;
import com.drasazo.veldafen.databinding.ActivityPatientListBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;

/**
 * 患者列表控制器
 */
public class PatientListActivity extends BaseCommonActivity<ActivityPatientListBinding, BaseViewModel> {

    /**
     * Request codes for the two child screens; onActivityResult never compares them, so a
     * RESULT_OK from either one closes this screen.
     */
    private static final int REQUEST_NEW_PATIENT = 99;
    private static final int REQUEST_SEARCH_PATIENT = 100;
    private PageLoader<BaseViewModel, HisPatientListVosDTO> pageLoader;
    private SimplePatientListAdapter adapter;
    /**
     * Read from the "startType" extra and -1 when it is absent; only START_TYPE_BIND turns on the
     * add button and the bind flow, and any other value makes a tap return the patient.
     */
    private int startType;
    /**
     * Account id from the "id" extra, passed on to the new-patient screen, the search screen and
     * both bind requests.
     */
    private String openId;

    public static final int START_TYPE_BIND = 1; //绑定患者

    /**
     * Starts this screen in bind mode; the caller gets RESULT_OK once a bind succeeds or a child
     * screen returns RESULT_OK.
     */
    public static void startForBind(Activity activity, String openId, int requestCode) {
        Intent intent = new Intent(activity, PatientListActivity.class);
        intent.putExtra("startType", START_TYPE_BIND);
        intent.putExtra("id", openId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        startType = getIntent().getIntExtra("startType", -1);
        openId = getIntent().getStringExtra("id");
        binding.patientListTitleBar.setCommonToolBarClickListener(this::finish);
        //绑定患者才显示新增患者
        if (startType == START_TYPE_BIND) {
            addNewPatientButton();
        }
        binding.searchFl.setOnClickListener(this::onSearchClick);
        // pageLoader is created in initViewObservable, so it must already exist here; the adapter and the
        // first refresh both use it.
        initRecyclerView();
        // Loads the first page; when the data changes, the loader calls onDataChanged, which
        // redraws the list.
        pageLoader.refresh(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置分页加载
        pageLoader = new PageLoader<BaseViewModel, HisPatientListVosDTO>(viewModel, 10, true, this,
                binding.patientListSmartRefresh, this::onDataChanged) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<List<HisPatientListVosDTO>>> createRequest() {
                // The request bean sets no filter fields, and getPageNum() picks the page; the
                // page size 10 here matches the 10 given to the PageLoader, so the two should
                // change together.
                QueryAllPatientListReqBean reqBean = new QueryAllPatientListReqBean();
                BaseReqBean<QueryAllPatientListReqBean> baseReq = new BaseReqBean<>(reqBean, new BaseReqBean.Page(getPageNum(), 10));
                return HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                        .findAllPatientPage(baseReq);
            }
        };
    }

    /**
     * Adds a bold 16sp "新增" text at the end of the title bar, vertically centred with a 16dp right
     * margin; tapping it opens NewPatientActivity.
     */
    private void addNewPatientButton() {
        TextView tvAdd = new TextView(this);
        tvAdd.setText("新增");
        tvAdd.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        tvAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvAdd.setTypeface(Typeface.DEFAULT_BOLD);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        tvAdd.setLayoutParams(params);
        binding.patientListTitleBar.addRightView(tvAdd, this::onNewPatientClick);
    }

    private void onNewPatientClick(View v) {
        // NewPatientActivity receives the same openId, and its RESULT_OK is relayed by
        // onActivityResult.
        NewPatientActivity.startWithId(this, openId, REQUEST_NEW_PATIENT);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The adapter is built over the list from pageLoader.getData(); onDataChanged only calls
        // notifyDataSetChanged and never hands the adapter a new list.
        adapter = new SimplePatientListAdapter(R.layout.item_simple_patient_list_layout, pageLoader.getData());
        binding.patientListRv.addItemDecoration(new SpaceItemDecoration(this, true,
                UiUtil.dpToPx(this, 1)));
        binding.patientListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.patientListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 数据刷新后更新列表
     */
    private Unit onDataChanged(Boolean objectDataChangedEvent) {
        adapter.notifyDataSetChanged();
        return null;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rejects positions outside 0..size-1; for example, with 3 rows, position 3 or -1 only
        // logs and returns.
        if (position < 0 || position > pageLoader.getData().size() - 1) {
            LogUtils.errorWithTag(tag, "invalid position >>>");
            return;
        }
        HisPatientListVosDTO pInfo = pageLoader.getData().get(position);
        if (startType == START_TYPE_BIND) {
            //绑定患者直接调用绑定接口
            bindPatient(openId, pInfo.getPatientId(), pInfo.getPatientName());
        } else {
            // Outside bind mode the row is copied into a PatientInfo and returned to the caller
            // under the "patientInfo" extra.
            PatientInfo patientInfo = new PatientInfo();
            PatientInfoConverter.copyFromHisPatient(pInfo, patientInfo);
            Intent i = new Intent();
            i.putExtra("patientInfo", patientInfo);
            setResult(RESULT_OK, i);
            finish();
        }
    }

    /**
     * Chains three steps: ask for the bind status on an io thread, switch to the main thread to
     * show any confirmation dialog, then switch back to io for the bind request; every outcome
     * ends in onBindSuccess or onBindError.
     */
    private void bindPatient(String openId, String patientId, String patientName) {
        IsBindPatientReqDTO reqBean = new IsBindPatientReqDTO(openId, patientId, patientName);
        BaseReqBean<IsBindPatientReqDTO> baseReq = new BaseReqBean<>(reqBean);
        // A one-element array, so the dialog created inside the first flatMap can be reached and
        // dismissed from the second; a lambda cannot assign to a local variable.
        CommonTipDialog[] holder = new CommonTipDialog[1];
        Disposable d = HttpClientHelper.getInstance().createApi(IMApiService.class)
                .isBindPatient(baseReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(rsp -> checkBindStatus(patientName, holder, rsp))
                .observeOn(Schedulers.io())
                .flatMap(result -> requestBind(holder, openId, patientId, patientName, result))
                .subscribe(this::onBindSuccess, this::onBindError);
        // Kept in the inherited compositeDisposable rather than in a field.
        compositeDisposable.add(d);
    }

    /**
     * Maps the bind status to the next value. Status 0 asks the user to confirm binding this
     * patient, and status 2 shows the server's tips text; both then emit whatever the dialog's
     * result observable emits. Status 1 passes the status DTO straight through without a dialog.
     */
    private Observable<Object> checkBindStatus(String patientName,
                                       CommonTipDialog[] holder,
                                       RestHttpRsp<IsBindPatientRespDTO> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null && rsp.getData().getBindStatus() != null) {
            if (rsp.getData().getBindStatus() == 0) {
                CommonTipDialog tipDialog = new CommonTipDialog.TipBuilder()
                        .setTitle("提示")
                        .setContent("您确定要绑定" + patientName + "么？")
                        .create(PatientListActivity.this);
                tipDialog.show();
                holder[0] = tipDialog;
                return tipDialog.getResult();
            } else if (rsp.getData().getBindStatus() == 1) {
                return  Observable.just(rsp.getData());
            } else if (rsp.getData().getBindStatus() == 2) {
                CommonTipDialog tipDialog = new CommonTipDialog.TipBuilder()
                        .setTitle("提示")
                        .setContent(rsp.getData().getTips())
                        .create(PatientListActivity.this);
                tipDialog.show();
                holder[0] = tipDialog;
                return tipDialog.getResult();
            }
        }
        // A failed response, missing data, a null status, or any status other than 0, 1 or 2 lands
        // here; the exception ends the chain in onBindError, so the server message is only logged
        // and a generic failure toast is shown.
        throw new IllegalArgumentException(rsp.getMsg());
    }

    private static ObservableSource<RestHttpRsp<BindPatientRespDTO>> requestBind(CommonTipDialog[] holder, String
            openId, String patientId, String patientName, Object data) throws
            Exception {
        // Closes the dialog kept by checkBindStatus, if there is one and it is still open, before
        // either branch runs.
        if (holder[0] != null && holder[0].isShowing()) {
            holder[0].dismiss();
        }
        // Anything other than an IsBindPatientRespDTO with status 1, such as a dialog result, goes
        // on to the real bind request.
        if (data instanceof IsBindPatientRespDTO) {
            IsBindPatientRespDTO dto = (IsBindPatientRespDTO) data;
            if (dto.getBindStatus() == 1) {
                // Status 1 sends no bind request; a local response with code 200, ret false and
                // the server's tips is built for onBindSuccess to report.
                BindPatientRespDTO rdata = new BindPatientRespDTO(false, dto.getTips());
                RestHttpRsp<BindPatientRespDTO> rsp = new RestHttpRsp<>();
                rsp.setCode(200);
                rsp.setData(rdata);
                return Observable.just(rsp);
            }
        }
        BindPatientReqDTO reqBean = new BindPatientReqDTO(openId, patientId, patientName);
        BaseReqBean<BindPatientReqDTO> baseReq = new BaseReqBean<>(reqBean);
        return HttpClientHelper.getInstance().createApi(IMApiService.class)
                .bindPatient(baseReq);
    }

    /**
     * Only a successful response whose data has ret true counts as bound: it shows a toast, posts
     * event 1029, sets RESULT_OK and finishes. If ret is false the tips are shown, and a failed
     * response shows its message; in both cases the list stays open.
     */
    private void onBindSuccess(RestHttpRsp<BindPatientRespDTO> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            if (rsp.getData().isRet()) {
                ToastUtils.showPureTextToast("绑定患者成功");
                EventMessage.post(1029);
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showPureTextToast(rsp.getData().getTips());
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onBindError(Throwable err) throws Exception {
        // Reached for network failures and for the IllegalArgumentException thrown by
        // checkBindStatus; the detail is only logged.
        LogUtils.errorWithTag(tag, "bindPatient error message = " + err.getMessage());
        ToastUtils.showPureTextToast("绑定患者失败");
    }

    /**
     * Hands startType and openId to the search screen, with openId under the key "openId" rather
     * than "id".
     */
    private void onSearchClick(View v) {
        Intent i = new Intent(this, PatientSearchByKeyActivity.class);
        i.putExtra("startType", startType);
        i.putExtra("openId", openId);
        startActivityForResult(i, REQUEST_SEARCH_PATIENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child RESULT_OK, whatever the request code, is relayed with its data and this screen
        // closes, so a patient chosen or created there goes straight back to this screen's caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
