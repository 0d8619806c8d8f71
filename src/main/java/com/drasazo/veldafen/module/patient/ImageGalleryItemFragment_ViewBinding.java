/*
 * Sets the fragment's photoView field from a root view that the caller supplies, and nulls it on
 * unbind. There is no one-argument form, so the caller must always pass the root.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.drasazo.veldafen.R;

public class ImageGalleryItemFragment_ViewBinding implements Unbinder {
  private ImageGalleryItemFragment target;

  @UiThread
  public ImageGalleryItemFragment_ViewBinding(ImageGalleryItemFragment target, View source) {
    this.target = target;

    // The view must be a PhotoView; a plain ImageView with the photo_view id fails the cast here.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGalleryItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
