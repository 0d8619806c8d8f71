/*
 * Declares the data-binding type for item_sms_template_category_layout, which exposes the category
 * TextView and one bindable SmsTemplateTreeRespBean. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads pass the same id to the
 * static ViewDataBinding.bind, so the library returns the concrete subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.SmsTemplateTreeRespBean;

public abstract class ItemSmsTemplateCategoryLayoutBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes in this view, and the binding writes the template's category
   * name into it.
   */
  @NonNull
  public final TextView categoryText;

  /**
   * Only setTemplate in the subclass assigns this field. getTemplate reads it without causing a
   * rebind.
   */
  @Bindable
  protected SmsTemplateTreeRespBean mTemplate;

  protected ItemSmsTemplateCategoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind. A null bean clears the
   * category text.
   */
  public abstract void setTemplate(@Nullable SmsTemplateTreeRespBean template);

  @Nullable
  public SmsTemplateTreeRespBean getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ItemSmsTemplateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmsTemplateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under the given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmsTemplateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmsTemplateCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_sms_template_category_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmsTemplateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller places the returned root.
    return ViewDataBinding.<ItemSmsTemplateCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_sms_template_category_layout, null, false, component);
  }

  public static ItemSmsTemplateCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmsTemplateCategoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view.
    return (ItemSmsTemplateCategoryLayoutBinding)bind(component, view, R.layout.item_sms_template_category_layout);
  }
}
