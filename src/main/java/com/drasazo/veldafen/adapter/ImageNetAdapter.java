/*
 * Shows server-hosted banner images. onCreateHolder inflates work_bench_banner_image, and
 * ImageHolder caches its image view. onBindView turns each bean's OSS id into a view URL through
 * ImageUtil and hands it to Glide, with banner_error as the fallback image. ImageHolder is also
 * used by ImageAdapter.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.BannerListRespBean;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.widget.ShadowForImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @ClassName ImageNetAdapter
 */
public class ImageNetAdapter extends BannerAdapter<BannerListRespBean, ImageNetAdapter.ImageHolder> {

    public ImageNetAdapter(List<BannerListRespBean> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_bench_banner_image,parent,false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerListRespBean data, int position, int size) {
        // An empty result from buildOssViewUrl means there is nothing to fetch.
        String url = ImageUtil.buildOssViewUrl(data.getOssId());
        if (TextUtils.isEmpty(url)){
            // Loading the error image directly avoids a request that could only fail;
            // Glide.with(view) scopes the request to the view's host.
            Glide.with(holder.bannerImageView)
                    .load(R.mipmap.banner_error)
                    .into(holder.bannerImageView);
        }else {
            // error() swaps in the same fallback image when the URL load fails at runtime.
            Glide.with(holder.bannerImageView)
                    .load(url).error(R.mipmap.banner_error)
                    .into(holder.bannerImageView);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder{
        public ImageView bannerImageView;
        public ShadowForImageView shadowImageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            bannerImageView = (ImageView) view.findViewById(R.id.work_bench_banner_iv);
        }
    }

}
