/*
 * Drives a banner in which each page is a five-column grid of today's register entries. Each page
 * bean carries its own list; binding a page builds a new TodayRegisterAdapter over it and forwards
 * item taps, with the tapped TodayRegisterRespBean, to an optional RegisterClickListener.
 */
package com.drasazo.veldafen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.TodayRegisterListBean;
import com.drasazo.veldafen.bean.TodayRegisterRespBean;
import com.youth.banner.adapter.BannerAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class WorkBenchTodayRegisterAdapter extends BannerAdapter<TodayRegisterListBean, WorkBenchTodayRegisterAdapter.WorkBenchTodayRegisterEachPageHolder> {

    private RegisterClickListener clickListener;

    public WorkBenchTodayRegisterAdapter(List<TodayRegisterListBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(WorkBenchTodayRegisterEachPageHolder holder, TodayRegisterListBean data, int position, int size) {
        // A new inner adapter is built on every bind, so a reused page holder keeps nothing from
        // the page it showed before.
        TodayRegisterAdapter adapter = new TodayRegisterAdapter(R.layout.item_today_register_layout, data.getEachPageBeans());
        // Five entries per grid row, using the application context so the layout manager holds no
        // Activity.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getAppContext(), 5));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // dispatch click event
                if (position >= 0 && position <= data.getEachPageBeans().size() - 1) {
                    // The listener is read at tap time, so one set after the page was bound still
                    // receives taps.
                    if (clickListener != null) {
                        clickListener.onRegisterClick(data.getEachPageBeans().get(position));
                    }
                }
            }
        });
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public WorkBenchTodayRegisterEachPageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every page inflates the same layout, and the holder looks up its each_page_rv once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_register_each_page_layout, parent, false);
        return new WorkBenchTodayRegisterEachPageHolder(view);
    }

    public static class WorkBenchTodayRegisterEachPageHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public WorkBenchTodayRegisterEachPageHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.each_page_rv);
        }
    }

    public interface RegisterClickListener {
        void onRegisterClick(TodayRegisterRespBean follow);
    }

    public void setClickListener(RegisterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
