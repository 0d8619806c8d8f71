/*
 * Declares the view references and the bindable ConsultDetailViewModel2 for layout_consult_detail,
 * plus static factories that inflate or bind that layout. Sixteen views are VerticalItemLayout or
 * TextView fields, alongside one FrameLayout. The view references are final and set once by the
 * protected constructor, in the order a subclass passes them. Each factory overload without a
 * component argument forwards to its twin with DataBindingUtil.getDefaultComponent(), and the twin
 * asks ViewDataBinding to build the binding. The result is cast to this type, which assumes the
 * layout maps to a subclass of it.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel2;
import com.drasazo.veldafen.widget.VerticalItemLayout;

public abstract class LayoutConsultDetailBinding extends ViewDataBinding {
  @NonNull
  public final VerticalItemLayout allergyLayout;

  @NonNull
  public final VerticalItemLayout durationLayout;

  @NonNull
  public final VerticalItemLayout clinicExperienceLayout;

  @NonNull
  public final TextView receptionTimeView;

  @NonNull
  public final VerticalItemLayout currentPresentIllnessLayout;

  /**
   * deleteContainer is the one field with no data bound to it. The implementation fills it from
   * the id-based slot.
   */
  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final TextView toggleLayoutView;

  @NonNull
  public final TextView toggleTextView;

  @NonNull
  public final VerticalItemLayout familyHistoryLayout;

  @NonNull
  public final VerticalItemLayout historyPresentIllnessLayout;

  @NonNull
  public final VerticalItemLayout mainSuitLayout;

  @NonNull
  public final TextView consultantView;

  @NonNull
  public final VerticalItemLayout preliminaryDiagnosisLayout;

  @NonNull
  public final VerticalItemLayout smokeLayout;

  @NonNull
  public final VerticalItemLayout suggestLayout;

  @NonNull
  public final VerticalItemLayout symptomLayout;

  @NonNull
  public final VerticalItemLayout teethCleaningHabitsLayout;

  /**
   * Null until a subclass's setConsultViewModel stores a value. getConsultViewModel only reads
   * this field and returns whatever was last stored.
   */
  @Bindable
  protected ConsultDetailViewModel2 mViewModel;

  /**
   * The view parameters are assigned straight to the final fields. A subclass must pass its mapped
   * views in exactly this order, or fields end up holding the wrong views. _localFieldCount sizes
   * the base class's table of observable registrations.
   */
  protected LayoutConsultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalItemLayout allergyLayout, VerticalItemLayout durationLayout,
      VerticalItemLayout clinicExperienceLayout, TextView receptionTimeView,
      VerticalItemLayout currentPresentIllnessLayout, FrameLayout deleteContainer,
      TextView toggleLayoutView, TextView toggleTextView,
      VerticalItemLayout familyHistoryLayout, VerticalItemLayout historyPresentIllnessLayout,
      VerticalItemLayout mainSuitLayout, TextView consultantView,
      VerticalItemLayout preliminaryDiagnosisLayout, VerticalItemLayout smokeLayout,
      VerticalItemLayout suggestLayout, VerticalItemLayout symptomLayout,
      VerticalItemLayout teethCleaningHabitsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergyLayout = allergyLayout;
    this.durationLayout = durationLayout;
    this.clinicExperienceLayout = clinicExperienceLayout;
    this.receptionTimeView = receptionTimeView;
    this.currentPresentIllnessLayout = currentPresentIllnessLayout;
    this.deleteContainer = deleteContainer;
    this.toggleLayoutView = toggleLayoutView;
    this.toggleTextView = toggleTextView;
    this.familyHistoryLayout = familyHistoryLayout;
    this.historyPresentIllnessLayout = historyPresentIllnessLayout;
    this.mainSuitLayout = mainSuitLayout;
    this.consultantView = consultantView;
    this.preliminaryDiagnosisLayout = preliminaryDiagnosisLayout;
    this.smokeLayout = smokeLayout;
    this.suggestLayout = suggestLayout;
    this.symptomLayout = symptomLayout;
    this.teethCleaningHabitsLayout = teethCleaningHabitsLayout;
  }

  /**
   * Implementations must store the view model in mViewModel and schedule a rebind.
   */
  public abstract void setConsultViewModel(@Nullable ConsultDetailViewModel2 viewModel);

  @Nullable
  public ConsultDetailViewModel2 getConsultViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutConsultDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsultDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_consult_detail and returns its binding. The cast
    // holds only while that layout maps to a subclass of this type.
    return (LayoutConsultDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_consult_detail, null, false, component);
  }

  @NonNull
  public static LayoutConsultDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, attachToRoot decides whether the inflated tree is added to it or only
    // uses its layout params.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsultDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutConsultDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_consult_detail, root, attachToRoot, component);
  }

  public static LayoutConsultDetailBinding bindView(@NonNull View view) {
    // For a view already inflated from layout_consult_detail. The view must be that layout's root
    // for bind to find the right binding.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsultDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the given layout id and view, and the result is cast to this
    // type.
    return (LayoutConsultDetailBinding)bind(component, view, R.layout.layout_consult_detail);
  }
}
