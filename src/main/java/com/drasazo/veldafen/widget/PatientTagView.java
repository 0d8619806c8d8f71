/*
 * Wraps a data-bound tag layout driven by a view model that each instance creates for itself. On
 * attach, it forwards keyboard visibility changes from the host activity to that model. A flag set
 * by the owner decides whether the view swallows all touches meant for its children, and the same
 * flag hides one child view while touches are being swallowed.
 */
package com.drasazo.veldafen.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.LayoutPatientTagBinding;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTagViewModel;
import com.drasazo.veldafen.util.KeyboardUtils;

public class PatientTagView extends RelativeLayout {

    /**
     * Created once per view and bound in every constructor, so isTagSelected and setPatientId can
     * be called right after construction.
     */
    private final PatientTagViewModel viewModel = new PatientTagViewModel();
    private boolean interceptTouch;
    private LayoutPatientTagBinding binding;

    public PatientTagView(Context context) {
        super(context);
        initBinding();
    }

    public PatientTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public PatientTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    public PatientTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_patient_tag, this, true);
        binding.setVariable(162, viewModel);
    }

    public boolean isTagSelected() {
        return viewModel.isTagSelected();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only when the view's context is itself an Activity; for any
        // other context wrapper, keyboard changes are not observed.
        if (getContext() instanceof Activity) {
            KeyboardUtils.registerKeyboardVisibilityListener((Activity) getContext(), viewModel::onKeyboardVisibilityChanged);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every touch away from the children, so the tag layout cannot be
        // interacted with while the flag is set.
        return interceptTouch;
    }

    /**
     * 是否拦截事件
     */
    public void setInterceptTouchEvent(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
        // The text view is hidden exactly while touches are intercepted and shown again when
        // interception is turned off.
        binding.textView.setVisibility(interceptTouch ? GONE : VISIBLE);
    }

    public void setPatientId(String patientId) {
        viewModel.setPatientId(patientId);
    }
}
