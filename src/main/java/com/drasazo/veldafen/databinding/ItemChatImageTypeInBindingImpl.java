/*
 * Binds the incoming image chat row: it maps four tagged views, shows an IMessage's sender avatar,
 * image content and time, and forwards clicks on the content image to the imageClick callback.
 * Changes are tracked as bits in mDirtyFlags (0x1 message, 0x2 callback, 0x4 full refresh) and
 * applied in executeBindings after requestRebind schedules it. The click listener is attached
 * once, on the full refresh, and reads the current callback and message each time it fires.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.imcore.message.IMessage;
import com.veldafen.imcore.message.body.MsgContent;
import com.drasazo.veldafen.R;

import app.binding.BindingAdapters;
import app.binding.ItemBinder;

public class ItemChatImageTypeInBindingImpl extends ItemChatImageTypeInBinding implements com.drasazo.veldafen.generated.callback.IndexedClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four binding slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, so a new
     * instance always has a bind pending.
     */
    private long mDirtyFlags = -1L;

    public ItemChatImageTypeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatImageTypeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the message, as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.contentImage.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new com.drasazo.veldafen.generated.callback.IndexedClickListener(this, 1);
        // Must come after the listener exists, because the first bind attaches it to contentImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setImageClick((ItemBinder<IMessage>) variable);
        }
        else if (85 == variableId) {
            setMessage((IMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageClick(@Nullable ItemBinder<IMessage> ImageClick) {
        this.imageClick = ImageClick;
        synchronized(this) {
            // Bit 0x2 changes no view; the click handler reads imageClick when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable IMessage Message) {
        // Moves the observation in local field 0 to the new message, so its change notifications
        // reach onFieldChange.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((IMessage) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the message dirty and returns true so a rebind follows; other ids are
     * ignored.
     */
    private boolean onMessageChanged(IMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexClick(int position, android.view.View v) {
        // image click is the only callback of this layout
        ItemBinder<IMessage> imageClickCallback = imageClick;
        // A null message is still passed to the callback.
        IMessage messageMessage = message;
        if (imageClickCallback != null) {
            imageClickCallback.bind(v, messageMessage);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means setters called during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        IMessage message = this.message;
        String messageAvatar = null;
        MsgContent messageMsgContent = null;
        long messageTime = 0;

        // Mask 0x5 covers a message change or a full refresh; with a null message the views are
        // bound with a null avatar, null content and time 0.
        if ((dirtyFlags & 0x5L) != 0 && message != null) {
            messageTime = message.getTime();
            messageAvatar = message.getAvatar();
            messageMsgContent = message.getMsgContent();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar is bound with R.mipmap.icon_avatar and 4dp corners, converted to pixels
            // from the root's context on each bind.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindOssImage(this.avatarImage, null, messageAvatar, R.mipmap.icon_avatar, com.drasazo.veldafen.binding.CommonBindingAdapters.createRoundedCorners(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 4.0F)));
            BindingAdapters.setImageMsgContent(this.contentImage, messageMsgContent, null);
            BindingAdapters.setMsgTime(this.timeText, messageTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentImage.setOnClickListener(imageClickListener);
        }
    }
}
