/*
 * Holds the ID and type of one scanned QR code as Strings, plus one type constant.
 */
package com.drasazo.veldafen.bean;

public class ScanResult {
    /**
     * The constant is a String, so comparing it with qrType needs equals rather than ==.
     */
    public static final String QRCODE_LOGIN = "1";
    private String qrCodeId;

    private String qrType;

    public String getQrCodeId() {
        return qrCodeId;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }
}
