/*
 * Combines a title, two optional extra labels, a required-field marker, a length-limited EditText
 * and a live "count/max" counter into one XML-configurable field. The constructor reads the
 * custom_edit_layout styleable, applies the colours, the length filter and the hint, and then
 * calls setupViews, which wires a TextWatcher and a touch handler. Each text change refreshes the
 * counter and notifies the data-binding InverseBindingListener if one is set. The editContent
 * binding attribute is routed to setContent.
 */
package com.drasazo.veldafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

@BindingMethods({
        @BindingMethod(type = CustomEditLayout.class, attribute = "editContent", method = "setContent")
})
public class CustomEditLayout extends RelativeLayout {
    private TextView titleView;
    private TextView expandView;
    private TextView expand2View;
    private EditText contentEdit;
    private TextView countView;
    private ImageView importantLogo;
    private String titleText;
    private String expandText;
    private String expand2Text;
    private float textSize;
    private float hintSize;
    private boolean expandVisible;
    private int maxLength;
    private String hint;
    private boolean importantVisible;
    private boolean editable;
    private InverseBindingListener textChangedListener;

    public CustomEditLayout(Context context) {
        this(context, null);
    }

    public CustomEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_edit_custom, this, true);
        RelativeLayout contentLayout = findViewById(R.id.edit_custom_bg_rl);
        titleView = findViewById(R.id.custom_edit_title_tv);
        expandView = findViewById(R.id.custom_edit_expand_tv);
        expand2View = findViewById(R.id.custom_edit_expand_tv2);
        contentEdit = findViewById(R.id.custom_edit_content_et);
        countView = findViewById(R.id.custom_content_count_tv);
        importantLogo = findViewById(R.id.left_name_important_logo);
        // Attributes are read by index into the custom_edit_layout styleable. Text and hint sizes
        // default to 16sp, maxLength to 255, and editable to true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_edit_layout);
        titleText = typedArray.getString(14);
        expandText = typedArray.getString(7);
        expand2Text = typedArray.getString(8);
        textSize = typedArray.getDimension(10, UiUtil.spToPx(getContext(), 16));
        hintSize = typedArray.getDimension(9, UiUtil.spToPx(getContext(), 16));
        expandVisible = typedArray.getBoolean(13, false);
        maxLength = typedArray.getInt(12, 255);
        hint = typedArray.getString(11);
        importantVisible = typedArray.getBoolean(5, false);
        editable = typedArray.getBoolean(6, true);
        int bgColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.global_white));
        int titleColor = typedArray.getColor(15, ContextCompat.getColor(context, R.color.global_black_FF333333));
        Drawable contentBack = typedArray.getDrawable(3);
        int contentTextColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.global_black_FF333333));
        int countColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.global_black_CC000000));
        contentLayout.setBackgroundColor(bgColor);
        titleView.setTextColor(titleColor);
        if (contentBack != null) {
            contentEdit.setBackground(contentBack);
        }
        contentEdit.setTextColor(contentTextColor);
        contentEdit.setHintTextColor(contentTextColor);
        countView.setTextColor(countColor);
        typedArray.recycle();
        // The LengthFilter caps input at maxLength, so the counter never shows more than max/max.
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(hint)) {
            contentEdit.setHint(hint);
        }
        // disableInput only removes the key listener; unlike setEditable(false), it keeps the
        // hint.
        if (!editable) {
            disableInput();
        }
        setupViews();
    }

    // scrollRange is the text layout's height minus the visible content height. Example: a 300px
    // layout in a 200px view with 10px top and bottom padding gives 300 − 180 = 120. At scrollY 0
    // that returns true, since 0 < 119. Short text gives a negative range, which returns false at
    // scrollY 0.
    private boolean isScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        titleView.setText(titleText);
        expandView.setText(expandText);
        expandView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        expandView.setVisibility(expandVisible ? VISIBLE : GONE);
        expand2View.setText(expand2Text);
        expand2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The second label shows only when its text is non-empty. The first depends on the
        // expandVisible attribute instead.
        expand2View.setVisibility(TextUtils.isEmpty(expand2Text) ? GONE : VISIBLE);
        importantLogo.setVisibility(!importantVisible ? GONE : VISIBLE);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing, setText and appendText all pass through here, so the counter and the
                // binding listener stay in step with every change.
                updateCountText(s.toString().length());
                if (textChangedListener != null) {
                    textChangedListener.onChange();
                }
            }
        });
        // Keep touch scrolling inside the edit text while its content can scroll
        contentEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isScrollable(contentEdit)) {
                    // The parent is asked not to intercept while the text can scroll, then
                    // released on ACTION_UP. Returning false lets the EditText still handle the
                    // touch itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // The counter starts at 0 of maxLength, for example "0/255", before any text arrives.
        countView.setText("0/" + maxLength);
    }


    private void updateCountText(int count) {
        // Reaching the limit turns the counter red, for example "255/255". Below the limit it gets
        // a fixed dark colour, not the XML count colour.
        if (count >= maxLength) {
            countView.setTextColor(Color.RED);
        } else {
            countView.setTextColor(Color.parseColor("#CC000000"));
        }
        countView.setText(count + "/" + maxLength);
    }

    public void addFocusChangedListener(OnFocusChangeListener listener) {
        // The wrapper replaces any focus listener set earlier on the EditText; only the latest one
        // passed here is called.
        contentEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                listener.onFocusChange(v, hasFocus);
            }
        });
    }

    public void appendText(String content) {
        // The Editable from getText is appended to and then set back, so the watcher fires and the
        // length filter applies to the result.
        contentEdit.setText(contentEdit.getText().append(content));
    }

    public String getContent() {
        return contentEdit.getText().toString();
    }

    public void disableInput() {
        contentEdit.setKeyListener(null);
    }

    // Null becomes "". Equal text is skipped, which stops the binding round-trip (setText →
    // watcher → onChange → setContent) from looping or resetting the cursor.
    public void setContent(String content) {
        content = content == null ? "" : content;
        if (!content.equals(contentEdit.getText().toString())) {
            contentEdit.setText(content);
            updateCountText(contentEdit.getText().length());
        }

    }

    public void setEditable(boolean editable) {
        if (editable) {
            contentEdit.setHint(hint);
            // Restores the XML hint and the standard text key listener, undoing both the hint
            // clearing and the key-listener removal of the disabled state.
            contentEdit.setKeyListener(TextKeyListener.getInstance());
        } else {
            contentEdit.setHint(null);
            contentEdit.setKeyListener(null);
        }
    }

    public void setExpand2ClickListener(OnClickListener clickListener) {
        expand2View.setOnClickListener(clickListener);
    }

    public void setExpandClickListener(OnClickListener clickListener) {
        expandView.setOnClickListener(clickListener);
    }

    // Set by data binding for the editContent inverse binding. The watcher calls it after each
    // text change.
    public void setTextChangedListener(InverseBindingListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }
}
