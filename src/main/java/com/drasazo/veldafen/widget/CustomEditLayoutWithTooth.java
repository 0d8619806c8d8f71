/*
 * A compound form field that inflates a layout with a title, a multiline text box with an "n/max"
 * character counter, a tooth selector and several action labels. The three-argument constructor
 * finds the child views, applies the XML attributes, caps input with a length filter and only then
 * calls setupListeners, which needs countView and maxLength already set. After that, every text
 * change refreshes the counter. Each click-listener setter wraps the caller's listener so it
 * receives this whole layout, not the tapped child view. The fluent setters return this so calls
 * can be chained.
 */
package com.drasazo.veldafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HistoricalConsultation;

import java.util.List;

public class CustomEditLayoutWithTooth extends RelativeLayout {

    private TextView titleView;//标题
    private EditText contentView;//内容
    private ToothView toothView;

    private TextView addView; //添加
    private TextView deleteView;//删除
    private TextView referView; //转诊
    private TextView entryView; //录入

    private TextView templateView;//模板
    private TextView expandView;//展开
    private TextView expand2View;//展开
    private TextView countView;//字数

    private String title, hint;
    /**
     * Read from attribute index 1 with a default of 500. It drives both the input length filter
     * and the counter text.
     */
    private int maxLength;
    private boolean required;

    public CustomEditLayoutWithTooth(Context context) {
        this(context, null);
    }

    /**
     * Shows "length/maxLength" and turns red once the limit is reached. For example, with a limit
     * of 500, a length of 500 gives a red "500/500", while 499 gives "499/500" in semi-opaque
     * black.
     */
    private void updateCountText(int length) {
        if (length >= maxLength) {
            countView.setTextColor(Color.RED);
        } else {
            countView.setTextColor(Color.parseColor("#CC000000"));
        }
        countView.setText(length + "/" + maxLength);
    }

    /**
     * scrollRange is the text layout height minus the visible height inside the compound padding.
     * For example, a 300 px layout in a 200 px box with 10 px top and bottom padding gives 120,
     * and at scrollY 0 the check 0 < 119 returns true. When the text is shorter than the box, the
     * range is negative and both tests fail, so the result is false.
     */
    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight()
                - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCountText(s.toString().length());
            }
        });
        // Returning false leaves normal EditText touch handling intact, such as cursor placement
        // and selection.
        contentView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditText editText = contentView;
                // 内容可滚动时阻止父布局拦截触摸事件
                if (canScroll(editText)) {
                    // This stops an enclosing scroll container from taking the gesture, so the
                    // text box scrolls itself. The lock is released again on ACTION_UP.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        // Sets the counter's starting value before any text has been entered.
        countView.setText("0/" + maxLength);
    }

    /**
     * This helper and the seven that follow ignore the clicked view and pass this layout to the
     * listener. A null listener makes the click do nothing.
     */
    private void dispatchAddClick(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    private void dispatchDeleteClick(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    private void dispatchEntryClick(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    private void dispatchExpand2Click(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    private void dispatchExpandClick(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    private void dispatchReferClick(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    private void dispatchTemplateClick(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    private void dispatchToothViewClick(@Nullable View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public CustomEditLayoutWithTooth setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CustomEditLayoutWithTooth setToothList(List<HistoricalConsultation.Tooth> select) {
        toothView.setToothList(select);
        return this;
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public List<HistoricalConsultation.Tooth> getToothList() {
        return toothView.getToothList();
    }


    /**
     * The text is appended to the current Editable and then set back, and the counter is refreshed
     * from the resulting length.
     */
    public void appendContent(@NonNull String appendString) {
        contentView.setText(contentView.getText().append(appendString));
        updateCountText(contentView.getText().length());
    }

    public void setAddClickListener(@Nullable View.OnClickListener listener) {
        addView.setOnClickListener(view -> dispatchAddClick(listener, view));
    }

    public void setAddVisible(boolean visible) {
        addView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * No explicit counter update is needed here, because the TextWatcher added in setupListeners
     * fires on setText.
     */
    public void setContent(@NonNull String content) {
        contentView.setText(content);
    }

    public void setDeleteClickListener(@Nullable View.OnClickListener listener) {
        deleteView.setOnClickListener(view -> dispatchDeleteClick(listener, view));
    }

    public void setDeleteVisible(boolean visible) {
        deleteView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEntryClickListener(@Nullable View.OnClickListener listener) {
        entryView.setOnClickListener(view -> dispatchEntryClick(listener, view));
    }

    public void setExpand2ClickListener(@Nullable View.OnClickListener listener) {
        expand2View.setOnClickListener(view -> dispatchExpand2Click(listener, view));
    }

    public void setExpandClickListener(@Nullable View.OnClickListener listener) {
        expandView.setOnClickListener(view -> dispatchExpandClick(listener, view));
    }

    public void setReferClickListener(@Nullable View.OnClickListener listener) {
        referView.setOnClickListener(view -> dispatchReferClick(listener, view));
    }

    public void setReferVisible(boolean visible) {
        referView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTemplateClickListener(@Nullable View.OnClickListener listener) {
        templateView.setOnClickListener(view -> dispatchTemplateClick(listener, view));
    }

    public void setToothViewClickListener(@Nullable View.OnClickListener listener) {
        toothView.setOnClickListener(view -> dispatchToothViewClick(listener, view));
    }

    /**
     * Unlike setExpandText and setExpand2Text, this setter and setDeleteText also make the label
     * visible.
     */
    public CustomEditLayoutWithTooth setAddText(@NonNull String s) {
        addView.setText(s);
        addView.setVisibility(VISIBLE);
        return this;
    }

    public CustomEditLayoutWithTooth setDeleteText(@NonNull String s) {
        deleteView.setText(s);
        deleteView.setVisibility(VISIBLE);
        return this;
    }

    public CustomEditLayoutWithTooth setExpandText(@NonNull String s) {
        expandView.setText(s);
        return this;
    }

    public CustomEditLayoutWithTooth setExpand2Text(@NonNull String s) {
        expand2View.setText(s);
        return this;
    }

    public CustomEditLayoutWithTooth(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditLayoutWithTooth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_edit_custom_with_tooth, this, true);

        titleView = findViewById(R.id.custom_edit_title_tv);
        referView = findViewById(R.id.custom_edit_refer_tv);
        deleteView = findViewById(R.id.custom_edit_delete_tv);
        addView = findViewById(R.id.custom_edit_add_tv);
        contentView = findViewById(R.id.custom_edit_content_et);
        countView = findViewById(R.id.custom_content_count_tv);
        toothView = findViewById(R.id.custom_edit_tooth_view);
        entryView = findViewById(R.id.custom_edit_entry_tv);
        templateView = findViewById(R.id.custom_edit_template_tv);
        expandView = findViewById(R.id.custom_edit_expand_tv);
        expand2View = findViewById(R.id.custom_edit_expand_tv2);

        // Attribute indices: 3 is the title, 0 the hint, 2 the required flag and 1 the maximum
        // length.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.custom_edit_layout_with_tooth);
        title = array.getString(3);
        hint = array.getString(0);
        titleView.setText(title);
        // The hint is only replaced when the attribute is present, so a hint from the layout file
        // survives otherwise.
        if (hint != null) {
            contentView.setHint(hint);
        }
        required = array.getBoolean(2, false);
        maxLength = array.getInt(1, 500);
        array.recycle();
        // The length filter blocks typing past maxLength, which keeps the counter from exceeding
        // its limit through typing.
        contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Must run after maxLength is read, because it writes the initial "0/maxLength" text.
        setupListeners();
    }

}
