/*
 * Binds the view_image_grid_item_stable layout, whose root is a SquareLayout, to five child views
 * plus the root under a second name. It has the same fields and lookup order as
 * ViewImageGridItemBinding but inflates its own layout. bind stops at the first id it cannot find
 * and throws with that id's name; otherwise every field is filled.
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

public final class ViewImageGridItemStableBinding implements ViewBinding {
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
   * Alias of rootView, filled by casting the root rather than by an id search.
   */
  @NonNull
  public final SquareLayout squareLayout;

  private ViewImageGridItemStableBinding(@NonNull SquareLayout rootView,
      @NonNull View fakeClickView, @NonNull ImageView iconAddIv, @NonNull ImageView iconDeleteIv,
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
  public static ViewImageGridItemStableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGridItemStableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the inflated root, which bind needs as its
    // search base; parent, if given, only shapes layout params unless attachToParent adds the
    // root, which then needs parent non-null.
    View root = inflater.inflate(R.layout.view_image_grid_item_stable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGridItemStableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every search is what lets the shared throw below name the exact view; a
      // missing icon_failed_ll, for example, breaks after three successful lookups with id holding
      // that value.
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

      SquareLayout squareLayout = (SquareLayout) rootView;

      return new ViewImageGridItemStableBinding((SquareLayout) rootView, fakeClickView, iconAddIv,
          iconDeleteIv, iconFailedLl, iconIv, squareLayout);
    }
    // Only reached through a break; getResourceName turns the int id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
