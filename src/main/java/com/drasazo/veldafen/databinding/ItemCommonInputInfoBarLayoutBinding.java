/*
 * Binds the input-style info bar, whose RelativeLayout root holds an EditText, a unit TextView, a
 * name TextView, an ImageView and a bottom divider view. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and then defers to bind. bind resolves
 * the five children by id and throws NullPointerException with the resource name if any is absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemCommonInputInfoBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ImageView importantLogo;

  @NonNull
  public final TextView leftNameText;

  private ItemCommonInputInfoBarLayoutBinding(@NonNull RelativeLayout root,
      @NonNull View bottomLine, @NonNull EditText inputEditText, @NonNull TextView unitText,
      @NonNull ImageView importantLogo, @NonNull TextView leftNameText) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.inputEditText = inputEditText;
    this.unitText = unitText;
    this.importantLogo = importantLogo;
    this.leftNameText = leftNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonInputInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonInputInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView so that bind sees
    // the same root in both cases.
    View root = inflater.inflate(R.layout.item_common_input_info_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonInputInfoBarLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. With both input_unit_tv and left_name_tv
      // missing, the break comes at input_unit_tv and that is the name reported.
      id = R.id.input_info_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.input_info_et;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_unit_tv;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout only at this point, so a root of another type passes
      // every lookup and then throws ClassCastException.
      return new ItemCommonInputInfoBarLayoutBinding((RelativeLayout) rootView, bottomLine,
          inputEditText, unitText, importantLogo, leftNameText);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
