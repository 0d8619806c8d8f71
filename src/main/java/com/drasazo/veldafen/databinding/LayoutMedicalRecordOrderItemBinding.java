/*
 * Holds direct references to the seven child views of the medical record order item layout, whose
 * root is a RelativeLayout. inflate creates the layout and hands it to bind, which looks up each
 * child by id and fails with the missing view's resource name when one is absent. There is no
 * observable state or rebinding; callers fill the views themselves.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.VerticalItemLayout;

public final class LayoutMedicalRecordOrderItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView orderDoctorTv;

    @NonNull
    public final VerticalItemLayout orderProject;

    @NonNull
    public final VerticalItemLayout orderStatus;

    @NonNull
    public final VerticalItemLayout orderTime;

    @NonNull
    public final TextView orderTimeTv;

    @NonNull
    public final View orderTitleDivider;

    @NonNull
    public final LinearLayout orderTitleLl;

    private LayoutMedicalRecordOrderItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView orderDoctorTv, @NonNull VerticalItemLayout orderProject,
            @NonNull VerticalItemLayout orderStatus, @NonNull VerticalItemLayout orderTime,
            @NonNull TextView orderTimeTv, @NonNull View orderTitleDivider,
            @NonNull LinearLayout orderTitleLl) {
        this.rootView = rootView;
        this.orderDoctorTv = orderDoctorTv;
        this.orderProject = orderProject;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.orderTimeTv = orderTimeTv;
        this.orderTitleDivider = orderTitleDivider;
        this.orderTitleLl = orderTitleLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedicalRecordOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedicalRecordOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the root itself is returned for bind;
        // the parent still supplies layout parameters, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.layout_medical_record_order_item, parent, false);
        if (attachToParent) {
            // parent has to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedicalRecordOrderItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order and the first absent view leaves the block, so only that
        // one id is reported.
        missingId: {
            id = R.id.order_doctor_tv;
            TextView orderDoctorTv = ViewBindings.findChildViewById(rootView, id);
            if (orderDoctorTv == null) {
                break missingId;
            }

            id = R.id.order_project;
            VerticalItemLayout orderProject = ViewBindings.findChildViewById(rootView, id);
            if (orderProject == null) {
                break missingId;
            }

            id = R.id.order_status;
            VerticalItemLayout orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.order_time;
            VerticalItemLayout orderTime = ViewBindings.findChildViewById(rootView, id);
            if (orderTime == null) {
                break missingId;
            }

            id = R.id.order_time_tv;
            TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeTv == null) {
                break missingId;
            }

            id = R.id.order_title_divider;
            View orderTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleDivider == null) {
                break missingId;
            }

            id = R.id.order_title_ll;
            LinearLayout orderTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleLl == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            return new LayoutMedicalRecordOrderItemBinding((RelativeLayout) rootView, orderDoctorTv,
                    orderProject, orderStatus, orderTime, orderTimeTv, orderTitleDivider,
                    orderTitleLl);
        }
        // getResourceName returns the full package:type/entry name, which makes the failing view
        // identifiable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
