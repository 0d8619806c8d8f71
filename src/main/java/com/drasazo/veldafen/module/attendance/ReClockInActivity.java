/*
 * Screen for applying a make-up clock-in for the one day passed in through the launch intent. On
 * start it fires two separate network calls: one fetches the day's shift, this month's make-up
 * count and an exception type code, and the other fetches the approver list behind a picker that
 * is built on first use. Picking an approver stores its id along with the name shown in the bar.
 * Submit checks that a reason and an approver are present, then posts the date, stored exception
 * type, reason and approver id as JSON. A successful submit posts an event and closes the screen,
 * while a server-side failure shows the returned message.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.ReClockInRespBean;
import com.drasazo.veldafen.bean.ReClockOrVacationReqBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.network.ClockInApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 补卡
 */
public class ReClockInActivity extends BaseActivity {
    /**
     * 补卡的日期
     */
    public static final String EXTRA_RE_CLOCK_IN_DAY = "reClock_in_day";

    @BindView(R.id.activity_reClock_in_toolbar)
    CommonToolBar activityReClockInToolbar;
    @BindView(R.id.activity_reClock_in_date_bar)
    CommonStableInfoBar activityReClockInDateBar;
    @BindView(R.id.activity_reClock_in_shift_bar)
    CommonStableInfoBar activityReClockInShiftBar;
    @BindView(R.id.activity_reClock_in_count_tv)
    TextView activityReClockInCountTv;
    @BindView(R.id.activity_reClock_in_type_bar)
    CommonStableInfoBar activityReClockInTypeBar;
    @BindView(R.id.activity_reClock_in_reason_bar)
    CustomEditLayout activityReClockInReasonBar;
    @BindView(R.id.activity_reClock_in_approver_bar)
    CommonChooseInfoBar activityReClockInApproverBar;
    @BindView(R.id.activity_reClock_in_submit_btn)
    Button activityReClockInSubmitBtn;

    private OptionsPickerView<ApproverRespBean> approverPicker;

    /**
     * Date string from the launch extra. It is shown in the date bar, sent in the pre-info request
     * and sent again in the submitted record.
     */
    private String reClockInDay;
    /**
     * 0 是上班没打卡 1 是下班没打卡 2 是上班迟到 3 是下班早退
     */
    private int exceptionType;
    /**
     * Id of the approver last picked. It is written only together with the approver bar's text in
     * the picker callback, so a non-empty bar text at submit means this holds a picked id rather
     * than the default 0.
     */
    private int approverId;
    /**
     * Final, so the instance is never swapped. loadApprovers refills this same list in place, and
     * the picker is handed it.
     */
    private final List<ApproverRespBean> approvers = new ArrayList<>();

    /**
     * Fetches approvers on an IO thread and handles the reply on the main thread. Errors are only
     * logged, and nothing is shown to the user.
     */
    private void loadApprovers() {
        Disposable subscribe = RetrofitClient.getInstance().create(ClockInApi.class)
                .getApprovers()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<RestHttpRsp<List<ApproverRespBean>>>() {
                            @Override
                            public void accept(RestHttpRsp<List<ApproverRespBean>> rsp) throws Exception {
                                if (rsp.isSuccess()) {
                                    List<ApproverRespBean> data = rsp.getData();
                                    // The list is replaced only on a successful, non-empty reply,
                                    // so an empty or failed reply keeps whatever entries were
                                    // loaded before.
                                    if (!ListUtils.isEmpty(data)) {
                                        approvers.clear();
                                        approvers.addAll(data);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.errorWithTag(tag, "getApprover error message = " + throwable.getMessage());
                            }
                        }
                );
        // Registered with the inherited compositeDisposable alongside the screen's other requests.
        compositeDisposable.add(subscribe);
    }

    /**
     * Asks the server for the make-up details of reClockInDay, then fills the count text, shift
     * bar and type bar from the reply.
     */
    private void loadReClockInPreInfo() {
        // {"data":{"supplementCardDate":"string"}}
        String jsonContext = String.format(Locale.CHINA, "{\"data\":{\"supplementCardDate\":\"%s\"}}", reClockInDay);
        RequestBody body = RequestBody.Companion.create(jsonContext, MediaType.parse("application/json; charset=utf-8"));
        Disposable subscribe = RetrofitClient.getInstance().create(ClockInApi.class)
                .getPreCardById(body)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<ReClockInRespBean>>() {
                    @Override
                    public void accept(RestHttpRsp<ReClockInRespBean> rsp) throws Exception {
                        if (rsp.isSuccess()) {
                            ReClockInRespBean data = rsp.getData();
                            // A successful reply that carries no data leaves every view and
                            // exceptionType unchanged.
                            if (data != null) {
                                activityReClockInCountTv.setText("本月已补卡" + data.getAlreadyCardNum() + "次");
                                activityReClockInShiftBar.setStableText(data.getShiftName());
                                // Kept for the submit request, which sends whatever value the last
                                // successful reply gave. Until a reply arrives it stays at the
                                // field default 0.
                                exceptionType = data.getExceptionType();
                                // Maps the code to a label: 0 is missed clock-in at start of work,
                                // 1 is missed at end of work, 2 is late and 3 is left early. Any
                                // other value leaves the type bar text as it was.
                                if (exceptionType == 0) {
                                    activityReClockInTypeBar.setStableText("上班未打卡");
                                } else if (exceptionType == 1) {
                                    activityReClockInTypeBar.setStableText("下班未打卡");
                                } else if (exceptionType == 2) {
                                    activityReClockInTypeBar.setStableText("上班迟到");
                                } else if (exceptionType == 3) {
                                    activityReClockInTypeBar.setStableText("下班早退");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "getReClockPreInfo error message = " + throwable.getMessage());
                    }
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Reads the day extra, shows it and sets the bar labels, then starts both requests.
     * reClockInDay must be set before loadReClockInPreInfo runs, because that call puts it into
     * the request body.
     */
    private void initData() {
        Intent intent = getIntent();
        // Null when the screen was opened without the extra, for example by an intent not built
        // through start().
        reClockInDay = intent.getStringExtra(EXTRA_RE_CLOCK_IN_DAY);
        activityReClockInDateBar.setStableText(reClockInDay);
        activityReClockInShiftBar.setLeftName(UiUtil.buildSpacedText("班次", 4));
        activityReClockInApproverBar.setLeftName(UiUtil.buildSpacedText("审批人", 4));

        // 获取补卡信息
        loadReClockInPreInfo();
        // 获取审批人
        loadApprovers();
    }

    /**
     * A back click finishes the screen. A 28dp history icon is added to the toolbar, pinned to the
     * end, centered vertically, with a 16dp right margin, and it opens the make-up list.
     */
    private void initToolbar() {
        activityReClockInToolbar.setCommonToolBarClickListener(this::finish);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.svg_vacation_history);
        RelativeLayout.LayoutParams rightLp = new RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 28f),
                UiUtil.dpToPx(this, 28f));
        // -1 equals RelativeLayout.TRUE, which switches on these boolean rules.
        rightLp.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        rightLp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        rightLp.rightMargin = UiUtil.dpToPx(this, 16f);
        imageView.setLayoutParams(rightLp);
        activityReClockInToolbar.addRightView(imageView, v -> openReClockInList(v));
    }

    /**
     * Opens the list screen with no extras. The clicked view is not used.
     */
    private void openReClockInList(View view) {
        Intent intent = new Intent(this, ReClockInListActivity.class);
        startActivity(intent);
    }

    /**
     * Does nothing until approvers holds at least one entry, so a tap before the reply arrives
     * shows no picker.
     */
    private void showApproverPicker() {
        if (ListUtils.isEmpty(approvers)) {
            return;
        }
        // Built on the first show only. Later calls reuse it and skip show() while it is already
        // visible.
        if (approverPicker == null) {
            approverPicker = new OptionsPickerBuilder(ReClockInActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // 返回的分别是三个级别的选中位置
                    LogUtils.debugWithTag(tag, "mPickerView options1 = " + options1 + " options2 = " + options2
                            + " options3 = " + options3);
                    // The range check keeps get() from throwing on a bad index. For example,
                    // options1 = 2 with three approvers takes the third entry's name and id.
                    if (options1 >= 0 && options1 <= approvers.size() - 1) {
                        activityReClockInApproverBar.setChooseInfo(approvers.get(options1).getPersonName());
                        approverId = approvers.get(options1).getPersonId();
                    }
                }
            }).setCancelColor(Color.parseColor("#99000000"))
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .build();
            approverPicker.setPicker(approvers);
        }
        if (!approverPicker.isShowing()) {
            approverPicker.show();
        }
    }

    /**
     * 启动补卡页
     *
     * @param context context
     * @param day     补卡日期
     */
    public static void start(Context context, String day) {
        Intent intent = new Intent(context, ReClockInActivity.class);
        // Same key that initData reads back.
        intent.putExtra(EXTRA_RE_CLOCK_IN_DAY, day);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reclock_in;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Toolbar setup runs before initData, which starts both network requests.
        initToolbar();
        initData();
    }

    @OnClick({R.id.activity_reClock_in_approver_bar, R.id.activity_reClock_in_submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_reClock_in_approver_bar: {
                KeyboardUtils.hideSoftInput(activityReClockInApproverBar);
                showApproverPicker();
                break;
            }
            case R.id.activity_reClock_in_submit_btn: {
                // Checks run in order, reason first and then approver. The first failure shows a
                // toast and returns without sending anything.
                if (TextUtils.isEmpty(activityReClockInReasonBar.getContent())) {
                    ToastUtils.showPureTextToast("请填写补卡原因");
                    return;
                }
                if (TextUtils.isEmpty(activityReClockInApproverBar.getChooseInfo())) {
                    ToastUtils.showPureTextToast("请选择审批人");
                    return;
                }
                ReClockOrVacationReqBean bean = new ReClockOrVacationReqBean();
                // Every request sent from this screen uses attendanceType 0.
                bean.setAttendanceType(0);
                bean.setSupplementCardDate(reClockInDay);
                bean.setExceptionType(exceptionType);
                bean.setLeaveReason(activityReClockInReasonBar.getContent());
                bean.setApproverId(approverId);
                // The bean is wrapped in BaseReqBean and the wrapper is serialized with Gson into
                // the JSON body.
                BaseReqBean<ReClockOrVacationReqBean> baseReqBean = new BaseReqBean<>(bean);
                RequestBody body = RequestBody.Companion.create(new Gson().toJson(baseReqBean),
                        MediaType.parse("application/json; charset=utf-8"));
                Disposable subscribe = RetrofitClient.getInstance().create(ClockInApi.class)
                        .saveAppAttendance(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<RestHttpRsp<Object>>() {
                            @Override
                            public void accept(RestHttpRsp<Object> rsp) throws Exception {
                                if (rsp.isSuccess()) {
                                    // Posts event code 1019, then closes the screen.
                                    EventMessage.post(1019);
                                    // 补卡提交成功
                                    finish();
                                } else {
                                    // A server-side failure keeps the screen open and shows the
                                    // message from the reply.
                                    ToastUtils.showPureTextToast(rsp.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport errors are only logged. No toast appears and the
                                // screen stays open, so submit can be tapped again.
                                LogUtils.errorWithTag(tag, "postReClockIn error message = " + throwable.getMessage());
                            }
                        });
                compositeDisposable.add(subscribe);
                break;
            }
            default:
                break;
        }
    }
}
