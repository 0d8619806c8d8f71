/*
 * Binds a CommunicationVideoTypeRespBean to a video row. The favor status picks the collect icon,
 * the thumbnail URL and oss id go to the cover loader, and the video name fills the text.
 * setVideoType and invalidateAll set bits in mDirtyFlags under the instance lock, requestRebind
 * schedules executeBindings, and that pass snapshots the bits to decide which views to update. A
 * clip on the cover runs only on the full-invalidate bit, which the constructor sets, so the first
 * pass covers every view.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import app.binding.BindingAdapters;

public class ItemCommunicationVideoTypeItemLayoutBindingImpl extends ItemCommunicationVideoTypeItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views without binding expressions are located by id and put in slots 4 and 5; slots
        // 0 to 3 come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_item_root_rl, 4);
        sViewsWithIds.put(R.id.share_video_iv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommunicationVideoTypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 cover, 2 name, 3 collect, 4 inner root, 5 share.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommunicationVideoTypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 3, 5, 1, 4, 2 matches the superclass parameters collect, share, cover,
        // root item, name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found through tags get their tag cleared; the two views found by id keep
        // theirs.
        this.collectIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverIv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which lies inside the 0x3 mask and also
                // triggers the cover clip.
                mDirtyFlags = 0x2L;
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
        // Only id 45 is taken; other ids return false.
        if (45 == variableId) {
            setVideoType((com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoType(@Nullable com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean VideoType) {
        this.mVideoType = VideoType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one step lets setters that run during binding set bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTypeThumbnailUrl = null;
        java.lang.String videoTypeOssId = null;
        java.lang.String videoTypeFavorStatus = null;
        com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean videoType = mVideoType;
        java.lang.String videoTypeVideoName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVideoTypeFavorStatusTag1SvgDisCollectVideo = null;
        boolean getVideoType022 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps all four strings null, and the views are still updated:
                // svg_collect_video is chosen and null is passed to the cover and text adapters.
                if (videoType != null) {
                    // read videoType.thumbnailUrl
                    videoTypeThumbnailUrl = videoType.getThumbnailUrl();
                    // read videoType.ossId
                    videoTypeOssId = videoType.getOssId();
                    // read videoType.favorStatus
                    videoTypeFavorStatus = videoType.getFavorStatus();
                    // read videoType.videoName
                    videoTypeVideoName = videoType.getVideoName();
                }


                // read TextUtils.equals(videoType.favorStatus, "0")
                getVideoType022 = android.text.TextUtils.equals(videoTypeFavorStatus, "0");
            // Example: favorStatus "0" gives svg_dis_collect_video for collectIv, while "1" or a
            // null status makes TextUtils.equals false and gives svg_collect_video; either
            // drawable is loaded with the collect view's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(getVideoType022) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.equals(videoType.favorStatus, "0") ? @drawable/svg_dis_collect_video : @drawable/svg_collect_video
                androidxDatabindingViewDataBindingSafeUnboxVideoTypeFavorStatusTag1SvgDisCollectVideo = getVideoType022 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIv.getContext(), R.drawable.svg_dis_collect_video) : androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIv.getContext(), R.drawable.svg_collect_video);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The three adapters run together whenever the bean changed or everything was
            // invalidated, always with the values read above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIv, androidxDatabindingViewDataBindingSafeUnboxVideoTypeFavorStatusTag1SvgDisCollectVideo);
            BindingAdapters.loadAliyunImageOrOssId(this.coverIv, videoTypeThumbnailUrl, videoTypeOssId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, videoTypeVideoName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the 0x2 bit reaches this branch, so setting a new bean never repeats this call;
            // it runs on the first pass and after each invalidateAll.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindViewClip(this.coverIv, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoType
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.equals(videoType.favorStatus, "0")
        flag 3 (0x8L): TextUtils.equals(videoType.favorStatus, "0")
    flag mapping end*/
}
