/*
 * Shows a follow-up call's questions and answers as a numbered list whose last row is labeled as
 * the closing remark.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FollowUpQAAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor; its size decides which row is last.
     */
    private final List<String> questions;

    public FollowUpQAAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        questions = data;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        TextView tvQuestion = helper.findView(R.id.follow_up_detail_ai_result_question_tv);
        TextView tvAnswer = helper.findView(R.id.follow_up_detail_ai_result_asked_tv);
        // Positions start at 0. With 4 items, positions 0 to 2 show 问题1 to 问题3, and position 3
        // shows 结束语 (closing remark).
        if (helper.getAdapterPosition() + 1 == questions.size()) {
            tvQuestion.setText("结束语");
        } else {
            tvQuestion.setText("问题" + (helper.getAdapterPosition() + 1));
        }
        tvAnswer.setText(item);
    }
}
