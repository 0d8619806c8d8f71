/*
 * Carries a longitude and latitude pair as strings, fixed by the constructor; the class has no
 * getters or setters.
 */
package com.drasazo.veldafen.bean;

public class ClockInReqBean {

    public ClockInReqBean(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;


}
