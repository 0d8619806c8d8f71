/*
 * Holds typed references to the three text views of R.layout.dialog_upload_photo_layout, whose
 * root is a LinearLayout. inflate builds the tree and passes it to bind. bind finds the camera,
 * cancel and picture text views by ID and constructs the binding only if all three exist.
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

public final class DialogUploadPhotoLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView viewUploadCameraTv;

  @NonNull
  public final TextView viewUploadCancelTv;

  @NonNull
  public final TextView viewUploadPictureTv;

  private DialogUploadPhotoLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView viewUploadCameraTv, @NonNull TextView viewUploadCancelTv,
      @NonNull TextView viewUploadPictureTv) {
    this.root = root;
    this.viewUploadCameraTv = viewUploadCameraTv;
    this.viewUploadCancelTv = viewUploadCancelTv;
    this.viewUploadPictureTv = viewUploadPictureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUploadPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; attaching, if
    // asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_upload_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If view_upload_camera_tv is missing, the block exits at once and the cancel and picture
    // views are never searched for.
    missingId: {
      id = R.id.view_upload_camera_tv;
      TextView viewUploadCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadCameraTv == null) {
        break missingId;
      }

      id = R.id.view_upload_cancel_tv;
      TextView viewUploadCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadCancelTv == null) {
        break missingId;
      }

      id = R.id.view_upload_picture_tv;
      TextView viewUploadPictureTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadPictureTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; this layout with any other root type fails here
      // with ClassCastException.
      return new DialogUploadPhotoLayoutBinding((LinearLayout) rootView, viewUploadCameraTv,
          viewUploadCancelTv, viewUploadPictureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
