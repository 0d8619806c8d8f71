/*
 * Pages inspection image fragments, one per treatment stage, and keeps a position-to-tag map of
 * the pages the pager currently holds. instantiateItem adds a tag and destroyItem removes it.
 * getItemTags hands the live map to callers, who can use a tag to find a page's fragment in the
 * FragmentManager.
 */
package com.drasazo.veldafen.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.module.patient.InspectImageFragment;

import java.util.List;

/**
 * 按治疗阶段分页显示检查图片，并记录每页 Fragment 的 tag
 */
public class ToothTypeAdapter extends FragmentPagerAdapter {
    private final List<InspectImageRespBean.TreatmentStageImageVoListDTO> stages;
    /**
     * Keyed by page position; the value is the fragment tag for that page.
     */
    private SparseArray<String> itemTags = new SparseArray<>();

    public ToothTypeAdapter(FragmentManager fm, List<InspectImageRespBean.TreatmentStageImageVoListDTO> treatmentStageImageVoList) {
        super(fm);
        this.stages = treatmentStageImageVoList;
    }

    /**
     * Builds the "android:switcher:<viewId>:<position>" name that FragmentPagerAdapter tags its
     * fragments with. A container with id 7 and position 2 gives "android:switcher:7:2".
     */
    private String makeSwitcherTag(int viewId, int position) {
        return (new StringBuilder())
                .append("android:switcher:")
                .append(viewId)
                .append(":")
                .append(position)
                .toString();
    }

    /**
     * Returns the field itself, not a copy, so callers see later additions and removals.
     */
    public SparseArray<String> getItemTags() {
        return itemTags;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped before super, so the map no longer lists a page the pager is releasing.
        itemTags.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return stages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return InspectImageFragment.newInstance(stages.get(position), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Recorded before super, so the tag is present whether the fragment is newly created or
        // reused from the manager.
        itemTags.put(position, makeSwitcherTag(container.getId(), position));
        return super.instantiateItem(container, position);
    }
}
