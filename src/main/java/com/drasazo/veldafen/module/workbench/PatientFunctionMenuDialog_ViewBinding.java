/*
 * Connects PatientFunctionMenuDialog's @BindView fields to views found under a root view. It also
 * routes close_menu clicks to the dialog's onClick through a debouncing listener. The constructor
 * does all the lookups at once, failing on the first missing or mistyped view. unbind clears every
 * field and the click listener, and it works only once.
 */
package com.drasazo.veldafen.module.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class PatientFunctionMenuDialog_ViewBinding implements Unbinder {
    private PatientFunctionMenuDialog target;

    private View closeMenuView;

    @UiThread
    public PatientFunctionMenuDialog_ViewBinding(PatientFunctionMenuDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's layout must already be
        // in that window when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatientFunctionMenuDialog_ViewBinding(final PatientFunctionMenuDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing under source or
        // the view is not of the given type. The description string goes into that error message.
        target.patientNameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patientNameTv'", TextView.class);
        target.patientNameSex = Utils.findRequiredViewAsType(source, R.id.patient_name_sex, "field 'patientNameSex'", TextView.class);
        target.patientNameAge = Utils.findRequiredViewAsType(source, R.id.patient_name_age, "field 'patientNameAge'", TextView.class);
        target.patientNamePhone = Utils.findRequiredViewAsType(source, R.id.patient_name_phone, "field 'patientNamePhone'", TextView.class);
        target.patientStateTv = Utils.findRequiredViewAsType(source, R.id.patient_state_tv, "field 'patientStateTv'", TextView.class);
        // The close view is also kept in closeMenuView so unbind can detach its listener after
        // target's fields are cleared.
        view = Utils.findRequiredView(source, R.id.close_menu, "field 'closeMenu' and method 'onClick'");
        target.closeMenu = Utils.castView(view, R.id.close_menu, "field 'closeMenu'", ImageView.class);
        closeMenuView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before passing the clicked view to
        // the dialog's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.patientFunctionRv = Utils.findRequiredViewAsType(source, R.id.patient_function_menu_rv, "field 'patientFunctionRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientFunctionMenuDialog target = this.target;
        // A second unbind call throws, because target is nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.patientNameTv = null;
        target.patientNameSex = null;
        target.patientNameAge = null;
        target.patientNamePhone = null;
        target.patientStateTv = null;
        target.closeMenu = null;
        target.patientFunctionRv = null;

        // Removes the listener so the close view no longer holds the dialog through the anonymous
        // listener.
        closeMenuView.setOnClickListener(null);
        closeMenuView = null;
    }
}
