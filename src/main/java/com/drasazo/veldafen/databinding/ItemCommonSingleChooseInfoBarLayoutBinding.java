/*
 * Binds the single-choose info bar. Its RelativeLayout root holds two RadioGroups:
 * double_choose_rg, bound with a left and a right RadioButton, and one_choose_rg, bound with one
 * RadioButton. Beside them sit left and right name TextViews, an ImageView and a bottom divider.
 * inflate loads the layout, attaches through addView only on request and hands the root to bind.
 * bind resolves nine children by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemCommonSingleChooseInfoBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RadioButton doubleLeftRadioButton;

  @NonNull
  public final RadioGroup doubleRadioGroup;

  @NonNull
  public final RadioButton doubleRightRadioButton;

  @NonNull
  public final ImageView importantLogo;

  @NonNull
  public final TextView leftNameText;

  /**
   * oneRadioButton and oneRadioGroup come from one_choose_rb and one_choose_rg, separate from the
   * two-button double_choose set above.
   */
  @NonNull
  public final RadioButton oneRadioButton;

  @NonNull
  public final RadioGroup oneRadioGroup;

  @NonNull
  public final TextView rightNameText;

  @NonNull
  public final View bottomLine;

  private ItemCommonSingleChooseInfoBarLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RadioButton doubleLeftRadioButton, @NonNull RadioGroup doubleRadioGroup,
      @NonNull RadioButton doubleRightRadioButton, @NonNull ImageView importantLogo,
      @NonNull TextView leftNameText, @NonNull RadioButton oneRadioButton,
      @NonNull RadioGroup oneRadioGroup, @NonNull TextView rightNameText,
      @NonNull View bottomLine) {
    this.root = root;
    this.doubleLeftRadioButton = doubleLeftRadioButton;
    this.doubleRadioGroup = doubleRadioGroup;
    this.doubleRightRadioButton = doubleRightRadioButton;
    this.importantLogo = importantLogo;
    this.leftNameText = leftNameText;
    this.oneRadioButton = oneRadioButton;
    this.oneRadioGroup = oneRadioGroup;
    this.rightNameText = rightNameText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonSingleChooseInfoBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSingleChooseInfoBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.item_common_single_choose_info_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSingleChooseInfoBarLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // id records each lookup in turn. With both double_choose_right_rb and right_name_tv absent,
      // the break happens at the third lookup, so the message names double_choose_right_rb.
      id = R.id.double_choose_left_rb;
      RadioButton doubleLeftRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (doubleLeftRadioButton == null) {
        break missingId;
      }

      id = R.id.double_choose_rg;
      RadioGroup doubleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (doubleRadioGroup == null) {
        break missingId;
      }

      id = R.id.double_choose_right_rb;
      RadioButton doubleRightRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (doubleRightRadioButton == null) {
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

      // The single-button pair is looked up after the name views, so a missing one_choose_rb is
      // reported only when the five earlier lookups all succeeded.
      id = R.id.one_choose_rb;
      RadioButton oneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (oneRadioButton == null) {
        break missingId;
      }

      id = R.id.one_choose_rg;
      RadioGroup oneRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (oneRadioGroup == null) {
        break missingId;
      }

      id = R.id.right_name_tv;
      TextView rightNameText = ViewBindings.findChildViewById(rootView, id);
      if (rightNameText == null) {
        break missingId;
      }

      // Last of the nine lookups; getting past it means every id above resolved to a view.
      id = R.id.single_choose_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, so a root of another type fails with
      // ClassCastException after all nine lookups succeed.
      return new ItemCommonSingleChooseInfoBarLayoutBinding((RelativeLayout) rootView,
          doubleLeftRadioButton, doubleRadioGroup, doubleRightRadioButton, importantLogo,
          leftNameText, oneRadioButton, oneRadioGroup, rightNameText, bottomLine);
    }
    // id is the lookup that returned null; getResourceName gives its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
