/*
 * Shows a patient's sent SMS records as a paged, pull-to-refresh list. The patient id arrives as
 * an intent extra, and a PageLoader builds one request per page of 10 records from it. The adapter
 * is handed the loader's own data list, so every load is displayed by notifying the adapter of a
 * full change. The pager must be created before the RecyclerView, because the adapter takes its
 * list from it.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.adapter.SmsHistoryAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.SmsHistoryReqBean;
import com.drasazo.veldafen.bean.SmsRecordRespBean;
import com.drasazo.veldafen.databinding.ActivitySmsHistoryBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description:短信发送记录
 */
public class SmsHistoryActivity extends BaseCommonActivity<ActivitySmsHistoryBinding, BaseViewModel> {

    /**
     * Extra key written by openSmsHistory and read in initView; any other launcher must use the
     * same key.
     */
    public static final String PATIENT_ID_EXTRA = "patientId";
    private PageLoader<BaseViewModel, SmsRecordRespBean> pager;
    private String patientId;
    private SmsHistoryAdapter adapter;

    public static void openSmsHistory(Context context, String patientId) {
        Intent intent = new Intent(context, SmsHistoryActivity.class);
        intent.putExtra(PATIENT_ID_EXTRA, patientId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_history;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // May be null if the activity is started without the extra; it is sent as-is in every page
        // request.
        patientId = getIntent().getStringExtra(PATIENT_ID_EXTRA);
        binding.toolbar.setCommonToolBarClickListener(this::finish);
        initPager();
        initRecyclerView();
        // Loads the first page after the adapter is attached, so the refresh callback can redraw
        // the list.
        pager.refresh(this::onPagerListRefreshed);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initPager() {
        // The page size 10 here must stay in step with the 10 sent in each request's Page.
        pager = new PageLoader<BaseViewModel, SmsRecordRespBean>(viewModel, 10, true, this, binding.refreshLayout, this::onPagerListUpdated) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<List<SmsRecordRespBean>>> createRequest() {
                SmsHistoryReqBean reqBean = new SmsHistoryReqBean();
                reqBean.setPatientId(patientId);
                // pager.getPageNum() is read each time a request is built, so every call asks for
                // the loader's current page.
                BaseReqBean<SmsHistoryReqBean> bodyReq = new BaseReqBean<>(reqBean, new BaseReqBean.Page(pager.getPageNum(), 10));
                RequestBody body = RequestBody.Companion.create(new Gson().toJson(bodyReq), MediaType.parse("application/json; charset=utf-8"));
                return HttpClientHelper.getInstance().createApi(SmsApi.class).getSmsHistory(body);
            }
        };
    }

    private void initRecyclerView() {
        adapter = new SmsHistoryAdapter(R.layout.item_sms_history_layout, pager.getData());
        binding.recyclerView.setAdapter(adapter);
        // Adds a 12 dp gap, converted to pixels, between rows.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 12f)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private Unit onPagerListUpdated(Boolean s) {
        // The adapter is created from pager.getData(), so any update to the list is shown by
        // redrawing the whole list.
        adapter.notifyDataSetChanged();
        return null;
    }

    /**
     * Performs the same full redraw as list updates and serves as the completion callback of the
     * first refresh.
     */
    private Unit onPagerListRefreshed(Boolean s) {
        adapter.notifyDataSetChanged();
        return null;
    }
}
