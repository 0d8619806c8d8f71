/*
 * Binds the multi-choose info bar: a RelativeLayout root with a title LinearLayout, a name
 * TextView, an ImageView, a RecyclerView for the choices and a bottom divider. inflate loads the
 * layout, attaches it only through addView, and returns what bind builds. bind resolves the five
 * children in a fixed order. The first child it cannot find stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemCommonMultiChooseInfoBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView importantLogo;

  @NonNull
  public final TextView leftNameText;

  @NonNull
  public final RecyclerView multiChooseRecycler;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemCommonMultiChooseInfoBarLayoutBinding(@NonNull RelativeLayout root,
      @NonNull View bottomLine, @NonNull ImageView importantLogo, @NonNull TextView leftNameText,
      @NonNull RecyclerView multiChooseRecycler, @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.importantLogo = importantLogo;
    this.leftNameText = leftNameText;
    this.multiChooseRecycler = multiChooseRecycler;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonMultiChooseInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMultiChooseInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; addView then attaches
    // only if attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_common_multi_choose_info_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMultiChooseInfoBarLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The order here decides the error text: missing both left_name_tv and
      // multi_choose_title_ll, binding stops at left_name_tv and reports it.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.multi_choose_flex_rv;
      // findChildViewById is generic and the RecyclerView type comes from this assignment, so a
      // view with this id but of another class fails here with ClassCastException.
      RecyclerView multiChooseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multiChooseRecycler == null) {
        break missingId;
      }

      id = R.id.multi_choose_title_ll;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to RelativeLayout at this
      // point.
      return new ItemCommonMultiChooseInfoBarLayoutBinding((RelativeLayout) rootView, bottomLine,
          importantLogo, leftNameText, multiChooseRecycler, titleLayout);
    }
    // id is the lookup that returned null, turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
