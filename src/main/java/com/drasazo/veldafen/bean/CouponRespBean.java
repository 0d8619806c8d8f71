/*
 * Holds one coupon record as plain fields with getters and setters. Amounts are boxed Doubles and
 * the status and person id are boxed Integers, so each is null rather than zero when absent. Times
 * are kept as raw strings, and the class never parses or compares them. Ids other than personId
 * are strings, so they must not be treated as numbers.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class CouponRespBean {
    private String category;
    @NullSafetyIgnore
    private Integer couponStatus;
    private String couponTitle;
    private String createTime;
    /**
     * Kept apart from couponTitle, so a screen has to pick which of the two titles to show.
     */
    private String cusCouponTitle;
    private String desc;
    /**
     * Stored as text just as received, so checking expiry needs parsing by the caller against the
     * format that startTime and createTime also use.
     */
    private String endTime;
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String mallCouponId;
    @NullSafetyIgnore
    private String mallCouponRecordNo;
    /**
     * Price threshold as a boxed Double, so it is null when absent; an amount such as 100.0 is
     * held in binary floating point, and exact money sums need care.
     */
    private Double metPrice;
    @NullSafetyIgnore
    private Integer personId;
    private String personName;
    @NullSafetyIgnore
    private Double price;
    private String startTime;

    public String getCategory() {
        return category;
    }

    public Integer getCouponStatus() {
        return couponStatus;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCusCouponTitle() {
        return cusCouponTitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getMallCouponId() {
        return mallCouponId;
    }

    public String getMallCouponRecordNo() {
        return mallCouponRecordNo;
    }

    public Double getMetPrice() {
        return metPrice;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public Double getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCusCouponTitle(String cusCouponTitle) {
        this.cusCouponTitle = cusCouponTitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMallCouponId(String mallCouponId) {
        this.mallCouponId = mallCouponId;
    }

    public void setMallCouponRecordNo(String mallCouponRecordNo) {
        this.mallCouponRecordNo = mallCouponRecordNo;
    }

    public void setMetPrice(Double metPrice) {
        this.metPrice = metPrice;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
