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

/**
 * 短信服务协议：协议更新后需签署才能以诊所签名发送短信。同意后以 RESULT_OK 返回（附协议版本），调用方据此重发短信
 */
public class SmsServiceAgreementActivity extends AppCompatActivity {
    public static final String EXTRA_VERSION = "version";

    public static void start(Activity activity, int requestCode, Integer version) {
        activity.startActivityForResult(intentOf(activity, version), requestCode);
    }

    public static void startForResult(Activity activity, int requestCode, Integer version) {
        activity.startActivityForResult(intentOf(activity, version), requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode, Integer version) {
        fragment.startActivityForResult(intentOf(fragment.requireContext(), version), requestCode);
    }

    private static Intent intentOf(android.content.Context context, Integer version) {
        Intent intent = new Intent(context, SmsServiceAgreementActivity.class);
        intent.putExtra(EXTRA_VERSION, version == null ? -1 : version);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_service_agreement);
        int version = getIntent().getIntExtra(EXTRA_VERSION, -1);
        TextView content = findViewById(R.id.sms_agreement_content_tv);
        content.setText(version == -1 ? "短信服务协议已更新，签署后可使用诊所签名发送短信"
                : "短信服务协议已更新（第" + version + "版），签署后可使用诊所签名发送短信");
        Button agree = findViewById(R.id.sms_agreement_agree_btn);
        agree.setText("同意并签署");
        agree.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_VERSION, version));
            finish();
        });
        Button disagree = findViewById(R.id.sms_agreement_disagree_btn);
        disagree.setText("暂不签署");
        disagree.setOnClickListener(v -> finish());
    }
}
