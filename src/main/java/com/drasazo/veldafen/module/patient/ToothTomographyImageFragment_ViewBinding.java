/*
 * Binds the fragment's image pager, page label and left and right page-turn arrows. Taps on either
 * arrow go to the same onClick, which has to tell them apart by the clicked view. Only the
 * constructor that takes an explicit source view exists, so the fragment's inflated root must be
 * passed in. unbind clears the fields and both listeners, and throws if it is called again.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class ToothTomographyImageFragment_ViewBinding implements Unbinder {
  private ToothTomographyImageFragment target;

  /**
   * Kept so unbind can detach the listener after target.pageTurnLeftIv has been nulled.
   */
  private View pageTurnLeftView;

  /**
   * Same role as pageTurnLeftView, for the right arrow.
   */
  private View pageTurnRightView;

  @UiThread
  public ToothTomographyImageFragment_ViewBinding(final ToothTomographyImageFragment target, View source) {
    this.target = target;

    View view;
    target.imageVp = Utils.findRequiredViewAsType(source, R.id.image_vp, "field 'imageVp'", ViewPager.class);
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.page_tv, "field 'pageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page_turn_left_iv, "field 'pageTurnLeftIv' and method 'onClick'");
    target.pageTurnLeftIv = Utils.castView(view, R.id.page_turn_left_iv, "field 'pageTurnLeftIv'", ImageView.class);
    pageTurnLeftView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_turn_right_iv, "field 'pageTurnRightIv' and method 'onClick'");
    target.pageTurnRightIv = Utils.castView(view, R.id.page_turn_right_iv, "field 'pageTurnRightIv'", ImageView.class);
    pageTurnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothTomographyImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVp = null;
    target.pageTv = null;
    target.pageTurnLeftIv = null;
    target.pageTurnRightIv = null;

    // The listeners are removed after the fields are cleared; this works because they are reached
    // through the saved views, not through the target.
    pageTurnLeftView.setOnClickListener(null);
    pageTurnLeftView = null;
    pageTurnRightView.setOnClickListener(null);
    pageTurnRightView = null;
  }
}
