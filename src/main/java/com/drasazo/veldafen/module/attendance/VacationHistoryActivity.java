/*
 * Lists the person's own leave requests a page at a time. The first load and pull-to-refresh both
 * ask for page 1. Load-more asks for the page after the last one that returned rows. Every reply
 * passes through loadRecords, which edits the records list the adapter reads and then redraws it.
 * Load-more stays enabled only while pages come back full.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.VacationHistoryAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.bean.ReClockInOrVacationRecordReqBean;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The leave requests this person made (opened from VacationActivity's title bar), paged: pull to
 * reload, scroll to the end for the next page.
 */
public class VacationHistoryActivity extends BaseActivity {

    /**
     * Rows requested per page, and also the threshold for offering another page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.activity_vacation_history_title_bar)
    CommonToolBar activityVacationHistoryTitleBar;
    @BindView(R.id.vacation_history_rv)
    RecyclerView vacationHistoryRv;
    @BindView(R.id.vacation_history_smart_refresh)
    SmartRefreshLayout vacationHistorySmartRefresh;

    /**
     * The adapter's backing list; loadRecords changes it in place instead of replacing it.
     */
    private final List<ReClockInRecordRespBean> records = new ArrayList<>();
    private VacationHistoryAdapter adapter;
    /**
     * Last page that brought rows. It starts at 1, so the first load-more asks for page 2.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vacation_history;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        activityVacationHistoryTitleBar.setTitle("请假记录");
        activityVacationHistoryTitleBar.setCommonToolBarClickListener(this::finish);
        adapter = new VacationHistoryAdapter(R.layout.item_vacation_history_layout, records);
        vacationHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        vacationHistoryRv.setAdapter(adapter);
        vacationHistorySmartRefresh.setOnRefreshListener(refreshLayout -> loadRecords(1));
        // The next page number comes from pageNo, which only moves when a page brings rows.
        vacationHistorySmartRefresh.setOnLoadMoreListener(refreshLayout -> loadRecords(pageNo + 1));
        loadRecords(1);
    }

    /**
     * Page 1 replaces the list, a later page is appended; an empty page ends loading more.
     */
    private void loadRecords(int page) {
        ReClockInOrVacationRecordReqBean data = new ReClockInOrVacationRecordReqBean();
        // 1 is leave, as VacationActivity submits it (0 is a missed clock-in).
        data.setAttendanceType(1);
        // The page number and PAGE_SIZE travel in the request's page part, beside the data body.
        BaseReqBean<ReClockInOrVacationRecordReqBean> reqBean = new BaseReqBean<>(data, new BaseReqBean.Page(page, PAGE_SIZE));
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().create(ClockInApi.class)
                .findAppAttendanceBySelf(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Both spinners stop whatever the outcome, because the same handler serves
                    // refresh and load-more.
                    vacationHistorySmartRefresh.finishRefresh();
                    vacationHistorySmartRefresh.finishLoadMore();
                    // A failed reply leaves the rows, pageNo and the load-more setting unchanged.
                    if (!rsp.isSuccess()) {
                        return;
                    }
                    List<ReClockInRecordRespBean> rows = rsp.getData();
                    // The list is cleared only after a reply arrives, so a refresh that fails
                    // keeps the old rows on screen.
                    if (page == 1) {
                        records.clear();
                    }
                    if (!ListUtils.isEmpty(rows)) {
                        records.addAll(rows);
                        // pageNo advances only on a non-empty page. For example, if page 3 comes
                        // back empty, pageNo stays at 2 and the next load-more asks for 3 again.
                        pageNo = page;
                    }
                    // With PAGE_SIZE 10, a page of 10 rows keeps load-more on. A page of 7 rows,
                    // or none, turns it off.
                    vacationHistorySmartRefresh.setEnableLoadMore(!ListUtils.isEmpty(rows) && rows.size() >= PAGE_SIZE);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    LogUtils.errorWithTag(tag, "findAppAttendanceBySelf error message = " + throwable.getMessage());
                    // An error only logs and stops the spinners; the list stays as it was.
                    vacationHistorySmartRefresh.finishRefresh();
                    vacationHistorySmartRefresh.finishLoadMore();
                });
        // The subscription is handed to the inherited compositeDisposable.
        compositeDisposable.add(disposable);
    }
}
