/*
 * Shows a full-width dialog at the bottom of the screen, listing medical-history entries that the
 * user toggles on and off, then reports the chosen names as one joined string. The constructor
 * stores the list and callback and builds the views at once, so every handler can read them from
 * the start. Selection state lives on each ConsultProjectRespBean itself and is shared by the
 * adapter and the buttons. Item taps flip it, the cancel button clears it for every entry, and the
 * confirm button reads it, passes the result to the callback and dismisses.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MedicalHistoryAdapter;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class MedicalHistorySelectDialog extends BaseSizeDialog {

    private String title;
    /**
     * Same list object the caller passed when it has entries, so selection flags set here stay on
     * the caller's beans after the dialog closes. A null or empty input becomes a fresh empty
     * list, which keeps the loops and the size check below from failing on null.
     */
    private final List<ConsultProjectRespBean> historyList;
    private SelectCallback callback;
    private MedicalHistoryAdapter adapter;

    public MedicalHistorySelectDialog(@NonNull Context context, String title, List<ConsultProjectRespBean> historyList, @NonNull SelectCallback callback) {
        super(context);
        this.title = title;
        this.historyList = ListUtils.isEmpty(historyList) ? new ArrayList<>() : historyList;
        this.callback = callback;
        // Runs after every field is assigned, because the click handlers and the adapter read
        // them.
        initViews();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_medical_history_select;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    private void initViews() {
        ((TextView)findViewById(R.id.dialog_title_tv)).setText(title);
        findViewById(R.id.dialog_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Clears every selection and redraws the list but leaves the dialog open, so the user can
        // start picking again.
        findViewById(R.id.dialog_history_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(ConsultProjectRespBean item: historyList){
                    item.setSelected(false);
                }
                // The adapter field is assigned further down in initViews; it is only read here on
                // a click, when it already holds the adapter.
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.dialog_history_sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) {
                    // Selected names are joined with 、 in list order. With nothing selected, the
                    // callback receives an empty string.
                    StringBuilder builder = new StringBuilder();
                    for (ConsultProjectRespBean item : historyList) {
                        if(item.isSelected()){
                            // The separator goes before every name except the first. Selecting the
                            // first and third of three entries gives the two names joined by one
                            // mark, with no leading or trailing mark.
                            if (builder.length() > 0) {
                                builder.append("、");
                            }
                            builder.append(item.getConsultProjectName());
                        }
                    }
                    callback.onSelected(builder.toString());
                }
                // Closes the dialog even when no callback is set.
                dismiss();
            }
        });

        adapter = new MedicalHistoryAdapter(R.layout.layout_medical_history_item, historyList);
        RecyclerView historyListView = findViewById(R.id.dialog_history_rv);
        historyListView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12dp gap under every row, including the last one.
                outRect.bottom = UiUtil.dpToPx(view.getContext(), 12);
            }
        });
        historyListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rejects any position outside 0 to size - 1 before indexing into the list.
                if (position < 0 || position > historyList.size() - 1) {
                    return;
                }
                ConsultProjectRespBean item = historyList.get(position);
                // Flips only the tapped entry, so several entries can be selected at once; the
                // whole list is then redrawn.
                item.setSelected(!item.isSelected());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives the joined names of the selected entries when the confirm button is pressed, or an
     * empty string if none are selected.
     */
    public interface SelectCallback{
        void onSelected(String result);
    }
}
