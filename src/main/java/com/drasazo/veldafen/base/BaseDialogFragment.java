/*
 * Base for dialog fragments that inflate a layout chosen by the subclass and run setup hooks in a
 * fixed order. onCreate applies a shared dialog style, onCreateView inflates getLayoutId into
 * rootView, and onViewCreated calls initData (unless shouldInitData returns false), then initView,
 * then initListener. onStart makes the dialog close on an outside touch and gives its window a
 * transparent background, keeping that window in a field.
 */
package com.drasazo.veldafen.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

public abstract class BaseDialogFragment extends RxAppCompatDialogFragment {
    protected View rootView;
    /**
     * Assigned only in onStart, which runs after onViewCreated, so it is still null inside the
     * init hooks when the dialog is first shown.
     */
    protected Window window;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.base_dialog_fragment_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data setup runs before initView, so views built there can read what initData loaded.
        if (shouldInitData()) {
            initData();
        }
        initView();
        initListener();
    }

    protected abstract int getLayoutId();

    protected boolean shouldInitData() {
        return true;
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }
}
