/*
 * Pages CT image fragments, one per title. Each fragment is built for the shared source id and for
 * the parent image type id of the template type at the same index.
 */
package com.drasazo.veldafen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drasazo.veldafen.bean.TemplateTypeRespBean;
import com.drasazo.veldafen.module.patient.ToothTomographyImageFragment;

import java.util.List;

public class ToothTomographyImageAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private String sourceId;
    private List<TemplateTypeRespBean> templateTypes;

    public ToothTomographyImageAdapter(@NonNull FragmentManager fm, List<String> titles, String sourceId, List<TemplateTypeRespBean> templateTypes) {
        super(fm);
        this.titles = titles;
        this.sourceId = sourceId;
        this.templateTypes = templateTypes;
    }

    @Override
    public int getCount() {
        // The count comes from titles, so templateTypes must be at least as long and in the same
        // order.
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentPagerAdapter calls this only when it has
        // no fragment for the position.
        return ToothTomographyImageFragment.newInstance(this.sourceId, this.templateTypes.get(position).getCtImageTypeParentId());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
