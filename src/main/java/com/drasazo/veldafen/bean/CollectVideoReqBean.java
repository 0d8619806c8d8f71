/*
 * Carries a video id and an operation string, set only through the constructor.
 */
package com.drasazo.veldafen.bean;

public class CollectVideoReqBean {

    public CollectVideoReqBean(String videoId, String operator) {
        this.videoId = videoId;
        this.operator = operator;
    }

    private String videoId;

    /**
     * 操作
     */
    private String operator;

}
