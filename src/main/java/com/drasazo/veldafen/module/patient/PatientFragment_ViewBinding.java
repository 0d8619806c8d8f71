/*
 * Connects the patient fragment's layout to its fields and sends clicks on six views to the
 * fragment's onViewClicked. The constructor looks up each view by id under the given root and
 * fails if one is missing. Views that are both fields and click targets are cast, assigned to the
 * fragment, and also kept here as plain Views. unbind clears the fragment's fields, detaches every
 * listener this constructor attached, and drops the kept Views. It can run only once after
 * construction; a second call throws because target has already been set to null.
 */
package com.drasazo.veldafen.module.patient;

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

public class PatientFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is the signal that a later
   * unbind is a repeated call.
   */
  private PatientFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other View fields below serve the same
   * purpose for their own ids.
   */
  private View addView;

  private View filterView;

  private View todayRadioButtonView;

  private View allRadioButtonView;

  private View backView;

  private View searchView;

  @UiThread
  public PatientFragment_ViewBinding(final PatientFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.fragment_patient_add, "field 'addIv' and method 'onViewClicked'");
    target.addIv = Utils.castView(view, R.id.fragment_patient_add, "field 'addIv'", ImageView.class);
    addView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once; the fragment tells the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_patient_filter_iv, "field 'filterIv' and method 'onViewClicked'");
    target.filterIv = Utils.castView(view, R.id.fragment_patient_filter_iv, "field 'filterIv'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group is only assigned to a field and gets no listener, so no View is kept for it.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_patient_rg, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.fragment_patient_today_rb, "field 'todayRadioButton' and method 'onViewClicked'");
    target.todayRadioButton = Utils.castView(view, R.id.fragment_patient_today_rb, "field 'todayRadioButton'", RadioButton.class);
    todayRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_patient_all_rb, "field 'allRadioButton' and method 'onViewClicked'");
    target.allRadioButton = Utils.castView(view, R.id.fragment_patient_all_rb, "field 'allRadioButton'", RadioButton.class);
    allRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager is also field-only and is not touched by unbind's listener cleanup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_patient_container_vp, "field 'viewPager'", ViewPager.class);
    // Back and search are click targets with no fragment field, so only the listener and the kept
    // View exist for them.
    view = Utils.findRequiredView(source, R.id.fragment_patient_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_patient_search_fl, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // fragment's fields while still marking this binding as used.
    PatientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIv = null;
    target.filterIv = null;
    target.radioGroup = null;
    target.todayRadioButton = null;
    target.allRadioButton = null;
    target.viewPager = null;

    // Removing each listener releases the anonymous classes that capture the fragment, so the
    // views no longer hold a reference to it.
    addView.setOnClickListener(null);
    addView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    todayRadioButtonView.setOnClickListener(null);
    todayRadioButtonView = null;
    allRadioButtonView.setOnClickListener(null);
    allRadioButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
