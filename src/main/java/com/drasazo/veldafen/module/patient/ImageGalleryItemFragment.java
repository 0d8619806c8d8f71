/*
 * Shows one gallery image in a photo view, taken either from a String or from a UriAndUrl. For a
 * UriAndUrl the uri is loaded when present, otherwise the url. Each page gets the transition name
 * "photo" plus its position for shared-element transitions, and tapping the photo finishes the
 * host activity after that transition.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.UriAndUrl;
import com.drasazo.veldafen.databinding.FragmentImageGalleryItemBinding;

public class ImageGalleryItemFragment<T> extends BaseCommonFragment<FragmentImageGalleryItemBinding, BaseViewModel> implements View.OnTouchListener {

    /**
     *     String
     *     UriAndUrl
     */
    private T item;
    /**
     * Used only to build the transition name; position 2 gives "photo2".
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_gallery_item;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.photoView.setTransitionName("photo" + position);
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() returns null once the fragment is detached, so a tap at that point
                // does nothing.
                if ( getActivity() != null){
                    ActivityCompat.finishAfterTransition(getActivity());
                }
            }
        });
        // An item of any other type, or a null item, loads nothing and leaves the photo view
        // empty.
        if (item instanceof String) {
            Glide.with(getContext())
                    .load(item)
                    .into(binding.photoView);
        }else if ( item instanceof UriAndUrl){
            if ( ((UriAndUrl) item).getUri() != null){
                Glide.with(getContext())
                        .load(((UriAndUrl) item).getUri())
                        .into(binding.photoView);
            }else{
                Glide.with(getContext())
                        .load(((UriAndUrl) item).getUrl())
                        .into(binding.photoView);
            }
        }
    }

    /**
     * This constructor leaves item null and position 0, so such a page loads no image and uses the
     * transition name "photo0".
     */
    public ImageGalleryItemFragment(){

    }

    public ImageGalleryItemFragment(T item,int position){
        this.item = item;
        this.position = position;
    }
}
