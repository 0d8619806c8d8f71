/*
 * Shows one day's clock-in records for a store as a paged list from the clock-in service, with
 * pull-to-refresh, load-more and two filters: staff position and clock-in status. initView reads
 * the day from the launching intent, sets up the toolbar, loading wrapper, refresh layout and
 * list, then requests page 1 and separately fetches the position options. pageNo, loadMode,
 * positionCode and exceptionType are shared state read by loadAttendanceList. A refresh or a
 * filter pick resets them to page 1 in refresh mode, while load-more keeps the page counter, which
 * onAttendanceLoaded advances after each non-empty successful page. Tapping a row opens that
 * person's monthly statistics for the selected day's month.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ClinicTodayClockInDetailAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.ClinicDayAttendanceDetailReqBean;
import com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean;
import com.drasazo.veldafen.bean.ClockInTypeRespBean;
import com.drasazo.veldafen.bean.StaffClassificationRespBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.network.StaffClassificationApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.billy.android.loading.Gloading;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 门店上下班明细。
 * 下拉刷新和上拉加载。
 * 门店日考勤
 */
public class ClinicTodayClockInDetailActivity extends BaseActivity {

    /**
     * Intent key for the day to show, as epoch milliseconds; initView reads it with -1 as the
     * default when it is absent.
     */
    public static final String EXTRA_SELECTED_TIME = "selectedTime";

    /**
     * Rows per requested page, sent together with pageNo in every list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Values of loadMode: refresh makes onAttendanceLoaded replace the rows, load-more makes it
     * append them.
     */
    private static final int MODE_REFRESH = 1;
    private static final int MODE_LOAD_MORE = 2;

    @BindView(R.id.clinic_today_clock_in_detail_title_bar)
    CommonToolBar clinicTodayClockInDetailTitleBar;
    @BindView(R.id.clinic_role_fl)
    FrameLayout clinicRoleFl;
    @BindView(R.id.clinic_clock_in_status_fl)
    FrameLayout clinicClockInStatusFl;
    @BindView(R.id.staff_position_tv)
    TextView staffPositionTv;
    @BindView(R.id.clock_in_status_tv)
    TextView clockInStatusTv;
    @BindView(R.id.statistics_detail_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.clinic_today_clock_in_rv)
    RecyclerView clinicTodayClockInRv;

    /**
     * Switches the refresh layout between loading, success, empty and failed views; its retry
     * reruns loadAttendanceList with whatever pageNo and filters are current.
     */
    private Gloading.Holder loadService;

    private ClinicTodayClockInDetailAdapter adapter;
    private long selectedTime;
    /**
     * dateFormat builds the day string sent to the server; monthDayFormat builds the toolbar
     * title.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
    /**
     * 1-based page to request next; only onAttendanceLoaded advances it, so a failed or empty
     * response leaves it unchanged.
     */
    private int pageNo = 1;
    private int loadMode = MODE_REFRESH;
    // "-1" 表示全部岗位
    private String positionCode = "-1";
    // -2 表示全部打卡状态
    private int exceptionType = -2;

    /**
     * Rows shown in the list; handed to the adapter in initRecyclerView and changed in place in
     * onAttendanceLoaded, each change followed by notifyDataSetChanged.
     */
    private final List<ClinicClockInDayDetailRespBean> attendanceList = new ArrayList<>();

    /**
     * Built on first open only, so setPicker sees the position list as it stands at that moment.
     */
    private OptionsPickerView<StaffClassificationRespBean> staffPositionPicker;
    private final List<StaffClassificationRespBean> staffPositionList = new ArrayList<>();

    private OptionsPickerView<ClockInTypeRespBean> clockInTypePicker;
    private final List<ClockInTypeRespBean> clockInTypeList = new ArrayList<>();

    /**
     * Opens the clock-in status picker, building it on the first call; does nothing while
     * clockInTypeList is empty. A pick stores that option's type in exceptionType, shows its name
     * and reloads from page 1. For example, the fifth option sets exceptionType to 2 and the
     * request carries 2, while the first sets -2 and the request omits the field.
     */
    private void showClockInTypePicker() {
        if (ListUtils.isEmpty(clockInTypeList)) {
            return;
        }
        if (clockInTypePicker == null) {
            clockInTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                LogUtils.debugWithTag(tag, "mPickerView options1 = " + options1 + " options2 = " + options2 + " options3 = " + options3);
                // Ignores an index outside the option list.
                if (options1 < 0 || options1 > clockInTypeList.size() - 1) {
                    return;
                }
                ClockInTypeRespBean clockInTypeRespBean = clockInTypeList.get(options1);
                clockInStatusTv.setText(clockInTypeRespBean.getOptionName());

                exceptionType = clockInTypeRespBean.getType();
                loadMode = MODE_REFRESH;

                // A new filter replaces the list, so paging starts again at page 1 and load-more
                // is re-enabled until the response shows whether more pages exist.
                pageNo = 1;
                mSmartRefreshLayout.setEnableLoadMore(true);
                loadAttendanceList();

            })
                    .setCancelColor(Color.parseColor("#99000000"))
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .build();
            clockInTypePicker.setPicker(clockInTypeList);
        }
        // Skips show when the picker is already visible.
        if (!clockInTypePicker.isShowing()) {
            clockInTypePicker.show();
        }
    }

    /**
     * Same flow as the status picker, but for positions: positionCode holds the picked code as a
     * string, and the "-1" entry added by loadStaffPositions means no position filter.
     */
    private void showStaffPositionPicker() {
        if (ListUtils.isEmpty(staffPositionList)) {
            return;
        }
        if (staffPositionPicker == null) {
            staffPositionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                LogUtils.debugWithTag(tag, "mPickerView options1 = " + options1 + " options2 = " + options2 + " options3 = " + options3);
                if (options1 < 0 || options1 > staffPositionList.size() - 1) {
                    return;
                }
                StaffClassificationRespBean staffClassificationRespBean = staffPositionList.get(options1);
                staffPositionTv.setText(staffClassificationRespBean.getPositionName());
                positionCode = staffClassificationRespBean.getPositionCode();

                loadMode = MODE_REFRESH;
                pageNo = 1;
                mSmartRefreshLayout.setEnableLoadMore(true);
                loadAttendanceList();

            })
                    .setCancelColor(Color.parseColor("#99000000"))
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .build();
            staffPositionPicker.setPicker(staffPositionList);
        }
        if (!staffPositionPicker.isShowing()) {
            staffPositionPicker.show();
        }
    }

    /**
     * selectedTime is the epoch milliseconds of the day whose records are shown.
     */
    public static void start(Context context, long selectedTime) {
        Intent intent = new Intent(context, ClinicTodayClockInDetailActivity.class);
        intent.putExtra(EXTRA_SELECTED_TIME, selectedTime);
        context.startActivity(intent);
    }

    private void initToolBar() {
        clinicTodayClockInDetailTitleBar.setCommonToolBarClickListener(this::finish);
        clinicTodayClockInDetailTitleBar.setTitle(String.format("上下班明细（%s）", monthDayFormat.format(selectedTime)));
    }

    /**
     * Ends whichever indicator is active; both the success and the error paths call it so the
     * spinner stops either way.
     */
    private void finishRefresh() {
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Called only for a successful, non-empty page. It advances pageNo, then appends the rows in
     * load-more mode or replaces them in refresh mode. Load-more is disabled once totalCount <=
     * curPage * pageSize. With 23 rows and pages of 10, page 2 gives 23 <= 20, false, so it stays
     * on; page 3 gives 23 <= 30 and turns it off.
     */
    private void onAttendanceLoaded(RestHttpRsp<List<ClinicClockInDayDetailRespBean>> rsp, List<ClinicClockInDayDetailRespBean> responses) {
        ++pageNo;
        boolean loadMoreEnable = true;

        if (loadMode == MODE_LOAD_MORE) {
            attendanceList.addAll(responses);
            adapter.notifyDataSetChanged();
        } else if (loadMode == MODE_REFRESH) {
            attendanceList.clear();
            attendanceList.addAll(responses);
            adapter.notifyDataSetChanged();
        }

        RestHttpRsp.Page page = rsp.getPage();
        // The casts to long keep the product from overflowing int.
        if ((long) page.getTotalCount() <= ((long) page.getCurPage() * (long) page.getPageSize())) {
            loadMoreEnable = false;
        }
        mSmartRefreshLayout.setEnableLoadMore(loadMoreEnable);
    }

    /**
     * Builds the request from current state (day as yyyy-MM-dd, optional position id and status,
     * page number and PAGE_SIZE), posts it as JSON on the io scheduler and handles the reply on
     * the main thread. An empty data list shows the empty view without touching attendanceList or
     * pageNo.
     */
    private void loadAttendanceList() {
        loadService.showLoading();
        ClinicDayAttendanceDetailReqBean data = new ClinicDayAttendanceDetailReqBean();
        data.setCurrentTime(dateFormat.format(selectedTime));
        // "-1" means all positions, so the field is left unset; any other code must be a numeric
        // string, or parseInt throws NumberFormatException, e.g. "12" is sent as 12.
        if (!"-1".equals(positionCode)) {
            data.setPositionId(Integer.parseInt(positionCode));
        }
        // -2 means all statuses and leaves the field unset; the other option values, -1 to 3, are
        // sent as they are.
        if (exceptionType != -2) {
            data.setExceptionType(exceptionType);
        }
        BaseReqBean<ClinicDayAttendanceDetailReqBean> reqBean = new BaseReqBean<>(data, new BaseReqBean.Page(pageNo, PAGE_SIZE));
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().create(ClockInApi.class).getDayAttendanceList(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    finishRefresh();

                    if (rsp.isSuccess()) {
                        List<ClinicClockInDayDetailRespBean> responses = rsp.getData();
                        if (!ListUtils.isEmpty(responses)) {
                            loadService.showLoadSuccess();
                            onAttendanceLoaded(rsp, responses);
                        } else {
                            loadService.showEmpty();
                        }
                    } else {
                        loadService.showLoadFailed();
                    }

                }, throwable -> {
                    LogUtils.errorWithTag(tag, "getReClockInList error message = " + throwable.getMessage());
                    finishRefresh();
                    // A connected device gets the failed view; an offline one gets status 5 from
                    // the loading holder instead.
                    if (NetworkUtils.isConnected()) {
                        loadService.showLoadFailed();
                    } else {
                        loadService.showLoadingStatus(5);
                    }
                });
        // Kept in compositeDisposable with the activity's other subscriptions.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        // -1 when the extra is absent.
        selectedTime = getIntent().getLongExtra(EXTRA_SELECTED_TIME, -1);

        // Order matters: loadService must exist before loadAttendanceList calls showLoading, and
        // the adapter must exist before a response reaches onAttendanceLoaded.
        initToolBar();
        initLoadService();
        initRefreshLayout();
        initRecyclerView();
        initClockInTypes();
        loadAttendanceList();
        loadStaffPositions();
    }

    /**
     * Requests all positions with an empty data object. On a non-empty success it replaces
     * staffPositionList and puts an "all" entry with code "-1", marked selected, at index 0.
     * Errors are only logged, so the list stays empty and the position picker does not open.
     */
    private void loadStaffPositions() {
        RequestBody requestBody = RequestBody.Companion.create("{\"data\":{}}", MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().create(StaffClassificationApi.class).searchStaffClassifications(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        List<StaffClassificationRespBean> staffClassificationRespBeans = rsp.getData();
                        if (!ListUtils.isEmpty(staffClassificationRespBeans)) {
                            staffPositionList.clear();
                            staffPositionList.addAll(staffClassificationRespBeans);

                            StaffClassificationRespBean allPositionRespBean = new StaffClassificationRespBean();
                            allPositionRespBean.setSelected(true);
                            allPositionRespBean.setPositionName("全部");
                            allPositionRespBean.setPositionCode("-1");
                            staffPositionList.add(0, allPositionRespBean);
                        }
                    }
                }, throwable -> {
                    LogUtils.errorWithTag(tag, "fetchStaffPositionList error message = " + throwable.getMessage());
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Fixed status options; each second argument is the exceptionType that option sets, and -2 is
     * the option that sends no status filter.
     */
    private void initClockInTypes() {
        clockInTypeList.clear();
        clockInTypeList.add(new ClockInTypeRespBean("全部", -2));
        clockInTypeList.add(new ClockInTypeRespBean("正常", -1));
        clockInTypeList.add(new ClockInTypeRespBean("上班未打卡", 0));
        clockInTypeList.add(new ClockInTypeRespBean("下班未打卡", 1));
        clockInTypeList.add(new ClockInTypeRespBean("上班迟到", 2));
        clockInTypeList.add(new ClockInTypeRespBean("下班早退", 3));
    }

    /**
     * Sets up the list with 1dp spacing between rows and sends row taps to onItemClick.
     */
    private void initRecyclerView() {
        adapter = new ClinicTodayClockInDetailAdapter(R.layout.item_clinic_today_clock_in_detail_layout, attendanceList);
        clinicTodayClockInRv.setAdapter(adapter);
        clinicTodayClockInRv.addItemDecoration(new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 1.0F)));
        clinicTodayClockInRv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * Calendar months are 0-based, so a day in March gives 2 and the statistics screen receives 3.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0 || position >= attendanceList.size()) {
            return;
        }
        ClinicClockInDayDetailRespBean responses = attendanceList.get(position);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(selectedTime));
        int month = calendar.get(Calendar.MONTH); // 月份是从0开始的；
        int year = calendar.get(Calendar.YEAR);

        StaffMonthClockInStatisticsActivity.start(this, responses.getPersonName(), responses.getPersonId(), year, month + 1);
    }

    /**
     * Refresh restarts at page 1; load-more keeps pageNo, which already points at the next page.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMode = MODE_REFRESH;
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                loadAttendanceList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMode = MODE_LOAD_MORE;
                loadAttendanceList();
            }
        });
        // Off until a loaded page shows that more rows remain.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initLoadService() {
        loadService = Gloading.getDefault().wrap(mSmartRefreshLayout).withRetry(this::loadAttendanceList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_today_clock_in_detail;
    }

    /**
     * Both filter rows are routed here and told apart by view id.
     */
    @OnClick({R.id.clinic_clock_in_status_fl, R.id.clinic_role_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clinic_role_fl:
                showStaffPositionPicker();
                break;
            case R.id.clinic_clock_in_status_fl:
                showClockInTypePicker();
                break;
            default:
                break;
        }
    }
}
