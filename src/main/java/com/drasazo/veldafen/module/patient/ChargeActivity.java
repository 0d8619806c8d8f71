/*
 * Loads a bill's chargeable amount and the list of payment methods from the server. It lets the
 * user pay with one method, or, with the switch on, split the amount between two methods, and then
 * posts the charge. initView reads billNo and patientId from the intent, wires the switch, the
 * method grid and the amount watchers, and then fires two independent requests that fill
 * chargeDetail, disposalDetails, canChargeAmount and chargeModes. The current selection is held
 * twice: in each ChargeModeRespBean's selected flag and in firstModeIndex/secondModeIndex. onClick
 * reads both to build the request. While one amount field is being edited, its watcher writes
 * canChargeAmount minus that value into the other field.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ChargeModeAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.ChargeDetailRespBean;
import com.drasazo.veldafen.bean.ChargeModeRespBean;
import com.drasazo.veldafen.bean.PostChargeReqBean;
import com.drasazo.veldafen.network.ChargeRecordApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonToolBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChargeActivity extends BaseActivity {

    @BindView(R.id.charge_title_bar)
    CommonToolBar chargeTitleBar;
    @BindView(R.id.total_bill_tv)
    TextView totalBillTv;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.discount_num_tv)
    TextView discountNumTv;
    @BindView(R.id.charge_mode)
    TextView chargeMode;
    @BindView(R.id.change_pay_btn)
    SwitchButton changePayBtn;
    @BindView(R.id.charge_mode_rv)
    RecyclerView chargeModeRv;
    @BindView(R.id.first_mode_tv)
    TextView firstModeTv;
    @BindView(R.id.first_mode_Et)
    EditText firstModeEt;
    @BindView(R.id.multi_mode_one)
    RelativeLayout multiModeOne;
    @BindView(R.id.second_mode_tv)
    TextView secondModeTv;
    @BindView(R.id.second_mode_et)
    EditText secondModeEt;
    @BindView(R.id.multi_mode_two)
    RelativeLayout multiModeTwo;
    @BindView(R.id.pay_tv)
    TextView payTv;


    /**
     * Shared with the adapter in initChargeModeList and refilled in place by loadChargeModes
     * rather than reassigned, so each later notifyDataSetChanged redraws this same list.
     */
    private List<ChargeModeRespBean> chargeModes = new ArrayList<>();

    private String billNo;
    private String patientId;

    private ChargeModeAdapter chargeModeAdapter;

    // 是否开启多种支付方式
    private boolean multiModeEnabled;

    // 费用明细
    private ChargeDetailRespBean chargeDetail;
    /**
     * Disposal lines of the first child of the loaded detail; onClick turns each into one billing
     * detail entry, and it stays null until loadChargeDetail succeeds.
     */
    private List<ChargeDetailRespBean.ChildrenDTO.DisposalDetailDTO> disposalDetails;
    // 可收费总额
    private double canChargeAmount;

    /**
     * Each watcher is attached only while its own EditText has focus, so when one watcher writes
     * the other field's text, the other watcher is detached and does not write back, which avoids
     * an endless ping-pong between the two fields.
     */
    private DecimalTextWatcher firstModeWatcher;
    private DecimalTextWatcher secondModeWatcher;
    // 第一种支付方式
    private int firstModeIndex = -1;
    // 第二种支付方式
    private int secondModeIndex = -1;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_res_colorPrimary, 0f)
                .navigationBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    /**
     * The back listener is set before the bill number check, so back still works even when nothing
     * else is wired or loaded.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        chargeTitleBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        billNo = getIntent().getStringExtra("billNo");
        patientId = getIntent().getStringExtra("patientId");
        // Without a bill number, no switch listener, grid adapter, watchers or requests are set
        // up.
        if (TextUtils.isEmpty(billNo)) {
            return;
        }
        // Turning the switch off resets both split indices, hides and empties both amount rows,
        // and clears every selected flag, so afterwards no method is selected. Turning it on
        // changes nothing here; the single selection that remains is adopted as the first method
        // on the next grid click.
        changePayBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                multiModeEnabled = isChecked;
                if (!multiModeEnabled) {
                    firstModeIndex = -1;
                    secondModeIndex = -1;

                    multiModeOne.setVisibility(View.GONE);
                    firstModeTv.setText("");
                    firstModeEt.getEditableText().clear();

                    multiModeTwo.setVisibility(View.GONE);
                    secondModeTv.setText("");
                    secondModeEt.getEditableText().clear();

                    for (ChargeModeRespBean chargeMode : chargeModes) {
                        chargeMode.setSelected(false);
                    }
                    chargeModeAdapter.notifyDataSetChanged();
                }
            }
        });
        // The adapter must exist before loadChargeModes' callback and the switch listener call
        // notifyDataSetChanged on it, so the list is set up before the requests start.
        initChargeModeList();
        initModeInputs();
        loadChargeDetail();
        loadChargeModes();
    }

    /**
     * 查询收费明细
     */
    private void loadChargeDetail() {
        // The request body is built by string formatting; for example, billNo B123 gives
        // {"data":{"id":"B123"}}.
        String json = String.format(Locale.CHINA, "{\"data\":{\"id\":\"%s\"}}", billNo);
        RequestBody body = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        // The request runs on the io scheduler and its callbacks run on the main thread so they
        // can touch views; the Disposable is kept in compositeDisposable.
        Disposable disposable = RetrofitClient.getInstance().createService(ChargeRecordApi.class)
                .getChargeDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<ChargeDetailRespBean>>() {
                    @Override
                    public void accept(RestHttpRsp<ChargeDetailRespBean> resp) throws Exception {
                        // On a failed response or null data nothing changes and no message is
                        // shown; chargeDetail stays null, so single-method pay is refused later.
                        if (resp.isSuccess()) {
                            ChargeDetailRespBean data = resp.getData();
                            if (data != null) {
                                chargeDetail = data;
                                canChargeAmount = chargeDetail.getCanChargeAmount();
                                // 费用明细
                                List<ChargeDetailRespBean.ChildrenDTO> children = data.getChildren();
                                // Only the first child's disposal details are kept for the charge
                                // request.
                                disposalDetails = children.get(0).getDisposalDetail();
                                // The double is concatenated as is, not rounded: 120.5 shows as
                                // "120.5元" and 100 shows as "100.0元".
                                totalBillTv.setText(canChargeAmount + "元");
                                discountTv.setText("整单折扣：" + chargeDetail.getWholeDiscount());
                                // Unlike the total above, the discount amount is rounded to two
                                // places: 3.456 shows as "优惠金额：3.46元".
                                String derateAmount = "优惠金额：" + String.format(Locale.CHINA, "%.2f", chargeDetail.getDerateAmount()) + "元";
                                discountNumTv.setText(derateAmount);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "fetchChargeDetail error message = " + throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 查询收费方式
     */
    private void loadChargeModes() {
        Disposable disposable = RetrofitClient.getInstance().createService(ChargeRecordApi.class)
                .getChargeModes()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<List<ChargeModeRespBean>>>() {
                    @Override
                    public void accept(RestHttpRsp<List<ChargeModeRespBean>> resp) throws Exception {
                        if (resp.isSuccess()) {
                            List<ChargeModeRespBean> data = resp.getData();
                            // A null or empty result leaves any existing list and selection
                            // untouched.
                            if (!ListUtils.isEmpty(data)) {
                                chargeModes.clear();
                                chargeModes.addAll(data);
                                // Preselecting the first method gives single-method pay a default.
                                // In split mode, the scan in the click handler adopts this
                                // preselected method as the first one.
                                chargeModes.get(0).setSelected(true);
                                chargeModeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "fetchChargeMode error message = " + throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void start(Activity activity, String billNo, String patientId) {
        Intent intent = new Intent(activity, ChargeActivity.class);
        intent.putExtra("billNo", billNo);
        intent.putExtra("patientId", patientId);
        activity.startActivity(intent);
    }

    /**
     * 初始化金额input
     */
    private void initModeInputs() {
        // Attaching the watcher only on focus means text set in code on an unfocused field does
        // not start formatting or recalculation.
        firstModeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    firstModeEt.addTextChangedListener(firstModeWatcher);
                } else {
                    firstModeEt.removeTextChangedListener(firstModeWatcher);
                }
            }
        });
        secondModeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    secondModeEt.addTextChangedListener(secondModeWatcher);
                } else {
                    secondModeEt.removeTextChangedListener(secondModeWatcher);
                }
            }
        });
        // No length limit and two decimals. With canChargeAmount 100, typing 30.5 sets the second
        // field to "69.50". Typing 150 rewrites this field to "100.00", which runs the same
        // watcher again and sets the second field to "0.00".
        firstModeWatcher = new DecimalTextWatcher(firstModeEt, Integer.MAX_VALUE, 2, new DecimalTextWatcher.OnFormatListener() {
            @Override
            public void onFormat() {
                String firstVal = firstModeEt.getEditableText().toString();
                // Returning on a trailing dot lets the user keep typing "12." without it being
                // parsed or rewritten, and an empty field leaves the other field as it is.
                if (firstVal.endsWith(".") || TextUtils.isEmpty(firstVal)) {
                    return;
                }
                // A parse failure here is caught by afterTextChanged, which prints it and leaves
                // both fields unchanged.
                BigDecimal bigDecimal = new BigDecimal(firstVal);
                // BigDecimal.valueOf goes through the double's string form, so 100.0 compares
                // equal to a typed "100".
                BigDecimal totalBill = BigDecimal.valueOf(canChargeAmount);
                if (bigDecimal.compareTo(totalBill) > 0) {
                    String s = String.format(Locale.CHINA, "%.2f", canChargeAmount);
                    firstModeEt.setText(s);
                    firstModeEt.setSelection(s.length());
                } else {
                    BigDecimal subtract = totalBill.subtract(bigDecimal);
                    secondModeEt.setText(String.format(Locale.CHINA, "%.2f", subtract));
                }
            }
        });
        // Mirror of the first watcher, with the roles of the two fields swapped.
        secondModeWatcher = new DecimalTextWatcher(secondModeEt, Integer.MAX_VALUE, 2, new DecimalTextWatcher.OnFormatListener() {
            @Override
            public void onFormat() {
                String s = secondModeEt.getEditableText().toString();
                if (s.endsWith(".") || TextUtils.isEmpty(s)) {
                    return;
                }
                BigDecimal bigDecimal = new BigDecimal(s);
                BigDecimal totalBill = BigDecimal.valueOf(canChargeAmount);
                if (bigDecimal.compareTo(totalBill) > 0) {
                    String totalStr = String.format(Locale.CHINA, "%.2f", canChargeAmount);
                    secondModeEt.setText(totalStr);
                    secondModeEt.setSelection(totalStr.length());
                } else {
                    BigDecimal subtract = totalBill.subtract(bigDecimal);
                    firstModeEt.setText(String.format(Locale.CHINA, "%.2f", subtract));
                }
            }
        });
    }

    /**
     * 初始化收费方式列表
     */
    private void initChargeModeList() {
        // Items are laid out in a two-column grid further below.
        chargeModeAdapter = new ChargeModeAdapter(R.layout.item_charge_mode_layout, chargeModes);
        chargeModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions outside the current list are ignored, for example a click arriving
                // while the list is being refilled.
                if (position < 0 || position >= chargeModes.size()) {
                    return;
                }
                // Tapping a selected method never deselects it, and in split mode the same method
                // can't fill both slots.
                if (chargeModes.get(position).isSelected()) {
                    return;
                }
                // Split mode keeps the last two distinct picks. For example, with methods A, B and
                // C and A preselected: clicking B makes first=A and second=B; clicking C then
                // shifts to first=B and second=C.
                if (multiModeEnabled) {
                    if (firstModeIndex == -1) {
                        // 未选择收费方式
                        for (int i = 0; i < chargeModes.size(); i++) {
                            if (chargeModes.get(i).isSelected()) {
                                firstModeIndex = i;
                                break;
                            }
                        }
                        // If a method was already selected when split mode began, it becomes the
                        // first and the clicked one the second; otherwise the clicked one starts
                        // as the first.
                        if (firstModeIndex != -1) {
                            secondModeIndex = position;
                        } else {
                            firstModeIndex = position;
                        }
                    } else {
                        // 已选择第一种支付方式
                        if (secondModeIndex == -1) {
                            secondModeIndex = position;
                        } else {
                            firstModeIndex = secondModeIndex;
                            secondModeIndex = position;
                        }
                    }
                    // Flags are rebuilt from the two indices, so at most two methods appear
                    // selected.
                    for (ChargeModeRespBean chargeMode : chargeModes) {
                        chargeMode.setSelected(false);
                    }
                    if (firstModeIndex != -1) {
                        ChargeModeRespBean chargeModeRespBean = chargeModes.get(firstModeIndex);
                        chargeModeRespBean.setSelected(true);
                        firstModeTv.setText(chargeModeRespBean.getName());
                    }
                    if (secondModeIndex != -1) {
                        ChargeModeRespBean chargeModeRespBean = chargeModes.get(secondModeIndex);
                        chargeModeRespBean.setSelected(true);
                        secondModeTv.setText(chargeModeRespBean.getName());
                    }
                    // The amount rows appear only when both slots are filled, so the inputs never
                    // show with a single method chosen.
                    if (firstModeIndex == -1 || secondModeIndex == -1) {
                        // 不够两个 不显示具体支付方式金额
                    } else {
                        multiModeOne.setVisibility(View.VISIBLE);
                        multiModeTwo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Single mode keeps exactly one method selected: the one just clicked.
                    for (ChargeModeRespBean chargeMode : chargeModes) {
                        chargeMode.setSelected(false);
                    }
                    chargeModes.get(position).setSelected(true);
                }
                chargeModeAdapter.notifyDataSetChanged();
            }
        });
        chargeModeRv.setLayoutManager(new GridLayoutManager(this, 2));
        chargeModeRv.setAdapter(chargeModeAdapter);
    }

    /**
     * Builds and posts the charge. In single mode, the first selected method is paid with the full
     * canChargeAmount. In split mode, both chosen methods are paid with the amounts as typed. The
     * names of the methods are joined with spaces in builder for the success screen.
     */
    @OnClick(R.id.pay_tv)
    public void onClick() {
        PostChargeReqBean postChargeReqBean = new PostChargeReqBean();
        postChargeReqBean.setId(billNo);
        postChargeReqBean.setPatientId(patientId);
        StringBuilder builder = new StringBuilder();
        // 支付方式
        ArrayList<PostChargeReqBean.ChargeWaysInnerClass> chargeWays = new ArrayList<>();
        if (!multiModeEnabled) {
            // The single-method amount comes from the loaded detail, so paying is refused until it
            // has loaded.
            if (chargeDetail == null) {
                ToastUtils.showPureTextToast("收费明细未加载");
                return;
            }
            for (ChargeModeRespBean chargeMode : chargeModes) {
                if (!chargeMode.isSelected()) {
                    continue;
                }
                PostChargeReqBean.ChargeWaysInnerClass chargeWay = new PostChargeReqBean.ChargeWaysInnerClass();
                chargeWay.setChargeWay(chargeMode.getCode());
                chargeWay.setMoney(canChargeAmount);
                builder.append(chargeMode.getName());
                chargeWays.add(chargeWay);
                // Only the first selected method is used.
                break;
            }
        } else {
            if (firstModeIndex == -1 || secondModeIndex == -1) {
                ToastUtils.showPureTextToast("请选择两种支付方式");
                return;
            }
            // Empty or blank amounts are refused with the method's name in the message; the values
            // are not checked against the total here.
            String strFirst = firstModeEt.getEditableText().toString().trim();
            if (TextUtils.isEmpty(strFirst)) {
                ToastUtils.showPureTextToast(firstModeTv.getText() + "数值为空");
                return;
            }
            String strSecond = secondModeEt.getEditableText().toString().trim();
            if (TextUtils.isEmpty(strSecond)) {
                ToastUtils.showPureTextToast(secondModeTv.getText() + "数值为空");
                return;
            }
            ChargeModeRespBean chargeMode = chargeModes.get(firstModeIndex);
            PostChargeReqBean.ChargeWaysInnerClass chargeWay = new PostChargeReqBean.ChargeWaysInnerClass();
            chargeWay.setChargeWay(chargeMode.getCode());
            // The text is parsed as a double, so "30.50" is sent as 30.5.
            chargeWay.setMoney(Double.parseDouble(strFirst));
            builder.append(chargeMode.getName());
            chargeWays.add(chargeWay);

            ChargeModeRespBean chargeMode1 = chargeModes.get(secondModeIndex);
            PostChargeReqBean.ChargeWaysInnerClass chargeWay1 = new PostChargeReqBean.ChargeWaysInnerClass();
            chargeWay1.setChargeWay(chargeMode1.getCode());
            chargeWay1.setMoney(Double.parseDouble(strSecond));

            builder.append(" ").append(chargeMode1.getName());
            chargeWays.add(chargeWay1);
        }
        // Reached in single mode when no method is selected, for example after the switch was
        // turned off or no methods were loaded.
        if (ListUtils.isEmpty(chargeWays)) {
            ToastUtils.showPureTextToast("请选择两种支付方式");
            return;
        }
        postChargeReqBean.setChargeWays(chargeWays);
        // 收费明细

        ArrayList<PostChargeReqBean.BillChargeDetailInnerClass> chargeDetails = new ArrayList<>();
        // If the detail never loaded, an empty detail list is sent.
        if (disposalDetails != null) {
            for (ChargeDetailRespBean.ChildrenDTO.DisposalDetailDTO disposalDetail : disposalDetails) {
                PostChargeReqBean.BillChargeDetailInnerClass detail = new PostChargeReqBean.BillChargeDetailInnerClass();
                // Each line's disposal project id is sent as the patient disposal id, with its
                // chargeable amount.
                detail.setPatientDisposalId(disposalDetail.getDisposalProjectId());
                detail.setChargeMoney(disposalDetail.getCanCharge());
                chargeDetails.add(detail);
            }
        }
        postChargeReqBean.setBillChargeDetail(chargeDetails);

        // Disabling the pay view stops repeat submissions while the request is in flight; both
        // callbacks re-enable it.
        showLoading("提交收费中,请稍等");
        payTv.setEnabled(false);
        // The request is wrapped in BaseReqBean before Gson serialises it to JSON.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(postChargeReqBean)), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().createService(ChargeRecordApi.class)
                .postCharge(body)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                    @Override
                    public void accept(RestHttpRsp<Object> resp) throws Exception {
                        hideLoading();
                        payTv.setEnabled(true);
                        if (resp.isSuccess()) {
                            // On success the method names go to the success screen, and this
                            // screen finishes so back does not return to it.
                            ChargeSuccessActivity.start(ChargeActivity.this, builder.toString());
                            finish();
                        } else {
                            // A server-side failure shows the server's message; a network error
                            // only logs and shows nothing to the user.
                            ToastUtils.showPureTextToast(resp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        payTv.setEnabled(true);
                        LogUtils.errorWithTag(tag, "postCharge error message = " + throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Normalises the decimal text of one EditText after every change, then calls a listener so the
     * owning screen can react to the cleaned value.
     */
    private static class DecimalTextWatcher implements TextWatcher {
        /**
         * 默认小数位数
         */
        private static final int DEFAULT_DECIMAL_DIGITS = 2;
        private static final String DOT = ".";
        private static final String ZERO = "0";
        private EditText editText = null;
        /**
         * 小数位数
         */
        private int decimalDigits;
        /**
         * 最长
         */
        private int totalDigits;

        private OnFormatListener formatListener;

        public interface OnFormatListener {
            void onFormat();
        }

        /**
         * 构造
         *
         * @param decimalDigits 小数位数
         */
        public DecimalTextWatcher(EditText editText, int totalDigits, int decimalDigits, OnFormatListener listener) {
            // Arguments are validated up front, so a misconfigured watcher fails when it is
            // created rather than during typing.
            if (editText == null) {
                //防止传入editText为null 从而获取不到setFilters方法
                throw new RuntimeException("editText can not be null");
            }
            this.editText = editText;
            if (totalDigits <= 0) {
                throw new RuntimeException("totalDigits must > 0");
            }
            if (decimalDigits <= 0) {
                throw new RuntimeException("decimalDigits must > 0");
            }
            this.totalDigits = totalDigits;
            this.decimalDigits = decimalDigits;
            formatListener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Each replace on the Editable triggers this method again for the new text, so several
         * passes, and several listener calls, can follow one keystroke.
         */
        @Override
        public void afterTextChanged(Editable s) {
            try {
                String text = s.toString();
                //设置最大长度
                editText.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(totalDigits)
                });

                //限制小数位数
                if (text.contains(DOT)
                        && text.length() - 1 - text.indexOf(DOT) > decimalDigits) {
                    // Extra decimals are cut, not rounded: "12.345" has 3 digits after the dot at
                    // index 2, so it becomes "12.34".
                    text = text.substring(0, text.indexOf(DOT) + decimalDigits + 1);
                    s.replace(0, s.length(), text.trim());
                }
                // A lone "." becomes "0.".
                if (text.trim().equals(DOT)) {
                    text = ZERO + text;
                    s.replace(0, s.length(), text.trim());
                }

                // A leading zero followed by anything other than a dot collapses the whole text to
                // "0": "05" becomes "0", while "0.5" is kept.
                if (text.startsWith(ZERO)
                        && text.trim().length() > 1) {
                    if (!text.substring(1, 2).equals(DOT)) {
                        s.replace(0, s.length(), ZERO);
                    }
                }

                // The listener runs on every pass, including the nested ones caused by the
                // replacements above.
                if (formatListener != null) {
                    formatListener.onFormat();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
