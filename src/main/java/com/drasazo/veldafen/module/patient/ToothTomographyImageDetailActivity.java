/*
 * Shows image URLs passed in through the intent as a swipeable gallery. start() packs the list and
 * a starting index; initView reads them back, hands the list to an ImageGalleryAdapter on a
 * horizontal ViewPager2 and jumps to that index. The title bar's back action finishes the
 * activity. Turning to landscape hides the bar for an immersive view, and portrait brings it back.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ImageGalleryAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityToothTomographyImageDetailBinding;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;

import java.util.ArrayList;

public class ToothTomographyImageDetailActivity extends BaseCommonActivity<ActivityToothTomographyImageDetailBinding,
        BaseViewModel> {

    /**
     * Page shown first; 0 when the intent has no "index" extra.
     */
    private int currentIndex;
    private ArrayList<String> imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tooth_tomography_image_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        binding.toothImageTitleBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        if (getIntent() != null) {
             // Keys must match the ones written by start(): "index" and "extra".
             currentIndex = getIntent().getIntExtra("index", 0);
             imageUrls = getIntent().getStringArrayListExtra("extra");
        }

        ImageGalleryAdapter customAdapter = new ImageGalleryAdapter(this, imageUrls);
        binding.toothDetailVp.setAdapter(customAdapter);
        binding.toothDetailVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Passing false jumps straight to the requested page instead of scrolling through the ones
        // before it.
        binding.toothDetailVp.setCurrentItem(currentIndex, false);
        binding.toothDetailVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onConfigurationChanged runs only for changes this activity is declared to handle; other
        // changes recreate it. An orientation that is neither landscape nor portrait leaves the
        // bar and UI mode as they are.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 隐藏控制栏
            binding.toothImageTitleBar.setVisibility(View.GONE);
            UiUtil.setImmersiveUi(this);

        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 显示控制栏
            binding.toothImageTitleBar.setVisibility(View.VISIBLE);
            UiUtil.setFullscreenUi(this);

        }
    }

    /**
     * Example: urls [a, b, c] with index 2 makes initView call setCurrentItem(2, false).
     */
    public static void start(Context context, ArrayList<String> urls,int index) {
        Intent in = new Intent(context, ToothTomographyImageDetailActivity.class);
        in.putStringArrayListExtra("extra", urls);
        in.putExtra("index", index);
        context.startActivity(in);
    }

}
