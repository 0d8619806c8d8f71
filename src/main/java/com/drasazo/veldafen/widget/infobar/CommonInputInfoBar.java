/*
 * Builds an input row: a left label with an optional required mark, an EditText with a hint, an
 * optional unit label and a bottom divider. The constructor reads styled attributes, sets the
 * EditText's length limit, id and input type, and shows or hides the unit through setUnit.
 * setInputContent and getInputContent carry the value for two-way data binding.
 * setInputInfoChangedListener attaches a text watcher that calls the stored InverseBindingListener
 * after each edit.
 */
package com.drasazo.veldafen.widget.infobar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.drasazo.veldafen.R;

public class CommonInputInfoBar extends RelativeLayout {

  private TextView leftNameTv;
  private EditText inputEt;
  private TextView unitTv;

  private ImageView leftImportantLogo;

  private boolean leftInfoImportant;
  private InverseBindingListener inputInfoListener;


  public CommonInputInfoBar(Context context) {
    this(context, null);
  }

  public CommonInputInfoBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonInputInfoBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.item_common_input_info_bar_layout, this, true);

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.input_info_bar);

    String leftInfoName = typedArray.getString(2);
    leftInfoImportant = typedArray.getBoolean(3, false);

    String etHint = typedArray.getString(5);
    String unit = typedArray.getString(6);

    boolean isLastItem = typedArray.getBoolean(0, false);

    // -1 marks an unset attribute: for maxLength it skips the length filter, and for inputType it
    // matches no branch below, leaving the layout's input type.
    int inputType = typedArray.getInt(1, -1);
    int maxLength = typedArray.getInt(4, -1);

    typedArray.recycle();

    leftNameTv = findViewById(R.id.left_name_tv);
    leftNameTv.setText(leftInfoName);

    leftImportantLogo = findViewById(R.id.left_name_important_logo);
    leftImportantLogo.setVisibility(leftInfoImportant ? VISIBLE : GONE);

    inputEt = findViewById(R.id.input_info_et);
    inputEt.setHint(etHint);
    if (maxLength != -1) {
      // setFilters replaces every filter already on the EditText, so a maxLength of 11 leaves only
      // an 11-character limit.
      inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
    // A generated id stops several bars on one screen from sharing the layout's EditText id, which
    // Android uses as the key when saving and restoring view state.
    inputEt.setId(View.generateViewId());
    inputEt.getEditableText().clear();

    unitTv = findViewById(R.id.input_unit_tv);
    setUnit(unit);


    View bottomLine = findViewById(R.id.input_info_bottom_line);
    if (isLastItem) {
      bottomLine.setVisibility(GONE);
    }

    // Values 0 to 3 select phone, email, integer and decimal input; for 0, the key listener also
    // accepts only the ten digits.
    if (inputType == 0) {
      inputEt.setInputType(InputType.TYPE_CLASS_PHONE);
      inputEt.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
    }
    else if (inputType == 1) {
      inputEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    else if (inputType == 2) {
      inputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    else if (inputType == 3) {
      inputEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }
  }

  public boolean isLeftInfoImportant() {
    return leftInfoImportant;
  }

  /**
   * Removing the key listener stops keyboard editing, but setInputContent can still change the
   * text.
   */
  public void disableInput() {
    inputEt.setKeyListener(null);
  }

  /**
   * Leading and trailing spaces are trimmed, so "  12 " reads back as "12"; setInputContent
   * compares against the untrimmed text instead.
   */
  public String getInputContent() {
    return inputEt.getEditableText().toString().trim();
  }


  public EditText getInputEditText() {
    return inputEt;
  }


  public String getLeftName() {
    return leftNameTv.getText().toString();
  }


  /**
   * Null becomes "", and equal text is skipped, so the watcher does not call the binding listener
   * again for a value it already holds.
   */
  public void setInputContent(String newInput) {
    if (null == newInput) {
      newInput = "";
    }


    if (!newInput.equals(inputEt.getEditableText().toString())) {
      inputEt.setText(newInput);
    }
  }


  /**
   * The wrapper is installed with setOnFocusChangeListener, so a second call replaces the first
   * listener rather than adding to it.
   */
  public void addFocusChangedListener(OnFocusChangeListener focusChangedListener) {
    inputEt.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        focusChangedListener.onFocusChange(v, hasFocus);
      }
    });
  }

  private void bindTextWatcher() {
    inputEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (null != inputInfoListener) {
          inputInfoListener.onChange();
        }
      }
    });
  }


  /**
   * The watcher is attached only while no listener is stored; later non-null calls replace the
   * listener the existing watcher calls.
   */
  public void setInputInfoChangedListener(InverseBindingListener inverseBindingListener) {
    if (null == inputInfoListener) {
      bindTextWatcher();
    }

    inputInfoListener = inverseBindingListener;
  }

  public void setLeftName(CharSequence leftName) {
    leftNameTv.setText(leftName);
  }


  public void setLeftInfoImportant(boolean leftInfoImportant) {
    this.leftInfoImportant = leftInfoImportant;
    leftImportantLogo.setVisibility(leftInfoImportant ? VISIBLE : GONE);
  }


  public void setInputHint(String etHint) {
    this.inputEt.setHint(etHint);
  }


  /**
   * A null or empty unit hides the label so it takes no space; otherwise the text is set and the
   * label shown.
   */
  public void setUnit(String unit) {
    if (TextUtils.isEmpty(unit)) {
      unitTv.setVisibility(GONE);
    }
    else {
      unitTv.setText(unit);
      unitTv.setVisibility(VISIBLE);
    }
  }
}
