/*
 * Binds referral_triage_finish_layout, a RelativeLayout root with two text views and an image
 * view. The inflate overloads produce the view tree and pass its root to bind, which finds the
 * three children in turn. It builds the holder only if all three exist; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ReferralTriageFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishInfoTv;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView finishTv;

  private ReferralTriageFinishLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishInfoTv, @NonNull ImageView finishIv, @NonNull TextView finishTv) {
    this.rootView = rootView;
    this.finishInfoTv = finishInfoTv;
    this.finishIv = finishIv;
    this.finishTv = finishTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralTriageFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralTriageFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, and parent just shapes layout
    // parameters. The explicit addView below needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.referral_triage_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralTriageFinishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go finish_info_tv, finish_iv, finish_tv. If finish_iv is missing, id equals
    // R.id.finish_iv at the break and finish_tv is not searched.
    missingId: {
      id = R.id.finish_info_tv;
      TextView finishInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (finishInfoTv == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIv = ViewBindings.findChildViewById(rootView, id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ReferralTriageFinishLayoutBinding((RelativeLayout) rootView, finishInfoTv,
          finishIv, finishTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
