/*
 * Binds the choose-style info bar layout to typed fields. inflate loads the layout, optionally
 * attaches it to the parent and passes the root to bind. bind looks up six required children by id
 * and stores them with the RelativeLayout root. Any child not found aborts binding with a
 * NullPointerException naming the resource, so callers get either a filled binding or an
 * exception, never a partial one.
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

public final class ItemCommonChooseInfoBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout arrowLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView hintText;

  /**
   * Same object as root: bind fills it by casting rootView, not by looking up a child.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView importantLogo;

  @NonNull
  public final TextView leftNameText;

  @NonNull
  public final View bottomLine;

  private ItemCommonChooseInfoBarLayoutBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout arrowLayout, @NonNull ImageView arrowIcon, @NonNull TextView hintText,
      @NonNull RelativeLayout layout, @NonNull ImageView importantLogo,
      @NonNull TextView leftNameText, @NonNull View bottomLine) {
    this.root = root;
    this.arrowLayout = arrowLayout;
    this.arrowIcon = arrowIcon;
    this.hintText = hintText;
    this.layout = layout;
    this.importantLogo = importantLogo;
    this.leftNameText = leftNameText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonChooseInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonChooseInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means bind always receives the inflated
    // root, whatever attachToParent is; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_common_choose_info_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonChooseInfoBarLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the last one tried. So when several
      // children are missing, the error names the first in this sequence: a layout lacking both
      // the arrow icon and the hint text reports choose_info_arrow_iv.
      id = R.id.choose_info_arrow_fl;
      FrameLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.choose_info_arrow_iv;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.choose_info_hint_tv;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the first three lookups succeeded.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.left_name_important_logo;
      ImageView importantLogo = ViewBindings.findChildViewById(rootView, id);
      if (importantLogo == null) {
        break missingId;
      }

      id = R.id.left_name_tv;
      TextView leftNameText = ViewBindings.findChildViewById(rootView, id);
      if (leftNameText == null) {
        break missingId;
      }

      id = R.id.stable_info_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemCommonChooseInfoBarLayoutBinding((RelativeLayout) rootView, arrowLayout,
          arrowIcon, hintText, layout, importantLogo, leftNameText, bottomLine);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName gives
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
