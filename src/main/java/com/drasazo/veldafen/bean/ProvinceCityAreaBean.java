/*
 * Models a three-level region tree, province to city to area, where each level has a name and a
 * code id string and the upper two levels each hold a list of the level below. All three types
 * implement IPickerViewData with the name as the label, so the lists can feed a linked picker. In
 * such a picker, choosing province index i selects getCityList() of that province, and choosing
 * city j there selects that city's getArea().
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceCityAreaBean implements IPickerViewData {

    private String name;
    private String provinceCodeId;
    /**
     * The field is named city but is accessed as getCityList and setCityList. It stays null until
     * set, so a walk of the tree has to allow for a province with no list at all.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public String getProvinceCodeId() {
        return provinceCodeId;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceCodeId(String provinceCodeId) {
        this.provinceCodeId = provinceCodeId;
    }

    public static class CityBean implements IPickerViewData {

        /**
         * This level names its accessors after the field, getArea and setArea, unlike the province
         * level's getCityList.
         */
        private List<AreaBean> area;
        private String cityCodeId;
        private String name;

        public List<AreaBean> getArea() {
            return area;
        }

        public String getCityCodeId() {
            return cityCodeId;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return this.name;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        public void setCityCodeId(String cityCodeId) {
            this.cityCodeId = cityCodeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaf of the tree: an area has only a code id and a name, with no further list.
         */
        public static class AreaBean implements IPickerViewData {

            private String areaCodeId;
            private String name;

            public String getAreaCodeId() {
                return areaCodeId;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return this.name;
            }

            public void setAreaCodeId(String areaCodeId) {
                this.areaCodeId = areaCodeId;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
