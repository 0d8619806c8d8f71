/*
 * Binds the views of the layout_edit_custom_with_tooth layout, whose root must be a
 * RelativeLayout, to fourteen typed fields. These include an edit box, a ToothView, and the frames
 * and text views around them. Both inflate overloads inflate the layout and pass the root to bind,
 * which checks fourteen ids one after another and only then builds the object through the private
 * constructor. A missing id ends the search at once and raises a NullPointerException naming that
 * id, so a returned binding holds a non-null view in every field.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.ToothView;

public final class LayoutEditCustomWithToothBinding implements ViewBinding {
  /**
   * This is the view passed to bind, held privately and exposed through getRoot. Unlike the other
   * fields, it is not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customContentCountTv;

  @NonNull
  public final FrameLayout customEditAddFl;

  @NonNull
  public final TextView customEditAddTv;

  @NonNull
  public final EditText customEditContentEt;

  @NonNull
  public final TextView customEditDeleteTv;

  @NonNull
  public final TextView customEditEntryTv;

  @NonNull
  public final TextView customEditExpandTv;

  @NonNull
  public final TextView customEditExpandTv2;

  @NonNull
  public final TextView customEditReferTv;

  @NonNull
  public final TextView customEditTemplateTv;

  @NonNull
  public final TextView customEditTitleTv;

  @NonNull
  public final FrameLayout customEditToothFl;

  @NonNull
  public final RelativeLayout customEditToothRl;

  /**
   * Typed as the app's ToothView, so the view with this id must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ToothView customEditToothView;

  private LayoutEditCustomWithToothBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customContentCountTv, @NonNull FrameLayout customEditAddFl,
      @NonNull TextView customEditAddTv, @NonNull EditText customEditContentEt,
      @NonNull TextView customEditDeleteTv, @NonNull TextView customEditEntryTv,
      @NonNull TextView customEditExpandTv, @NonNull TextView customEditExpandTv2,
      @NonNull TextView customEditReferTv, @NonNull TextView customEditTemplateTv,
      @NonNull TextView customEditTitleTv, @NonNull FrameLayout customEditToothFl,
      @NonNull RelativeLayout customEditToothRl, @NonNull ToothView customEditToothView) {
    this.rootView = rootView;
    this.customContentCountTv = customContentCountTv;
    this.customEditAddFl = customEditAddFl;
    this.customEditAddTv = customEditAddTv;
    this.customEditContentEt = customEditContentEt;
    this.customEditDeleteTv = customEditDeleteTv;
    this.customEditEntryTv = customEditEntryTv;
    this.customEditExpandTv = customEditExpandTv;
    this.customEditExpandTv2 = customEditExpandTv2;
    this.customEditReferTv = customEditReferTv;
    this.customEditTemplateTv = customEditTemplateTv;
    this.customEditTitleTv = customEditTitleTv;
    this.customEditToothFl = customEditToothFl;
    this.customEditToothRl = customEditToothRl;
    this.customEditToothView = customEditToothView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCustomWithToothBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomWithToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can create the root's layout params. It is not attached
    // here, whatever attachToParent says.
    View root = inflater.inflate(R.layout.layout_edit_custom_with_tooth, parent, false);
    // addView appends root as the last child of parent and keeps the layout params built above.
    // Parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCustomWithToothBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw below. At that
    // point id still holds the id whose lookup just returned null.
    missingId: {
      id = R.id.custom_content_count_tv;
      TextView customContentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (customContentCountTv == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent: the first
      // one in this sequence wins.
      id = R.id.custom_edit_add_fl;
      FrameLayout customEditAddFl = ViewBindings.findChildViewById(rootView, id);
      if (customEditAddFl == null) {
        break missingId;
      }

      id = R.id.custom_edit_add_tv;
      TextView customEditAddTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditAddTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_content_et;
      EditText customEditContentEt = ViewBindings.findChildViewById(rootView, id);
      if (customEditContentEt == null) {
        break missingId;
      }

      id = R.id.custom_edit_delete_tv;
      TextView customEditDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditDeleteTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_entry_tv;
      TextView customEditEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditEntryTv == null) {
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

      id = R.id.custom_edit_refer_tv;
      TextView customEditReferTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditReferTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_template_tv;
      TextView customEditTemplateTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditTemplateTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_title_tv;
      TextView customEditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customEditTitleTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_tooth_fl;
      FrameLayout customEditToothFl = ViewBindings.findChildViewById(rootView, id);
      if (customEditToothFl == null) {
        break missingId;
      }

      id = R.id.custom_edit_tooth_rl;
      RelativeLayout customEditToothRl = ViewBindings.findChildViewById(rootView, id);
      if (customEditToothRl == null) {
        break missingId;
      }

      // Last lookup. If it fails, id holds R.id.custom_edit_tooth_view and that name goes into the
      // exception.
      id = R.id.custom_edit_tooth_view;
      ToothView customEditToothView = ViewBindings.findChildViewById(rootView, id);
      if (customEditToothView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of the wrong type therefore shows
      // up here as a ClassCastException, not as a missing-id error.
      return new LayoutEditCustomWithToothBinding((RelativeLayout) rootView, customContentCountTv,
          customEditAddFl, customEditAddTv, customEditContentEt, customEditDeleteTv,
          customEditEntryTv, customEditExpandTv, customEditExpandTv2, customEditReferTv,
          customEditTemplateTv, customEditTitleTv, customEditToothFl, customEditToothRl,
          customEditToothView);
    }
    // getResourceName turns the int id into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
