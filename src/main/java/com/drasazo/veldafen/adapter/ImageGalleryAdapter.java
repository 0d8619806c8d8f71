/*
 * Backs a ViewPager2 image-detail gallery with one ImageGalleryItemFragment per list element. The
 * pager asks getItemCount for the page count and calls createFragment for each page it needs,
 * passing the element and its position.
 */
package com.drasazo.veldafen.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drasazo.veldafen.module.patient.ImageGalleryItemFragment;

import java.util.List;

/**
 * @ClassName ImageGalleryAdapter
 * @Description 图片详情 viewpager2适配器
 */
public class ImageGalleryAdapter<T> extends FragmentStateAdapter {
    private List<T> items;

    public ImageGalleryAdapter(@NonNull FragmentActivity fragmentActivity, List<T> items) {
        super(fragmentActivity);
        // The list is kept by reference, so changes to it show only after the pager is notified.
        this.items = items;
    }

    /**
     * 获取对应位置的Fragment
     *
     * @param respectiveImageId 页面位置
     */
    @NonNull
    @Override
    public Fragment createFragment(int respectiveImageId) {
        return new ImageGalleryItemFragment<>(items.get(respectiveImageId), respectiveImageId);
    }



    @Override
    public int getItemCount() {
        // A null list is treated as empty, which gives zero pages.
        return items == null ? 0 : items.size();
    }
}
