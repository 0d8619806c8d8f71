/*
 * Binds the views of the layout_edit_custom layout to typed fields: an edit box, several text
 * views, a title RelativeLayout and an image view, all under a RelativeLayout root. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each child by id in a
 * fixed order and builds the object through the private constructor only if every lookup succeeds.
 * The fields are final and set once, so callers read them directly after inflate or bind returns.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class LayoutEditCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customContentCountTv;

  @NonNull
  public final EditText customEditContentEt;

  @NonNull
  public final TextView customEditExpandTv;

  @NonNull
  public final TextView customEditExpandTv2;

  @NonNull
  public final RelativeLayout customEditTitleRl;

  @NonNull
  public final TextView customEditTitleTv;

  /**
   * Same object as the root returned by getRoot, because bind casts the root itself instead of
   * finding a child by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView leftNameImportantLogo;

  private LayoutEditCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customContentCountTv, @NonNull EditText customEditContentEt,
      @NonNull TextView customEditExpandTv, @NonNull TextView customEditExpandTv2,
      @NonNull RelativeLayout customEditTitleRl, @NonNull TextView customEditTitleTv,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView leftNameImportantLogo) {
    this.rootView = rootView;
    this.customContentCountTv = customContentCountTv;
    this.customEditContentEt = customEditContentEt;
    this.customEditExpandTv = customEditExpandTv;
    this.customEditExpandTv2 = customEditExpandTv2;
    this.customEditTitleRl = customEditTitleRl;
    this.customEditTitleTv = customEditTitleTv;
    this.rootLayout = rootLayout;
    this.leftNameImportantLogo = leftNameImportantLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attachment, when asked, happens just below. When attachToParent is
    // true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.layout_edit_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view not found. No later view is searched.
    missingId: {
      id = R.id.custom_content_count_tv;
      TextView customContentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (customContentCountTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_content_et;
      EditText customEditContentEt = ViewBindings.findChildViewById(rootView, id);
      if (customEditContentEt == null) {
        break missingId;
      }

      id = R.id.custom_edit_expand_tv;
      TextView customEditExpandTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditExpandTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_expand_tv2;
      TextView customEditExpandTv2 = ViewBindings.findChildViewById(rootView, id);
      if (customEditExpandTv2 == null) {
        break missingId;
      }

      id = R.id.custom_edit_title_rl;
      RelativeLayout customEditTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (customEditTitleRl == null) {
        break missingId;
      }

      id = R.id.custom_edit_title_tv;
      TextView customEditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditTitleTv == null) {
        break missingId;
      }

      // The root itself is exposed as rootLayout. This cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.left_name_important_logo;
      ImageView leftNameImportantLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftNameImportantLogo == null) {
        break missingId;
      }

      return new LayoutEditCustomBinding((RelativeLayout) rootView, customContentCountTv,
          customEditContentEt, customEditExpandTv, customEditExpandTv2, customEditTitleRl,
          customEditTitleTv, rootLayout, leftNameImportantLogo);
    }
    // Reached only through a break. Example: if custom_edit_title_rl is absent, id still holds
    // R.id.custom_edit_title_rl, and the message ends with that id's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
