/*
 * View binding for fragment_after_work_layout, whose RelativeLayout root holds a FrameLayout
 * container and a CommonToolBar title bar. The inflate overloads inflate without attaching, add
 * the root to the parent when asked, and pass it to bind. bind finds
 * after_work_status_view_container_fl and then clock_in_after_work_title_bar. It throws
 * NullPointerException with the resource name of the first one that is missing.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public final class FragmentAfterWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final CommonToolBar titleBar;

  private FragmentAfterWorkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFrame, @NonNull CommonToolBar titleBar) {
    this.rootView = rootView;
    this.containerFrame = containerFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached here. addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_after_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterWorkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so breaking out leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.after_work_status_view_container_fl;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.clock_in_after_work_title_bar;
      CommonToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentAfterWorkLayoutBinding((RelativeLayout) rootView, containerFrame,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
