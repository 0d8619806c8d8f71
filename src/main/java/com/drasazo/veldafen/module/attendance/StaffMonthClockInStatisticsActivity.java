/*
 * Shows one staff member's attendance for a single month as a summary block of counts and a list
 * of unusual-attendance records, fetched by two independent JSON-body requests keyed by the same
 * yyyy-MM string and person id. Launch arguments arrive as intent extras. initView checks them and
 * builds yearMonth, then sets up the toolbar, the list and the loading-state holders before it
 * starts both requests, because the response callbacks use those holders and the adapter. Picking
 * a new month in the toolbar picker rewrites yearMonth and reruns both requests, and an event-bus
 * message can rerun just the list request.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MineMonthClockInUnusualInfoAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.StaffMonthClockInInfoReqBean;
import com.drasazo.veldafen.bean.StaffMonthClockInInfoRespBean;
import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRepBean;
import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRespBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.network.ClockInApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides getLayoutId and initView from BaseActivity, and uses the tag and compositeDisposable
 * fields it inherits from there.
 */
public class StaffMonthClockInStatisticsActivity extends BaseActivity {

    /**
     * Intent extra keys written by start and read back in initView, where the int extras default
     * to -1 or 0 and those defaults count as missing.
     */
    public final static String EXTRA_NAME = "name";
    public final static String EXTRA_PERSON_ID = "personId";
    public final static String EXTRA_YEAR = "year";
    public final static String EXTRA_MONTH = "month";

    /**
     * Formats picker results into the same yyyy-MM shape that initView builds by hand, so requests
     * after a pick use an identical key format; it is used only from the picker callback on the
     * main thread.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    @BindView(R.id.mine_month_statistics_title_bar)
    CommonToolBar mineMonthStatisticsTitleBar;
    @BindView(R.id.mine_clock_days_item_view)
    AttendanceStatisticsDataItemView mineClockDaysTv;
    @BindView(R.id.mine_late_item_view)
    AttendanceStatisticsDataItemView mineLateTv;
    @BindView(R.id.mine_leave_early_item_view)
    AttendanceStatisticsDataItemView mineLeaveEarlyTv;
    @BindView(R.id.mine_un_clock_in_item_view)
    AttendanceStatisticsDataItemView mineUnClockInTv;
    @BindView(R.id.mine_re_clock_in_item_view)
    AttendanceStatisticsDataItemView mineReClockInTv;
    @BindView(R.id.mine_vacation_item_view)
    AttendanceStatisticsDataItemView mineVacationTv;
    @BindView(R.id.mine_statistics_ll)
    LinearLayout mineStatisticsLl;
    @BindView(R.id.mine_clock_in_unusual_rv)
    RecyclerView mineClockInUnusualRv;

    /**
     * Month label created in initToolBar and rewritten after each pick.
     */
    private TextView monthTv;

    private String personName;
    /**
     * Stays -1 when the extra is absent, which makes initView finish the screen.
     */
    private int personId;
    /**
     * Launch year and 1-based month; they only seed the picker's first position, and later picks
     * change yearMonth, not these fields.
     */
    private int year;
    private int month;
    /**
     * Request key sent by both loads; set in initView and replaced on each picker selection.
     */
    private String yearMonth;
    private MineMonthClockInUnusualInfoAdapter unusualInfoAdapter;
    /**
     * Backing list handed to the adapter at construction; it is refilled in place, so the adapter
     * and this field keep referring to the same object.
     */
    private final List<StaffMonthUnusualAttendanceListRespBean> unusualAttendanceList = new ArrayList<>();
    /**
     * Gloading holders wrapping the summary layout and the recycler view; each shows only its own
     * request's state and retries only that request.
     */
    private com.billy.android.loading.Gloading.Holder statisticsStateView;
    private com.billy.android.loading.Gloading.Holder unusualStateView;
    /**
     * Created on first open and reused afterwards.
     */
    private TimePickerView pickerView;

    /**
     * Pass month as 1-based (1 to 12). initView zero-pads it, and showMonthPicker subtracts 1 for
     * Calendar.
     */
    public static void start(Context context, String staffName, int personId, int year, int month) {
        Intent intent = new Intent(context, StaffMonthClockInStatisticsActivity.class);
        intent.putExtra(EXTRA_NAME, staffName);
        intent.putExtra(EXTRA_PERSON_ID, personId);
        intent.putExtra(EXTRA_YEAR, year);
        intent.putExtra(EXTRA_MONTH, month);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_month_clock_in_statistics;
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        personName = getIntent().getStringExtra(EXTRA_NAME);
        personId = getIntent().getIntExtra(EXTRA_PERSON_ID, -1);
        year = getIntent().getIntExtra(EXTRA_YEAR, 0);
        month = getIntent().getIntExtra(EXTRA_MONTH, 0);
        // Any missing extra finishes the screen before any view setup or request is made.
        if (year == 0 || month == 0 || personId == -1) {
            finish();
            return;
        }
        // Zero-pads single-digit months to match yyyy-MM: month 7 gives "07", so yearMonth becomes
        // year + "-07", while month 12 stays "12".
        String monthStr = String.valueOf(month);
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }
        yearMonth = year + "-" + monthStr;
        // Order matters: yearMonth must exist before the toolbar label is set, and the adapter and
        // state holders must exist before either request can call back into them.
        initToolBar();
        initRecyclerView();
        initStateViews();
        loadClockInStatistics();
        loadUnusualAttendanceList();
    }

    /**
     * Wraps yearMonth and personId in a BaseReqBean, serialises it with Gson as a UTF-8 JSON body,
     * runs the call on the IO scheduler and handles the result on the main thread, where it
     * touches views.
     */
    private void loadUnusualAttendanceList() {
        StaffMonthUnusualAttendanceListRepBean staffMonthUnusualAttendanceListRepBean = new StaffMonthUnusualAttendanceListRepBean(yearMonth, personId);
        BaseReqBean<StaffMonthUnusualAttendanceListRepBean> baseReqBean = new BaseReqBean<>(staffMonthUnusualAttendanceListRepBean);
        Gson gson = new Gson();
        String jsonString = gson.toJson(baseReqBean);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().create(ClockInApi.class)
                .getMonthExpList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<StaffMonthUnusualAttendanceListRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<StaffMonthUnusualAttendanceListRespBean>> listRestHttpRsp) throws Exception {
                        // A successful, non-empty list replaces the shown items. A successful
                        // response whose data ListUtils.isEmpty reports empty shows the empty
                        // state. A non-success response shows the failure state with its retry.
                        if (listRestHttpRsp.isSuccess()) {
                            List<StaffMonthUnusualAttendanceListRespBean> data = listRestHttpRsp.getData();
                            if (!ListUtils.isEmpty(data)) {
                                unusualStateView.showLoadSuccess();
                                unusualAttendanceList.clear();
                                unusualAttendanceList.addAll(data);
                                unusualInfoAdapter.notifyDataSetChanged();
                            } else {
                                unusualStateView.showEmpty();
                            }
                        } else {
                            unusualStateView.showLoadFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "getStaffMonthUnusualAttendanceList error message = " + throwable.getMessage());
                        // Transport errors show the failure state only while a connection is
                        // reported; offline, the holder gets status 5 instead.
                        if (NetworkUtils.isConnected()) {
                            unusualStateView.showLoadFailed();
                        } else {
                            unusualStateView.showLoadingStatus(5);
                        }
                    }
                });
        // Collecting the subscription in compositeDisposable lets it be disposed together with the
        // others held there.
        compositeDisposable.add(disposable);
    }

    /**
     * Same request pipeline as the list load, for the monthly summary; a successful response with
     * a null payload is shown as empty.
     */
    private void loadClockInStatistics() {
        StaffMonthClockInInfoReqBean staffMonthClockInInfoReqBean = new StaffMonthClockInInfoReqBean(yearMonth, personId);
        BaseReqBean<StaffMonthClockInInfoReqBean> baseReqBean = new BaseReqBean<>(staffMonthClockInInfoReqBean);
        Gson gson = new Gson();
        String jsonString = gson.toJson(baseReqBean);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().create(ClockInApi.class)
                .getMonthStaByPerson(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<StaffMonthClockInInfoRespBean>>() {
                    @Override
                    public void accept(RestHttpRsp<StaffMonthClockInInfoRespBean> staffMonthClockInInfoRespBeanRestHttpRsp) throws Exception {
                        if (staffMonthClockInInfoRespBeanRestHttpRsp.isSuccess()) {
                            StaffMonthClockInInfoRespBean respBean = staffMonthClockInInfoRespBeanRestHttpRsp.getData();
                            if (respBean != null) {
                                statisticsStateView.showLoadSuccess();
                                showClockInStatistics(respBean);
                            } else {
                                statisticsStateView.showEmpty();
                            }
                        } else {
                            statisticsStateView.showLoadFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "getStaffMonthAttendance error message = " + throwable.getMessage());
                        // Same connectivity split as the list load.
                        if (NetworkUtils.isConnected()) {
                            statisticsStateView.showLoadFailed();
                        } else {
                            statisticsStateView.showLoadingStatus(5);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Fills the six summary cells from one response. The clock-days cell shows expDay and noExpDay
     * joined by a slash, so 3 and 20 give "3/20", with a colour span over its first character. The
     * un-clocked cell sums goWorkNoNum and offWorkNoNum, so 2 and 1 show "3".
     */
    private void showClockInStatistics(StaffMonthClockInInfoRespBean staffMonthClockInInfoRespBean) {
        String numStr = staffMonthClockInInfoRespBean.getExpDay() + "/" + staffMonthClockInInfoRespBean.getNoExpDay();
        SpannableStringBuilder builder = new SpannableStringBuilder(numStr);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF4F28"));
        builder.setSpan(redSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mineClockDaysTv.setTopNum(builder);
        mineLateTv.setTopNum(String.valueOf(staffMonthClockInInfoRespBean.getGoWorkLateNum()));
        mineLeaveEarlyTv.setTopNum(String.valueOf(staffMonthClockInInfoRespBean.getOffWorkLateNum()));
        mineUnClockInTv.setTopNum(String.valueOf(staffMonthClockInInfoRespBean.getGoWorkNoNum() + staffMonthClockInInfoRespBean.getOffWorkNoNum()));
        mineReClockInTv.setTopNum(String.valueOf(staffMonthClockInInfoRespBean.getCardNum()));
        mineVacationTv.setTopNum(String.valueOf(staffMonthClockInInfoRespBean.getLeaveNum()));
    }

    /**
     * Wraps each content view in its own Gloading holder; each retry lambda reruns just the
     * matching request, so retrying one section does not reload the other.
     */
    private void initStateViews() {
        statisticsStateView = com.billy.android.loading.Gloading.getDefault()
                .wrap(mineStatisticsLl)
                .withRetry(() -> {
                    loadClockInStatistics();
                });
        unusualStateView = com.billy.android.loading.Gloading.getDefault()
                .wrap(mineClockInUnusualRv)
                .withRetry(() -> {
                    loadUnusualAttendanceList();
                });
    }

    private void initRecyclerView() {
        // The adapter receives the field list itself, which the list load later clears and
        // refills.
        unusualInfoAdapter = new MineMonthClockInUnusualInfoAdapter(R.layout.item_mine_month_clock_in_unusual_info_layout, unusualAttendanceList);
        mineClockInUnusualRv.setAdapter(unusualInfoAdapter);
        mineClockInUnusualRv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Sets up the toolbar: the back click finishes, the title appends a fixed suffix to
     * personName, and a month label built in code is added on the right and opens the picker.
     */
    private void initToolBar() {
        mineMonthStatisticsTitleBar.setCommonToolBarClickListener(() -> {
            finish();
        });
        mineMonthStatisticsTitleBar.setTitle(personName + "的月出勤明细");
        monthTv = new TextView(this);
        monthTv.setText(yearMonth);
        monthTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        monthTv.setTextColor(ContextCompat.getColor(this, R.color.global_black_FF333333));
        // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with the drawable's current bounds.
        Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.svg_small_arrow_down);
        arrowDrawable.setBounds(0, 0, UiUtil.dpToPx(this, 16.0F), UiUtil.dpToPx(this, 16.0F));
        monthTv.setCompoundDrawables(null, null, arrowDrawable, null);
        monthTv.setCompoundDrawablePadding(UiUtil.dpToPx(this, 4.0F));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16.0F);
        monthTv.setLayoutParams(params);
        mineMonthStatisticsTitleBar.addRightView(monthTv, (v) -> {
            onMonthTitleClick(v);
        });
    }

    private void onMonthTitleClick(View view) {
        showMonthPicker();
    }

    /**
     * selectedDate uses Calendar's zero-based month, so launch month 7 becomes 6. Because the
     * instance is cached, later opens keep the picker's own position and are not reseeded from
     * year and month.
     */
    private void showMonthPicker() {
        if (pickerView == null) {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, month - 1, 1);
            pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {
                    yearMonth = monthFormat.format(date);
                    monthTv.setText(monthFormat.format(date));
                    loadClockInStatistics();
                    loadUnusualAttendanceList();
                }
            })
                    .setCancelColor(Color.parseColor("#99000000"))
                    .setDate(selectedDate)
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0F)
                    .isAlphaGradient(true)
                    .build();
        }
        // Skips show when the picker is already on screen.
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
    }

    /**
     * EventBus handler delivered on the main thread; code 1019 reloads only the unusual list, and
     * any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUserDetailUpdate(EventMessage eventPoster) {
        switch (eventPoster.code) {
            case 1019: {
                loadUnusualAttendanceList();
                break;
            }
            default:
                break;
        }

    }
}
