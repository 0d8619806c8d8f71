/*
 * Wraps the view tree of the dialog_grouping layout, whose root is a RelativeLayout, in an object
 * with one final field per required child. Inflating goes through the two inflate overloads into
 * bind. bind fetches six ids in alphabetical order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;

public final class DialogGroupingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancelTv;

  /**
   * Typed as plain View, so bind accepts any widget under dialog_divider without a
   * ClassCastException.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final FlexboxLayout dialogFl;

  @NonNull
  public final TextView dialogSureTv;

  /**
   * Must be the androidx NestedScrollView; a plain ScrollView under this id fails the typed
   * assignment in bind.
   */
  @NonNull
  public final NestedScrollView dialogSv;

  @NonNull
  public final TextView dialogTitleTv;

  private DialogGroupingBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCancelTv,
      @NonNull View dialogDivider, @NonNull FlexboxLayout dialogFl, @NonNull TextView dialogSureTv,
      @NonNull NestedScrollView dialogSv, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogDivider = dialogDivider;
    this.dialogFl = dialogFl;
    this.dialogSureTv = dialogSureTv;
    this.dialogSv = dialogSv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so root is always the layout's own
    // RelativeLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands after this block with id still set to the view that failed.
    missingId: {
      id = R.id.dialog_cancel_tv;
      TextView dialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_fl;
      FlexboxLayout dialogFl = ViewBindings.findChildViewById(rootView, id);
      if (dialogFl == null) {
        break missingId;
      }

      id = R.id.dialog_sure_tv;
      TextView dialogSureTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSureTv == null) {
        break missingId;
      }

      id = R.id.dialog_sv;
      NestedScrollView dialogSv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The root is cast here, so bind needs a RelativeLayout root; any other type throws
      // ClassCastException even after all six lookups succeed.
      return new DialogGroupingBinding((RelativeLayout) rootView, dialogCancelTv, dialogDivider,
          dialogFl, dialogSureTv, dialogSv, dialogTitleTv);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
