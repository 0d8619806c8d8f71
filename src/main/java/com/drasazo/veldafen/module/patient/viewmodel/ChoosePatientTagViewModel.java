/*
 * Holds the full tag list with selection flags, plus a filtered view of it for the tag picker.
 * setTags marks the preselected tags and then shows them all, and search rebuilds shownTags from
 * allTags. toggle, clearSelection and getSelectedTags all work on the same tag objects, so a
 * selection made while the list is filtered survives later searches.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.TagRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择患者标签：全部标签中按名称搜索，点选切换选中
 */
public class ChoosePatientTagViewModel extends BaseViewModel {
    private final List<TagRespBean> allTags = new ArrayList<>();
    /** The tags matching the search key, in the order of allTags. */
    public final ObservableArrayList<TagRespBean> shownTags = new ObservableArrayList<>();

    /**
     * Tags whose id is in selectedIds start selected.
     */
    public void setTags(List<TagRespBean> tags, List<String> selectedIds) {
        // The selection lives on the passed tag objects themselves, which are changed and not
        // copied; a null selectedIds leaves every tag unselected.
        allTags.clear();
        for (TagRespBean tag : tags) {
            tag.setSelected(selectedIds != null && selectedIds.contains(tag.getId()));
            allTags.add(tag);
        }
        // An empty key shows every tag.
        search("");
    }

    public void search(String key) {
        shownTags.clear();
        for (TagRespBean tag : allTags) {
            // Case-sensitive substring match, e.g. key "ab" keeps "Cab" but not "AB"; a tag with
            // no name shows only for an empty key.
            if (TextUtils.isEmpty(key) || (tag.getTagName() != null && tag.getTagName().contains(key))) {
                shownTags.add(tag);
            }
        }
    }

    public void toggle(int position) {
        // position indexes the filtered shownTags, not allTags; out-of-range positions are
        // ignored.
        if (position >= 0 && position < shownTags.size()) {
            TagRespBean tag = shownTags.get(position);
            tag.setSelected(!tag.getSelected());
        }
    }

    public void clearSelection() {
        for (TagRespBean tag : allTags) {
            tag.setSelected(false);
        }
    }

    public List<TagRespBean> getSelectedTags() {
        // Collects from allTags in its order, so selected tags hidden by the current search are
        // still returned.
        List<TagRespBean> selected = new ArrayList<>();
        for (TagRespBean tag : allTags) {
            if (tag.getSelected()) {
                selected.add(tag);
            }
        }
        return selected;
    }
}
