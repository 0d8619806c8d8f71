/*
 * Offers three fixed validity periods for a share link in a sheet at the bottom of the screen.
 * Tapping one closes the sheet and passes its display label to the callback, while the close icon
 * dismisses without calling back.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class ShareValidDateDialog extends BaseSizeDialog {

    /**
     * May be null; each option then only closes the sheet.
     */
    private DateSelectCallback callback;

    public ShareValidDateDialog(@NonNull Context context, DateSelectCallback callback) {
        super(context);
        this.callback = callback;
        initViews();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_share_valid_date;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    private void initViews(){
        findViewById(R.id.dialog_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.share_date_12hour_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back. The callback gets the display text itself, not a
                // number of hours.
                dismiss();
                if(callback != null){
                    callback.onValiditySelected("12小时有效");
                }
            }
        });
        findViewById(R.id.share_date_24hour_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(callback != null){
                    callback.onValiditySelected("24小时有效");
                }
            }
        });
        findViewById(R.id.share_date_48hour_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(callback != null){
                    callback.onValiditySelected("48小时有效");
                }
            }
        });
    }

    /**
     * Receives the label of the chosen period.
     */
    public interface DateSelectCallback {
        void onValiditySelected(String validDate);
    }
}
