/*
 * Binds the stable, display-only info bar: a RelativeLayout root with an ImageView, a left name
 * TextView, a right name TextView, a right unit TextView and a bottom divider. inflate loads the
 * layout, attaches it through addView only when asked and returns what bind builds. bind resolves
 * the five children in order and throws NullPointerException naming the first id it cannot find.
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

public final class ItemCommonStableInfoBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView importantLogo;

  @NonNull
  public final TextView leftNameText;

  @NonNull
  public final TextView rightNameText;

  @NonNull
  public final TextView rightUnitText;

  @NonNull
  public final View bottomLine;

  private ItemCommonStableInfoBarLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView importantLogo, @NonNull TextView leftNameText,
      @NonNull TextView rightNameText, @NonNull TextView rightUnitText,
      @NonNull View bottomLine) {
    this.root = root;
    this.importantLogo = importantLogo;
    this.leftNameText = leftNameText;
    this.rightNameText = rightNameText;
    this.rightUnitText = rightUnitText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonStableInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonStableInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_common_stable_info_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonStableInfoBarLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups overwrite id one by one. With right_name_tv and stable_info_bottom_line both
      // missing, binding stops at right_name_tv, the third lookup, and reports it.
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

      id = R.id.right_name_tv;
      TextView rightNameText = ViewBindings.findChildViewById(rootView, id);
      if (rightNameText == null) {
        break missingId;
      }

      id = R.id.right_unit_tv;
      TextView rightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (rightUnitText == null) {
        break missingId;
      }

      // This is the same id the choose info bar binding reads its bottom line from.
      id = R.id.stable_info_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after every lookup succeeded; another root type
      // throws ClassCastException.
      return new ItemCommonStableInfoBarLayoutBinding((RelativeLayout) rootView, importantLogo,
          leftNameText, rightNameText, rightUnitText, bottomLine);
    }
    // id still holds the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
