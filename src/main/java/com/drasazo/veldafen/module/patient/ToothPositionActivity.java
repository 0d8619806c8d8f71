/*
 * Lets the user pick tooth positions on three tabs, for permanent, replace and baby teeth, and
 * returns the picks to the caller. start splits the given teeth by tooth type into three lists
 * sent as extras. It also records a tooth type that initViewPager uses to open the matching tab. A
 * page listener keeps currentPosition in step with the visible tab. The toolbar's confirm text
 * calls confirmSelection, which returns only that tab's selected teeth under
 * EXTRA_SELECTED_TOOTH_LIST.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ToothPositionAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;
import com.drasazo.veldafen.databinding.ActivityToothPositionLayoutBinding;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.ToothUtil;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class ToothPositionActivity extends BaseCommonActivity<ActivityToothPositionLayoutBinding, BaseViewModel> {

    /**
     * Tab titles, in the same order as the fragments added in initViewPager: index 0 permanent, 1
     * replace, 2 baby.
     */
    String[] titles = {"恒牙", "替牙", "乳牙"};
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible tab, read by confirmSelection; it starts at 0 to match the pager's
     * first page.
     */
    private int currentPosition = 0;
    private PermanentToothPositionFragment permanentFragment;
    private ReplaceToothPositionFragment replaceFragment;
    private BabyToothPositionFragment babyFragment;
    public static final String EXTRA_SELECTED_TOOTH_LIST = "selectedToothList";
    public static final String EXTRA_TOOTH_TYPE = "toothType";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tooth_position_layout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initViewPager();
    }

    private void initToolbar() {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        TextView textView = new TextView(this);
        textView.setText("确定");
        textView.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Aligned to the toolbar's end and centred vertically, with a 16dp right margin converted
        // to pixels for the screen.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.rightMargin = UiUtil.dpToPx(this, 16.0F);
        textView.setLayoutParams(layoutParams);
        binding.toolBar.addRightView(textView, this::confirmSelection);
    }

    private void initViewPager() {
        permanentFragment = new PermanentToothPositionFragment();
        replaceFragment = new ReplaceToothPositionFragment();
        babyFragment = new BabyToothPositionFragment();
        fragments.add(permanentFragment);
        fragments.add(replaceFragment);
        fragments.add(babyFragment);
        ToothPositionAdapter adapter = new ToothPositionAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        // Added before setCurrentItem below, so the initial tab choice also reaches
        // currentPosition through onPageSelected.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        if (getIntent() != null) {
            // Without the extra, type 1 is assumed and the permanent tab stays selected; an
            // unknown type such as 5 matches no branch, so the pager stays on page 0.
            int toothType = getIntent().getIntExtra(EXTRA_TOOTH_TYPE, 1);
            // tooth type 1 = permanent, 2 = replace, 0 = baby
            if (toothType == 1) {
                binding.viewPager.setCurrentItem(0);
            } else if (toothType == 2) {
                binding.viewPager.setCurrentItem(1);
            } else if (toothType == 0) {
                binding.viewPager.setCurrentItem(2);
            }
        }
    }

    private void confirmSelection(View view) {
        ArrayList<ToothPositionInfoRespBean> list = new ArrayList<>();
        // Only the visible tab's fragment is read, so teeth picked on other tabs are not returned;
        // any other position returns an empty list.
        if (currentPosition == 0) {
            list = permanentFragment.getSelectedTeeth();
        } else if (currentPosition == 1) {
            list = replaceFragment.getSelectedTeeth();
        } else if (currentPosition == 2) {
            list = babyFragment.getSelectedTeeth();
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_TOOTH_LIST, list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void start(Activity activity, int requestCode, List<HistoricalConsultation.Tooth> list) {
        Intent intent = new Intent(activity, ToothPositionActivity.class);
        // When ListUtils.isEmpty reports the list empty, no extras are added and the activity
        // opens on the permanent tab by default.
        if (!ListUtils.isEmpty(list)) {
            ArrayList<ToothPositionInfoRespBean> permanentList = new ArrayList<>();
            ArrayList<ToothPositionInfoRespBean> babyList = new ArrayList<>();
            ArrayList<ToothPositionInfoRespBean> replaceList = new ArrayList<>();
            for (HistoricalConsultation.Tooth tooth : list) {
                // Written once per tooth, so the last tooth's type wins; for teeth of types 1, 1
                // and 0 the baby tab opens first.
                intent.putExtra(EXTRA_TOOTH_TYPE, tooth.getToothType());
                // Types 1, 0 and 2 go to the permanent, baby and replace lists; a tooth of any
                // other type goes into no list.
                if (tooth.getToothType().intValue() == 1) {
                    permanentList.add(ToothUtil.toToothPositionInfo(tooth));
                } else if (tooth.getToothType().intValue() == 0) {
                    babyList.add(ToothUtil.toToothPositionInfo(tooth));
                } else if (tooth.getToothType().intValue() == 2) {
                    replaceList.add(ToothUtil.toToothPositionInfo(tooth));
                }
            }
            // All three lists are attached, even empty ones, whenever the input list is non-empty.
            intent.putParcelableArrayListExtra("PermanentTooth", permanentList);
            intent.putParcelableArrayListExtra("BabyTooth", babyList);
            intent.putParcelableArrayListExtra("ReplaceTooth", replaceList);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
