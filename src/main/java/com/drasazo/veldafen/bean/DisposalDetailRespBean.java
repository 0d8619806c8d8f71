/*
 * Response holding a disposal name and its tooth entries; the list element type is the nested
 * Tooth class of HistoricalConsultation, reused here rather than redeclared.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class DisposalDetailRespBean {

    private String disposalName;
    /**
     * Null when absent rather than empty, so callers must null-check it before iterating.
     */
    private List<HistoricalConsultation.Tooth> hisPatientDisposalToothDtos;

    public String getDisposalName() {
        return disposalName;
    }

    public List<HistoricalConsultation.Tooth> getHisPatientDisposalToothDtos() {
        return hisPatientDisposalToothDtos;
    }

    public void setDisposalName(String disposalName) {
        this.disposalName = disposalName;
    }

    public void setHisPatientDisposalToothDtos(List<HistoricalConsultation.Tooth> hisPatientDisposalToothDtos) {
        this.hisPatientDisposalToothDtos = hisPatientDisposalToothDtos;
    }

}
