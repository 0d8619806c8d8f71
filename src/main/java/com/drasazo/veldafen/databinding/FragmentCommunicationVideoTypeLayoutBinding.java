/*
 * Gives typed access to ten views of fragment_communication_video_type_layout, among them the root
 * LinearLayout, an EditText, a SmartRefreshLayout and a RecyclerView, and keeps the fragment that
 * the layout's expressions read. Static inflate and bind factories hand
 * R.layout.fragment_communication_video_type_layout to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills the fields through the protected constructor and implements
 * setFragment. getFragment only reads mFragment.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.CommunicationVideoTypeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_communication_video_type_layout: its views with ids, as public fields.
 * The fragment is the only bindable variable.
 */
public abstract class FragmentCommunicationVideoTypeLayoutBinding extends ViewDataBinding {

  /**
   * The root has its own id and field here, so the subclass passes the root view itself as the
   * first argument.
   */
  @NonNull
  public final LinearLayout fragmentCommunicationVideoTypeRoot;

  @NonNull
  public final RelativeLayout topToolRl;

  @NonNull
  public final TextView videoTypeTv;

  @NonNull
  public final ImageView videoFilterIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final ImageView searchVideoIv;

  @NonNull
  public final EditText commVideoEt;

  @NonNull
  public final ImageView deleteKeyIv;

  /**
   * Typed as SmartRefreshLayout from the scwang library, so callers can reach its refresh API
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout commRefreshLayout;

  @NonNull
  public final RecyclerView commRecyclerView;

  @Bindable
  protected CommunicationVideoTypeFragment mFragment;

  /**
   * Ten views are passed positionally in this order. Several share a type (three ImageViews, two
   * RelativeLayouts), so a swapped argument compiles but puts the wrong view in a field.
   */
  protected FragmentCommunicationVideoTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentCommunicationVideoTypeRoot, RelativeLayout topToolRl,
      TextView videoTypeTv, ImageView videoFilterIv, RelativeLayout searchRl,
      ImageView searchVideoIv, EditText commVideoEt, ImageView deleteKeyIv,
      SmartRefreshLayout commRefreshLayout, RecyclerView commRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCommunicationVideoTypeRoot = fragmentCommunicationVideoTypeRoot;
    this.topToolRl = topToolRl;
    this.videoTypeTv = videoTypeTv;
    this.videoFilterIv = videoFilterIv;
    this.searchRl = searchRl;
    this.searchVideoIv = searchVideoIv;
    this.commVideoEt = commVideoEt;
    this.deleteKeyIv = deleteKeyIv;
    this.commRefreshLayout = commRefreshLayout;
    this.commRecyclerView = commRecyclerView;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flag and request a rebind when the
   * fragment changes. Null is allowed and leaves the click command null.
   */
  public abstract void setFragment(@Nullable CommunicationVideoTypeFragment fragment);

  @Nullable
  public CommunicationVideoTypeFragment getFragment() {
    // Returns null until setFragment is first called, or after it is called with null.
    return mFragment;
  }

  @NonNull
  public static FragmentCommunicationVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned unattached, though root still supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed.
    return ViewDataBinding.<FragmentCommunicationVideoTypeLayoutBinding>inflateInternal(inflater, R.layout.fragment_communication_video_type_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationVideoTypeLayoutBinding>inflateInternal(inflater, R.layout.fragment_communication_video_type_layout, null, false, component);
  }

  public static FragmentCommunicationVideoTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationVideoTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout for the cast to this binding type to hold.
    return (FragmentCommunicationVideoTypeLayoutBinding)bind(component, view, R.layout.fragment_communication_video_type_layout);
  }
}
