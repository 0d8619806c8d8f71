/*
 * Holds the views of the app download progress dialog: a title image, a version text, a
 * DownloadProgressView inside a progress RelativeLayout, and an error LinearLayout with close and
 * update texts. inflate and inflateWithParent delegate to bind. bind resolves the seven children
 * in nested order, so the first missing id ends the search and is reported in a
 * NullPointerException. The progress views and the error views are looked up in the same pass, so
 * the layout must contain both sets.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.DownloadProgressView;

public final class DialogAppDownloadProgressLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appDownloadTitleImage;

    @NonNull
    public final TextView appVersionText;

    @NonNull
    public final TextView downloadErrorCloseText;

    @NonNull
    public final LinearLayout downloadErrorLayout;

    @NonNull
    public final TextView downloadErrorUpdateText;

    @NonNull
    public final RelativeLayout downloadProgressLayout;

    /**
     * The lookup result is cast to this custom view type, so a plain view at this id throws
     * ClassCastException.
     */
    @NonNull
    public final DownloadProgressView downloadProgressView;

    /**
     * Private, so instances exist only once bind has resolved all seven children.
     */
    private DialogAppDownloadProgressLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView appDownloadTitleImage,
            @NonNull TextView appVersionText,
            @NonNull TextView downloadErrorCloseText,
            @NonNull LinearLayout downloadErrorLayout,
            @NonNull TextView downloadErrorUpdateText,
            @NonNull RelativeLayout downloadProgressLayout,
            @NonNull DownloadProgressView downloadProgressView
    ) {
        this.rootView = rootView;
        this.appDownloadTitleImage = appDownloadTitleImage;
        this.appVersionText = appVersionText;
        this.downloadErrorCloseText = downloadErrorCloseText;
        this.downloadErrorLayout = downloadErrorLayout;
        this.downloadErrorUpdateText = downloadErrorUpdateText;
        this.downloadProgressLayout = downloadProgressLayout;
        this.downloadProgressView = downloadProgressView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppDownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogAppDownloadProgressLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below. A null parent with
        // attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_app_download_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppDownloadProgressLayoutBinding bind(@NonNull View view) {
        // Lookups run in a fixed order. If download_error_ll is missing, the first three lookups
        // pass, id becomes download_error_ll, the message names it, and the later ids are never
        // queried.
        int id = R.id.app_download_title_iv;
        ImageView appDownloadTitleImage = ViewBindings.findChildViewById(view, id);

        if (appDownloadTitleImage != null) {
            id = R.id.app_version_tv;
            TextView appVersionText = ViewBindings.findChildViewById(view, id);

            if (appVersionText != null) {
                id = R.id.download_error_close_tv;
                TextView downloadErrorCloseText = ViewBindings.findChildViewById(view, id);

                if (downloadErrorCloseText != null) {
                    id = R.id.download_error_ll;
                    LinearLayout downloadErrorLayout = ViewBindings.findChildViewById(view, id);

                    if (downloadErrorLayout != null) {
                        id = R.id.download_error_update_tv;
                        TextView downloadErrorUpdateText = ViewBindings.findChildViewById(view, id);

                        if (downloadErrorUpdateText != null) {
                            id = R.id.download_progress_rl;
                            RelativeLayout downloadProgressLayout = ViewBindings.findChildViewById(view, id);

                            if (downloadProgressLayout != null) {
                                id = R.id.download_progress_view;
                                DownloadProgressView downloadProgressView = ViewBindings.findChildViewById(view, id);

                                if (downloadProgressView != null) {
                                    // The root is cast to RelativeLayout; a different root type
                                    // throws ClassCastException.
                                    return new DialogAppDownloadProgressLayoutBinding(
                                            (RelativeLayout) view,
                                            appDownloadTitleImage,
                                            appVersionText,
                                            downloadErrorCloseText,
                                            downloadErrorLayout,
                                            downloadErrorUpdateText,
                                            downloadProgressLayout,
                                            downloadProgressView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the failing int id into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
