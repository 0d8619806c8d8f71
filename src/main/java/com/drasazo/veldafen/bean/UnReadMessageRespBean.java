/*
 * Holds an unread-message summary: a total plus a list of entries, each with an ID, a name and a
 * count. total is set independently of the list, so nothing here keeps it equal to the list size
 * or to the sum of the counts.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class UnReadMessageRespBean {

    private List<UnReadMessageRespBeanInnerClass> noReadList;
    /**
     * A primitive int, so an unset total reads as 0 rather than null.
     */
    private int total;

    public List<UnReadMessageRespBeanInnerClass> getNoReadList() {
        return noReadList;
    }

    public int getTotal() {
        return total;
    }

    public void setNoReadList(List<UnReadMessageRespBeanInnerClass> noReadList) {
        this.noReadList = noReadList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class UnReadMessageRespBeanInnerClass {
        /**
         * Boxed, so getCount may return null and toString then prints count=null; ID "a", name "b"
         * and count 2 print as UnReadMessageRespBeanInner{primaryId='a', primaryName='b',
         * count=2}.
         */
        private Integer count;
        @NullSafetyIgnore
        private String primaryId;
        private String primaryName;

        public Integer getCount() {
            return count;
        }

        public String getPrimaryId() {
            return primaryId;
        }

        public String getPrimaryName() {
            return primaryName;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setPrimaryId(String primaryId) {
            this.primaryId = primaryId;
        }

        public void setPrimaryName(String primaryName) {
            this.primaryName = primaryName;
        }

        @Override
        public String toString() {
            return "UnReadMessageRespBeanInner{" +
                    "primaryId='" + primaryId + '\'' +
                    ", primaryName='" + primaryName + '\'' +
                    ", count=" + count +
                    '}';
        }
    }

}
