/*
 * Turns the patient_short_cuts_layout layout into a typed object with a LinearLayout root and five
 * child containers: group_ll and the group, order, reach and triage RelativeLayouts. The inflate
 * overloads create the tree and defer to bind. bind checks the five ids in a fixed order and
 * throws a NullPointerException for the first one absent. A constructed binding therefore has
 * every field non-null.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class PatientShortCutsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the error names group_ll, whatever the state of
   * the other four.
   */
  @NonNull
  public final LinearLayout groupLl;

  @NonNull
  public final RelativeLayout groupRl;

  @NonNull
  public final RelativeLayout orderRl;

  @NonNull
  public final RelativeLayout reachRl;

  @NonNull
  public final RelativeLayout triageRl;

  private PatientShortCutsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLl, @NonNull RelativeLayout groupRl,
      @NonNull RelativeLayout orderRl, @NonNull RelativeLayout reachRl,
      @NonNull RelativeLayout triageRl) {
    this.rootView = rootView;
    this.groupLl = groupLl;
    this.groupRl = groupRl;
    this.orderRl = orderRl;
    this.reachRl = reachRl;
    this.triageRl = triageRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientShortCutsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientShortCutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses the parent only for layout params.
    // Attachment is done with addView when attachToParent is true.
    View root = inflater.inflate(R.layout.patient_short_cuts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientShortCutsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_ll;
      // findChildViewById is generic, so the declared LinearLayout type is what the result is cast
      // to. A view with this id but of another class throws ClassCastException here.
      LinearLayout groupLl = ViewBindings.findChildViewById(rootView, id);
      if (groupLl == null) {
        break missingId;
      }

      id = R.id.group_rl;
      RelativeLayout groupRl = ViewBindings.findChildViewById(rootView, id);
      if (groupRl == null) {
        break missingId;
      }

      id = R.id.order_rl;
      RelativeLayout orderRl = ViewBindings.findChildViewById(rootView, id);
      if (orderRl == null) {
        break missingId;
      }

      id = R.id.reach_rl;
      RelativeLayout reachRl = ViewBindings.findChildViewById(rootView, id);
      if (reachRl == null) {
        break missingId;
      }

      // Last lookup. If only triage_rl is missing, the four views already found are dropped and
      // the message names triage_rl.
      id = R.id.triage_rl;
      RelativeLayout triageRl = ViewBindings.findChildViewById(rootView, id);
      if (triageRl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four of them share the RelativeLayout
      // type, so swapping any two would still compile but bind the wrong fields.
      return new PatientShortCutsLayoutBinding((LinearLayout) rootView, groupLl, groupRl, orderRl,
          reachRl, triageRl);
    }
    // id holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
