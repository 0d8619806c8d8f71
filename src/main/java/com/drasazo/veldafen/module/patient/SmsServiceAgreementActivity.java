/*
 * Asks the user to sign an updated SMS service agreement and reports the outcome to the caller.
 * The launchers put the version into the intent, and onCreate shows it and wires the two buttons.
 * sign posts the version to the back end. Only a successful response sets RESULT_OK with the
 * version; declining or backing out finishes without setting a result.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.network.HttpClientHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 短信服务协议：协议更新后需签署才能以诊所签名发送短信。同意即向后台签署该版本，签署成功后以 RESULT_OK 返回（附协议版本），调用方据此重发短信
 */
public class SmsServiceAgreementActivity extends AppCompatActivity {
    public static final String EXTRA_VERSION = "version";
    private Disposable signing;

    public static void start(Activity activity, int requestCode, Integer version) {
        activity.startActivityForResult(intentOf(activity, version), requestCode);
    }

    /**
     * Behaves exactly like start: both launch this screen for a result with the given request
     * code.
     */
    public static void startForResult(Activity activity, int requestCode, Integer version) {
        activity.startActivityForResult(intentOf(activity, version), requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode, Integer version) {
        fragment.startActivityForResult(intentOf(fragment.requireContext(), version), requestCode);
    }

    private static Intent intentOf(android.content.Context context, Integer version) {
        Intent intent = new Intent(context, SmsServiceAgreementActivity.class);
        // A null version is stored as -1, which onCreate reads as meaning there is no version
        // number to show.
        intent.putExtra(EXTRA_VERSION, version == null ? -1 : version);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_service_agreement);
        int version = getIntent().getIntExtra(EXTRA_VERSION, -1);
        TextView content = findViewById(R.id.sms_agreement_content_tv);
        // With version 3 the text includes （第3版）, and with -1 the version part is left out.
        content.setText(version == -1 ? "短信服务协议已更新，签署后可使用诊所签名发送短信"
                : "短信服务协议已更新（第" + version + "版），签署后可使用诊所签名发送短信");
        Button agree = findViewById(R.id.sms_agreement_agree_btn);
        agree.setText("同意并签署");
        agree.setOnClickListener(v -> sign(version));
        Button disagree = findViewById(R.id.sms_agreement_disagree_btn);
        disagree.setText("暂不签署");
        disagree.setOnClickListener(v -> finish());
    }

    /** Signs the agreement of this version with the back end; once signed the caller resends with the clinic's signature. */
    private void sign(int version) {
        // The body is a JSON object holding the bare version, for example {"data":3}. When no
        // version was given, -1 is sent as it is.
        RequestBody body = RequestBody.Companion.create("{\"data\":" + version + "}",
                MediaType.parse("application/json; charset=utf-8"));
        signing = HttpClientHelper.getInstance().createApi(SmsApi.class).signSmsAgreement(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed response keeps the page open and shows the server's message, so the
                    // user can tap agree again.
                    if (rsp.isSuccess()) {
                        setResult(RESULT_OK, new Intent().putExtra(EXTRA_VERSION, version));
                        finish();
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> ToastUtils.showPureTextToast("签署失败，请重试"));
    }

    @Override
    protected void onDestroy() {
        // Disposing drops a pending response, so its callback never calls setResult or finish on a
        // destroyed activity.
        if (signing != null) {
            signing.dispose();
        }
        super.onDestroy();
    }
}
