/*
 * Binds the layout_medical_history_item layout, a LinearLayout root, to a text view and an image
 * view found by id. Either inflate overload inflates the layout and passes the root to bind, which
 * looks up content_tv and then select_iv. The object is built only when both exist.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class LayoutMedicalHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView selectIv;

  private LayoutMedicalHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. When attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_medical_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break keeps the failed one. Example: if content_tv
    // is missing, select_iv is never searched and the message names content_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutMedicalHistoryItemBinding((LinearLayout) rootView, contentTv, selectIv);
    }
    // Reached only by a break. The message appends the full package:type/entry name of the id in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
