/*
 * Image recognition response: a list of Inner entries, each carrying an image id, a type code and
 * a DCM flag, all exposed through plain accessors.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

/**
 * 图像识别的响应数据实体
 */
public class RecognizeRespBean {

    /**
     * 图像资源列表
     */
    private List<Inner> imagesResVos;

    /**
     * Returns the stored list itself, so edits to it change this response.
     */
    public List<Inner> getImagesResVos() {
        return imagesResVos;
    }

    public void setImagesResVos(List<Inner> imagesResVos) {
        this.imagesResVos = imagesResVos;
    }

    public static class Inner {
        /**
         * Boxed Boolean, so besides true and false the field can hold null, and callers should not
         * unbox it without a check.
         */
        @NullSafetyIgnore
        private Boolean dcmStatus; // 是否上传过dcm文件:   true：是，false：否
        private String imageOssId;  // 图片资源ossId
        @NullSafetyDefault(intValue = -1)
        private Integer imageType;// 图片资源类型

        public Boolean getDcmStatus() {
            return dcmStatus;
        }

        public String getImageOssId() {
            return imageOssId;
        }

        public Integer getImageType() {
            return imageType;
        }

        public void setDcmStatus(Boolean dcmStatus) {
            this.dcmStatus = dcmStatus;
        }

        public void setImageOssId(String imageOssId) {
            this.imageOssId = imageOssId;
        }

        public void setImageType(Integer imageType) {
            this.imageType = imageType;
        }
    }
}
