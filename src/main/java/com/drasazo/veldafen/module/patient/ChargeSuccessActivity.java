/*
 * Shows a success screen for a name passed by the caller, then closes itself after a delay. start
 * stores the name under the "hint" extra, and initView reads it back into the hint text. initView
 * then posts event 1009 through EventMessage and schedules finishRunnable on a main-thread
 * Handler. onDestroy removes that callback.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ChargeSuccessActivity extends BaseActivity {
    @BindView(R.id.charge_success_title_bar)
    CommonToolBar chargeSuccessTitleBar;
    @BindView(R.id.success_iv)
    ImageView successIv;
    @BindView(R.id.success_hint_tv)
    TextView successHintTv;
    private Handler handler;

    /**
     * The name is stored under the key "hint", the same key initView reads.
     */
    public static void start(Context context, String name) {
        Intent starter = new Intent(context, ChargeSuccessActivity.class);
        starter.putExtra("hint", name);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_success;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        chargeSuccessTitleBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        String hint = getIntent().getStringExtra("hint");
        // A missing extra gives null here, and string concatenation then renders it as the text
        // "null" in front of the suffix.
        successHintTv.setText(hint + "支付成功");
        EventMessage.post(1009);
        // Close the page automatically after three seconds
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(finishRunnable, 3000);
    }

    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // The check skips a second finish when finish was already called before the delay ran
            // out, for example by the back button.
            if (!isFinishing()) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the delayed finish from running after the activity is
        // destroyed.
        handler.removeCallbacks(finishRunnable);
    }
}
