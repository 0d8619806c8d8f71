/*
 * Holds typed references to the views of R.layout.dialog_upload_user_photo_layout: a close image
 * plus camera, picture and save-avatar text views under a RelativeLayout root. inflate builds the
 * tree and hands it to bind, which resolves the four children by ID in order. bind constructs the
 * binding only when all four are present and otherwise throws with the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogUploadUserPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeUploadPicture;

  /**
   * Uses the same R.id.view_upload_camera_tv constant as DialogUploadPhotoLayoutBinding. Because
   * each bind searches only beneath the root it is given, the shared ID does not make the two
   * layouts interfere.
   */
  @NonNull
  public final TextView viewUploadCameraTv;

  @NonNull
  public final TextView viewUploadPictureTv;

  @NonNull
  public final TextView viewUploadSaveAvatarTv;

  private DialogUploadUserPhotoLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView closeUploadPicture, @NonNull TextView viewUploadCameraTv,
      @NonNull TextView viewUploadPictureTv, @NonNull TextView viewUploadSaveAvatarTv) {
    this.root = root;
    this.closeUploadPicture = closeUploadPicture;
    this.viewUploadCameraTv = viewUploadCameraTv;
    this.viewUploadPictureTv = viewUploadPictureTv;
    this.viewUploadSaveAvatarTv = viewUploadSaveAvatarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUploadUserPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadUserPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Passing true to the inflater would return the parent,
    // and bind would then receive the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_upload_user_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadUserPhotoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // close_upload_picture is checked first, so a tree missing every child reports that ID.
      id = R.id.close_upload_picture;
      ImageView closeUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (closeUploadPicture == null) {
        break missingId;
      }

      id = R.id.view_upload_camera_tv;
      TextView viewUploadCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadCameraTv == null) {
        break missingId;
      }

      id = R.id.view_upload_picture_tv;
      TextView viewUploadPictureTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadPictureTv == null) {
        break missingId;
      }

      id = R.id.view_upload_save_avatar_tv;
      TextView viewUploadSaveAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadSaveAvatarTv == null) {
        break missingId;
      }

      return new DialogUploadUserPhotoLayoutBinding((RelativeLayout) rootView, closeUploadPicture,
          viewUploadCameraTv, viewUploadPictureTv, viewUploadSaveAvatarTv);
    }
    // The message carries the full resource name, e.g.
    // "com.drasazo.veldafen:id/view_upload_save_avatar_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
