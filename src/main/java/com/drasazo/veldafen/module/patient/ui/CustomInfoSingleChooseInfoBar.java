/*
 * Labeled single-choice field that shows one or two options as radio buttons, or shows the current
 * value as plain text when it matches no option. setRbDataList stores the options and fills the
 * one-button or two-button group to match their count. setSingleChooseInfo then records a value,
 * finds the option with that name and checks its button, or falls back to the text view. Checking
 * a button updates singleChooseInfo to the button's label and reports it to the
 * CheckedChangeListener. Tapping the fallback text reports that text to the NameClickListener.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean;

import java.util.ArrayList;
import java.util.List;

/*
 自定义信息中的单选/双选方式的信息展示、编辑控件
 */
public class CustomInfoSingleChooseInfoBar extends RelativeLayout {
    private TextView leftNameTv;

    /**
     * Fallback display for a value that matches no option name; hidden whenever an option matches.
     */
    private TextView rightNameTv;

    private ImageView importantLogo;

    private RadioGroup oneChooseGroup;

    private RadioButton oneChooseButton;

    private RadioGroup doubleChooseGroup;

    private RadioButton doubleChooseLeftButton;

    private RadioButton doubleChooseRightButton;

    /**
     * Current value as text: the checked button's label, or whatever setSingleChooseInfo was last
     * given, matched or not; empty until either happens.
     */
    private String singleChooseInfo = "";

    /**
     * Filled only by setRbDataList and read by setSingleChooseInfo to match names.
     */
    private final List<NewPatientCustomInfoDetailRespBean.Option> options = new ArrayList<>();

    private boolean leftInfoImportant;

    private CheckedChangeListener checkedChangeListener;
    private NameClickListener nameClickListener;

    public CustomInfoSingleChooseInfoBar(Context context) {
        this(context, null);
    }

    public CustomInfoSingleChooseInfoBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    public CustomInfoSingleChooseInfoBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化左名字
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_single_choose_info_bar_layout, this, true);
        leftNameTv = view.findViewById(R.id.left_name_tv);
        rightNameTv = view.findViewById(R.id.right_name_tv);
        rightNameTv.setOnClickListener(this::onRightNameClick);
        importantLogo = view.findViewById(R.id.left_name_important_logo);

        oneChooseGroup = view.findViewById(R.id.one_choose_rg);
        oneChooseButton = view.findViewById(R.id.one_choose_rb);
        oneChooseGroup.setOnCheckedChangeListener(this::onOneChooseChecked);

        doubleChooseGroup = view.findViewById(R.id.double_choose_rg);
        doubleChooseLeftButton = view.findViewById(R.id.double_choose_left_rb);
        doubleChooseRightButton = view.findViewById(R.id.double_choose_right_rb);
        doubleChooseGroup.setOnCheckedChangeListener(this::onDoubleChooseChecked);
    }


    private void onRightNameClick(View view) {
        if (nameClickListener != null) {
            nameClickListener.onNameClick(rightNameTv.getText().toString());
        }
    }

    private void onOneChooseChecked(RadioGroup group, int checkedId) {
        // Only the single button's id counts; a cleared group reports -1 and is ignored.
        if (checkedId == R.id.one_choose_rb) {
            singleChooseInfo = oneChooseButton.getText().toString();
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(singleChooseInfo);
            }
        }
    }

    /**
     * Reports the label of whichever of the two buttons became checked; any other id, such as -1
     * after a clear, changes nothing.
     */
    private void onDoubleChooseChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.double_choose_left_rb) {
            singleChooseInfo = doubleChooseLeftButton.getText().toString();
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(singleChooseInfo);
            }
        } else if (checkedId == R.id.double_choose_right_rb) {
            singleChooseInfo = doubleChooseRightButton.getText().toString();
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(singleChooseInfo);
            }
        }
    }

    public boolean isLeftInfoImportant() {
        return leftInfoImportant;
    }

    public String getLeftName() {
        return leftNameTv.getText().toString();
    }

    public String getSingleChooseInfo() {
        return singleChooseInfo;
    }

    public void setLeftInfoImportant(boolean leftImportant) {
        importantLogo.setVisibility(leftImportant ? VISIBLE : GONE);
        leftInfoImportant = leftImportant;
    }

    public void setLeftName(String leftName) {
        leftNameTv.setText(leftName);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setOnNameClickListener(NameClickListener nameClickListener) {
        this.nameClickListener = nameClickListener;
    }

    public void setRbDataList(List<NewPatientCustomInfoDetailRespBean.Option> optionList) {
        // Hides the fallback text. One option shows the single group and two show the pair; any
        // other count leaves the groups' visibility as it was, though the list is still stored.
        // Tags carry option keys, which this class never reads back.
        rightNameTv.setVisibility(GONE);
        if (optionList.size() == 1) {
            oneChooseGroup.setVisibility(VISIBLE);
            doubleChooseGroup.setVisibility(GONE);
            oneChooseButton.setText(optionList.get(0).getName());
            oneChooseButton.setTag(optionList.get(0).getKey());
        } else if (optionList.size() == 2) {
            oneChooseGroup.setVisibility(GONE);
            doubleChooseGroup.setVisibility(VISIBLE);
            doubleChooseLeftButton.setText(optionList.get(0).getName());
            doubleChooseLeftButton.setTag(optionList.get(0).getKey());
            doubleChooseRightButton.setText(optionList.get(1).getName());
            doubleChooseRightButton.setTag(optionList.get(1).getKey());
        }
        options.clear();
        options.addAll(optionList);
    }

    public void setSingleChooseInfo(String singleChoose) {
        singleChooseInfo = singleChoose;
        // Matches by name, null-safe through TextUtils.equals; options must already be set by
        // setRbDataList, or every value falls back to the text view.
        NewPatientCustomInfoDetailRespBean.Option existsOption = options.stream().filter(option -> matchesOption(singleChoose, option)).findFirst().orElse(null);
        if (existsOption == null) {
            rightNameTv.setVisibility(VISIBLE);
            oneChooseGroup.setVisibility(GONE);
            doubleChooseGroup.setVisibility(GONE);
        } else {
            rightNameTv.setVisibility(GONE);
            // Re-applies the same layout as setRbDataList, so a matched value is shown even if an
            // earlier unmatched value had hidden the groups.
            if (options.size() == 1) {
                oneChooseGroup.setVisibility(VISIBLE);
                doubleChooseGroup.setVisibility(GONE);
                oneChooseButton.setText(options.get(0).getName());
                oneChooseButton.setTag(options.get(0).getKey());
            } else if (options.size() == 2) {
                oneChooseGroup.setVisibility(GONE);
                doubleChooseGroup.setVisibility(VISIBLE);
                doubleChooseLeftButton.setText(options.get(0).getName());
                doubleChooseLeftButton.setTag(options.get(0).getKey());
                doubleChooseRightButton.setText(options.get(1).getName());
                doubleChooseRightButton.setTag(options.get(1).getKey());
            }
        }
        if (existsOption != null) {
            // Checks the button at the matched index: with options Yes and No, the value "No"
            // gives i = 1 and checks the right button, while "Maybe" matches nothing and appears
            // in the text view. Checking a button that was not yet checked fires the group's
            // listener, so a match also updates singleChooseInfo and notifies the
            // CheckedChangeListener.
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getName().equals(singleChoose)) {
                    if (options.size() == 1) {
                        oneChooseButton.setChecked(true);
                    } else if (options.size() == 2) {
                        if (i == 0) {
                            doubleChooseLeftButton.setChecked(true);
                        } else {
                            doubleChooseRightButton.setChecked(true);
                        }
                    }
                    break;
                }
            }
        } else {
            rightNameTv.setText(singleChoose);
        }
    }

    private static boolean matchesOption(String singleChoose, NewPatientCustomInfoDetailRespBean.Option option1) {
        return TextUtils.equals(singleChoose, option1.getName());
    }

    /**
     * Receives the label of the newly checked button.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(String selected);
    }

    /**
     * Receives the fallback text when it is tapped.
     */
    public interface NameClickListener {
        void onNameClick(String name);
    }
}
