// Stand-in for Android-PickerView wheelview (com.contrarywind, not served by Maven Central): told the index a wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
