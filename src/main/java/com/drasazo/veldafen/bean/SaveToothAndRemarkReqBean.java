/*
 * Request body built in one constructor from the record id, the remark and the tooth list. Each
 * ToothInfo is created with no arguments and then filled through setters. The list is stored by
 * reference, so adding to it before the request is serialized still changes what is sent.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of saving teeth with a remark; ToothInfo is one tooth.
 */
public class SaveToothAndRemarkReqBean {
    private String id;
    private String remark;
    private java.util.List<ToothInfo> toothList;

    public SaveToothAndRemarkReqBean(String id, String remark, java.util.List<ToothInfo> toothList) {
        this.id = id;
        this.remark = remark;
        this.toothList = toothList;
    }


    /**
     * Setter-only item; every field is a reference type, so any tooth attribute left unset stays
     * null.
     */
    public static class ToothInfo {
        private String id;
        private String toothBitId;
        private String toothBitName;
        private Integer toothPosition;
        private Integer toothType;

        public void setId(String id) {
            this.id = id;
        }

        public void setToothBitId(String toothBitId) {
            this.toothBitId = toothBitId;
        }

        public void setToothBitName(String toothBitName) {
            this.toothBitName = toothBitName;
        }

        public void setToothPosition(Integer toothPosition) {
            this.toothPosition = toothPosition;
        }

        public void setToothType(Integer toothType) {
            this.toothType = toothType;
        }

        public ToothInfo() {
        }
    }
}
