/*
 * Gives typed access to the views of the item_sms_template_layout layout. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up six child views by ID in a fixed
 * order and, when all are present, stores them with the root in a new instance whose fields never
 * change. The first child that is not found ends the search and becomes a NullPointerException
 * naming that resource, so a view removed or renamed in the XML fails at bind time rather than at
 * first use.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class ItemSmsTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View deliverView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ExpandableTextView smsTemplateExpandText;

  @NonNull
  public final TextView smsTemplateReferenceTv;

  @NonNull
  public final TextView smsTemplateTitleTv;

  /**
   * Private, so every instance comes from bind, after each argument has been found in the view
   * tree.
   */
  private ItemSmsTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View deliverView, @NonNull ImageButton expandCollapse,
      @NonNull TextView expandableText, @NonNull ExpandableTextView smsTemplateExpandText,
      @NonNull TextView smsTemplateReferenceTv, @NonNull TextView smsTemplateTitleTv) {
    this.rootView = rootView;
    this.deliverView = deliverView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.smsTemplateExpandText = smsTemplateExpandText;
    this.smsTemplateReferenceTv = smsTemplateReferenceTv;
    this.smsTemplateTitleTv = smsTemplateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout
    // parameters, and attaching by hand below keeps the returned root the inflated view rather
    // than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_sms_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the ID that was missing.
    missingId: {
      id = R.id.deliver_view;
      View deliverView = ViewBindings.findChildViewById(rootView, id);
      if (deliverView == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.sms_template_expand_text_view;
      ExpandableTextView smsTemplateExpandText = ViewBindings.findChildViewById(rootView, id);
      if (smsTemplateExpandText == null) {
        break missingId;
      }

      id = R.id.sms_template_reference_tv;
      TextView smsTemplateReferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (smsTemplateReferenceTv == null) {
        break missingId;
      }

      id = R.id.sms_template_title_tv;
      TextView smsTemplateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (smsTemplateTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here.
      return new ItemSmsTemplateLayoutBinding((RelativeLayout) rootView, deliverView, expandCollapse,
          expandableText, smsTemplateExpandText, smsTemplateReferenceTv, smsTemplateTitleTv);
    }
    // getResourceName turns the int ID into a name such as com.drasazo.veldafen:id/deliver_view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
