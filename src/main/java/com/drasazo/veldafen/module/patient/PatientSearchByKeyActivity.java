/*
 * Lets the user search patients by a typed keyword and act on the one they tap. initViewObservable
 * builds a PageLoader whose createRequest sends the current keyword with the loader's page number,
 * and initView wraps that loader's data list in the adapter, so both share one list. Pressing the
 * keyboard's search action stores the trimmed keyword, empties the list and refreshes the loader,
 * whose callback redraws the adapter. A tap either returns the patient to the caller as a
 * PatientInfo, or, when the intent's startType is 1, runs a check-then-bind request chain for the
 * intent's openId.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.BindPatientReqDTO;
import com.veldafen.imcore.http.bean.BindPatientRespDTO;
import com.veldafen.imcore.http.bean.IsBindPatientReqDTO;
import com.veldafen.imcore.http.bean.IsBindPatientRespDTO;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.SimplePatientListAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean;
import com.drasazo.veldafen.databinding.ActivityPatientSearchByKeyBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import com.drasazo.veldafen.event.EventMessage;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;

public class PatientSearchByKeyActivity extends BaseCommonActivity<ActivityPatientSearchByKeyBinding, BaseViewModel> {
    /**
     * Exposes onViewClick as a BindingCommand; the activity itself is handed to the layout binding
     * in bindVariables.
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClick);

    /**
     * Read by createRequest on every page request; it stays null until the first search action
     * sets it.
     */
    private String keyword;
    /**
     * Taken from the intent and used only by the binding flow in checkBindPatient.
     */
    private String openId;

    private SimplePatientListAdapter patientAdapter;
    private PageLoader<BaseViewModel, HisPatientListVosDTO> pagingList;

    /**
     * Only the value 1 selects the binding flow; any other value, including the -1 default,
     * returns the tapped patient as the result.
     */
    private int startType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_search_by_key;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        startType = getIntent().getIntExtra("startType", -1);
        openId = getIntent().getStringExtra("openId");

        // pagingList must already be built by initViewObservable when this runs. The adapter is given
        // the loader's data list, which is why clearing that list and calling notifyDataSetChanged
        // updates the screen.
        patientAdapter = new SimplePatientListAdapter(R.layout.item_simple_patient_list_layout, pagingList.getData());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SpaceItemDecoration decoration = new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 1.0F));
        binding.recyclerView.addItemDecoration(decoration);

        binding.recyclerView.setAdapter(patientAdapter);

        patientAdapter.setOnItemClickListener(this::onItemClick);

        binding.nameEdit.setOnEditorActionListener(this::onEditorAction);
        // Opens the soft keyboard on the name field as soon as the screen is built.
        KeyboardUtils.showSoftInput(binding.nameEdit, false);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Registers this activity with the layout binding under variable id 2.
        binding.setVariable(2, this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The page size passed here is 10, the same number createRequest puts in each Page it
        // sends; onDataChanged is the loader's change callback.
        pagingList = new PageLoader<BaseViewModel, HisPatientListVosDTO>(viewModel, 10, true,
                this, binding.refreshLayout, this::onDataChanged) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<List<HisPatientListVosDTO>>> createRequest() {
                QueryAllPatientListReqBean allPatientListReqBean = new QueryAllPatientListReqBean();
                allPatientListReqBean.setKey(keyword);

                // getPageNum comes from the loader, so each request asks for whichever page the
                // loader is on, always with 10 rows.
                BaseReqBean.Page page = new BaseReqBean.Page(getPageNum(), 10);
                BaseReqBean<QueryAllPatientListReqBean> req = new BaseReqBean<>(allPatientListReqBean, page);
                return HttpClientHelper.getInstance()
                        .createApi(VeldafenApiService.class)
                        .findAllPatientPage(req);
            }
        };
    }


    /**
     * Kotlin-style callback: the Boolean is ignored, the whole list is redrawn, and null is
     * returned for Unit.
     */
    private Unit onDataChanged(Boolean b) {
        patientAdapter.notifyDataSetChanged();
        return null;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rejects positions outside the shared list, e.g. with 3 rows loaded only 0 to 2 pass and
        // 3 is logged and ignored.
        if (position <0 || position > pagingList.getData().size() -1) {
            LogUtils.errorWithTag(tag,"invalid position >>>");
            return;
        }

        HisPatientListVosDTO patientVosDTO = pagingList.getData().get(position);

        if (startType == 1) {//绑定患者录入业务流程
            //是否绑定了患者，如果未绑定，弹框提示是否绑定
            checkBindPatient(openId, patientVosDTO.getPatientId(), patientVosDTO.getPatientName());

        } else {
            // Copies the search row into a PatientInfo and returns it under the extra
            // "patientInfo" with RESULT_OK.
            PatientInfo convertInfo = new PatientInfo();
            PatientInfoConverter.copyFromHisPatient(patientVosDTO, convertInfo);

            Intent intent = new Intent();
            intent.putExtra("patientInfo", convertInfo);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Only the IME search action starts a search, yet true is returned for every action, so the
     * editor treats each one as handled.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v);
            this.keyword = binding.nameEdit.getEditableText().toString().trim();

            // The old rows are cleared and redrawn before refreshing so results for the previous
            // keyword are not shown while the new first page loads.
            pagingList.getData().clear();
            patientAdapter.notifyDataSetChanged();

            // The loader's refresh leads to createRequest, which now reads the keyword stored
            // above.
            pagingList.refresh(null);
        }
        return true;
    }

    private void onViewClick(View v) {
        int id = v.getId();

        if (id == R.id.finish_tv) {
            finish();
        } else if (id == R.id.patient_name_del_iv){
            // Only empties the text field; the list keeps the last results until the next search.
            binding.nameEdit.getText().clear();
        }

    }

    //检测是否已绑定患者
    private void checkBindPatient(String openId, String patientId, String patientName) {
        // Asks the server for the bind status of this patient, then, depending on that answer and
        // any dialog shown, calls bindPatient and reports the outcome with toasts.
        IsBindPatientReqDTO isBindPatientReqDTO = new IsBindPatientReqDTO(openId, patientId, patientName);
        BaseReqBean<IsBindPatientReqDTO> req = new BaseReqBean<>(isBindPatientReqDTO);

        // A one-element array lets the first stage store the dialog it shows, since lambdas can
        // only capture effectively final locals; the second stage reads it to dismiss the dialog.
        final CommonTipDialog[] tipDialogs = new CommonTipDialog[1];

        // Results are moved to the main thread before the first flatMap because that stage creates
        // and shows dialogs.
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(IMApiService.class)
                .isBindPatient(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(rsp -> {

                    // Status 0 shows a confirm dialog naming the patient, status 1 passes the
                    // response data straight on, status 2 shows the server's tips in a dialog; a
                    // failed response, missing data or any other status falls through to the
                    // throw.
                    if (rsp.isSuccess() && rsp.getData() != null && ((IsBindPatientRespDTO) rsp.getData()).getBindStatus() != null) {
                        if (((IsBindPatientRespDTO) rsp.getData()).getBindStatus() == 0) {
                            CommonTipDialog tempDialog  = new CommonTipDialog.TipBuilder()
                                    .setTitle("提示")
                                    .setContent("您确定要绑定" + patientName + "么？")
                                    .create(PatientSearchByKeyActivity.this);
                            tempDialog.show();
                            tipDialogs[0] = tempDialog;

                            // The chain continues with whatever the dialog's getResult observable
                            // emits.
                            return tempDialog.getResult();
                        } else if (((IsBindPatientRespDTO) rsp.getData()).getBindStatus() == 1) {
                            return Observable.just(rsp.getData());
                        } else if (((IsBindPatientRespDTO) rsp.getData()).getBindStatus() == 2) {
                            CommonTipDialog tipDialog = new CommonTipDialog.TipBuilder()
                                    .setTitle("提示")
                                    .setContent(((IsBindPatientRespDTO) rsp.getData()).getTips())
                                    .create(PatientSearchByKeyActivity.this);
                            tipDialog .show();
                            tipDialogs[0] = tipDialog;

                            return tipDialog.getResult();
                        }
                    }

                    // Throwing here sends the chain to the error handler, which logs the message
                    // and shows the bind-failed toast.
                    throw new IllegalArgumentException(rsp.getMsg());
                }).observeOn(Schedulers.io()).flatMap(tmp -> {
                    // Closes a dialog that is still showing before the next step.
                    if (tipDialogs[0] != null && tipDialogs[0].isShowing()) {
                        tipDialogs[0].dismiss();
                    }

                    // Status 1 skips the bind request: a local response with code 200, ret false
                    // and the server's tips is built, so the subscriber shows those tips. Any
                    // other value, such as one emitted by the status 0 or status 2 dialog, goes on
                    // to bindPatient.
                    if (tmp instanceof IsBindPatientRespDTO) {
                        if (((IsBindPatientRespDTO) tmp).getBindStatus() == 1) {
                            BindPatientRespDTO bindPatientRspData = new BindPatientRespDTO(false, ((IsBindPatientRespDTO) tmp).getTips());

                            RestHttpRsp<BindPatientRespDTO> rspTemp = new RestHttpRsp();
                            rspTemp.setCode(200);
                            rspTemp.setData(bindPatientRspData);

                            return Observable.just(rspTemp);
                        }
                    }

                    BindPatientReqDTO bindPatientReqDTO = new BindPatientReqDTO(openId, patientId, patientName);
                    BaseReqBean<BindPatientReqDTO>  bindPatientReq = new BaseReqBean<>(bindPatientReqDTO);

                    return HttpClientHelper.getInstance()
                            .createApi(IMApiService.class)
                            .bindPatient(bindPatientReq);
                }).subscribe(rsp -> {
                    // On ret true the patient counts as bound: a toast, event code 1029 is posted,
                    // RESULT_OK is set with no data and the screen closes; otherwise the response
                    // tips or message are shown.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        if (((BindPatientRespDTO)rsp.getData()).isRet()) {
                            ToastUtils.showPureTextToast("绑定患者成功");

                            EventMessage.post(1029);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showPureTextToast(((BindPatientRespDTO)rsp.getData()).getTips());
                        }
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, e ->{
                    // Errors from either request and the exception thrown in the first stage all
                    // end here.
                    LogUtils.errorWithTag(tag, "bindPatient error message = " + e.getMessage());
                    ToastUtils.showPureTextToast("绑定患者失败");
                });

        // Tracked in compositeDisposable together with this class's other subscriptions.
        compositeDisposable.add(disposable);
    }



}
