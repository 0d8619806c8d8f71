/*
 * Inflates one row of the common select list: a RelativeLayout root with a single content text
 * view. Callers reach bind either directly with an existing view or through inflate, and bind
 * checks content_tv and throws if it is absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogCommonSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  private DialogCommonSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with no parent; the caller is responsible for adding the
    // returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Both fields point into the same view tree: contentTv is a descendant of the stored root.
      return new DialogCommonSelectItemBinding((RelativeLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, this throw can only name content_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
