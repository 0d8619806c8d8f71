package com.drasazo.veldafen.bean;

/**
 * One communication video category of the video filter.
 */
public class VideoFilterRespBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
