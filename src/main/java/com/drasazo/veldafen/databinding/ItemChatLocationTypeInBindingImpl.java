/*
 * Concrete binding for the incoming location row. It maps the root and seven id-tagged views into
 * the base fields and keeps whatever message setMessage receives. Its executeBindings only clears
 * the dirty flags, so no view is written from the message here; the dirty bits and observer
 * callback serve only pending-state bookkeeping.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

public class ItemChatLocationTypeInBindingImpl extends ItemChatLocationTypeInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 7; slot 0 is the root, found by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_hint_location_in_tv, 1);
        sViewsWithIds.put(R.id.location_in_root_rl, 2);
        sViewsWithIds.put(R.id.name_location_in_tv, 3);
        sViewsWithIds.put(R.id.avatar_location_in_iv, 4);
        sViewsWithIds.put(R.id.address_detail_location_in_tv, 5);
        sViewsWithIds.put(R.id.address_location_in_tv, 6);
        sViewsWithIds.put(R.id.address_image_location_in_iv, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemChatLocationTypeInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChatLocationTypeInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves a single observer slot, local id 0, which onFieldChange treats as
        // the message.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidation bit; 0x1 belongs to message changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 87 is accepted; any other id returns false.
            if (87 == variableId) {
                setMessage((com.veldafen.imcore.message.IMessage) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable IMessage Message) {
        // Only stores the field: it sets no dirty bit, registers no observer and calls neither
        // notifyPropertyChanged nor requestRebind.
        this.message = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onMessageChanged((IMessage) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(IMessage Message, int fieldId) {
        // Property id 0 sets 0x1 and returns true, which asks for a rebind; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing every bit makes hasPendingBindings return false after a pass; no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
