/*
 * Builds a request body whose only top-level member is data, which carries the position,
 * department and clinic ids used to filter a person list. The ids go into the nested Data
 * constructor first, and that Data object is then wrapped by the outer constructor.
 */
package com.drasazo.veldafen.bean;

public class PersonByConditionReqBean {

    private Data data;

    public PersonByConditionReqBean(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String positionId;
        private String departmentId;
        private String clinicId;

        /**
         * All three parameters are Strings, so the compiler cannot catch a swapped order; pass
         * positionId, departmentId and clinicId in exactly that order.
         */
        public Data(String positionId, String departmentId, String clinicId) {
            this.positionId = positionId;
            this.departmentId = departmentId;
            this.clinicId = clinicId;
        }

        public String getClinicId() {
            return clinicId;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setClinicId(String clinicId) {
            this.clinicId = clinicId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }
    }
}
