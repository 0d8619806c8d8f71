/*
 * Groups a tooth-treatment id with a two-level list: an outer list of SymptomStatusDisposalItem,
 * each pairing a display string with its own inner list of strings.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class SymptomStatusDisposal {
    /**
     * Both levels name their list field item: the outer one holds SymptomStatusDisposalItem
     * objects and the inner one plain strings. Neither is initialized, so either may be null.
     */
    private List<SymptomStatusDisposalItem> item;
    @NullSafetyIgnore
    private String toothTreatmentId;

    public List<SymptomStatusDisposalItem> getItem() {
        return item;
    }

    public String getToothTreatmentId() {
        return toothTreatmentId;
    }

    public void setItem(List<SymptomStatusDisposalItem> item) {
        this.item = item;
    }

    public void setToothTreatmentId(String toothTreatmentId) {
        this.toothTreatmentId = toothTreatmentId;
    }

    /**
     * Static, so items can be built without an outer instance.
     */
    public static class SymptomStatusDisposalItem {
        private List<String> item;
        private String symptomShow;

        public List<String> getItem() {
            return item;
        }

        public String getSymptomShow() {
            return symptomShow;
        }

        public void setItem(List<String> item) {
            this.item = item;
        }

        public void setSymptomShow(String symptomShow) {
            this.symptomShow = symptomShow;
        }

    }
}
