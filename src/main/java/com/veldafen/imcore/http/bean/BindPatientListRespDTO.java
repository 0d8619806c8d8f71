/*
 * Response body listing patients, one Inner each, with getters only. The outer list and each field
 * are null when the reply does not carry them.
 */
package com.veldafen.imcore.http.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import java.util.List;

/**
 * Patients bound to a WeChat user, one Inner per patient.
 */
public class BindPatientListRespDTO {
    private List<Inner> list;

    public List<Inner> getList() {
        return list;
    }

    /**
     * One bound patient.
     */
    public static class Inner {
        private String patientId;
        private String patientName;
        private String phone;
        /**
         * sex, age and ossId are boxed or nullable and marked NullSafetyIgnore; a null sex or age
         * throws if unboxed.
         */
        @NullSafetyIgnore
        private Integer sex;
        @NullSafetyIgnore
        private Integer age;
        @NullSafetyIgnore
        private String ossId;
        /**
         * Each patient may carry a list of PatientTag entries.
         */
        private List<PatientTag> patientTagList;

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getOssId() {
            return ossId;
        }

        public List<PatientTag> getPatientTagList() {
            return patientTagList;
        }
    }
}
