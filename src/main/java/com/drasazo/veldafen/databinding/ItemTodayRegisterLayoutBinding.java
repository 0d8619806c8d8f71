/*
 * Binds item_today_register_layout to a RelativeLayout root and four children: a FrameLayout, two
 * ImageViews and a TextView. inflate creates the layout and feeds its root to bind. bind looks the
 * children up in the order frame, register image, text, then VIP sign image, and builds the
 * instance only once all four are found. Otherwise it throws a NullPointerException naming the
 * first one absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemTodayRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout todayRegisterFl;

  @NonNull
  public final ImageView todayRegisterIv;

  @NonNull
  public final TextView todayRegisterTv;

  @NonNull
  public final ImageView todayVipSignIv;

  /**
   * Reached only from bind, so none of these views is null.
   */
  private ItemTodayRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout todayRegisterFl, @NonNull ImageView todayRegisterIv,
      @NonNull TextView todayRegisterTv, @NonNull ImageView todayVipSignIv) {
    this.rootView = rootView;
    this.todayRegisterFl = todayRegisterFl;
    this.todayRegisterIv = todayRegisterIv;
    this.todayRegisterTv = todayRegisterTv;
    this.todayVipSignIv = todayVipSignIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root. Attaching, if asked for, happens next
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayRegisterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set sends control to the error message below.
    missingId: {
      id = R.id.today_register_fl;
      FrameLayout todayRegisterFl = ViewBindings.findChildViewById(rootView, id);
      if (todayRegisterFl == null) {
        break missingId;
      }

      id = R.id.today_register_iv;
      ImageView todayRegisterIv = ViewBindings.findChildViewById(rootView, id);
      if (todayRegisterIv == null) {
        break missingId;
      }

      id = R.id.today_register_tv;
      TextView todayRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (todayRegisterTv == null) {
        break missingId;
      }

      id = R.id.today_vip_sign_iv;
      ImageView todayVipSignIv = ViewBindings.findChildViewById(rootView, id);
      if (todayVipSignIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemTodayRegisterLayoutBinding((RelativeLayout) rootView, todayRegisterFl,
          todayRegisterIv, todayRegisterTv, todayVipSignIv);
    }
    // The message carries the resource name, for example com.drasazo.veldafen:id/today_vip_sign_iv
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
