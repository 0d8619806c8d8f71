/*
 * Describes one consent record and its attachments for reading. It is Serializable so it can be
 * put in a Bundle or Intent extra. That also needs the nested Attachment to be Serializable,
 * because the list of attachments is written along with the record.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import java.io.Serializable;
import java.util.List;

/**
 * One informed-consent record of a patient with its attached files.
 */
public class AgreementRecordRespBean implements Serializable {
    private String id;
    private String registerDate;
    private String doctorName;
    private String fileDesc;
    private String clinicShortName;
    /**
     * Defaults to false when it is not set.
     */
    private boolean otherCorpsRecord;
    /**
     * Stays null unless set, as it has no initialiser.
     */
    private List<Attachment> attachmentList;

    public String getId() {
        return id;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getFileDesc() {
        return fileDesc;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public boolean getOtherCorpsRecord() {
        return otherCorpsRecord;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    /**
     * One attached file (picture, pdf, doc or zip) of a record.
     */
    public static class Attachment implements Serializable {
        @NullSafetyIgnore
        private String ossId;
        /**
         * fileExt and fileName are returned as given; nothing here checks the extension.
         */
        private String fileExt;
        private String fileName;

        public String getOssId() {
            return ossId;
        }

        public String getFileExt() {
            return fileExt;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
