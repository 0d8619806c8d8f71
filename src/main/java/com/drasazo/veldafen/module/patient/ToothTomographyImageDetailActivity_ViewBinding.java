/*
 * Finds the detail screen's toolbar and ViewPager2 by id and stores them on the activity, then
 * clears them again on unbind. No listeners are attached, so unbind only nulls the two fields.
 * Calling it a second time throws IllegalStateException.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ToothTomographyImageDetailActivity_ViewBinding implements Unbinder {
  private ToothTomographyImageDetailActivity target;

  @UiThread
  public ToothTomographyImageDetailActivity_ViewBinding(
      ToothTomographyImageDetailActivity target) {
    // Defaults the lookup root to the window's decor view, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToothTomographyImageDetailActivity_ViewBinding(
      ToothTomographyImageDetailActivity target, View source) {
    this.target = target;

    target.toothImageTitleBar = Utils.findRequiredViewAsType(source, R.id.tooth_image_title_bar, "field 'toothImageTitleBar'", CommonToolBar.class);
    target.toothDetailVp = Utils.findRequiredViewAsType(source, R.id.tooth_detail_vp, "field 'toothDetailVp'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothTomographyImageDetailActivity target = this.target;
    // A null target means unbind already ran. Throwing here keeps a double unbind from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toothImageTitleBar = null;
    target.toothDetailVp = null;
  }
}
