/*
 * Collects the inputs for a new follow-up plan, with three fields preset. batchPlanType,
 * saveStatus and temporaryStorageStatus have getters but no setters, so every instance carries
 * their initial values. The other fields are set one by one and read back through getters. The
 * whole class carries NullSafetyIgnore.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class NewFollowUpPlanBean {
    /**
     * Fixed at "6" for every instance because no setter exists; changing it means editing this
     * initializer.
     */
    private String batchPlanType = "6";
    private String planContent;
    private String planDate;
    /**
     * Primitive ids, so an unset doctor or member reads as 0, not null, and a caller cannot tell a
     * missing id from the value 0.
     */
    private int planDoctorId;
    private String planDoctorName;
    private int planMemberPersonId;
    private String planMemberPersonName;
    /**
     * Kept as a String, unlike the int member and doctor ids beside it.
     */
    private String planMemberPersonPositionId;
    private String planName;
    private String planTime;
    /**
     * Initialized to 0 and 1 and never reassigned in this class, so getSaveStatus returns 0 and
     * getTemporaryStorageStatus returns 1.
     */
    private int saveStatus = 0;
    private int temporaryStorageStatus = 1;

    public String getBatchPlanType() {
        return batchPlanType;
    }

    public String getPlanContent() {
        return planContent;
    }

    public String getPlanDate() {
        return planDate;
    }

    public int getPlanDoctorId() {
        return planDoctorId;
    }

    public String getPlanDoctorName() {
        return planDoctorName;
    }

    public int getPlanMemberPersonId() {
        return planMemberPersonId;
    }

    public String getPlanMemberPersonName() {
        return planMemberPersonName;
    }

    public String getPlanMemberPersonPositionId() {
        return planMemberPersonPositionId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanTime() {
        return planTime;
    }

    public int getSaveStatus() {
        return saveStatus;
    }

    public int getTemporaryStorageStatus() {
        return temporaryStorageStatus;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanDoctorId(int planDoctorId) {
        this.planDoctorId = planDoctorId;
    }

    public void setPlanDoctorName(String planDoctorName) {
        this.planDoctorName = planDoctorName;
    }

    public void setPlanMemberPersonId(int planMemberPersonId) {
        this.planMemberPersonId = planMemberPersonId;
    }

    public void setPlanMemberPersonName(String planMemberPersonName) {
        this.planMemberPersonName = planMemberPersonName;
    }

    public void setPlanMemberPersonPositionId(String planMemberPersonPositionId) {
        this.planMemberPersonPositionId = planMemberPersonPositionId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }
}
