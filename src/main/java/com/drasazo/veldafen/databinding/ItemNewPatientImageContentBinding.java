/*
 * Wraps one item_new_patient_image_content cell: a name text, an image, a share check mark and a
 * download progress indicator inside a RelativeLayout root. bind looks up the four children by ID
 * in order and throws a NullPointerException naming the first one absent. The root itself needs no
 * lookup and is stored in two fields. The public fields never change after construction, so a
 * holder can keep one binding and reuse it for each item it shows.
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
import com.drasazo.veldafen.widget.ProgressBar;

/**
 * Binds item_new_patient_image_content: name text, image, share check mark and the ProgressBar
 * from com.drasazo.veldafen.widget, not the platform one.
 */
public final class ItemNewPatientImageContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView imageNameTv;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView patientImageIv;

  @NonNull
  public final ImageView shareCheckIv;

  @NonNull
  public final ProgressBar videoDownloadProgressBar;

  private ItemNewPatientImageContentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView imageNameTv, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView patientImageIv, @NonNull ImageView shareCheckIv,
      @NonNull ProgressBar videoDownloadProgressBar) {
    this.rootLayout = rootLayout;
    this.imageNameTv = imageNameTv;
    this.imageLayout = imageLayout;
    this.patientImageIv = patientImageIv;
    this.shareCheckIv = shareCheckIv;
    this.videoDownloadProgressBar = videoDownloadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNewPatientImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPatientImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the cell root is returned; attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_patient_image_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPatientImageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_name_tv;
      TextView imageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imageNameTv == null) {
        break missingId;
      }

      // The root is taken as imageLayout without a lookup, so this step can never trigger the
      // missing-view error; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout imageLayout = (RelativeLayout) rootView;

      id = R.id.patient_image_iv;
      ImageView patientImageIv = ViewBindings.findChildViewById(rootView, id);
      if (patientImageIv == null) {
        break missingId;
      }

      id = R.id.share_check_iv;
      ImageView shareCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCheckIv == null) {
        break missingId;
      }

      // The variable is typed as the app's ProgressBar, so a view of another class under this ID
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = R.id.video_download_progress_bar;
      ProgressBar videoDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadProgressBar == null) {
        break missingId;
      }

      return new ItemNewPatientImageContentBinding((RelativeLayout) rootView, imageNameTv,
          imageLayout, patientImageIv, shareCheckIv, videoDownloadProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
