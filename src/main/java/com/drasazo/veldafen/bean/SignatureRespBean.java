/*
 * Read-only response record. Here contractId, bizId and signId are strings, while
 * SignatureUrlReqBean takes contractId and signId as Long, so they must be parsed to build that
 * request, and a non-numeric value would fail there.
 */
package com.drasazo.veldafen.bean;

/**
 * An electronic signature contract of the user.
 */
public class SignatureRespBean {
    private String corpName;
    /**
     * signType, bizType and contractStatus are primitive ints, so an absent value reads as 0.
     */
    private int signType;
    private String patientName;
    private String createTime;
    private int bizType;
    private int contractStatus;
    private String contractId;
    private String bizId;
    private String signId;

    public String getCorpName() {
        return corpName;
    }

    public int getSignType() {
        return signType;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getBizType() {
        return bizType;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getContractId() {
        return contractId;
    }

    public String getBizId() {
        return bizId;
    }

    public String getSignId() {
        return signId;
    }
}
