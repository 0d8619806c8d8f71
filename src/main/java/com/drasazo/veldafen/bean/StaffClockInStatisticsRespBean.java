/*
 * Holds a staff member's clock-in statistics for a shift: the shift name, one summary for clocking
 * in and one for clocking out, which of the two applies (isLeave), and the list of individual
 * clock records. GoWorkDtoDTO and OffWorkDtoDTO have the same fields and annotations but are
 * separate types, so code that handles both must be written once for each. Their status integers,
 * and those in AttendanceTypeDTO, are annotated with the authhttp NullSafetyDefault(intValue =
 * -1), a value outside the 0 and 1 codes listed in the field comments.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class StaffClockInStatisticsRespBean {


    /**
     * 班次名称
     */
    private String shiftName;

    /**
     * 上班数据
     */
    private GoWorkDtoDTO goWorkDto;
    /**
     * 下班数据
     */
    private OffWorkDtoDTO offWorkDto;

    /**
     * 打卡类型 1-上班 2-下班
     */
    private Integer isLeave;

    /**
     * 打卡记录列表
     */
    private List<AttendanceTypeDTO> attendanceList;


    /**
     * Clock-in summary: date, abnormal flag, whether a clock-in was made, whether it was out of
     * range, and the shift time. The codes are Integer objects, so compare them with equals or
     * after unboxing, not with ==.
     */
    public static class GoWorkDtoDTO {
        /**
         * 打卡日期
         */
        private String clockDate;
        /**
         * 异常类型  0-正常    1-异常
         */
        @NullSafetyDefault(intValue = -1)
        private Integer exceptionType;
        /**
         * 打卡状态 0-否 1-是
         */
        @NullSafetyDefault(intValue = -1)
        private Integer isCard;
        /**
         * 是否超出打卡范围 0-否 1-是
         */
        @NullSafetyDefault(intValue = -1)
        private Integer isOk;
        /**
         * 班次时间
         */
        private String shiftTime;

        public String getClockDate() {
            return clockDate;
        }

        /**
         * Returns the stored Integer unchanged. The getter itself never substitutes -1; only the
         * annotation declares that default.
         */
        public Integer getExceptionType() {
            return exceptionType;
        }

        public Integer getIsCard() {
            return isCard;
        }

        public Integer getIsOk() {
            return isOk;
        }

        public String getShiftTime() {
            return shiftTime;
        }

        public void setClockDate(String clockDate) {
            this.clockDate = clockDate;
        }

        public void setExceptionType(Integer exceptionType) {
            this.exceptionType = exceptionType;
        }

        public void setIsCard(Integer isCard) {
            this.isCard = isCard;
        }

        public void setIsOk(Integer isOk) {
            this.isOk = isOk;
        }

        public void setShiftTime(String shiftTime) {
            this.shiftTime = shiftTime;
        }
    }

    /**
     * Clock-out summary with the same fields, codes and annotation defaults as GoWorkDtoDTO. Read
     * its fields with the meanings given in that class's comments.
     */
    public static class OffWorkDtoDTO {
        private String clockDate;
        @NullSafetyDefault(intValue = -1)
        private Integer exceptionType;
        @NullSafetyDefault(intValue = -1)
        private Integer isCard;
        @NullSafetyDefault(intValue = -1)
        private Integer isOk;
        private String shiftTime;

        public String getClockDate() {
            return clockDate;
        }

        public Integer getExceptionType() {
            return exceptionType;
        }

        public Integer getIsCard() {
            return isCard;
        }

        public Integer getIsOk() {
            return isOk;
        }

        public String getShiftTime() {
            return shiftTime;
        }

        public void setClockDate(String clockDate) {
            this.clockDate = clockDate;
        }

        public void setExceptionType(Integer exceptionType) {
            this.exceptionType = exceptionType;
        }

        public void setIsCard(Integer isCard) {
            this.isCard = isCard;
        }

        public void setIsOk(Integer isOk) {
            this.isOk = isOk;
        }

        public void setShiftTime(String shiftTime) {
            this.shiftTime = shiftTime;
        }
    }

    /**
     * One record from attendanceList: its type, creation time, id and status. The two integer
     * codes are annotated with a default of -1, and the id is marked NullSafetyIgnore.
     */
    public static class AttendanceTypeDTO {
        @NullSafetyDefault(intValue = -1)
        private Integer attendanceType;
        private String createTime;
        @NullSafetyIgnore
        private String id;
        @NullSafetyDefault(intValue = -1)
        private Integer status;

        public Integer getAttendanceType() {
            return attendanceType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setAttendanceType(Integer attendanceType) {
            this.attendanceType = attendanceType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }


    /**
     * Returns the stored summary object directly, which is null if it was never set.
     */
    public GoWorkDtoDTO getGoWorkDto() {
        return goWorkDto;
    }

    /**
     * Returns isLeave unboxed to an int. For example, it returns 2 when the field comment's
     * clock-out case applies.
     */
    public int getIsLeave() {
        return isLeave;
    }

    public OffWorkDtoDTO getOffWorkDto() {
        return offWorkDto;
    }

    public String getShiftName() {
        return shiftName;
    }

    /**
     * Returns the list as stored, with no sorting or copying.
     */
    public List<AttendanceTypeDTO> getAttendanceList() {
        return attendanceList;
    }


    public void setAttendanceList(List<AttendanceTypeDTO> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public void setGoWorkDto(GoWorkDtoDTO goWorkDto) {
        this.goWorkDto = goWorkDto;
    }

    /**
     * Takes a primitive and boxes it into the Integer field, so a value set here is never null.
     */
    public void setIsLeave(int isLeave) {
        this.isLeave = isLeave;
    }

    public void setOffWorkDto(OffWorkDtoDTO offWorkDto) {
        this.offWorkDto = offWorkDto;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }
}
