/*
 * Drives the new-expenditure page: a bar chart of expenditure per period and, for the period the
 * user picks, its amount, its change against the period before and a ranking by expenditure type.
 * The page sets the range and unit through the setters, calls requestChartData(), and after
 * getChartLiveData fires calls requestRankData() for the chosen bar. updateAmount() reads the
 * cached chartList, so the chart must arrive first or amount and rate stay 0. The static
 * formatters turn amounts and rates into plain or coloured text for data binding.
 */
package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.drasazo.veldafen.bean.NewExpendRankRespBean;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增支出：各期支出的柱状图，所选一期的支出金额、环比和按支出类型的排行。其中的金额格式化也供现金流、新增欠费页面的绑定使用。
 */
public class NewExpenditureViewModel extends BaseViewModel {

    private static final String HIDDEN_AMOUNT = "****";
    private static final int RISE_COLOR = Color.parseColor("#F5222D");
    private static final int FALL_COLOR = Color.parseColor("#48D9AC");

    private String startTime = DateUtils.getTodayStartTime();
    private String endTime = DateUtils.getTodayEndTime();
    private ChooseTimeUnit chooseTimeUnit = ChooseTimeUnit.DAY;

    private final ObservableField<ChooseTimeUnit> timeUnit = new ObservableField<>(ChooseTimeUnit.DAY);
    /** 所选一期的支出 */
    private final ObservableField<Double> amount = new ObservableField<>(0.0);
    /** 与上一期相比的变化，百分数 */
    private final ObservableField<Double> rate = new ObservableField<>(0.0);
    private final ObservableField<String> summary = new ObservableField<>();
    /** true 表示金额已隐藏 */
    private final ObservableField<Boolean> eyeState = new ObservableField<>(false);
    private final BindingCommand<View> eyeClickCommand = new BindingCommand<>(() -> eyeState.set(!Boolean.TRUE.equals(eyeState.get())));

    private final List<NewExpendRankRespBean.DetectRankingChart> chartList = new ArrayList<>();
    private final SingleLiveEvent<Object> chartLiveData = new SingleLiveEvent<>();
    private final ObservableArrayList<NewExpendRankRespBean.ExpendsRanking> rankList = new ObservableArrayList<>();

    /**
     * 请求截至所选时间段的各期支出，收到后通过 getChartLiveData 通知页面
     */
    public void requestChartData() {
        // LinkedHashMap keeps insertion order, so the JSON fields come out as start, end, then
        // timeUnit inside the BaseReqBean wrapper.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        // The unit is sent by its enum constant name, so renaming a ChooseTimeUnit constant
        // changes what the server receives.
        params.put("timeUnit", chooseTimeUnit.name());
        addSubscribe(request(HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postExpendsChart(body(params)))
                .subscribe(rsp -> {
                    // A failed or empty response keeps the previous bars, but chartLiveData still
                    // fires, so the page redraws from whatever chartList holds. A thrown error
                    // only logs and does not fire.
                    if (rsp.isSuccess() && rsp.getData() != null && rsp.getData().getDetectRankingCharts() != null) {
                        chartList.clear();
                        chartList.addAll(rsp.getData().getDetectRankingCharts());
                    }
                    chartLiveData.sendNull();
                }, throwable -> LogUtils.errorWithTag("NewExpenditureViewModel", "getExpendsChart error message = " + throwable.getMessage())));
    }

    /**
     * 请求所选一期（yyyy-MM-dd 至 yyyy-MM-dd）按支出类型的排行，并更新这一期的金额和环比
     */
    public void requestRankData(String start, String end) {
        updateAmount(start);
        // Refresh status is set to 1 before the request. It becomes 2 when rows arrive, 4 for a
        // successful empty result, and 3 for a failed response or an error.
        getUiChange().getRefreshStatus().setValue(1);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("start", start);
        params.put("end", end);
        addSubscribe(request(HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postExpendsRanking(body(params)))
                .subscribe(rsp -> {
                    List<NewExpendRankRespBean.ExpendsRanking> list = rsp.isSuccess() && rsp.getData() != null
                            ? rsp.getData().getExpendsRankings() : null;
                    // Cleared before the empty check, so an empty or failed result never shows the
                    // previous period's ranking.
                    rankList.clear();
                    if (list == null || list.isEmpty()) {
                        getUiChange().getRefreshStatus().setValue(rsp.isSuccess() ? 4 : 3);
                        return;
                    }
                    rankList.addAll(list);
                    // For YEAR the amount is the sum of the ranking totals, which replaces the
                    // chart value set by updateAmount; for example, totals 100.5 and 49.5 give
                    // 150.0.
                    if (chooseTimeUnit == ChooseTimeUnit.YEAR) {
                        double total = 0;
                        for (NewExpendRankRespBean.ExpendsRanking item : list) {
                            total += item.getTotalAmount();
                        }
                        amount.set(total);
                    }
                    getUiChange().getRefreshStatus().setValue(2);
                }, throwable -> {
                    LogUtils.errorWithTag("NewExpenditureViewModel", "getExpendsRanking error message = " + throwable.getMessage());
                    getUiChange().getRefreshStatus().setValue(3);
                }));
    }

    /**
     * 所选一期的金额取柱状图中以 start 开头的那一期，环比与它的上一期相比
     */
    private void updateAmount(String start) {
        // YEAR has no comparison, so summary is null, and buildRateText returns empty text for it.
        summary.set(chooseTimeUnit == ChooseTimeUnit.YEAR ? null : "较上" + chooseTimeUnit.getLabel());
        // Both values are reset before the search, so a start with no matching bar shows an amount
        // of 0 and a rate of 0.
        rate.set(0.0);
        amount.set(0.0);
        for (int i = 0; i < chartList.size(); i++) {
            String time = chartList.get(i).getTime();
            // Matches in either direction: a bar time that is a prefix of start counts, and so
            // does a start that is a prefix of the bar time. The first match wins.
            if (time != null && (time.startsWith(start) || start.startsWith(time))) {
                double current = chartList.get(i).getAmount();
                amount.set(current);
                // Rate compares with the bar just before: with previous 200 and current 250 it is
                // (250 - 200) * 100 / 200 = 25.0. The first bar, or a previous amount of 0 or
                // less, leaves the rate at 0, so there is never a division by zero.
                if (i > 0 && chartList.get(i - 1).getAmount() > 0) {
                    double previous = chartList.get(i - 1).getAmount();
                    rate.set((current - previous) * 100 / previous);
                }
                return;
            }
        }
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread, so the callbacks can
     * write the bindable fields.
     */
    private static <T> Observable<RestHttpRsp<T>> request(Observable<RestHttpRsp<T>> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static RequestBody body(Map<String, Object> params) {
        return RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(params)), MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * 金额文字：隐藏时为 ****，否则保留两位小数
     *
     * @param withSymbol 是否带人民币符号
     */
    public static String formatAmount(boolean eyeClosed, double amount, boolean withSymbol) {
        // A hidden amount is always ****, whatever the value or the symbol flag.
        if (eyeClosed) {
            return HIDDEN_AMOUNT;
        }
        // Two decimals with no grouping, in the device locale. 1234.5 with the symbol gives
        // ¥1234.50 and -12 gives ¥-12.00, and some locales print a comma as the decimal mark.
        return (withSymbol ? "¥" : "") + String.format(Locale.getDefault(), "%.2f", amount);
    }

    /**
     * 标题加金额，例如 “本月结余：¥1200.00”，金额用强调色
     */
    public static SpannableString formatAmountSpan(double amount, String title, ChooseTimeUnit timeUnit) {
        // A null unit drops the 本 prefix and an empty title drops the title, which leaves only the
        // colon.
        String prefix = (timeUnit != null ? "本" + timeUnit.getLabel() : "") + (TextUtils.isEmpty(title) ? "" : title) + "：";
        String value = formatAmount(false, amount, true);
        SpannableString span = new SpannableString(prefix + value);
        // The colour covers only the value after the prefix: negative amounts take RISE_COLOR and
        // zero or positive ones FALL_COLOR, so -50 shows ¥-50.00 in the rising colour.
        span.setSpan(new ForegroundColorSpan(amount < 0 ? RISE_COLOR : FALL_COLOR), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 环比文字，例如 “较上月 ↑12.50%”，增长红色、下降绿色；年没有环比
     */
    public static SpannableString buildRateText(double rate, String summary, ChooseTimeUnit timeUnit) {
        if (timeUnit == ChooseTimeUnit.YEAR) {
            return new SpannableString("");
        }
        // A non-empty summary is used as it is; otherwise the prefix is built from the unit's
        // label, or from 期 when the unit is null.
        String prefix = (TextUtils.isEmpty(summary) ? "较上" + (timeUnit != null ? timeUnit.getLabel() : "期") : summary) + " ";
        // Zero counts as growth, so 0 shows ↑0.00% in the rising colour, while -3.456 shows ↓3.46%
        // in the falling colour.
        String value = (rate >= 0 ? "↑" : "↓") + String.format(Locale.getDefault(), "%.2f%%", Math.abs(rate));
        SpannableString span = new SpannableString(prefix + value);
        span.setSpan(new ForegroundColorSpan(rate >= 0 ? RISE_COLOR : FALL_COLOR), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public ChooseTimeUnit getChooseTimeUnit() {
        return chooseTimeUnit;
    }

    /**
     * Sets the unit used by the next requests and by updateAmount; the timeUnit observable is a
     * separate field.
     */
    public void setChooseTimeUnit(ChooseTimeUnit chooseTimeUnit) {
        this.chooseTimeUnit = chooseTimeUnit;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ObservableField<ChooseTimeUnit> getTimeUnitObservable() {
        return timeUnit;
    }

    public ObservableField<ChooseTimeUnit> getTimeUnit() {
        return timeUnit;
    }

    public ObservableField<Double> getAmount() {
        return amount;
    }

    public ObservableField<Double> getRate() {
        return rate;
    }

    public ObservableField<String> getSummary() {
        return summary;
    }

    public ObservableField<Boolean> getEyeState() {
        return eyeState;
    }

    public BindingCommand<View> getEyeClickCommand() {
        return eyeClickCommand;
    }

    public List<NewExpendRankRespBean.DetectRankingChart> getChartList() {
        return chartList;
    }

    public SingleLiveEvent<Object> getChartLiveData() {
        return chartLiveData;
    }

    public ObservableList<NewExpendRankRespBean.ExpendsRanking> getRankList() {
        return rankList;
    }
}
