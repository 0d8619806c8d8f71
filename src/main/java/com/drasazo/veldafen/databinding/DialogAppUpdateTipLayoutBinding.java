/*
 * Binds the views of the dialog_app_update_tip_layout layout to final, typed fields so that
 * callers can reach them directly. Both inflate overloads end in bind. bind looks up each required
 * child by id and stops at the first one that is absent, throwing a NullPointerException that
 * names it. When every lookup succeeds, it builds a single instance whose fields never change.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogAppUpdateTipLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView agreementContentScroll;

  @NonNull
  public final RelativeLayout updateBottomLayout;

  @NonNull
  public final TextView updateCloseText;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final TextView updateEnsureText;

  @NonNull
  public final ImageView updateTitleImage;

  @NonNull
  public final TextView updateVersionText;

  private DialogAppUpdateTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView agreementContentScroll, @NonNull RelativeLayout updateBottomLayout,
      @NonNull TextView updateCloseText, @NonNull TextView updateContentText,
      @NonNull TextView updateEnsureText, @NonNull ImageView updateTitleImage,
      @NonNull TextView updateVersionText) {
    this.rootView = rootView;
    this.agreementContentScroll = agreementContentScroll;
    this.updateBottomLayout = updateBottomLayout;
    this.updateCloseText = updateCloseText;
    this.updateContentText = updateContentText;
    this.updateEnsureText = updateEnsureText;
    this.updateTitleImage = updateTitleImage;
    this.updateVersionText = updateVersionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_app_update_tip_layout, parent, false);
    // Passing attachToParent as true requires a non-null parent, because a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateTipLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so only the
    // first absent view is reported. For example, if update_close_tv is missing, the four ids
    // after it are never looked up.
    missingId: {
      id = R.id.agreement_content_sr;
      ScrollView agreementContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentScroll == null) {
        break missingId;
      }

      id = R.id.update_bottom_rl;
      RelativeLayout updateBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateBottomLayout == null) {
        break missingId;
      }

      id = R.id.update_close_tv;
      TextView updateCloseText = ViewBindings.findChildViewById(rootView, id);
      if (updateCloseText == null) {
        break missingId;
      }

      id = R.id.update_content_tv;
      TextView updateContentText = ViewBindings.findChildViewById(rootView, id);
      if (updateContentText == null) {
        break missingId;
      }

      id = R.id.update_ensure_tv;
      TextView updateEnsureText = ViewBindings.findChildViewById(rootView, id);
      if (updateEnsureText == null) {
        break missingId;
      }

      id = R.id.update_title_iv;
      ImageView updateTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleImage == null) {
        break missingId;
      }

      id = R.id.update_version_tv;
      TextView updateVersionText = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout. This can only
      // happen after all seven lookups have succeeded.
      return new DialogAppUpdateTipLayoutBinding((RelativeLayout) rootView,
          agreementContentScroll, updateBottomLayout, updateCloseText, updateContentText,
          updateEnsureText, updateTitleImage, updateVersionText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
