/*
 * Response body listing staff, one Inner each, with getters only. personId is boxed, so it may be
 * null; unboxing it without a check throws.
 */
package com.veldafen.imcore.http.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import java.util.List;

/**
 * Names of the clinic staff, one Inner per person.
 */
public class ClinicPersonRespDTO {
    private List<Inner> list;

    public List<Inner> getList() {
        return list;
    }

    /**
     * One staff member: the id and the name shown in chats.
     */
    public static class Inner {
        @NullSafetyIgnore
        private Integer personId;
        private String name;

        public Integer getPersonId() {
            return personId;
        }

        public String getName() {
            return name;
        }
    }
}
