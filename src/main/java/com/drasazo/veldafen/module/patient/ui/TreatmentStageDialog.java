/*
 * Shows a bottom-anchored dialog that lists a patient's treatment stages, fetched from the server
 * page by page, and reports the stage the user taps. The constructor builds the list and the
 * refresh layout and sends the first request. The refresh and load-more callbacks set page and
 * loadType, which the network callback then reads: loadType decides whether results replace or
 * extend the shared list, and page picks the next request. The listener is read only when an item
 * is tapped, so it can be set after construction.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.TreatmentStageAdapter;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.TreatmentStageRespBean;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TreatmentStageDialog extends BaseSizeDialog {

    /**
     * Sent in every request body and fixed for the dialog's lifetime.
     */
    private final String patientId;

    /**
     * One-based page number for the next request. It resets to 1 on refresh and advances only when
     * a response brings items.
     */
    private int page = 1;

    // 1: refresh (replace the list), 2: load more (append to the list)
    private int loadType = 1;

    private TreatmentStageAdapter adapter;

    private SmartRefreshLayout refreshLayout;

    private OnStageSelectedListener listener;

    /**
     * This same list instance is handed to the adapter, so it is changed in place and the adapter
     * notified, never replaced.
     */
    private List<TreatmentStageRespBean> stages = new ArrayList<>();

    public TreatmentStageDialog(@NonNull Context context, String patientId) {
        super(context);
        this.patientId = patientId;
        initView();
    }

    private void loadStages() {
        // Requests page number page with a fixed size of 10.
        BaseReqBean<PatientIdReqBean> reqBean = new BaseReqBean<>(new PatientIdReqBean(patientId), new BaseReqBean.Page(page, 10));
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        RetrofitClient.getInstance().create(AppointmentApi2.class)
                .getTreatmentStages(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<TreatmentStageRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<TreatmentStageRespBean>> rsp) throws Exception {
                        // Stops any running indicator before the result is checked, so an
                        // unsuccessful or empty response still ends the spinner.
                        finishRefreshing();
                        if (rsp.isSuccess()) {
                            List<TreatmentStageRespBean> data = rsp.getData();
                            if (!ListUtils.isEmpty(data)) {
                                // page advances only when items arrive. An empty response leaves
                                // it unchanged, so the next load-more asks for the same page
                                // again.
                                page++;
                                if (loadType == 2) {
                                    stages.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (loadType == 1) {
                                    stages.clear();
                                    stages.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // This local shadows the page field and holds the server's paging
                            // info, not the next page to request.
                            RestHttpRsp.Page page = rsp.getPage();
                            // Example: totalCount 25, curPage 2, pageSize 10 gives 25 > 20, so
                            // load-more stays enabled; at curPage 3, 25 > 30 is false and it turns
                            // off. The long casts keep the product from overflowing int.
                            boolean hasNext = (long) page.getTotalCount() > (long) page.getCurPage()
                                    * (long) page.getPageSize();
                            // Runs only on success, so a failed response leaves load-more as it
                            // was.
                            refreshLayout.setEnableLoadMore(hasNext);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e1) throws Exception {
                        finishRefreshing();
                    }
                });
    }

    private void initView() {
        findViewById(R.id.close_treatment_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView treatmentTimeRv = findViewById(R.id.treatment_time_rv);
        treatmentTimeRv.addItemDecoration(new SpaceItemDecoration(getContext(), true, UiUtil.dpToPx(getContext(), 12.0F), true));
        treatmentTimeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TreatmentStageAdapter(R.layout.item_treatment_stage_dialog_layout, stages);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions outside the current list, such as a stale position after the
                // list changed.
                if (position < 0 || position > stages.size() - 1) {
                    return;
                }
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dismiss();
                if (listener != null) {
                    listener.onSelected(stages.get(position));
                }
            }
        });
        treatmentTimeRv.setAdapter(adapter);

        refreshLayout = findViewById(R.id.treatment_stage_dialog_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and replaces the list. Load-more is re-enabled
                // because the earlier end of the list may no longer hold.
                loadType = 1;
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                loadStages();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Keeps the page that the last successful response advanced to, and appends.
                loadType = 2;
                loadStages();
            }
        });
        // Load-more stays off until a response reports that more pages exist.
        refreshLayout.setEnableLoadMore(false);
        // The first load uses the default loadType 1 and page 1, filling the empty list.
        loadStages();
    }

    /**
     * Checks each state separately, so it works whichever gesture started the request, and also
     * after the initial load, when neither indicator is active.
     */
    private void finishRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return 414;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_treatment_time_layout;
    }

    @Override
    protected int getWidth() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    public void setListener(OnStageSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the tapped stage after the dialog has been dismissed.
     */
    public interface OnStageSelectedListener {
        void onSelected(TreatmentStageRespBean stage);
    }
}
