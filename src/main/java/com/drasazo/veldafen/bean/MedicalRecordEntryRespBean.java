/*
 * Holds one medical-record entry: a code id, a code name and a list of text contents.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class MedicalRecordEntryRespBean {

    @NullSafetyIgnore
    private String codeId;
    private String codeName;
    /**
     * No getter or setter reads or writes this field.
     */
    @NullSafetyIgnore
    private String id;
    private List<String> contents;

    public String getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }


    public List<String> getContents() {
        return contents;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    /**
     * Stores the given list without copying it, so later changes to the caller's list show through
     * getContents.
     */
    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
