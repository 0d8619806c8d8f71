/*
 * Binds the patient tag selection dialog: a LinearLayout root with a SlidingTabLayout over a
 * ViewPager, plus ensure and reset text views. Both inflate overloads pass the root to bind. bind
 * looks up the four children in order and either builds the binding or throws naming the first
 * missing id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;

public final class DialogPatientTagSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ensureText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager tagViewPager;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private DialogPatientTagSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ensureText, @NonNull TextView resetText, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager tagViewPager) {
    this.rootView = rootView;
    this.ensureText = ensureText;
    this.resetText = resetText;
    this.tabLayout = tabLayout;
    this.tagViewPager = tagViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientTagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case and lets addView attach afterwards; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_patient_tag_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientTagSelectionBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A null result breaks out with that id still set, so
    // the exception names the first absent view, for example patient_tag_reset_tv when only the
    // reset text is missing.
    int id;
    missingId: {
      id = R.id.patient_tag_ensure_tv;
      TextView ensureText = ViewBindings.findChildViewById(rootView, id);
      if (ensureText == null) {
        break missingId;
      }

      id = R.id.patient_tag_reset_tv;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.patient_tag_tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.patient_tag_vp;
      ViewPager tagViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tagViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPatientTagSelectionBinding((LinearLayout) rootView, ensureText, resetText,
          tabLayout, tagViewPager);
    }
    // Reached only by a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
