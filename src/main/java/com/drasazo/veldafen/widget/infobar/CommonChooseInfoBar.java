/*
 * Builds a selectable row from an inflated layout: a left label with an optional required-mark
 * icon, a choice text with a hint, a trailing arrow and a bottom divider. The constructor reads
 * styled attributes, fills the views and ends with setChooseEnable. setChooseInfo and
 * getChooseInfo carry the value for two-way data binding. setChooseInfoChangedListener attaches a
 * text watcher that calls the InverseBindingListener after each text change.
 */
package com.drasazo.veldafen.widget.infobar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;

import com.drasazo.veldafen.R;

public class CommonChooseInfoBar extends RelativeLayout {

  private TextView leftNameTv;
  private TextView chooseInfoTv;
  private ImageView leftImportantLogo;
  private RelativeLayout rootLayout;
  private ImageView arrowIv;

  /**
   * Stays null until setChooseInfoChangedListener runs, which uses that null state to decide
   * whether the text watcher still has to be attached.
   */
  private InverseBindingListener chooseInfoListener;

  private boolean leftInfoImportant;


  public CommonChooseInfoBar(Context context) {
    this(context, null);
  }

  public CommonChooseInfoBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonChooseInfoBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater
        .from(context).inflate(R.layout.item_common_choose_info_bar_layout, this, true);

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.choose_info_bar);

    // Indices are positions in the R.styleable.choose_info_bar array, so they must match that
    // array's order; booleans default to false except the enable flag, which defaults to true.
    String leftInfoName = typedArray.getString(4);
    leftInfoImportant = typedArray.getBoolean(5, false);

    String pickerHint = typedArray.getString(3);
    String info = typedArray.getString(2);

    boolean isLastItem = typedArray.getBoolean(0, false);
    boolean enable = typedArray.getBoolean(1, true);

    // Every value is copied out first, because a TypedArray must not be read after recycle.
    typedArray.recycle();

    leftNameTv = findViewById(R.id.left_name_tv);
    leftNameTv.setText(leftInfoName);

    leftImportantLogo = findViewById(R.id.left_name_important_logo);
    leftImportantLogo.setVisibility(leftInfoImportant ? VISIBLE : GONE);

    chooseInfoTv = findViewById(R.id.choose_info_hint_tv);
    chooseInfoTv.setHint(pickerHint);
    chooseInfoTv.setText(info);

    View bottomLine = findViewById(R.id.stable_info_bottom_line);
    if (isLastItem) {
      bottomLine.setVisibility(GONE);
    }


    rootLayout = findViewById(R.id.common_choose_info_bar_root);

    arrowIv = findViewById(R.id.choose_info_arrow_iv);

    // Runs last because it uses arrowIv and chooseInfoTv, which are only assigned by the lookups
    // above.
    setChooseEnable(enable);
  }

  /**
   * Children go into the inner layout found by id, not directly into this RelativeLayout.
   */
  public void addRootView(View child) {
    rootLayout.addView(child);
  }

  /**
   * INVISIBLE keeps the text's space in the row; afterwards isChooseInfoVisible returns false.
   */
  public void hideChooseInfo() {
    chooseInfoTv.setVisibility(View.INVISIBLE);
  }

  public boolean isChooseInfoVisible() {
    return chooseInfoTv.getVisibility() == View.VISIBLE;
  }

  public boolean isLeftInfoImportant() {
    return leftInfoImportant;
  }

  public String getChooseInfo() {
    return chooseInfoTv.getText().toString();
  }

  public String getLeftName() {
    return leftNameTv.getText().toString();
  }


  /**
   * Disabling hides the arrow, greys the choice text and disables the bar itself; enabling
   * restores the arrow and black text.
   */
  public void setChooseEnable(boolean enable) {
    arrowIv.setVisibility(enable ? VISIBLE : GONE);

    chooseInfoTv.setTextColor(
        enable
            ? ContextCompat.getColor(chooseInfoTv.getContext(), R.color.global_black)
            : ContextCompat.getColor(chooseInfoTv.getContext(), R.color.global_black_FF666666));
    setEnabled(enable);
  }

  /**
   * Null is stored as "", and text is only set when it differs, so binding the same value again
   * fires no watcher and does not call the binding listener back; e.g. null against an empty view
   * changes nothing. A real change resets the color to black, replacing the grey set by
   * setChooseEnable(false).
   */
  public void setChooseInfo(String newChooseInfo) {
    if (null == newChooseInfo) {
      newChooseInfo = "";
    }

    if (!newChooseInfo.equals(chooseInfoTv.getText().toString())) {
      chooseInfoTv.setTextColor(
          ContextCompat.getColor(chooseInfoTv.getContext(), R.color.global_black));
      chooseInfoTv.setText(newChooseInfo);
    }
  }


  private void bindTextWatcher() {
    chooseInfoTv.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (null != chooseInfoListener) {
          chooseInfoListener.onChange();
        }
      }
    });
  }


  /**
   * The watcher is added only while no listener is stored; later non-null calls just swap the
   * listener the existing watcher calls.
   */
  public void setChooseInfoChangedListener(InverseBindingListener inverseBindingListener) {
    if (null == chooseInfoListener) {
      bindTextWatcher();
    }

    chooseInfoListener = inverseBindingListener;
  }

  public void setLeftName(CharSequence leftName) {
    this.leftNameTv.setText(leftName);
  }

  public void setLeftInfoImportant(boolean leftInfoImportant) {
    this.leftInfoImportant = leftInfoImportant;
    leftImportantLogo.setVisibility(leftInfoImportant ? VISIBLE : GONE);
  }


  public void setChooseInfoHint(String pickerHint) {
    this.chooseInfoTv.setHint(pickerHint);
  }
}
