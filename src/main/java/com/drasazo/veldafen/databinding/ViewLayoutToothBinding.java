/*
 * Binds a LinearLayout-rooted layout holding four quadrant LinearLayouts, the RelativeLayout
 * quadrantRl, and horizontal and vertical divider views. The inflate overloads produce the root
 * and pass it to bind, which resolves the seven ids in alphabetical order of id name, not in
 * quadrant order, and throws naming the first one it cannot find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ViewLayoutToothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstQuadrantLl;

  @NonNull
  public final LinearLayout fourthQuadrantLl;

  @NonNull
  public final View horizontalDivideV;

  @NonNull
  public final RelativeLayout quadrantRl;

  @NonNull
  public final LinearLayout secondQuadrantLl;

  @NonNull
  public final LinearLayout thirdQuadrantLl;

  @NonNull
  public final View verticalDivideV;

  private ViewLayoutToothBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstQuadrantLl, @NonNull LinearLayout fourthQuadrantLl,
      @NonNull View horizontalDivideV, @NonNull RelativeLayout quadrantRl,
      @NonNull LinearLayout secondQuadrantLl, @NonNull LinearLayout thirdQuadrantLl,
      @NonNull View verticalDivideV) {
    this.rootView = rootView;
    this.firstQuadrantLl = firstQuadrantLl;
    this.fourthQuadrantLl = fourthQuadrantLl;
    this.horizontalDivideV = horizontalDivideV;
    this.quadrantRl = quadrantRl;
    this.secondQuadrantLl = secondQuadrantLl;
    this.thirdQuadrantLl = thirdQuadrantLl;
    this.verticalDivideV = verticalDivideV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutToothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root, which bind casts; the optional
    // addView afterwards needs parent non-null.
    View root = inflater.inflate(R.layout.view_layout_tooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutToothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the order is by id name, fourth_quadrant_ll is checked before second_quadrant_ll;
      // with both missing, the exception names fourth_quadrant_ll.
      id = R.id.first_quadrant_ll;
      LinearLayout firstQuadrantLl = ViewBindings.findChildViewById(rootView, id);
      if (firstQuadrantLl == null) {
        break missingId;
      }

      id = R.id.fourth_quadrant_ll;
      LinearLayout fourthQuadrantLl = ViewBindings.findChildViewById(rootView, id);
      if (fourthQuadrantLl == null) {
        break missingId;
      }

      id = R.id.horizontal_divide_v;
      View horizontalDivideV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivideV == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under each child of the root, so these views
      // can be nested at any depth below it, not only as direct children.
      id = R.id.quadrant_rl;
      RelativeLayout quadrantRl = ViewBindings.findChildViewById(rootView, id);
      if (quadrantRl == null) {
        break missingId;
      }

      id = R.id.second_quadrant_ll;
      LinearLayout secondQuadrantLl = ViewBindings.findChildViewById(rootView, id);
      if (secondQuadrantLl == null) {
        break missingId;
      }

      id = R.id.third_quadrant_ll;
      LinearLayout thirdQuadrantLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuadrantLl == null) {
        break missingId;
      }

      id = R.id.vertical_divide_v;
      View verticalDivideV = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivideV == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups; several share the LinearLayout
      // type, so swapping two of them would still compile while binding the wrong views to fields.
      return new ViewLayoutToothBinding((LinearLayout) rootView, firstQuadrantLl, fourthQuadrantLl,
          horizontalDivideV, quadrantRl, secondQuadrantLl, thirdQuadrantLl, verticalDivideV);
    }
    // Reached only after a break, so id holds the id of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
