/*
 * Three-level tree for a cascading region picker: each province holds a list of cities and each
 * city a list of areas, and every level implements IPickerViewData by returning its own name. A
 * caller walks the province, then getCityList, then getArea to fill successive wheels, and reads
 * the code id from whichever level was picked. Every field starts null and is filled only through
 * setters, so a level whose list was never set returns null rather than an empty list.
 */
package com.drasazo.veldafen.util.picker;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class ProvinceCityAreaBean implements IPickerViewData {

    private String name;
    /**
     * Stored under the name city but exposed as getCityList and setCityList; the setter keeps the
     * caller's list itself, so later changes to that list show through here.
     */
    private List<CityBean> city;
    private String provinceCodeId;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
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

    public static class CityBean implements IPickerViewData{

        private String name;
        private List<AreaBean> area;
        private String cityCodeId;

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
            return name;
        }

        public void setArea(List<AreaBean> areaList) {
            this.area = areaList;
        }

        public void setCityCodeId(String cityCodeId) {
            this.cityCodeId = cityCodeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class AreaBean implements IPickerViewData{

            private String name;
            private String areaCodeId;

            public String getAreaCodeId() {
                return areaCodeId;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return name;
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
