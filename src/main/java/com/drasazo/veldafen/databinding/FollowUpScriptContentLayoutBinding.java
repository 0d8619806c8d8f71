/*
 * View binding for follow_up_script_content_layout, holding a LinearLayout root and one
 * RecyclerView child. Both inflate overloads inflate without attaching, add the root to the parent
 * when asked, and pass it to bind. bind finds script_rv and builds the binding, or throws
 * NullPointerException with the missing id's resource name.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class FollowUpScriptContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scriptRecyclerView;

  private FollowUpScriptContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scriptRecyclerView) {
    this.rootView = rootView;
    this.scriptRecyclerView = scriptRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpScriptContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpScriptContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. When attachToParent is true, the addView call below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.follow_up_script_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpScriptContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If script_rv is not found, the block is left with id still holding it, and its resource name
    // goes into the exception message.
    missingId: {
      id = R.id.script_rv;
      RecyclerView scriptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scriptRecyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FollowUpScriptContentLayoutBinding((LinearLayout) rootView, scriptRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
