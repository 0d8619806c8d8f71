/*
 * Declares the views of the delete-account layout as final fields, together with a bindable
 * DeleteAccountActivity reference. It also provides static factories that inflate
 * activity_delete_account or bind an already inflated view. A concrete subclass fills the fields
 * through the protected constructor and implements setActivity. The overloads that take no
 * component pass DataBindingUtil's default component to the overloads that do.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.DeleteAccountActivity;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelDeleteAccountTv;

    @NonNull
    public final EditText checkCodeEt;

    @NonNull
    public final RelativeLayout checkCodeRl;

    @NonNull
    public final RelativeLayout deleteAccountRl;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final CommonToolBar titleBar;

    @NonNull
    public final TextView deleteAccountSendCodeTv;

    @NonNull
    public final TextView hintTimeTv;

    @NonNull
    public final RelativeLayout successRl;

    @NonNull
    public final TextView userPhoneTv;

    /**
     * The subclass's setActivity writes this field and raises a property change for it; it stays
     * null until that setter runs.
     */
    @Bindable
    protected DeleteAccountActivity activity;

    /**
     * The _localFieldCount value tells ViewDataBinding how many observable slots the subclass may
     * register. The views are stored in the order received, so a subclass must pass them in this
     * exact parameter order.
     */
    protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelDeleteAccountTv, EditText checkCodeEt, RelativeLayout checkCodeRl, RelativeLayout deleteAccountRl, TextView confirmTv, CommonToolBar titleBar, TextView deleteAccountSendCodeTv, TextView hintTimeTv, RelativeLayout successRl, TextView userPhoneTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelDeleteAccountTv = cancelDeleteAccountTv;
        this.checkCodeEt = checkCodeEt;
        this.checkCodeRl = checkCodeRl;
        this.deleteAccountRl = deleteAccountRl;
        this.confirmTv = confirmTv;
        this.titleBar = titleBar;
        this.deleteAccountSendCodeTv = deleteAccountSendCodeTv;
        this.hintTimeTv = hintTimeTv;
        this.successRl = successRl;
        this.userPhoneTv = userPhoneTv;
    }

    /**
     * The concrete implementation stores the activity and schedules a rebind, so click wiring is
     * applied on the next executeBindings pass rather than at once.
     */
    public abstract void setActivity(@Nullable DeleteAccountActivity activity);

    @Nullable
    public DeleteAccountActivity getActivity() {
        // Returns null until setActivity has been called.
        return activity;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, which inflates with no
        // parent and attachToRoot false.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component, then uses the four-argument overload, so both paths
        // inflate the same layout.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteAccountBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns the binding created for it. The
        // cast assumes activity_delete_account maps to a subclass of this type.
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteAccountBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means LayoutInflater does not apply the root's layout_* attributes
        // against a container.
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
    }

    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates a binding for a view inflated without data binding. The
        // cast holds only if the view came from activity_delete_account.
        return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
    }
}
