/*
 * Request body split into a filter object and a paging object, both fixed at construction. The
 * filter's patient id is set only by its constructor. Its status list and creation type are set
 * later through setters and stay null until then. The page object has no setters, so each page
 * needs a new instance.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * Body of the patient follow-up page query: the filter and the page.
 */
public class PatientFollowUpStatusReqBean {
    private DataInfoInnerClass data;
    private PageInfoInnerClass page;

    public PatientFollowUpStatusReqBean(DataInfoInnerClass data, PageInfoInnerClass page) {
        this.data = data;
        this.page = page;
    }

    /**
     * The filter: the patient, the follow-up statuses and the creation type.
     */
    public static class DataInfoInnerClass {
        private String patientId;
        private List<Integer> followUpStatusArr;
        private Integer createType;

        public DataInfoInnerClass(String patientId) {
            this.patientId = patientId;
        }

        public List<Integer> getFollowUpStatusArr() {
            return followUpStatusArr;
        }

        public void setFollowUpStatusArr(List<Integer> followUpStatusArr) {
            this.followUpStatusArr = followUpStatusArr;
        }

        public Integer getCreateType() {
            return createType;
        }

        public void setCreateType(Integer createType) {
            this.createType = createType;
        }
    }

    /**
     * The page asked for.
     */
    public static class PageInfoInnerClass {
        /**
         * Both paging values are primitive ints, so they are always sent. Nothing here checks
         * their range, and this code does not fix whether curPage starts at 0 or 1.
         */
        private int pageSize;
        private int curPage;

        public PageInfoInnerClass(int pageSize, int curPage) {
            this.pageSize = pageSize;
            this.curPage = curPage;
        }
    }
}
