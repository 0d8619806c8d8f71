package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * An included layout exposed as its own binding. Its views live inside this binding's tree but
   * are accessed through its fields, not through this class.
   */
  @NonNull
  public final IncludeTodayIncomeBinding todayIncomeLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * The second included layout, also a nested binding. Code that needs its views goes through this
   * object.
   */
  @NonNull
  public final IncludeTodoLayoutBinding todoLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * Banner comes from the com.youth.banner library, and SmartRefreshLayout from
   * com.scwang.smart.refresh. Neither is a platform widget.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Written through setFragment and read by getFragment, which stays null until set. It is
   * Bindable, so change notifications re-evaluate the expressions that use it.
   */
  @Bindable
  protected WorkBenchFragment fragment;

  /**
   * Thirteen references, two of them nested bindings, are taken in a fixed order. Same-typed
   * neighbours such as the four ImageViews and two CardViews would be swapped silently if the
   * order were changed.
   */
  protected FragmentWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, IncludeTodayIncomeBinding todayIncomeLayout,
      FrameLayout container, IncludeTodoLayoutBinding todoLayout, ImageView backImage,
      Banner banner, CardView topCardView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView messageImage, CardView bottomCardView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.todayIncomeLayout = todayIncomeLayout;
    this.container = container;
    this.todoLayout = todoLayout;
    this.backImage = backImage;
    this.banner = banner;
    this.topCardView = topCardView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.messageImage = messageImage;
    this.bottomCardView = bottomCardView;
    this.rootLayout = rootLayout;
  }

  public abstract void setFragment(@Nullable WorkBenchFragment fragment);

  @Nullable
  public WorkBenchFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single inflation point for this class, with the layout id fixed to fragment_work_bench.
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the root view to a container.
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, null, false, component);
  }

  public static FragmentWorkBenchBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be the root of a fragment_work_bench
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind call produces a binding for fragment_work_bench.
    return (FragmentWorkBenchBinding)bind(component, view, R.layout.fragment_work_bench);
  }
}
