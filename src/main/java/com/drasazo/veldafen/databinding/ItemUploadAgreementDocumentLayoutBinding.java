/*
 * Declares the data-binding contract for item_upload_agreement_document_layout: one ImageView and
 * a bindable UploadAndEditAgreementItemBean whose setter a subclass provides. Callers create it
 * with inflate or bind. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Those either inflate through inflateInternal or bind an existing view
 * against this layout's ID.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.UploadAndEditAgreementItemBean;

public abstract class ItemUploadAgreementDocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Set by the subclass's setItem and returned unchanged by getItem; null until an item is set.
   */
  @Bindable
  protected UploadAndEditAgreementItemBean mItem;

  protected ItemUploadAgreementDocumentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setItem(@Nullable UploadAndEditAgreementItemBean item);

  @Nullable
  public UploadAndEditAgreementItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUploadAgreementDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadAgreementDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUploadAgreementDocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadAgreementDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemUploadAgreementDocumentLayoutBinding>inflateInternal(inflater, R.layout.item_upload_agreement_document_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUploadAgreementDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemUploadAgreementDocumentLayoutBinding>inflateInternal(inflater, R.layout.item_upload_agreement_document_layout, null, false, component);
  }

  @Deprecated
  public static ItemUploadAgreementDocumentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_upload_agreement_document_layout.
    return (ItemUploadAgreementDocumentLayoutBinding)bind(component, view, R.layout.item_upload_agreement_document_layout);
  }
}
