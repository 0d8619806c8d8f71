/*
 * Binds the custom toast layout: a LinearLayout root with a single TextView found under the
 * platform id android.R.id.message. The static inflate methods end in bind, which throws a
 * NullPointerException naming that id when the TextView is absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class CustomToastViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    private CustomToastViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView messageText
    ) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CustomToastViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.custom_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastViewBinding bind(@NonNull View view) {
        // The id is the platform's android.R.id.message, not an app id, so the layout must declare
        // its text view as @android:id/message.
        TextView messageText = ViewBindings.findChildViewById(view, android.R.id.message);

        if (messageText != null) {
            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new CustomToastViewBinding((LinearLayout) view, messageText);
        }

        String missingId = view.getResources().getResourceName(android.R.id.message);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
