/*
 * Feeds a banner carousel with guide pages, one per GuideBannerBean. onCreateHolder inflates
 * guide_page_layout, and GuidePageHolder looks up its three views once. onBindView then fills them
 * from the bean's image resource and its two titles each time a page is shown.
 */
package com.drasazo.veldafen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.GuideBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @ClassName GuidePageAdapter
 * @Description 引导页adapter
 */
public class GuidePageAdapter extends BannerAdapter<GuideBannerBean, GuidePageAdapter.GuidePageHolder> {
    public GuidePageAdapter(List<GuideBannerBean> datas) {
        super(datas);
    }

    @Override
    public GuidePageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the banner's RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_page_layout,parent,false);
        return new GuidePageHolder(view);
    }

    @Override
    public void onBindView(GuidePageHolder holder, GuideBannerBean data, int position, int size) {
        // getRes must return a drawable resource id, since it is passed straight to
        // setImageResource.
        holder.guideIconView.setImageResource(data.getRes());
        holder.parentTitleView.setText(data.getParentTitle());
        holder.childTitleView.setText(data.getChildTitle());
    }

    public static class GuidePageHolder extends RecyclerView.ViewHolder{
        public ImageView guideIconView;
        public TextView parentTitleView;
        public TextView childTitleView;
        public GuidePageHolder(@NonNull View view) {
            super(view);
            // The views are found once here, so binding each page needs no further lookups.
            guideIconView = (ImageView) view.findViewById(R.id.guide_iv);
            parentTitleView = (TextView) view.findViewById(R.id.guide_parent_tv);
            childTitleView = (TextView) view.findViewById(R.id.guide_child_tv);
        }
    }
}
