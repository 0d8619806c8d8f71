/*
 * Pairs a video type name with its int code so it can serve as a picker row.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class CommunicationVideoTypePickerBean implements IPickerViewData {

    public CommunicationVideoTypePickerBean(String videoTypeName, int videoTypeCode) {
        this.videoTypeName = videoTypeName;
        this.videoTypeCode = videoTypeCode;
    }

    private String videoTypeName;
    private int videoTypeCode;

    /**
     * The picker displays only the name; the code is not shown and is read separately through
     * getVideoTypeCode.
     */
    @Override
    public String getPickerViewText() {
        return videoTypeName;
    }

    public int getVideoTypeCode() {
        return videoTypeCode;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public void setVideoTypeCode(int videoTypeCode) {
        this.videoTypeCode = videoTypeCode;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }
}
