/*
 * Holds one entry of a nested place list for a picker: a name plus a list of CityBean, each with
 * its own name and a list of area strings. The picker labels an entry with getPickerViewText,
 * which returns only the top-level name.
 */
package com.drasazo.veldafen.util.picker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * PickView json data
 */

public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        // Returns null if no name was set, and the nested lists play no part in the label.
        return this.name;
    }

    /**
     * Not an IPickerViewData itself, so it offers no picker label of its own, only its name and
     * area accessors.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }

}
