/*
 * Drives a banner in which each page is a five-column grid of follow-up entries. Each page bean
 * carries its own entry list. Binding a page builds a new TodayFollowUpAdapter over that list and
 * forwards item taps to an optional FollowUpClickListener with the tapped FollowUpRespBean.
 */
package com.drasazo.veldafen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.TodayFollowUpListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class WorkBenchTodayFollowUpAdapter extends BannerAdapter<TodayFollowUpListBean, WorkBenchTodayFollowUpAdapter.WorkBenchTodayFollowUpEachPageHolder> {

    private FollowUpClickListener clickListener;

    public WorkBenchTodayFollowUpAdapter(List<TodayFollowUpListBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(WorkBenchTodayFollowUpEachPageHolder holder, TodayFollowUpListBean data, int position, int size) {
        // A fresh inner adapter is built on every bind, so a reused page holder carries nothing
        // over from the page it showed before.
        TodayFollowUpAdapter adapter = new TodayFollowUpAdapter(R.layout.item_today_register_layout, data.getEachPageBeans());
        // Five columns per row; how many entries a page holds is decided by whoever builds the
        // page beans.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getAppContext(), 5));
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // dispatch click event
            if (position1 >= 0 && position1 < data.getEachPageBeans().size() && clickListener != null) {
                clickListener.onFollowUpClick(data.getEachPageBeans().get(position1));
            }
        });
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public WorkBenchTodayFollowUpEachPageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every page inflates the same layout, and the holder looks up its each_page_rv once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_register_each_page_layout, parent, false);
        return new WorkBenchTodayFollowUpEachPageHolder(view);
    }

    public static class WorkBenchTodayFollowUpEachPageHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public WorkBenchTodayFollowUpEachPageHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.each_page_rv);
        }
    }

    public interface FollowUpClickListener {
        void onFollowUpClick(FollowUpRespBean followUp);
    }

    public void setClickListener(FollowUpClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
