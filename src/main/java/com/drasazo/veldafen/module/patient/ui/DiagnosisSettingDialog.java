/*
 * Shows a top-anchored dialog where the user toggles diagnosis report items, grouped into titled
 * sections of wrapping chips, and returns the chosen item codes per category. render copies the
 * given category map, builds one section per known category key, and records which category each
 * chip code belongs to. Chip clicks edit only that copy through updateSelection. Cancel rebuilds
 * every section from the map last passed to render, and confirm dismisses the dialog and hands the
 * edited copy to the listener. render must run after construction, because it adds sections to the
 * container the constructor looks up.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiagnosisSettingDialog extends BaseSizeDialog {
    /**
     * Working copy, keyed by category, holding lists of selected item codes; chip clicks change it
     * and confirm passes this same map object to the listener.
     */
    private Map<String, List<String>> selections;
    /**
     * The exact map last given to render; it is never edited, so cancel can rebuild from it.
     */
    private Map<String, List<String>> originalSelections;
    private LinearLayout container;
    // item code -> category key of the section the chip was built for
    private final Map<String, String> codeCategories = new HashMap<>();

    /**
     * May be null, in which case confirm only dismisses.
     */
    private OnSettingConfirmListener listener;


    public DiagnosisSettingDialog(@NonNull Context context, OnSettingConfirmListener listener) {
        super(context);
        this.listener = listener;

        // Cancel keeps the dialog open: it clears all sections and calls render again, which makes
        // a fresh copy, so any toggles made since the last render are discarded.
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reset
                container.removeAllViews();
                render(originalSelections);
            }
        });

        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees the
                // dialog already closing.
                DiagnosisSettingDialog.this.dismiss();
                if (listener != null) {
                    listener.onConfirm(selections);
                }
            }
        });
        container = findViewById(R.id.diagnosis_setting_container_ll);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_diagnosis_setting;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns this so a caller can chain it after the constructor; calling it again without
     * clearing the container would append a second set of sections.
     */
    public DiagnosisSettingDialog render(Map<String, List<String>> selections) {
        this.originalSelections = selections;
        // edits go to a copy so that cancel can restore the original selections
        this.selections = new HashMap<>();
        // Each list is copied so toggles never reach the caller's lists; entries with a null list
        // are dropped, e.g. {"3": null, "4": ["1"]} keeps only "4" and so renders only that key's
        // two sections.
        for (Map.Entry<String, List<String>> entry : selections.entrySet()) {
            List<String> value = entry.getValue();
            if (value != null) {
                this.selections.put(entry.getKey(), new ArrayList<>(value));
            }
        }

        // Sections appear in this fixed key order whatever the map's order; keys other than these
        // four are copied and returned on confirm but get no section.
        if (this.selections.containsKey("3")) {
            List<DiagnosisItem> items = new ArrayList<>();
            addHealthItems(items, this.selections.get("3"));
            // Codes are mapped before the chips can be clicked, so updateSelection can always find
            // the category of a rendered chip.
            mapCodes("3", items);
            addSection("全景病症分析", items);
        }
        if (this.selections.containsKey("4")) {
            List<DiagnosisItem> headItems = new ArrayList<>();
            List<DiagnosisItem> neckItems = new ArrayList<>();
            // One key feeds two sections, and both are mapped to "4", so toggles in either section
            // change the same list.
            addHeadAndNeckItems(headItems, neckItems, this.selections.get("4"));
            mapCodes("4", headItems);
            mapCodes("4", neckItems);
            addSection("头影测量分析", headItems);
            addSection("颈椎骨龄分析", neckItems);
        }
        if (this.selections.containsKey("11")) {
            List<DiagnosisItem> items = new ArrayList<>();
            addConclusionItemsA(items, this.selections.get("11"));
            mapCodes("11", items);
            addSection("正貌面容分析", items);
        }
        if (this.selections.containsKey("13")) {
            List<DiagnosisItem> items = new ArrayList<>();
            addConclusionItemsB(items, this.selections.get("13"));
            mapCodes("13", items);
            addSection("侧貌面容分析", items);
        }
        return this;
    }

    private void addHealthItems(List<DiagnosisItem> healthItems, List<String> selections) {
        if (selections == null) {
            return;
        }
        // Each chip starts selected when its code is already in the list; e.g. ["5"] gives "3"
        // off, "5" on and "6" off, and codes outside this set stay in the list unseen.
        healthItems.add(new DiagnosisItem("健康评分", "3", selections.contains("3")));
        healthItems.add(new DiagnosisItem("牙齿状态", "5", selections.contains("5")));
        healthItems.add(new DiagnosisItem("病症分析", "6", selections.contains("6")));
    }

    private void addHeadAndNeckItems(List<DiagnosisItem> headItems,
                                     List<DiagnosisItem> neckItems,
                                     List<String> selections) {
        if (selections == null) {
            return;
        }
        headItems.add(new DiagnosisItem("测量项目分析", "1", selections.contains("1")));
        headItems.add(new DiagnosisItem("侧位片", "2", selections.contains("2")));
        neckItems.add(new DiagnosisItem("生长发育阶段", "13", selections.contains("13")));
        neckItems.add(new DiagnosisItem("定性分析报告", "14", selections.contains("14")));
        neckItems.add(new DiagnosisItem("定量分析报告", "15", selections.contains("15")));

    }

    private void addConclusionItemsA(List<DiagnosisItem> items, List<String> selections) {
        if (selections == null) {
            return;
        }
        items.add(new DiagnosisItem("分析结论", "7", selections.contains("7")));
        items.add(new DiagnosisItem("正畸分析报告", "8", selections.contains("8")));
        items.add(new DiagnosisItem("美学分析报告", "9", selections.contains("9")));
    }

    private void addConclusionItemsB(List<DiagnosisItem> items, List<String> selections) {
        if (selections == null) {
            return;
        }
        // These share their labels with addConclusionItemsA but use codes 10 to 12, so every code
        // maps to exactly one category in codeCategories.
        items.add(new DiagnosisItem("分析结论", "10", selections.contains("10")));
        items.add(new DiagnosisItem("正畸分析报告", "11", selections.contains("11")));
        items.add(new DiagnosisItem("美学分析报告", "12", selections.contains("12")));
    }

    /**
     * Inflates one section row, sets its title and adds the chips to a row-direction wrapping
     * flexbox so they flow onto new lines, then appends the row to the container in call order.
     */
    private void addSection(String title, List<DiagnosisItem> items) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_diagnosis_project_item_layout, null, false);
        TextView parentTv = view.findViewById(R.id.parent_project_name_tv);
        FlexboxLayout flexboxLayout = view.findViewById(R.id.child_project_fl);
        flexboxLayout.setFlexDirection(FlexDirection.ROW);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        parentTv.setText(title);
        for (DiagnosisItem item : items) {
            flexboxLayout.addView(createItemView(item));
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(view);
    }

    /**
     * Each put overwrites an earlier one, so a code reused by two categories would count as part
     * of whichever was mapped last.
     */
    private void mapCodes(String category, List<DiagnosisItem> items) {
        for (DiagnosisItem item : items) {
            codeCategories.put(item.getCode(), category);
        }
    }

    // applies the toggled code to the list of the category the chip belongs to
    private void updateSelection(String tag, boolean isSelected) {
        // Resolves code to category to list; selecting adds the code only once, so repeated clicks
        // never create duplicates, and deselecting removes it if present.
        List<String> selection = selections.get(codeCategories.get(tag));
        if (isSelected) {
            if (!selection.contains(tag)) {
                selection.add(tag);
            }
        } else {
            selection.remove(tag);
        }
    }

    /**
     * Builds one chip whose text and background selectors follow its selected state, with the item
     * code stored as the view tag for the click handler.
     */
    private TextView createItemView(DiagnosisItem item) {
        TextView itemView = new TextView(getContext());
        itemView.setGravity(Gravity.CENTER);
        itemView.setText(item.getName());
        itemView.setTextColor(getContext().getResources()
                .getColorStateList(R.color.selector_common_select_btn_color));
        itemView.setBackground(ContextCompat.getDrawable(
                getContext(), R.drawable.selector_common_select_btn_bg));
        itemView.setSelected(item.isSelected());
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        itemView.setTag(item.getCode());
        itemView.setPadding(
                UiUtil.dpToPx(getContext(), 14f),
                UiUtil.dpToPx(getContext(), 4f),
                UiUtil.dpToPx(getContext(), 14f),
                UiUtil.dpToPx(getContext(), 5f));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped first and the new state picks add or remove; e.g. a chip
                // for "5" that starts selected becomes unselected on click and "5" is removed from
                // the list under "3".
                itemView.setSelected(!itemView.isSelected());

                if (itemView.isSelected()) {
                    if (v.getTag() instanceof String) {
                        updateSelection((String) v.getTag(), true);
                    }
                } else {
                    if (v.getTag() instanceof String) {
                        updateSelection((String) v.getTag(), false);
                    }
                }
            }
        });
        // Each chip is wrap-width and 32 dp high, with 12 dp to its right and 20 dp above and
        // below.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, UiUtil.dpToPx(getContext(), 32f));
        params.setMargins(0,
                UiUtil.dpToPx(getContext(), 20f),
                UiUtil.dpToPx(getContext(), 12f),
                UiUtil.dpToPx(getContext(), 20f));
        itemView.setLayoutParams(params);
        return itemView;
    }

    /**
     * Holds a chip's label, code and starting selected state; it is read only while building the
     * chip, and later toggles are not written back to it.
     */
    private static class DiagnosisItem {
        private String code;
        private String name;
        private boolean selected;

        public DiagnosisItem(String name, String code, boolean selected) {
            this.name = name;
            this.code = code;
            this.selected = selected;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Receives the edited category map when the user confirms.
     */
    public interface OnSettingConfirmListener {
        void onConfirm(Map<String, List<String>> values);
    }
}
