/*
 * Binds the dialog_choose_address layout, whose root is a LinearLayout, to final, typed fields for
 * two TextViews, a nested LinearLayout and a RecyclerView. inflate creates the tree and passes it
 * to bind. bind resolves the four ids in order, throws a NullPointerException naming the first one
 * that is missing, and otherwise returns a new instance.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogChooseAddressBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, the root is a LinearLayout, so getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCancelText;

  @NonNull
  public final TextView addressEnsureText;

  @NonNull
  public final LinearLayout addressNameLayout;

  @NonNull
  public final RecyclerView addressList;

  private DialogChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCancelText, @NonNull TextView addressEnsureText,
      @NonNull LinearLayout addressNameLayout, @NonNull RecyclerView addressList) {
    this.rootView = rootView;
    this.addressCancelText = addressCancelText;
    this.addressEnsureText = addressEnsureText;
    this.addressNameLayout = addressNameLayout;
    this.addressList = addressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the XML root have no container to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent, if non-null, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_choose_address, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to it. For example, if address_name_ll is
    // absent, address_rv is skipped and address_name_ll is named in the exception.
    missingId: {
      id = R.id.address_cancel_tv;
      TextView addressCancelText = ViewBindings.findChildViewById(rootView, id);
      if (addressCancelText == null) {
        break missingId;
      }

      id = R.id.address_ensure_tv;
      TextView addressEnsureText = ViewBindings.findChildViewById(rootView, id);
      if (addressEnsureText == null) {
        break missingId;
      }

      id = R.id.address_name_ll;
      LinearLayout addressNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNameLayout == null) {
        break missingId;
      }

      id = R.id.address_rv;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all four
      // children were found.
      return new DialogChooseAddressBinding((LinearLayout) rootView, addressCancelText,
          addressEnsureText, addressNameLayout, addressList);
    }
    // getResourceName gives the failing id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
