/*
 * Binds an image grid cell whose root is a SquareLayout holding five child views: fakeClickView,
 * the add and delete ImageViews, the LinearLayout iconFailedLl and iconIv. Both inflate overloads
 * feed the new root into bind, which checks the five ids in declaration order and throws naming
 * the first absent one, so a returned binding has every field set.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.SquareLayout;

public final class ViewImageGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final View fakeClickView;

  @NonNull
  public final ImageView iconAddIv;

  @NonNull
  public final ImageView iconDeleteIv;

  @NonNull
  public final LinearLayout iconFailedLl;

  @NonNull
  public final ImageView iconIv;

  /**
   * Holds the same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final SquareLayout squareLayout;

  private ViewImageGridItemBinding(@NonNull SquareLayout rootView, @NonNull View fakeClickView,
      @NonNull ImageView iconAddIv, @NonNull ImageView iconDeleteIv,
      @NonNull LinearLayout iconFailedLl, @NonNull ImageView iconIv,
      @NonNull SquareLayout squareLayout) {
    this.rootView = rootView;
    this.fakeClickView = fakeClickView;
    this.iconAddIv = iconAddIv;
    this.iconDeleteIv = iconDeleteIv;
    this.iconFailedLl = iconFailedLl;
    this.iconIv = iconIv;
    this.squareLayout = squareLayout;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view the SquareLayout root that bind casts;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its search so a break leaves it naming the failed view; with
      // icon_add_iv absent, the checks stop there and report that name even if later views are
      // missing too.
      id = R.id.fake_click_view;
      View fakeClickView = ViewBindings.findChildViewById(rootView, id);
      if (fakeClickView == null) {
        break missingId;
      }

      id = R.id.icon_add_iv;
      ImageView iconAddIv = ViewBindings.findChildViewById(rootView, id);
      if (iconAddIv == null) {
        break missingId;
      }

      id = R.id.icon_delete_iv;
      ImageView iconDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteIv == null) {
        break missingId;
      }

      id = R.id.icon_failed_ll;
      LinearLayout iconFailedLl = ViewBindings.findChildViewById(rootView, id);
      if (iconFailedLl == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The root is cast instead of searched because findChildViewById only looks among rootView's
      // children; any other root type throws ClassCastException.
      SquareLayout squareLayout = (SquareLayout) rootView;

      return new ViewImageGridItemBinding((SquareLayout) rootView, fakeClickView, iconAddIv,
          iconDeleteIv, iconFailedLl, iconIv, squareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
