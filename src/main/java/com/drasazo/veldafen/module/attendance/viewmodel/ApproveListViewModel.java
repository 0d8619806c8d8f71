/*
 * Base for the approver's request lists. Subclasses choose which approval statuses to show, and
 * this class pages them from the server with optional applicant and day filters. setupPager must
 * run before either filter setter, since both setters call refresh on pager. Each page request is
 * built from the current filters, so a refresh after a filter change applies the new criteria.
 * After each page, onLoaded runs and then loaded tells the screen.
 */
package com.drasazo.veldafen.module.attendance.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The requests waiting for (or decided by) this approver, paged, filtered by applicant and by day of request.
 */
public abstract class ApproveListViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 10;

    /**
     * Null until setupPager runs. createRequest reads the page number from it.
     */
    public PageLoader<ApproveListViewModel, ReClockInRecordRespBean> pager;

    /** Whether there is data (after a refresh) or more to load (after a load-more); sent after each page. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    /** Asks the screen to pick an applicant from these people. */
    public final SingleLiveEvent<List<ApproverRespBean>> chooseApplicantEvent = new SingleLiveEvent<>();

    /** Asks the screen to pick a day. */
    public final SingleLiveEvent<Void> chooseDateEvent = new SingleLiveEvent<>();

    /**
     * Applicant filter; null leaves personId out of the request.
     */
    private Integer applicantId;

    /**
     * Day filter; null leaves startTime and endTime out of the request.
     */
    private String day;

    private final BindingCommand<View> applicantFilterOnClickCommand = new BindingCommand<>(this::loadApplicants);

    private final BindingCommand<View> dateFilterOnClickCommand = new BindingCommand<>(() -> chooseDateEvent.call());

    /** The approval states listed. */
    protected abstract int[] statusList();

    public BindingCommand<View> getApplicantFilterOnClickCommand() {
        return applicantFilterOnClickCommand;
    }

    public BindingCommand<View> getDateFilterOnClickCommand() {
        return dateFilterOnClickCommand;
    }

    public void setupPager(LifecycleOwner owner, SmartRefreshLayout refreshLayout) {
        pager = new PageLoader<ApproveListViewModel, ReClockInRecordRespBean>(this, PAGE_SIZE, true, owner, refreshLayout,
                hasData -> {
                    // onLoaded runs before loaded is set, so a subclass can adjust rows before the
                    // screen redraws.
                    onLoaded();
                    loaded.setValue(hasData);
                    // Returning Unit.INSTANCE satisfies the Kotlin function type that PageLoader
                    // takes.
                    return Unit.INSTANCE;
                }) {
            @Override
            public Observable<RestHttpRsp<List<ReClockInRecordRespBean>>> createRequest() {
                Map<String, Object> data = new LinkedHashMap<>();
                // Asks the subclass for its statuses on every request.
                data.put("statusList", statusList());
                if (applicantId != null) {
                    data.put("personId", applicantId);
                }
                // A day D becomes the range D 00:00:00 to D 23:59:59, which covers the whole day.
                if (day != null) {
                    data.put("startTime", day + " 00:00:00");
                    data.put("endTime", day + " 23:59:59");
                }
                // The page number is read from pager when the request is made, so the same builder
                // serves refresh and load-more.
                String json = new Gson().toJson(new BaseReqBean<>(data, new BaseReqBean.Page(pager.getPageNum(), PAGE_SIZE)));
                return HttpClientHelper.getInstance().createApi(ClockInApi.class)
                        .findAppAttendanceByApprover(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")));
            }
        };
    }

    /** Runs after each page, before the screen hears of it. */
    protected void onLoaded() {
    }

    /** null = every applicant. */
    public void setApplicant(Integer applicantId) {
        this.applicantId = applicantId;
        pager.refresh(null);
    }

    /** "yyyy-MM-dd", or null = any day. */
    public void setDay(String day) {
        this.day = day;
        pager.refresh(null);
    }

    /**
     * Fetches candidate applicants through getApprovers each time the filter is tapped.
     */
    private void loadApplicants() {
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getApprovers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed or empty reply raises no event, so no picker opens.
                    if (rsp.isSuccess() && !ListUtils.isEmpty(rsp.getData())) {
                        chooseApplicantEvent.setValue(rsp.getData());
                    }
                }, throwable -> LogUtils.errorWithTag("ApproveListViewModel", "getApprovers error message = " + throwable.getMessage())));
    }
}
