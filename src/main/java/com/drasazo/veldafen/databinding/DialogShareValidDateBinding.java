/*
 * Inflates or wraps the dialog_share_valid_date layout and exposes its close ImageView, its title
 * TextView and three more TextViews as typed fields. Both inflate overloads end in bind, which
 * checks the children in a fixed order and throws with the first missing child's resource name
 * instead of returning a binding with null fields.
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

public final class DialogShareValidDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView share12hourTv;

  @NonNull
  public final TextView share24hourTv;

  @NonNull
  public final TextView share48hourTv;

  /**
   * Reachable only through bind, so all five views are known to be non-null here.
   */
  private DialogShareValidDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseIv, @NonNull TextView dialogTitleTv,
      @NonNull TextView share12hourTv, @NonNull TextView share24hourTv,
      @NonNull TextView share48hourTv) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogTitleTv = dialogTitleTv;
    this.share12hourTv = share12hourTv;
    this.share24hourTv = share24hourTv;
    this.share48hourTv = share48hourTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareValidDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareValidDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done by hand
    // afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_valid_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareValidDateBinding bind(@NonNull View rootView) {
    int id;
    // The field names share12hourTv, share24hourTv and share48hourTv map to the ids
    // share_date_12hour_tv, share_date_24hour_tv and share_date_48hour_tv. An error message
    // therefore shows the id name, not the field name.
    missingId: {
      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, R.id.dialog_close_iv);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, R.id.dialog_title_tv);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.share_date_12hour_tv;
      TextView share12hourTv = ViewBindings.findChildViewById(rootView, R.id.share_date_12hour_tv);
      if (share12hourTv == null) {
        break missingId;
      }

      id = R.id.share_date_24hour_tv;
      TextView share24hourTv = ViewBindings.findChildViewById(rootView, R.id.share_date_24hour_tv);
      if (share24hourTv == null) {
        break missingId;
      }

      id = R.id.share_date_48hour_tv;
      TextView share48hourTv = ViewBindings.findChildViewById(rootView, R.id.share_date_48hour_tv);
      if (share48hourTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type would fail
      // here.
      return new DialogShareValidDateBinding((RelativeLayout) rootView, dialogCloseIv,
          dialogTitleTv, share12hourTv, share24hourTv, share48hourTv);
    }
    // The id still holds the last value assigned before the break, which is the child that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
