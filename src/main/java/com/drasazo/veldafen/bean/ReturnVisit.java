/*
 * Editable return-visit record that data-binding views observe: it extends BaseObservable, the
 * setters for isStop, planDate, planExecutorName and revertType call notifyPropertyChanged, and
 * the getters of those four are @Bindable. Two constructors copy a record from either of two
 * response types; both derive isStop from revertStatus, but they fill different project fields
 * (revertProjects and followList from one, revertProjectId from the other). clear() resets every
 * field through its setter. The nested Project and Symptom types are serializable children, and
 * Symptom is also Parcelable with a hand-written field order.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * 回访
 *
 */
@SuppressWarnings("ConstantConditions")
public class ReturnVisit extends BaseObservable implements Serializable {
    /**
     * Set only through setBizType and reset by clear; neither copying constructor fills it.
     */
    @NullSafetyIgnore
    private Integer bizType;// 业务类型
    private String clinicShortName;//分店名称
    private String endReason;//终止回访原因
    private String executorTime;//回访执行日期
    private List<Symptom> followList;//关联症状列表
    @NullSafetyIgnore
    private String id;//回访记录id
    /**
     * In both copying constructors this is derived from revertStatus rather than read from the
     * response.
     */
    @NullSafetyIgnore
    private Integer isStop;//是否停止回访   1 -》已停止  0 -》未停止
    @NullSafetyIgnore
    private Boolean otherCorpsRecord;// 是否其他门店回访数据:  false：不是     true：是
    @NullSafetyIgnore
    private String patientId;//患者id
    private String planDate;//回访时间
    @NullSafetyIgnore
    private Integer planExecutor;//回访医生
    private String planExecutorName;//回访医生名称
    private String revertContent;//信息回访内容
    /**
     * Project ids as strings, filled only by the PatientReturnVisitRespBean constructor, whereas
     * revertProjects holds full Project objects and comes from the other constructor.
     */
    private List<String> revertProjectId;
    private List<Project> revertProjects;//实施回访项目
    @NullSafetyIgnore
    private Integer revertStatus;//回访状态
    private String revertType;//回访类型名称
    @NullSafetyIgnore
    private String revertTypeId;// 回访类型id
    @NullSafetyIgnore
    private Integer revertWay;//回访方式
    private String rvRemark;//回访备注
    @NullSafetyIgnore
    private Integer satisfaction;//满意度
    @NullSafetyIgnore
    private String toothExamId;//关联牙检id


    /**
     * Creates an empty record with every field null, for a new visit filled in through setters.
     */
    public ReturnVisit() {
    }

    /**
     * Resets all 22 fields to null through their setters rather than by direct assignment, so the
     * four notifying setters fire and bound views blank out as well; any new field needs its own
     * line here, or its value survives a clear.
     */
    public void clear() {
        setPatientId(null);
        setId(null);
        setBizType(null);
        setPlanDate(null);
        setPlanExecutor(null);
        setPlanExecutorName(null);
        setToothExamId(null);
        setExecutorTime(null);
        setIsStop(null);
        setEndReason(null);
        setRevertStatus(null);
        setRevertWay(null);
        setRevertTypeId(null);
        setRevertType(null);
        setFollowList(null);
        setRevertProjects(null);
        setRevertProjectId(null);
        setRevertContent(null);
        setSatisfaction(null);
        setRvRemark(null);
        setClinicShortName(null);
        setOtherCorpsRecord(null);
    }

    public Integer getBizType() {
        return bizType;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public String getEndReason() {
        return endReason;
    }

    public String getExecutorTime() {
        return executorTime;
    }

    public List<Symptom> getFollowList() {
        return followList;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public Integer getIsStop() {
        return isStop;
    }

    public Boolean getOtherCorpsRecord() {
        return otherCorpsRecord;
    }

    public String getPatientId() {
        return patientId;
    }

    @Bindable
    public String getPlanDate() {
        return planDate;
    }

    public Integer getPlanExecutor() {
        return planExecutor;
    }

    @Bindable
    public String getPlanExecutorName() {
        return planExecutorName;
    }

    public String getRevertContent() {
        return revertContent;
    }

    public List<String> getRevertProjectId() {
        return revertProjectId;
    }

    public List<Project> getRevertProjects() {
        return revertProjects;
    }

    public Integer getRevertStatus() {
        return revertStatus;
    }

    @Bindable
    public String getRevertType() {
        return revertType;
    }

    public String getRevertTypeId() {
        return revertTypeId;
    }

    public Integer getRevertWay() {
        return revertWay;
    }

    public String getRvRemark() {
        return rvRemark;
    }

    public Integer getSatisfaction() {
        return satisfaction;
    }

    public String getToothExamId() {
        return toothExamId;
    }


    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }


    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public void setExecutorTime(String executorTime) {
        this.executorTime = executorTime;
    }

    public void setFollowList(List<Symptom> followList) {
        this.followList = followList;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Stores the value first and then notifies, so observers that re-read the getter see the new
     * value.
     */
    public void setIsStop(Integer isStop) {
        this.isStop = isStop;
        // 数据绑定属性id：isStop
        notifyPropertyChanged(69);
    }
    public void setOtherCorpsRecord(Boolean otherCorpsRecord) {
        this.otherCorpsRecord = otherCorpsRecord;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Same assign-then-notify order as setIsStop, with its own literal property id; because the
     * numbers are hard-coded instead of taken from the generated binding constants, each one has
     * to match the id data binding assigns to its property.
     */
    public void setPlanDate(String planDate) {
        this.planDate = planDate;
        // 数据绑定属性id：planDate
        notifyPropertyChanged(120);
    }

    /**
     * Does not notify, unlike setPlanExecutorName, so changing only the executor id leaves a bound
     * executor name as it was; the two are set separately.
     */
    public void setPlanExecutor(Integer planExecutor) {
        this.planExecutor = planExecutor;
    }

    /**
     * Notifies after storing, like setPlanDate; a view bound to the executor name refreshes only
     * through this call.
     */
    public void setPlanExecutorName(String planExecutorName) {
        this.planExecutorName = planExecutorName;
        // 数据绑定属性id：planExecutorName
        notifyPropertyChanged(121);
    }

    public void setRevertContent(String revertContent) {
        this.revertContent = revertContent;
    }

    public void setRevertProjectId(List<String> revertProjectId) {
        this.revertProjectId = revertProjectId;
    }

    public void setRevertProjects(List<Project> revertProjects) {
        this.revertProjects = revertProjects;
    }

    public void setRevertStatus(Integer revertStatus) {
        this.revertStatus = revertStatus;
    }

    /**
     * Notifies under its own id so a bound type label refreshes; revertTypeId is stored separately
     * and sends no notification.
     */
    public void setRevertType(String revertType) {
        this.revertType = revertType;
        // 数据绑定属性id：revertType
        notifyPropertyChanged(131);
    }

    /**
     * No notification, unlike setRevertType; the type id and the displayed type name are updated
     * independently.
     */
    public void setRevertTypeId(String revertTypeId) {
        this.revertTypeId = revertTypeId;
    }

    public void setRevertWay(Integer revertWay) {
        this.revertWay = revertWay;
    }

    public void setRvRemark(String rvRemark) {
        this.rvRemark = rvRemark;
    }

    public void setSatisfaction(Integer satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setToothExamId(String toothExamId) {
        this.toothExamId = toothExamId;
    }

    /**
     * Copies a ReturnVisitRespBean field by field, assigning directly, so no change notifications
     * fire during construction. isStop becomes 1 only for revertStatus 3: status 3 gives isStop 1,
     * and status 2 gives 0. bizType and revertProjectId are left null.
     */
    public ReturnVisit(ReturnVisitRespBean returnVisitRespBean) {
        this.patientId = returnVisitRespBean.getPatientId();
        this.id = returnVisitRespBean.getId();
        this.planDate = returnVisitRespBean.getPlanDate();
        this.planExecutor = returnVisitRespBean.getPlanExecutor();
        this.planExecutorName = returnVisitRespBean.getPlanExecutorName();
        this.toothExamId = returnVisitRespBean.getToothExamId();
        this.executorTime = returnVisitRespBean.getExecutorTime();
        this.isStop = 3 == returnVisitRespBean.getRevertStatus() ? 1 : 0;  //回访状态为3时视为已停止
        this.endReason = returnVisitRespBean.getEndReason();
        this.revertStatus = returnVisitRespBean.getRevertStatus();
        this.revertWay = returnVisitRespBean.getRevertWay();
        this.revertTypeId = returnVisitRespBean.getRevertTypeId();
        this.revertType = returnVisitRespBean.getRevertType();
        // The response's symptom list is placed in followList, the field that holds Symptom
        // entries.
        this.followList = returnVisitRespBean.getSymptomList();
        this.revertProjects = returnVisitRespBean.getRevertProjects();
        this.revertContent = returnVisitRespBean.getRevertContent();
        this.satisfaction = returnVisitRespBean.getSatisfaction();
        this.rvRemark = returnVisitRespBean.getRvRemark();
        this.clinicShortName = returnVisitRespBean.getClinicShortName();
        this.otherCorpsRecord = returnVisitRespBean.getOtherCorpsRecord();
    }

    /**
     * Copies a PatientReturnVisitRespBean, taking patientId from the argument instead of the
     * response. isStop follows the same status-3 rule, but this constructor copies revertProjectId
     * rather than revertProjects and leaves followList, revertProjects and bizType null.
     */
    public ReturnVisit(PatientReturnVisitRespBean patientReturnVisitRespBean, String patientId) {
        this.patientId = patientId;
        this.id = patientReturnVisitRespBean.getId();
        this.planDate = patientReturnVisitRespBean.getPlanDate();
        this.planExecutor = patientReturnVisitRespBean.getPlanExecutor();
        this.planExecutorName = patientReturnVisitRespBean.getPlanExecutorName();
        this.toothExamId = patientReturnVisitRespBean.getToothExamId();
        this.executorTime = patientReturnVisitRespBean.getExecutorTime();
        this.isStop = 3 == patientReturnVisitRespBean.getRevertStatus() ? 1 : 0;  //回访状态为3时视为已停止
        this.endReason = patientReturnVisitRespBean.getEndReason();
        this.revertStatus = patientReturnVisitRespBean.getRevertStatus();
        this.revertWay = patientReturnVisitRespBean.getRevertWay();
        this.revertTypeId = patientReturnVisitRespBean.getRevertTypeId();
        this.revertType = patientReturnVisitRespBean.getRevertType();
        this.revertProjectId = patientReturnVisitRespBean.getRevertProjectId();
        this.revertContent = patientReturnVisitRespBean.getRevertContent();
        this.satisfaction = patientReturnVisitRespBean.getSatisfaction();
        this.rvRemark = patientReturnVisitRespBean.getRvRemark();
        this.clinicShortName = patientReturnVisitRespBean.getClinicShortName();
        this.otherCorpsRecord = patientReturnVisitRespBean.getOtherCorpsRecord();
    }


    /**
     * Pairs a project id with its name; it is Serializable so it can be serialized as part of a
     * ReturnVisit, which is Serializable too.
     */
    public static class Project implements Serializable{
        @NullSafetyIgnore
        private String projectId;
        private String projectName;


        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }


    }

    /**
     * Symptom linked to a return visit that can be passed by Java serialization or through a
     * Parcel; CREATOR rebuilds instances through the Parcel constructor.
     */
    public static class Symptom implements Serializable, Parcelable {

        /**
         * The public static CREATOR field that Parcelable requires; newArray only allocates,
         * leaving every slot null.
         */
        public static final Creator<Symptom> CREATOR = new Creator<Symptom>() {
            @Override
            public Symptom createFromParcel(Parcel in) {
                return new Symptom(in);
            }

            @Override
            public Symptom[] newArray(int size) {
                return new Symptom[size];
            }
        };
        @NullSafetyIgnore
        private Integer followStatus;
        @NullSafetyIgnore
        private String symptomId;
        @NullSafetyIgnore
        private String symptomMainId;
        private String symptomName;
        @NullSafetyIgnore
        private String toothPosition;

        /**
         * Creates an empty symptom for setter-based filling.
         */
        public Symptom() {

        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: toothPosition,
         * symptomId, symptomMainId, symptomName, then the followStatus flag. Changing one side
         * without the other shifts every later read.
         */
        protected Symptom(Parcel in) {
            toothPosition = in.readString();
            symptomId = in.readString();
            symptomMainId = in.readString();
            symptomName = in.readString();
            // A flag byte of 0 means followStatus was null and no int follows; any other value
            // means the next int is the status. For example, status 2 is written as byte 1 then
            // int 2, and it reads back as 2.
            byte tmpFollowStatus = in.readByte();
            followStatus = tmpFollowStatus == 0 ? null : in.readInt();
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public Integer getFollowStatus() {
            return followStatus;
        }

        public String getSymptomId() {
            return symptomId;
        }

        public String getSymptomMainId() {
            return symptomMainId;
        }

        public String getSymptomName() {
            return symptomName;
        }

        public String getToothPosition() {
            return toothPosition;
        }

        public void setFollowStatus(Integer followStatus) {
            this.followStatus = followStatus;
        }

        public void setSymptomId(String symptomId) {
            this.symptomId = symptomId;
        }

        public void setSymptomMainId(String symptomMainId) {
            this.symptomMainId = symptomMainId;
        }

        public void setSymptomName(String symptomName) {
            this.symptomName = symptomName;
        }

        public void setToothPosition(String toothPosition) {
            this.toothPosition = toothPosition;
        }

        /**
         * Writes the four strings first, then followStatus as a presence byte followed by an int,
         * so null can be told apart from every int value; a null costs only the 0 byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(toothPosition);
            dest.writeString(symptomId);
            dest.writeString(symptomMainId);
            dest.writeString(symptomName);
            if (followStatus == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(followStatus);
            }
        }

        //由牙检症状数据构造
        public Symptom(ToothCheckRespBean toothCheckRespBean) {
            // Copies the tooth-check symptom's fields; toothPosition is stored as the toString()
            // text of whatever the source returns, so its string form depends on that type.
            this.toothPosition = toothCheckRespBean.getToothPosition().toString();
            this.symptomId = toothCheckRespBean.getSymptomId();
            this.symptomMainId = toothCheckRespBean.getSymptomMainId();
            this.symptomName = toothCheckRespBean.getSymptomName();
            this.followStatus = toothCheckRespBean.getFollowStatus();
        }
    }
}
