/*
 * Binds item_today_register_each_page_layout, a RelativeLayout root whose only required child is a
 * RecyclerView held in eachPageRv. inflate builds the layout and hands it to bind. bind either
 * returns a new instance or throws a NullPointerException naming each_page_rv when that child is
 * missing.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemTodayRegisterEachPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eachPageRv;

  private ItemTodayRegisterEachPageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eachPageRv) {
    this.rootView = rootView;
    this.eachPageRv = eachPageRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayRegisterEachPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRegisterEachPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the value passed to bind is always the inflated
    // item, never the parent.
    View root = inflater.inflate(R.layout.item_today_register_each_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayRegisterEachPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.each_page_rv;
      RecyclerView eachPageRv = ViewBindings.findChildViewById(rootView, id);
      if (eachPageRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ItemTodayRegisterEachPageLayoutBinding((RelativeLayout) rootView, eachPageRv);
    }
    // Reached only through the break above, so id here is always R.id.each_page_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
