/*
 * Feeds a banner with local images given as drawable resource ids. Each page is a full-size,
 * center-cropped ImageView created in code. It is wrapped in ImageNetAdapter's holder type, so
 * both banner adapters share one ViewHolder class.
 */
package com.drasazo.veldafen.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @ClassName ImageAdapter
 * @Description banner适配器
 */
public class ImageAdapter extends BannerAdapter<Integer, ImageNetAdapter.ImageHolder> {

    public ImageAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public ImageNetAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims any overflow instead of letterboxing images whose
        // aspect ratio differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageNetAdapter.ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageNetAdapter.ImageHolder holder, Integer data, int position, int size) {
        holder.bannerImageView.setImageResource(data);
    }

}
