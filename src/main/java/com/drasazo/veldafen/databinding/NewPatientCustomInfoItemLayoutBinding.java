/*
 * Turns the new_patient_custom_info_item_layout layout into a typed object with a RelativeLayout
 * root and one SegmentTabLayout. inflate creates the tree and bind looks up custom_info_list_tab
 * beneath the root. If the lookup returns null, bind throws a NullPointerException naming that id
 * instead of returning a binding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.drasazo.veldafen.R;

public final class NewPatientCustomInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for every constructed instance, since bind calls the private constructor only after
   * finding this view.
   */
  @NonNull
  public final SegmentTabLayout customInfoListTab;

  private NewPatientCustomInfoItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout customInfoListTab) {
    this.rootView = rootView;
    this.customInfoListTab = customInfoListTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPatientCustomInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPatientCustomInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent only shapes the layout params. Attachment is
    // handled explicitly just below.
    View root = inflater.inflate(R.layout.new_patient_custom_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPatientCustomInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_info_list_tab;
      // The generic lookup returns whatever type is declared on the left, so a view with this id
      // but of a different class causes ClassCastException on assignment, not the missing-view
      // error.
      SegmentTabLayout customInfoListTab = ViewBindings.findChildViewById(rootView, id);
      if (customInfoListTab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NewPatientCustomInfoItemLayoutBinding((RelativeLayout) rootView, customInfoListTab);
    }
    // After the break, id is R.id.custom_info_list_tab, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
