/*
 * Declares the binding for the item_chat_unsupport_type_out layout. It exposes five of the
 * layout's views as public final fields and holds the bindable message, which a subclass applies
 * through setMessage. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads check an existing view against the same id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind here,
 * then call setMessage, and the concrete subclass turns the message into view contents.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

public abstract class ItemChatUnsupportTypeOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout senderContent;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final TextView timeText;

  /**
   * Last value passed to setMessage; getMessage returns it as stored, and it stays null until a
   * message is set.
   */
  @Bindable
  protected IMessage message;

  /**
   * Receives views the subclass has already resolved and only stores them; _localFieldCount is
   * forwarded so the superclass knows how many observed slots the subclass will register.
   */
  protected ItemChatUnsupportTypeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, RelativeLayout senderContent, TextView senderName, TextView senderText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.senderContent = senderContent;
    this.senderName = senderName;
    this.senderText = senderText;
    this.timeText = timeText;
  }

  public abstract void setMessage(@Nullable IMessage message);

  @Nullable
  public IMessage getMessage() {
    return message;
  }

  @NonNull
  public static ItemChatUnsupportTypeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatUnsupportTypeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUnsupportTypeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<ItemChatUnsupportTypeOutBinding>inflateInternal(inflater, R.layout.item_chat_unsupport_type_out, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChatUnsupportTypeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot arguments go straight to inflateInternal together with this layout
    // id.
    return ViewDataBinding.<ItemChatUnsupportTypeOutBinding>inflateInternal(inflater, R.layout.item_chat_unsupport_type_out, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemChatUnsupportTypeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatUnsupportTypeOutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemChatUnsupportTypeOutBinding)bind(bindingComponent, view, R.layout.item_chat_unsupport_type_out);
  }
}
