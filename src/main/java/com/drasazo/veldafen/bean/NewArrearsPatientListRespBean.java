/*
 * The outer class has no fields and only nests Patients, which describes one patient in arrears
 * with name, phone and amount.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * New arrears of the period; Patients is one patient in arrears.
 */
public class NewArrearsPatientListRespBean {

    public static class Patients {
        /**
         * sex, age and ossId carry NullSafetyIgnore, and sex and age are Integer, so all three may
         * be null. arrears is a primitive double that defaults to 0.0.
         */
        @NullSafetyIgnore
        private Integer sex;
        @NullSafetyIgnore
        private Integer age;
        @NullSafetyIgnore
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
