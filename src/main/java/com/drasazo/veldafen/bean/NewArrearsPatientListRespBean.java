package com.drasazo.veldafen.bean;

/**
 * New arrears of the period; Patients is one patient in arrears.
 */
public class NewArrearsPatientListRespBean {

    public static class Patients {
        private Integer sex;
        private Integer age;
        private String ossId;
        private String phone;
        private double arrears;
        private String patientName;

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getOssId() {
            return ossId;
        }

        public String getPhone() {
            return phone;
        }

        public double getArrears() {
            return arrears;
        }

        public String getPatientName() {
            return patientName;
        }
    }
}
