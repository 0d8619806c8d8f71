/*
 * Holds typed references to the privacy layout's toolbar and its five CommonChooseInfoBar rows,
 * plus the bindable PrivacyActivity, and provides static factories that inflate or bind
 * activity_privacy. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() on. The others call inflateInternal or bind with
 * R.layout.activity_privacy and cast the result to this type. The view fields are final and
 * assigned once in the constructor, while the activity is stored only by an implementation of the
 * abstract setActivity.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drasazo.veldafen.R;

public abstract class ActivityPrivacyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar firstInfoBar;
    @NonNull
    public final com.drasazo.veldafen.widget.CommonToolBar titleBar;
    @NonNull
    public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar secondInfoBar;
    @NonNull
    public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar thirdInfoBar;
    @NonNull
    public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar fourthInfoBar;
    @NonNull
    public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar fifthInfoBar;
    /**
     * Written through the abstract setActivity, whose implementation decides whether a change
     * triggers a rebind; getActivity returns the value as stored.
     */
    @Bindable
    protected com.drasazo.veldafen.module.mine.PrivacyActivity mActivity;
    /**
     * The parameter order must match the order in which the subclass passes the located views,
     * because each one is assigned directly to its field.
     */
    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar firstInfoBar
        , com.drasazo.veldafen.widget.CommonToolBar titleBar
        , com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar secondInfoBar
        , com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar thirdInfoBar
        , com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar fourthInfoBar
        , com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar fifthInfoBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInfoBar = firstInfoBar;
        this.titleBar = titleBar;
        this.secondInfoBar = secondInfoBar;
        this.thirdInfoBar = thirdInfoBar;
        this.fourthInfoBar = fourthInfoBar;
        this.fifthInfoBar = fifthInfoBar;
    }
    public abstract void setActivity(@Nullable com.drasazo.veldafen.module.mine.PrivacyActivity Activity);
    @Nullable
    public com.drasazo.veldafen.module.mine.PrivacyActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityPrivacyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied to the root view.
        return (ActivityPrivacyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, null, false, bindingComponent);
    }
    public static ActivityPrivacyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from activity_privacy.
        return (ActivityPrivacyBinding)bind(bindingComponent, view, R.layout.activity_privacy);
    }
}
