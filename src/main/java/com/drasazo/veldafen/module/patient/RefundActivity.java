/*
 * Sends a refund for a bill and disposal item. The activity is started with a bill number and
 * disposal id, shows the bill's charged amount once it loads, and on tapping refund posts a refund
 * request carrying a typed reason. Both requests run on the io scheduler and deliver results on
 * the main thread, and their subscriptions are added to the base class's compositeDisposable. A
 * successful refund shows a toast, posts event 1010 and closes the screen; an unsuccessful one
 * shows the server's message.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.bean.RefundDetailRespBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.network.ChargeRecordApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonToolBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RefundActivity extends BaseActivity {
    /**
     * These fields are filled by RefundActivity_ViewBinding and are null before binding and after
     * unbind.
     */
    @BindView(R.id.refund_title_bar)
    CommonToolBar refundTitleBar;
    @BindView(R.id.refund_num)
    TextView refundNumTV;
    @BindView(R.id.num_rl)
    RelativeLayout numRl;
    @BindView(R.id.reason_et)
    EditText reasonEt;
    @BindView(R.id.refund_tv)
    TextView refundTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    /**
     * Both values come from the extras written by start; a missing extra leaves the value null,
     * and String.format then writes the text null into the request JSON.
     */
    private String billNo;
    private String disposalId;

    /**
     * This is the only place these extra keys are written; initView reads them back under the same
     * literal names.
     */
    public static void start(Activity activity, String billNo, String disposalId) {
        Intent intent = new Intent(activity, RefundActivity.class);
        intent.putExtra("billNo", billNo);
        intent.putExtra("disposalId", disposalId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        refundTitleBar.setCommonToolBarClickListener(this::finish);
        billNo = getIntent().getStringExtra("billNo");
        disposalId = getIntent().getStringExtra("disposalId");

        // The charged amount is loaded once, when the view is set up.
        loadRefundDetail();
    }

    @OnClick(R.id.refund_tv)
    public void onClick() {
        // Trimming means a reason of only spaces counts as empty, so it is rejected with a toast
        // before any request is sent.
        String reason = reasonEt.getEditableText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showPureTextToast("请输入退款理由");
            return;
        }
        // the reason is user input, so it is quoted and escaped as a JSON string
        String json = "{\"data\":{\"id\":\"%s\",\"disposalId\":\"%s\",\"reason\":%s}}";
        // With only %s arguments the locale does not change the output; for example, billNo B1,
        // disposalId D2 and reason ok give {"data":{"id":"B1","disposalId":"D2","reason":"ok"}},
        // where billNo and disposalId are inserted as they are.
        json = String.format(Locale.CHINA, json, billNo, disposalId, JSONObject.quote(reason));
        // The media type's charset makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().create(ChargeRecordApi.class).refund(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                               @Override
                               public void accept(RestHttpRsp<Object> rsp) throws Exception {
                                   // A response the server marks unsuccessful arrives here, not in
                                   // the error consumer, and only shows its message, leaving the
                                   // screen open.
                                   if (rsp.isSuccess()) {
                                       ToastUtils.showPureTextToast("退费成功");
                                       EventMessage.post(1010);
                                       finish();
                                   } else {
                                       ToastUtils.showPureTextToast(rsp.getMsg());
                                   }

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network and parsing failures are only logged; no toast is shown
                                // and the screen stays open, so the user can tap again.
                                LogUtils.errorWithTag(tag, "refund error message = " + throwable.getMessage());
                            }
                        });
        // Kept in the shared compositeDisposable together with this activity's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    private void loadRefundDetail() {
        // Only the bill number is sent; for example, billNo B1 gives {"data":{"id":"B1"}}.
        String json = "{\"data\":{\"id\":\"%s\"}}";
        json = String.format(Locale.CHINA, json, billNo);
        RequestBody body = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = RetrofitClient.getInstance().create(ChargeRecordApi.class).getRefundDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<RefundDetailRespBean>>() {
                               @Override
                               public void accept(RestHttpRsp<RefundDetailRespBean> rsp) throws Exception {
                                   if (rsp.isSuccess()) {
                                       RefundDetailRespBean data = rsp.getData();
                                       // An unsuccessful response or null data leaves the amount
                                       // text as the layout set it.
                                       if (data != null) {
                                           // String.valueOf prints the charged amount as it is,
                                           // with no currency symbol or rounding applied.
                                           refundNumTV.setText(String.valueOf(data.getChargedMoney()));
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.errorWithTag(tag, "refundDetail error message = " + throwable.getMessage());
                            }
                        });
        compositeDisposable.add(disposable);
    }
}
