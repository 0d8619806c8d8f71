/*
 * Shows the patient tag picker as a bottom sheet holding one ViewPager page, with a search box
 * over a tag list. The caller passes the full tag list and the ids already chosen, and initView
 * hands both to ChoosePatientTagViewModel, which owns the shown subset and the selection. The
 * page's adapter watches the view model's shownTags, while reset and confirm act on the view model
 * directly. Confirm passes the view model's selected tags to the listener and closes.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.veldafen.mvvm.base.BaseDialogFragment;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter;
import com.drasazo.veldafen.bean.TagRespBean;
import com.drasazo.veldafen.databinding.DialogPatientTagSelectionBinding;
import com.drasazo.veldafen.databinding.FragmentPatientTagBinding;
import com.drasazo.veldafen.databinding.ItemChoosePatientTagLayoutBinding;
import com.drasazo.veldafen.module.patient.viewmodel.ChoosePatientTagViewModel;
import com.drasazo.veldafen.util.ObservableListUtil;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 底部弹出的患者标签选择：搜索、点选标签，确定后把选中的标签交给监听者
 */
public class PatientTagSelectionBottomDialog extends BaseDialogFragment<DialogPatientTagSelectionBinding> {
    /**
     * Own lists filled by the setters, so later changes to the caller's lists do not reach this
     * dialog; both must be set before the view is created, because initView reads them once.
     */
    private final List<TagRespBean> tags = new ArrayList<>();
    private final List<String> selectedTagIds = new ArrayList<>();
    private Function1<List<TagRespBean>, Unit> onTagsSelectedListener;
    private ChoosePatientTagViewModel viewModel;

    public void setTags(List<TagRespBean> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }

    public void setSelectedTagIds(List<String> selectedTagIds) {
        this.selectedTagIds.clear();
        this.selectedTagIds.addAll(selectedTagIds);
    }

    public void setOnTagsSelectedListener(Function1<List<TagRespBean>, Unit> onTagsSelectedListener) {
        this.onTagsSelectedListener = onTagsSelectedListener;
    }

    @Nullable
    @Override
    protected DialogPatientTagSelectionBinding createBinding() {
        return DialogPatientTagSelectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Dialog-scoped view model; it receives the two lists above once, here.
        viewModel = new ViewModelProvider(this).get(ChoosePatientTagViewModel.class);
        viewModel.setTags(tags, selectedTagIds);
        binding.tagViewPager.setAdapter(new TagPagerAdapter());
        binding.tabLayout.setViewPager(binding.tagViewPager, new String[]{"全部标签"});
        binding.resetText.setOnClickListener(v -> {
            // Reset clears the selection in the view model, then repaints the tag rows through the
            // pager's override below.
            viewModel.clearSelection();
            binding.tagViewPager.getAdapter().notifyDataSetChanged();
        });
        binding.ensureText.setOnClickListener(v -> {
            if (onTagsSelectedListener != null) {
                // Confirm closes the sheet even when no listener is set.
                onTagsSelectedListener.invoke(viewModel.getSelectedTags());
            }
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dpToPx(getContext(), 500f));
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * One page: the search box over the tag list.
     */
    private class TagPagerAdapter extends PagerAdapter {
        /**
         * Created only when the page is instantiated, so it is null until then; the override below
         * checks for that.
         */
        private BaseQuickMvvmAdapter<TagRespBean, ItemChoosePatientTagLayoutBinding> adapter;

        @Override
        public int getCount() {
            // A single page, matching the single title given to the tab strip.
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressLint("NotifyDataSetChanged")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentPatientTagBinding page = FragmentPatientTagBinding.inflate(getLayoutInflater(), container, false);
            page.setViewModel(viewModel);
            // Rows are bound to viewModel.shownTags, so a click position is a position in
            // shownTags, not in the full tag list.
            adapter = new BaseQuickMvvmAdapter<TagRespBean, ItemChoosePatientTagLayoutBinding>(R.layout.item_choose_patient_tag_layout, viewModel.shownTags) {
                @Override
                public int getBindingVariableId() {
                    return 142;
                }
            };
            adapter.setOnItemClickListener((quickAdapter, view, i) -> {
                viewModel.toggle(i);
                // Refreshes only the tapped row after the toggle.
                adapter.notifyItemChanged(i);
            });
            // Relays changes to shownTags to the adapter, so the list redraws when the view model
            // alters it.
            viewModel.shownTags.addOnListChangedCallback(new ObservableListUtil<>(adapter));
            page.patientTagRv.setLayoutManager(new LinearLayoutManager(getContext()));
            page.patientTagRv.setAdapter(adapter);
            page.tagSearchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit searches with the trimmed text, so an all-space entry searches
                    // with an empty string.
                    viewModel.search(s.toString().trim());
                }
            });
            // The page root is the key object, which isViewFromObject compares by identity and
            // destroyItem removes.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void notifyDataSetChanged() {
            // Also refreshes the row adapter, since the pager's own notify does not rebind a page
            // that is already instantiated.
            super.notifyDataSetChanged();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
