/*
 * Holds the views of the communication case-type layout, including a search field, two recycler
 * views, a SmartRefreshLayout, an empty-state view and a submit button, along with a bindable
 * fragment variable. The static methods inflate R.layout.fragment_communication_case_type_layout
 * or bind an existing view of it, and return the result as this type. setFragment is abstract, so
 * how a change of fragment reaches the views depends on the implementing subclass. getFragment
 * returns whatever was last stored.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.CommunicationCaseTypeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommunicationCaseTypeLayoutBinding extends ViewDataBinding {

	/**
	 * Stays null until a subclass's setFragment stores a value. Nothing in this class writes it.
	 */
	@Bindable
	protected CommunicationCaseTypeFragment mFragment;

	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final ImageView imageView;

	/**
	 * Unlike the other views, this one and rootLayout are exposed as public fields here rather
	 * than held privately.
	 */
	@NonNull
	public final LinearLayout emptyView;

	@NonNull
	public final RelativeLayout titleLayout;

	@NonNull
	public final FrameLayout frameContainer;

	@NonNull
	public final Button submitButton;

	/**
	 * There are two recycler views. caseTypeRecycler and secondaryRecycler are separate fields, so
	 * code that changes one list must target the correct one.
	 */
	@NonNull
	public final RecyclerView caseTypeRecycler;

	@NonNull
	public final EditText searchEt;

	@NonNull
	public final RecyclerView secondaryRecycler;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final RelativeLayout bottomLayout;

	/**
	 * A subclass must pass the views in exactly this parameter order, because each argument is
	 * assigned to the field of the same position.
	 */
	protected FragmentCommunicationCaseTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
			,RelativeLayout rootLayout,ImageView imageView,LinearLayout emptyView,
			RelativeLayout titleLayout,FrameLayout frameContainer,Button submitButton,
			RecyclerView caseTypeRecycler,EditText searchEt,
			RecyclerView secondaryRecycler,SmartRefreshLayout refreshLayout,RelativeLayout bottomLayout
	) {
		// The subclass passes _localFieldCount through to ViewDataBinding as the number of
		// observable fields it tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout=rootLayout;
		this.imageView=imageView;
		this.emptyView=emptyView;
		this.titleLayout=titleLayout;
		this.frameContainer=frameContainer;
		this.submitButton=submitButton;
		this.caseTypeRecycler=caseTypeRecycler;
		this.searchEt=searchEt;
		this.secondaryRecycler=secondaryRecycler;
		this.refreshLayout=refreshLayout;
		this.bottomLayout=bottomLayout;
	}

	/**
	 * The subclass decides whether to flag a rebind or notify listeners when this is called.
	 */
	public abstract void setFragment(@Nullable CommunicationCaseTypeFragment fragment);

	/**
	 * Returns the last fragment stored by setFragment, or null before any call.
	 */
	@Nullable
	public CommunicationCaseTypeFragment getFragment() {
		return mFragment;
	}


	/**
	 * Inflates without a parent and without attaching, so the caller adds the root to its
	 * container.
	 */
	@NonNull
	public static FragmentCommunicationCaseTypeLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Uses DataBindingUtil's default component. attachToRoot applies only when root is non-null.
	 */
	@NonNull
	public static FragmentCommunicationCaseTypeLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Every inflate overload ends here: inflateInternal inflates the fixed layout, and the result
	 * is cast to this type.
	 */
	@Deprecated
	@NonNull
	public static FragmentCommunicationCaseTypeLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (FragmentCommunicationCaseTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication_case_type_layout, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentCommunicationCaseTypeLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentCommunicationCaseTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication_case_type_layout, null, false, bindingComponent);
	}

	/**
	 * Binds an existing view inflated from this layout, using the default component.
	 */
	public static FragmentCommunicationCaseTypeLayoutBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * bind maps the view against the fixed layout resource, and the returned binding is cast to
	 * this type.
	 */
	@Deprecated
	public static FragmentCommunicationCaseTypeLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentCommunicationCaseTypeLayoutBinding)bind(bindingComponent, view, R.layout.fragment_communication_case_type_layout);
	}

}
