/*
 * Declares the abstract binding for the activity_new_app_version_hint layout, which holds its
 * toolbar and text view plus a bindable NewAppVersionHintActivity reference. The static inflate
 * and bind overloads all resolve to inflateInternal or ViewDataBinding.bind with this layout id,
 * adding the default component when none is given. The subclass implements setActivity so that
 * changing the activity reschedules the binding pass.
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
import com.drasazo.veldafen.module.message.NewAppVersionHintActivity;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityNewAppVersionHintBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView textView;
    /**
     * Written only by the subclass setter. It stays null until setActivity is called.
     */
    @Bindable
    protected NewAppVersionHintActivity activity;
    protected ActivityNewAppVersionHintBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar toolBar,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.textView = textView;
    }
        /**
         * Returns the stored reference as is, which may be null.
         */
        public @Nullable NewAppVersionHintActivity getActivity() {
        return activity;
    }
    /**
     * Implementations must store the activity and request a rebind so the text view's click
     * command gets updated.
     */
    public abstract void setActivity(@Nullable NewAppVersionHintActivity activity);
    @NonNull
    public static ActivityNewAppVersionHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the call on with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewAppVersionHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component and passes the call on to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewAppVersionHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_new_app_version_hint, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNewAppVersionHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is a detached view tree.
        return inflateInternal(inflater, R.layout.activity_new_app_version_hint, null, false, component);
    }

    /**
     @param view The view to which to bind.
     @param component The DataBindingComponent to use.
     @return The binding for the given view.
     @deprecated Use {@link ActivityNewAppVersionHintBinding#bind(View)}
     */
    @Deprecated
    public static ActivityNewAppVersionHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_new_app_version_hint.
        return (ActivityNewAppVersionHintBinding)bind(component, view, R.layout.activity_new_app_version_hint);
    }
    public static ActivityNewAppVersionHintBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
