/*
 * Declares the typed handle for the record share item layout: five public view references, the
 * protected bindable view model, and static ways to inflate that layout or bind an existing view
 * of it. Each inflate or bind path ends in a ViewDataBinding call with
 * R.layout.layout_record_share_item, and the result is cast to this type. setViewModel is left
 * abstract; the implementation in this package stores the value and schedules a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.RecordShareItemViewModel;

public abstract class LayoutRecordShareItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RecordShareItemViewModel mViewModel;

    @NonNull
    public final TextView arriveTimeView;
    @NonNull
    public final TextView imageCountView;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final RelativeLayout shareContainer;
    @NonNull
    public final TextView statusView;
    /**
     * The views arrive already found in the inflated layout. _localFieldCount is the number of
     * observable slots the subclass will register, and it is passed straight on to
     * ViewDataBinding.
     */
    protected LayoutRecordShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arriveTimeView, TextView imageCountView, ImageView selectIcon, RelativeLayout shareContainer, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.arriveTimeView = arriveTimeView;
        this.imageCountView = imageCountView;
        this.selectIcon = selectIcon;
        this.shareContainer = shareContainer;
        this.statusView = statusView;
    }


    //getters and abstract setters
    @Nullable
    public RecordShareItemViewModel getViewModel() {
        // Returns the value last given to setViewModel, or null before any call.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RecordShareItemViewModel viewModel);
    @NonNull
    public static LayoutRecordShareItemBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the root is inflated detached.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecordShareItemBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater adds the inflated root to root only when attachToRoot is true and root is
        // non-null.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRecordShareItemBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutRecordShareItemBinding)androidx.databinding.ViewDataBinding.<LayoutRecordShareItemBinding>inflateInternal(inflater, R.layout.layout_record_share_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutRecordShareItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root element's layout params are not
        // resolved against any parent.
        return (LayoutRecordShareItemBinding)androidx.databinding.ViewDataBinding.<LayoutRecordShareItemBinding>inflateInternal(inflater, R.layout.layout_record_share_item, null, false, bindingComponent);
    }



    public static LayoutRecordShareItemBinding fromView(@NonNull View view) {
        // For a view already inflated from this layout; it is bound with the default component.
        return fromViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecordShareItemBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up with this layout id and the result is cast to this class.
        return (LayoutRecordShareItemBinding)androidx.databinding.ViewDataBinding.<LayoutRecordShareItemBinding>bind(bindingComponent, view, R.layout.layout_record_share_item);
    }

}
