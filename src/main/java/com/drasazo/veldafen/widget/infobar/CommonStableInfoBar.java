/*
 * Builds a read-only row: a left label with an optional required mark, a right value text with an
 * optional unit, and a bottom divider. The constructor reads styled attributes for text, color,
 * size, boldness and margins. It then places the right text either after the left label or against
 * the parent's end. Data binding reaches setLeftName and setStableText through the @BindingMethods
 * mapping. setStableInfoChangedListener attaches a text watcher on the right text so each change
 * notifies the stored InverseBindingListener.
 */
package com.drasazo.veldafen.widget.infobar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

/**
 * Maps the XML attributes stable_info_left_name and stable_info_right_name to setLeftName and
 * setStableText, so layouts can bind them without separate binding adapters.
 */
@BindingMethods({
    @BindingMethod(
        type = CommonStableInfoBar.class,
        attribute = "stable_info_left_name",
        method = "setLeftName"),
    @BindingMethod(
        type = CommonStableInfoBar.class,
        attribute = "stable_info_right_name",
        method = "setStableText")
})

public class CommonStableInfoBar extends RelativeLayout {

  private TextView leftNameTv;

  private TextView rightNameTv;

  private ImageView leftImportantLogo;
  private TextView rightUnitTv;

  // Null until setStableInfoChangedListener runs, which uses that null state to decide whether the
  // watcher still has to be attached.
  private InverseBindingListener stableInfoListener;

  private boolean leftInfoImportant;

  public CommonStableInfoBar(Context context) {
    this(context, null);
  }

  public CommonStableInfoBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonStableInfoBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.item_common_stable_info_bar_layout, this, true);

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.stable_info_bar);

    leftInfoImportant = typedArray.getBoolean(3, false);

    boolean isLastItem = typedArray.getBoolean(0, false);

    boolean rightSideAlignLeft = typedArray.getBoolean(1, false);


    String leftName = typedArray.getString(2);
    // Missing attributes fall back to defaults: black left text, grey right text, normal weight,
    // and sizes and offsets computed from 16f, 44f and 100f through UiUtil.spToPx.
    int leftNameColor =
        typedArray.getColor(4, ContextCompat.getColor(context, R.color.global_black));
    float leftNameTextSize =
        typedArray.getDimension(5, UiUtil.spToPx(getContext(), 16f));


    String rightName = typedArray.getString(6);
    int rightNameColor =
        typedArray.getColor(9, Color.parseColor("#666666"));
    float rightNameTextSize =
        typedArray.getDimension(11, UiUtil.spToPx(getContext(), 16f));
    boolean rightNameBold = typedArray.getBoolean(10, false);
    float rightStartOffset =
        typedArray.getDimension(8, UiUtil.spToPx(getContext(), 44f));

    float leftEndOffset =
        typedArray.getDimension(7, UiUtil.spToPx(getContext(), 100f));

    String unit = typedArray.getString(12);

    typedArray.recycle();

    leftNameTv = findViewById(R.id.left_name_tv);
    // getDimension already yields pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
    // scaling it a second time.
    leftNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftNameTextSize);
    leftNameTv.setTextColor(leftNameColor);
    leftNameTv.setText(leftName);

    leftImportantLogo = findViewById(R.id.left_name_important_logo);
    leftImportantLogo.setVisibility(leftInfoImportant ? VISIBLE : GONE);


    rightNameTv = findViewById(R.id.right_name_tv);
    rightNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightNameTextSize);
    rightNameTv.setTextColor(rightNameColor);
    rightNameTv.setText(rightName);
    rightNameTv.setTypeface(
        rightNameBold
            ? Typeface.defaultFromStyle(Typeface.BOLD)
            : Typeface.defaultFromStyle(Typeface.NORMAL));

    // Edits the params the inflated layout already gave the right text, adding one rule to its
    // existing rules.
    LayoutParams stableLp = (LayoutParams) rightNameTv.getLayoutParams();
    // Both branches set the same margins; only the anchor differs: after the left label when
    // aligning left, otherwise against the parent's end edge. The margins are truncated to int, so
    // an offset of 12.7 px becomes 12.
    if (rightSideAlignLeft) {
      stableLp.addRule(END_OF, R.id.left_name_tv);
      stableLp.rightMargin = (int) rightStartOffset;
      stableLp.leftMargin = (int) leftEndOffset;
    }
    else {
      stableLp.addRule(ALIGN_PARENT_END);
      stableLp.rightMargin = (int) rightStartOffset;
      stableLp.leftMargin = (int) leftEndOffset;
    }

    // Setting the params back applies the added rule and margins to the view.
    rightNameTv.setLayoutParams(stableLp);

    rightUnitTv = findViewById(R.id.right_unit_tv);
    setUnit(unit);


    View bottomLine = findViewById(R.id.stable_info_bottom_line);
    if (isLastItem) {
      bottomLine.setVisibility(GONE);
    }
  }


  public boolean isLeftInfoImportant() {
    return leftInfoImportant;
  }

  public String getStableText() {
    return rightNameTv.getText().toString();
  }

  public void setLeftInfoImportant(boolean leftInfoImportant) {
    this.leftInfoImportant = leftInfoImportant;
    leftImportantLogo.setVisibility(leftInfoImportant ? VISIBLE : GONE);
  }

  public void setLeftName(CharSequence leftName) {
    this.leftNameTv.setText(leftName);
  }


  private void bindTextWatcher() {
    rightNameTv.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (null != stableInfoListener) {
          stableInfoListener.onChange();
        }
      }
    });
  }


  // The watcher is added only while no listener is stored; later non-null calls replace the
  // listener the existing watcher calls.
  public void setStableInfoChangedListener(InverseBindingListener inverseBindingListener) {
    if (null == stableInfoListener) {
      bindTextWatcher();
    }

    stableInfoListener = inverseBindingListener;
  }

  // Null becomes "", and the text is set only when its string differs from the shown text, so
  // re-binding the same value triggers no watcher callback and no loop through the listener.
  public void setStableText(CharSequence text) {
    if (null == text) {
      text = "";
    }

    if (!text.equals(rightNameTv.getText().toString())) {
      rightNameTv.setText(text);
    }
  }

  // A null or empty unit hides the unit label; otherwise the text is set and the label made
  // visible.
  public void setUnit(String unit) {
    if (TextUtils.isEmpty(unit)) {
      rightUnitTv.setVisibility(GONE);
    }
    else {
      rightUnitTv.setText(unit);
      rightUnitTv.setVisibility(VISIBLE);
    }
  }
}
