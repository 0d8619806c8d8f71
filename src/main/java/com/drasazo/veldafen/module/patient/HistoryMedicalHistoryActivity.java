/*
 * Lists a patient's past medical records in a pull-to-refresh list and lets the user pick one or
 * open its details. initView reads the patient id from the intent, binds the adapter to the shared
 * medicalRecords list and sets up the click handlers, then starts the first load.
 * requestMedicalRecords fetches the records off the main thread and applies the result on it,
 * replacing the list contents and toggling the empty layout. Tapping a row's edit view returns
 * that record to the caller as the activity result. Tapping the row itself opens a Flutter detail
 * page through navigate.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.HistoryMedicalHistoryAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bridge.container.FlutterBaseActivity;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.databinding.ActivityMedicalHistoryHistoryBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.constants.RoutePaths;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HistoryMedicalHistoryActivity extends BaseCommonActivity<ActivityMedicalHistoryHistoryBinding, BaseViewModel> {

    /**
     * Built once in initView over medicalRecords, so later changes to that list reach the screen
     * only after notifyDataSetChanged.
     */
    private HistoryMedicalHistoryAdapter historyAdapter;
    private String patientId;
    /**
     * The adapter's backing list; it is never reassigned, only cleared and refilled, so the
     * adapter always keeps the same reference.
     */
    private List<MedicalRecordPageVo> medicalRecords = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_history_history;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                HistoryMedicalHistoryActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and that null then goes into
            // the request unchanged.
            patientId = intent.getStringExtra("patientId");
        }
        historyAdapter = new HistoryMedicalHistoryAdapter(R.layout.history_medical_history_item, medicalRecords);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(historyAdapter);
        binding.historyList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12dp gap below every row, the last one included.
                outRect.bottom = UiUtil.dpToPx(view.getContext(), 12f);
            }
        });
        // The edit view must be registered here, or the child click listener below never fires for
        // it.
        historyAdapter.addChildClickViewIds(R.id.history_edit_tv);
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //把选中的历史病历返回给调用方
                Intent resultIntent = new Intent();
                // The chosen record goes back under the key "extra" with RESULT_OK; the cast is to
                // Serializable, so a record that is not Serializable would throw
                // ClassCastException here.
                resultIntent.putExtra("extra", (Serializable) (medicalRecords.get(position)));
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //进入历史病历详情
                if (position < 0 || position > medicalRecords.size() - 1) {
                    // Valid positions run from 0 to size-1. With three records, a position of -1
                    // or 3 is logged and the tap is ignored.
                    LogUtils.errorWithTag(tag, "invalid position >>>");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", medicalRecords.get(position).getId());
                // Only the record's id is passed to the detail route, as the argument "id".
                navigate(RoutePaths.medicalDetailPage, bundle);
            }
        });
        // Load-more starts disabled and is only turned on by a refresh; onLoadMore just stops its
        // indicator and never fetches more, so the list holds one page only.
        binding.historyRefresh.setEnableLoadMore(false);
        binding.historyRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadMore(true);
                requestMedicalRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
        // The first load runs without a pull gesture, so finishRefreshAndLoadMore finds no active
        // indicator and does nothing.
        requestMedicalRecords();
    }

    private void requestMedicalRecords() {
        BaseReqBean<PatientIdReqBean> request = new BaseReqBean<>(new PatientIdReqBean(patientId));
        // The network call runs on the io scheduler and the result is delivered on the main
        // thread, where the adapter and views may be touched.
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .searchMedicalRecords(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<MedicalRecordPageVo>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<MedicalRecordPageVo>> rsp) throws Exception {
                        // Indicators are stopped first, whatever the outcome of the response.
                        finishRefreshAndLoadMore();
                        if (rsp.isSuccess()) {
                            List<MedicalRecordPageVo> medicalRecordList = rsp.getData();
                            // A non-empty result replaces the whole list; an empty one clears it
                            // and shows the empty layout.
                            if (!ListUtils.isEmpty(medicalRecordList)) {
                                medicalRecords.clear();
                                medicalRecords.addAll(medicalRecordList);
                                historyAdapter.notifyDataSetChanged();
                                binding.emptyLayout.setVisibility(View.GONE);
                            } else {
                                medicalRecords.clear();
                                historyAdapter.notifyDataSetChanged();
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A failed response keeps the records already shown; for example, five
                            // records from an earlier load stay visible and only the message toast
                            // appears.
                            binding.emptyLayout.setVisibility(medicalRecords.isEmpty() ? View.VISIBLE : View.GONE);
                            ToastUtils.showPureTextToast(rsp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parsing error the current list is kept as well, the
                        // empty layout shows only if nothing was loaded before, and a fixed toast
                        // plus a log line report the failure.
                        binding.emptyLayout.setVisibility(medicalRecords.isEmpty() ? View.VISIBLE : View.GONE);
                        finishRefreshAndLoadMore();
                        ToastUtils.showPureTextToast("查询历史病历列表失败");
                        LogUtils.errorWithTag(tag, "getMedicalRecordHistoryList error message = " + throwable.getMessage());
                    }
                });
        // Tracked in the inherited compositeDisposable together with the activity's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    private void finishRefreshAndLoadMore() {
        // Each indicator is finished only if it is active, so a call with nothing running changes
        // nothing.
        if (binding.historyRefresh.isRefreshing()) {
            binding.historyRefresh.finishRefresh();
        }
        if (binding.historyRefresh.isLoading()) {
            binding.historyRefresh.finishLoadMore();
        }
    }

    /**
     * Opens the Flutter page at path in a cached-engine container, with the bundle's entries as the
     * page's arguments.
     */
    private void navigate(String path, Bundle bundle) {
        Map<String, Object> arguments = new HashMap<>();
        // Every key in the bundle is copied with its raw value; an empty bundle gives an empty
        // argument map.
        for (String key : bundle.keySet()) {
            arguments.put(key, bundle.get(key));
        }
        // The page opens with a transparent background, and the engine is not destroyed when this
        // container activity finishes.
        startActivity(new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBaseActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .destroyEngineWithActivity(false)
                .url(path)
                .urlParams(arguments)
                .build(this));
    }
}
