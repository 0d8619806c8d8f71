/*
 * Connects the @BindView fields of SelectPatientActivity to views in the activity window and
 * routes clicks on search, on both tab buttons and on the back view to onViewClicked. Each
 * clickable view is kept in a private field so that unbind can later remove its listener. unbind
 * also nulls the activity's fields and may run only once.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class SelectPatientActivity_ViewBinding implements Unbinder {
    private SelectPatientActivity target;

    /**
     * Kept only so unbind can remove the listeners; backView exists just for its click listener,
     * since the activity has no field for it.
     */
    private View searchView;
    private View todayView;
    private View allView;
    private View backView;

    @UiThread
    public SelectPatientActivity_ViewBinding(SelectPatientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPatientActivity_ViewBinding(final SelectPatientActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing and castView throws if the view has the
        // wrong type, each naming the field in its message.
        view = Utils.findRequiredView(source, R.id.activity_patient_select_search, "field 'searchIv' and method 'onViewClicked'");
        target.searchIv = Utils.castView(view, R.id.activity_patient_select_search, "field 'searchIv'", ImageView.class);
        searchView = view;
        // DebouncingOnClickListener ignores taps that arrive before it re-enables itself, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.activity_patient_select_patient_rg, "field 'radioGroup'", RadioGroup.class);
        // The radio buttons get this click listener in addition to the radio group's
        // checked-change listener, so one tap leads to both the page switch and the patientType
        // update.
        view = Utils.findRequiredView(source, R.id.activity_patient_select_today_rb, "field 'todayRadioButton' and method 'onViewClicked'");
        target.todayRadioButton = Utils.castView(view, R.id.activity_patient_select_today_rb, "field 'todayRadioButton'", RadioButton.class);
        todayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_patient_select_all_rb, "field 'allRadioButton' and method 'onViewClicked'");
        target.allRadioButton = Utils.castView(view, R.id.activity_patient_select_all_rb, "field 'allRadioButton'", RadioButton.class);
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_patient_select_container_vp, "field 'viewPager'", ViewPager.class);
        // back_iv is bound only to the click handler and has no field.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPatientActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchIv = null;
        target.radioGroup = null;
        target.todayRadioButton = null;
        target.allRadioButton = null;
        target.viewPager = null;

        // Removing the listeners means the views no longer refer back to the activity after
        // unbind.
        searchView.setOnClickListener(null);
        searchView = null;
        todayView.setOnClickListener(null);
        todayView = null;
        allView.setOnClickListener(null);
        allView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
