/*
 * Binds the activity's image gallery pager, a ViewPager2, found either in the window's decor view
 * or in a given root. unbind clears it again and may run only once.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class FullImageActivity_ViewBinding implements Unbinder {
  private FullImageActivity target;

  @UiThread
  public FullImageActivity_ViewBinding(FullImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullImageActivity_ViewBinding(FullImageActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a ViewPager2, fails at bind time rather than at first
    // use.
    target.imageGalleryVp = Utils.findRequiredViewAsType(source, R.id.image_gallery_vp, "field 'imageGalleryVp'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGalleryVp = null;
  }
}
