/*
 * Lists one patient's charge records page by page and opens the detail screen for a tapped record.
 * The patient comes from the intent. PageLoader asks createRequest for each page and fills its own
 * data list; the adapter shows that list and is redrawn in full through onDataUpdated or the
 * refresh callback. A tap on a row's detail area passes the patient and that record to
 * ChargeDetailActivity.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter;
import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ChargeRecordReqBean;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityChargeRecordBinding;
import com.drasazo.veldafen.databinding.ItemChargeRecordLayoutBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.network.ChargeRecordApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_CHARGE_RECORD)
public class ChargeRecordActivity extends BaseCommonActivity<ActivityChargeRecordBinding, BaseViewModel> {
    private PageLoader<BaseViewModel, ChargeRecordRespBean> pager;
    private BaseQuickMvvmAdapter<ChargeRecordRespBean, ItemChargeRecordLayoutBinding> adapter;
    /**
     * Replaced in initPatientInfo by the intent extra, which is null if the extra is missing.
     */
    private PatientInfo patientInfo = new PatientInfo();
    private boolean loadMoreEnabled = true;
    private boolean refreshEnabled = true;

    @Override
    public int getVariableId() {
        return 25;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_record;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // The order matters. createRequest reads patientInfo, the adapter reads pager.getData(), and
        // the first load must come after both exist.
        initPatientInfo();
        initPager();
        initAdapter();
        // This is the first load; its callback redraws the whole list once the first page arrives.
        pager.refresh(unused -> onDataRefreshed(unused));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initPager() {
        // The page size of 10 given here is repeated in the request's Page below, so a change must
        // be made in both places.
        pager = new PageLoader<BaseViewModel, ChargeRecordRespBean>(viewModel, 10, true,
                this, binding.refreshLayout, this::onDataUpdated) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<List<ChargeRecordRespBean>>> createRequest() {
                ChargeRecordReqBean queryBean = new ChargeRecordReqBean();
                queryBean.setPatientId(patientInfo.getPatientId());
                queryBean.setBillStatus(-1);
                BaseReqBean<ChargeRecordReqBean> baseQueryReqBean = new BaseReqBean<>(queryBean,
                        new BaseReqBean.Page(pager.getPageNum(), 10));
                String json = new Gson().toJson(baseQueryReqBean);
                RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
                return HttpClientHelper.getInstance().createApi(ChargeRecordApi.class).searchChargeRecords(requestBody);
            }
        };
    }

    private void initPatientInfo() {
        // The extra is required: a null patient would make createRequest throw on the first load.
        patientInfo = getIntent().getParcelableExtra("patientInfo");
        binding.patientInfoView.bindPatientInfo(patientInfo, false, true);
    }

    private void initAdapter() {
        // The adapter is built on pager.getData(), so initPager must run first.
        adapter = new BaseQuickMvvmAdapter<ChargeRecordRespBean, ItemChargeRecordLayoutBinding>
                (R.layout.item_charge_record_layout, pager.getData()) {
            @Override
            public int getBindingVariableId() {
                return 24;
            }
        };
        // Only taps on the see-detail area reach onDetailClick; taps elsewhere on the row do not.
        adapter.addChildClickViewIds(R.id.see_detail_rl);
        adapter.setOnItemChildClickListener(this::onDetailClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 12.0F)));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Returns null in place of Kotlin's Unit, which a Java implementation of a Kotlin function
     * type may do; every row is rebound.
     */
    private Unit onDataUpdated(Boolean unused) {
        adapter.notifyDataSetChanged();
        return null;
    }

    /**
     * The position is checked against the loader's list, so an out-of-range index opens nothing
     * instead of throwing.
     */
    private void onDetailClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position < pager.getData().size()) {
            ChargeDetailActivity.start(this, patientInfo, pager.getData().get(position));
        }
    }

    private Unit onDataRefreshed(Boolean unused) {
        adapter.notifyDataSetChanged();
        return null;
    }

    /**
     * patientInfo must not be null, because the first load reads its patient ID.
     */
    public static void start(Context context, PatientInfo patientInfo) {
        Intent intent = new Intent(context, ChargeRecordActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        context.startActivity(intent);
    }

    public void setLoadFlags(boolean loadMoreEnabled, boolean refreshEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        this.refreshEnabled = refreshEnabled;
    }
}
