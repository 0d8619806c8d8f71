/*
 * Binds the medical history selection dialog layout. Its RelativeLayout root holds six required
 * children: a title TextView, a close ImageView, a RecyclerView, a RelativeLayout named
 * dialogHistoryOperateLl, and cancel and sure buttons. Callers obtain an instance through inflate,
 * which creates the tree and delegates to bind, or by calling bind on a tree they already have.
 * bind checks each child in turn and either returns a binding whose fields are all non-null or
 * throws with the name of the first missing id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogMedicalHistorySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id as the close icon of the history disposition dialog. Each binding only
   * searches its own root, so the two lookups never collide.
   */
  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final Button dialogHistoryCancelBtn;

  @NonNull
  public final RelativeLayout dialogHistoryOperateLl;

  @NonNull
  public final RecyclerView dialogHistoryRv;

  @NonNull
  public final Button dialogHistorySureBtn;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Private, so bind is the only creator and each argument has already been checked for null.
   */
  private DialogMedicalHistorySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseIv, @NonNull Button dialogHistoryCancelBtn,
      @NonNull RelativeLayout dialogHistoryOperateLl, @NonNull RecyclerView dialogHistoryRv,
      @NonNull Button dialogHistorySureBtn, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogHistoryCancelBtn = dialogHistoryCancelBtn;
    this.dialogHistoryOperateLl = dialogHistoryOperateLl;
    this.dialogHistoryRv = dialogHistoryRv;
    this.dialogHistorySureBtn = dialogHistorySureBtn;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicalHistorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalHistorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's role here is limited to layout parameters. Attachment, if requested, follows
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medical_history_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalHistorySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_history_cancel_btn;
      Button dialogHistoryCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_history_operate_ll;
      RelativeLayout dialogHistoryOperateLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryOperateLl == null) {
        break missingId;
      }

      id = R.id.dialog_history_rv;
      RecyclerView dialogHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryRv == null) {
        break missingId;
      }

      id = R.id.dialog_history_sure_btn;
      Button dialogHistorySureBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistorySureBtn == null) {
        break missingId;
      }

      // Checked last, so a tree missing only the title still fails, but only after the five
      // earlier lookups have succeeded.
      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogMedicalHistorySelectBinding((RelativeLayout) rootView, dialogCloseIv,
          dialogHistoryCancelBtn, dialogHistoryOperateLl, dialogHistoryRv, dialogHistorySureBtn,
          dialogTitleTv);
    }
    // Example: a tree lacking only the sure button leaves the id of dialog_history_sure_btn in the
    // variable, producing a message that ends with <package>:id/dialog_history_sure_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
