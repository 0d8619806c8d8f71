/*
 * Lists a patient's past dispositions and opens a dialog for a tapped entry. initView reads the
 * ids from the intent, then wires the list, item spacing, click handling and pull-to-refresh, and
 * calls loadHistory once. loadHistory fetches on an I/O thread. On the main thread it replaces
 * disposalList, notifies the adapter and toggles the empty view, and it calls finishRefreshing on
 * both the result and the error path. A positive answer in the dialog ends the activity with
 * RESULT_OK.
 */
package com.drasazo.veldafen.module.patient;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.DispositionHistoryAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.module.patient.ui.HistoryDispositionInfoDialog;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryDispositionActivity extends BaseActivity {
    @BindView(R.id.activity_disposition_history_title_bar)
    CommonToolBar toolBar;
    @BindView(R.id.activity_disposition_history_smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_disposition_history_rv)
    RecyclerView recyclerView;
    @BindView(R.id.empty_Ll)
    LinearLayout emptyLl;

    /**
     * These are read from intent extras and stay null when an extra or the intent is missing.
     * patientId is sent as it is in each request.
     */
    private String patientId;
    private String patientName;
    private String disposalId;

    private DispositionHistoryAdapter dispositionAdapter;
    /**
     * Backing list for the adapter. loadHistory changes it in place and then notifies the adapter,
     * and the field is final so the reference given to the adapter never changes.
     */
    private final List<DisposalVo> disposalList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disposition_history;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        toolBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        if (getIntent() != null) {
            patientId = getIntent().getStringExtra("patientId");
            patientName = getIntent().getStringExtra("patientName");
            disposalId = getIntent().getStringExtra("disposalId");
        }

        dispositionAdapter = new DispositionHistoryAdapter(R.layout.medical_disposition_item, disposalList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dispositionAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // super resets outRect to zero first, so only the bottom offset is non-zero and
                // items get space below them alone.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = UiUtil.dpToPx(view.getContext(), 12f);
            }
        });

        dispositionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale position, such as a tap that arrives after a refresh has
                // shrunk the list. With 3 items, only positions 0 to 2 open the dialog.
                if (position >= 0 && position <= disposalList.size() - 1) {
                    // The dialog gets the current disposalId and the tapped DisposalVo. Only its
                    // positive button sets RESULT_OK and closes this activity, and other buttons
                    // leave it open.
                    new HistoryDispositionInfoDialog(HistoryDispositionActivity.this, disposalId, disposalList.get(position), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }).show();
                } else {
                    LogUtils.debugWithTag(tag, "invalid position >>>");
                }
            }
        });

        // With load-more off, onLoadMore is left empty, and pulling down calls onRefresh, which
        // reloads the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadHistory();
            }
        });

        loadHistory();
    }

    private void loadHistory() {
        // The request carries only the patient id, with no page number, so each call returns
        // the whole list.
        BaseReqBean<PatientIdReqBean> reqBean = new BaseReqBean<>(new PatientIdReqBean(patientId));
        // The request runs on Schedulers.io(), and its result is delivered on the main thread
        // because both consumers touch views and the adapter.
        Disposable disposable = RetrofitClient.getInstance().create(VeldafenApiService.class).findDisposalHistoryPage(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<DisposalVo>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<DisposalVo>> rsp) throws Exception {
                        // Stopping the indicator first ends it whether or not the response reports
                        // success.
                        finishRefreshing();
                        if (rsp.isSuccess()) {
                            List<DisposalVo> list = rsp.getData();
                            // A successful response replaces the list wholesale. A result that
                            // ListUtils.isEmpty reports as empty clears the list and shows the
                            // empty view, so old rows never outlive a successful refresh.
                            if (!ListUtils.isEmpty(list)) {
                                disposalList.clear();
                                disposalList.addAll(list);
                                dispositionAdapter.notifyDataSetChanged();
                                emptyLl.setVisibility(View.GONE);
                            } else {
                                disposalList.clear();
                                dispositionAdapter.notifyDataSetChanged();
                                emptyLl.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On a failed response the previous rows stay, and the empty view
                            // shows only if there were none. With 5 rows loaded, a failed refresh
                            // keeps all 5 and hides the empty view.
                            emptyLl.setVisibility(disposalList.isEmpty() ? View.VISIBLE : View.GONE);
                            ToastUtils.showPureTextToast("请求历史处置失败：" + rsp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors follow the same rule as a failed response: keep the rows
                        // already shown, and show the empty view only when there are none.
                        emptyLl.setVisibility(disposalList.isEmpty() ? View.VISIBLE : View.GONE);
                        finishRefreshing();
                        ToastUtils.showPureTextToast("请求历史处置失败");
                        LogUtils.debugWithTag(tag, "getHistory error message = " + throwable.getMessage());
                    }
                });
        // The subscription joins the inherited compositeDisposable, so it can be disposed together
        // with the others held there.
        compositeDisposable.add(disposable);
    }

    // Stops whichever of the refresh or load-more animations is running
    private void finishRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // The two checks are independent, so a call with neither animation running does nothing.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}
