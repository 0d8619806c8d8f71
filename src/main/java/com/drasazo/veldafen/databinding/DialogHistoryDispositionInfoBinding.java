/*
 * Binds the views of the history disposition dialog layout. It either inflates that layout or
 * takes a root that is already inflated, looks up five required child views by resource id, and
 * keeps them in final fields alongside the root. Both inflate overloads end in bind, and bind is
 * the only path to the private constructor, so an instance exists only when every view was found
 * and none of its fields is null. If a view is missing, or the root is not a RelativeLayout, bind
 * throws instead of returning.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogHistoryDispositionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final Button dialogDispositionCancelBtn;

  @NonNull
  public final RelativeLayout dialogDispositionOperateLl;

  @NonNull
  public final Button dialogDispositionSureBtn;

  @NonNull
  public final RecyclerView dialogHistoryDispositionRv;

  /**
   * Private, so bind is its sole caller and has already checked each view before it arrives here;
   * the arguments are stored without further checks.
   */
  private DialogHistoryDispositionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseIv, @NonNull Button dialogDispositionCancelBtn,
      @NonNull RelativeLayout dialogDispositionOperateLl, @NonNull Button dialogDispositionSureBtn,
      @NonNull RecyclerView dialogHistoryDispositionRv) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogDispositionCancelBtn = dialogDispositionCancelBtn;
    this.dialogDispositionOperateLl = dialogDispositionOperateLl;
    this.dialogDispositionSureBtn = dialogDispositionSureBtn;
    this.dialogHistoryDispositionRv = dialogHistoryDispositionRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryDispositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryDispositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so the parent only supplies layout parameters, then
    // adds the root by hand. A caller passing true must also pass a non-null parent, since
    // parent.addView runs on it.
    View root = inflater.inflate(R.layout.dialog_history_disposition_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryDispositionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_disposition_cancel_btn;
      Button dialogDispositionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDispositionCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_disposition_operate_ll;
      RelativeLayout dialogDispositionOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogDispositionOperateLl == null) {
        break missingId;
      }

      id = R.id.dialog_disposition_sure_btn;
      Button dialogDispositionSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDispositionSureBtn == null) {
        break missingId;
      }

      id = R.id.dialog_history_disposition_rv;
      RecyclerView dialogHistoryDispositionRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryDispositionRv == null) {
        break missingId;
      }

      return new DialogHistoryDispositionInfoBinding((RelativeLayout) rootView, dialogCloseIv,
          dialogDispositionCancelBtn, dialogDispositionOperateLl, dialogDispositionSureBtn,
          dialogHistoryDispositionRv);
    }
    // Example: if the close icon is found but the cancel button is not, the break leaves the
    // cancel button's id in the variable, and the message ends with a name of the form
    // <package>:id/dialog_disposition_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
