/*
 * Wraps one item_new_patient_image_head header row, holding an expand image and two text views
 * under a RelativeLayout root. Each inflate overload ends in bind, which resolves expend_image,
 * head_title_tv and select_all_image_tv in that order. The binding is built only when all three
 * are found; otherwise the first missing ID is named in a NullPointerException.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemNewPatientImageHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView expendImage;

  @NonNull
  public final TextView headTitleTv;

  @NonNull
  public final TextView selectAllImageTv;

  private ItemNewPatientImageHeadBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView expendImage, @NonNull TextView headTitleTv,
      @NonNull TextView selectAllImageTv) {
    this.rootLayout = rootLayout;
    this.expendImage = expendImage;
    this.headTitleTv = headTitleTv;
    this.selectAllImageTv = selectAllImageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNewPatientImageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPatientImageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the header root is returned; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_new_patient_image_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPatientImageHeadBinding bind(@NonNull View rootView) {
    int id;
    // If the head title is absent, id already holds head_title_tv when the break runs, so that is
    // the name reported even if the select-all text is also missing.
    missingId: {
      id = R.id.expend_image;
      ImageView expendImage = ViewBindings.findChildViewById(rootView, id);
      if (expendImage == null) {
        break missingId;
      }

      id = R.id.head_title_tv;
      TextView headTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headTitleTv == null) {
        break missingId;
      }

      id = R.id.select_all_image_tv;
      TextView selectAllImageTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImageTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ItemNewPatientImageHeadBinding((RelativeLayout) rootView, expendImage,
          headTitleTv, selectAllImageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
