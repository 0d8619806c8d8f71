// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): up to three wheels of options; with nested lists the second and third wheels follow the choice in the one before.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheelFor("options1");
        wheel2 = wheelFor("options2");
        wheel3 = wheelFor("options3");
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheel.setCyclic(false);
            wheel.setIsOptions(true);
        }
        // Here a change in the first wheel always sends the second and third wheels back to item
        // 0; the library, unless told to restore items, keeps the old index, clamped to the new
        // list.
        wheel1.setOnItemSelectedListener(index -> updateWheel2(0));
        wheel2.setOnItemSelectedListener(index -> updateWheel3(0));
        onViewsReady();
    }

    /** The custom layout's wheel of that id name, else a new wheel in the wheels row. */
    private WheelView wheelFor(String idName) {
        View found = mPickerOptions.layoutRes != 0 ? findCustomView(idName) : null;
        if (found instanceof WheelView) {
            styleWheel((WheelView) found);
            return (WheelView) found;
        }
        if (mPickerOptions.layoutRes != 0 && wheelsLayout.getParent() == null) {
            contentContainer.addView(wheelsLayout);
        }
        return addWheel(wheelsLayout);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        updateWheel2(0);
    }

    private void updateWheel2(int position) {
        int i1 = wheel1.getCurrentItem();
        if (items2 != null && i1 < items2.size()) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(items2.get(i1)));
            wheel2.setCurrentItem(position);
        } else {
            wheel2.setAdapter(null);
        }
        updateWheel3(0);
    }

    private void updateWheel3(int position) {
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        if (items3 != null && i1 < items3.size() && items3.get(i1) != null && i2 < items3.get(i1).size()) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(items3.get(i1).get(i2)));
            wheel3.setCurrentItem(position);
        } else {
            wheel3.setAdapter(null);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    items2 == null ? 0 : wheel2.getCurrentItem(), items3 == null ? 0 : wheel3.getCurrentItem(), clickView);
        }
    }
}
