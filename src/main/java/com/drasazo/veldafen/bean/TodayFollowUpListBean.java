/*
 * Wraps one list of FollowUpRespBean entries, null until setEachPageBeans is called, and hands the
 * same list reference back from its getter.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class TodayFollowUpListBean {

    private List<FollowUpRespBean> eachPageBeans;

    public List<FollowUpRespBean> getEachPageBeans() {
        return eachPageBeans;
    }

    public void setEachPageBeans(List<FollowUpRespBean> eachPageBeans) {
        this.eachPageBeans = eachPageBeans;
    }

}
