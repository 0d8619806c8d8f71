/*
 * Binds the patient source dialog: a LinearLayout root with a SlidingTabLayout, a ViewPager, and
 * cancel and confirm text views. Inflating always goes through bind, which checks the four
 * children in order and either returns a binding or throws naming the first missing id. The
 * binding does not connect the tab strip to the pager; it only holds the references.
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

public final class DialogPatientSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id label_layout, which lacks the patient_source_ prefix the other ids use.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView ensureText;

  @NonNull
  public final ViewPager sourceViewPager;

  private DialogPatientSourceBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView cancelText,
      @NonNull TextView ensureText, @NonNull ViewPager sourceViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.cancelText = cancelText;
    this.ensureText = ensureText;
    this.sourceViewPager = sourceViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested. addView does that step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_patient_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientSourceBinding bind(@NonNull View rootView) {
    // Setting id before each lookup keeps the failing id available after the break. For example,
    // with the pager absent and the other three present, the message names patient_source_vp.
    int id;
    missingId: {
      id = R.id.label_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.patient_source_cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.patient_source_ensure_tv;
      TextView ensureText = ViewBindings.findChildViewById(rootView, id);
      if (ensureText == null) {
        break missingId;
      }

      id = R.id.patient_source_vp;
      ViewPager sourceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sourceViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPatientSourceBinding((LinearLayout) rootView, tabLayout, cancelText,
          ensureText, sourceViewPager);
    }
    // Reached only via a break. Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
