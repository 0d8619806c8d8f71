/*
 * Request body wrapping a list of image ids, fixed at construction with no accessors.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class RecognizeReqBean {
    private List<String> imageOssIds;

    public RecognizeReqBean(List<String> imageOssIds) {
        this.imageOssIds = imageOssIds;
    }
}
