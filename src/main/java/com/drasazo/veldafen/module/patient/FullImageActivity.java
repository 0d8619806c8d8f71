/*
 * Shows a list of images full screen in a horizontal ViewPager2, starting at a given page. Each
 * image is a UriAndUrl holding either a Uri or a URL string. The static starters wrap their input
 * into that type and pass the list and start index as intent extras, which initView reads back
 * into the gallery adapter. start can add a shared-element transition from the caller's thumbnail
 * views, while startWithoutAnimation launches plainly.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ImageGalleryAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.UriAndUrl;
import com.drasazo.veldafen.databinding.ActivityImageFullBinding;

import java.util.ArrayList;
import java.util.List;

public class FullImageActivity extends BaseCommonActivity<ActivityImageFullBinding, BaseViewModel> {


    /**
     * Page shown first; 0 when the extra is missing.
     */
    private int index;
    private ArrayList<UriAndUrl> imageList;

    /**
     * Wraps each URL as a UriAndUrl with no Uri; a null list launches nothing.
     */
    public static void startWithUrls(Activity context, ArrayList<String> imageUrlList, int index, List<View> viewList) {
        if(imageUrlList == null) {
            return;
        }
        ArrayList<UriAndUrl> list = new ArrayList<>();
        for(int i = 0; i < imageUrlList.size(); i++) {
            list.add(new UriAndUrl(null, imageUrlList.get(i)));
        }
        start(context, list, index, viewList);
    }

    /**
     * Wraps each Uri with no URL and always launches without a transition, so a plain Context is
     * enough here.
     */
    public static void startWithUris(Context context, ArrayList<Uri> imageUriList, int index) {
        ArrayList<UriAndUrl> list = new ArrayList<>();
        for(int i = 0; i < imageUriList.size(); i++) {
            list.add(new UriAndUrl(imageUriList.get(i), null));
        }
        startWithoutAnimation(context, list, index);
    }

    public static void start(Activity context, ArrayList<UriAndUrl> imageList, int index, List<View> viewList) {
        if(imageList == null) {
            return;
        }
        Intent intent = new Intent(context, FullImageActivity.class);
        intent.putExtra("index", index);
        intent.putParcelableArrayListExtra("extra", imageList);
        // Without thumbnail views the screen opens with the default transition.
        if (viewList == null) {
            context.startActivity(intent);
        } else {
            try {
                List<Pair<View, String>> pairList = new ArrayList<>();
                // Pairs only as many items as both lists hold, skipping null views or entries; for
                // example, five images and three views give pairs named photo0 to photo2.
                for (int i = 0; i < Math.min(imageList.size(), viewList.size()); i++) {
                    View view = viewList.get(i);
                    UriAndUrl thumbnailEntity = imageList.get(i);
                    if (view != null && thumbnailEntity != null) {
                        pairList.add(Pair.create(view, "photo" + i));
                    }
                }
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                        context, pairList.toArray(new Pair[pairList.size()]));
                context.startActivity(intent, options.toBundle());
            } catch (Exception e) {
                context.startActivity(intent);
            }
        }
    }

    public static void startWithoutAnimation(Context context, ArrayList<UriAndUrl> imageList, int index) {
        Intent intent = new Intent(context, FullImageActivity.class);
        intent.putExtra("index", index);
        intent.putParcelableArrayListExtra("extra", imageList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_full;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.global_black, 0f).navigationBarColor(R.color.global_black).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if(getIntent() != null) {
            // With no intent, index stays 0 and imageList stays null, and that null list still
            // reaches the adapter.
            index = getIntent().getIntExtra("index", 0);
            imageList = getIntent().getParcelableArrayListExtra("extra");
        }

        ImageGalleryAdapter adapter = new ImageGalleryAdapter(this, imageList);
        binding.imageGalleryVp.setAdapter(adapter);
        binding.imageGalleryVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Jumps straight to the requested page without a smooth scroll.
        binding.imageGalleryVp.setCurrentItem(index, false);

        binding.imageGalleryVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }
}
