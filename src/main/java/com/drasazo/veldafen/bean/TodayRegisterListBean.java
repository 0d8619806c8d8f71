/*
 * Wraps the reception-list response as a list of TodayRegisterRespBean entries, which stays null
 * until setEachPageBeans stores one.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * 今日接诊列表返回
 */
public class TodayRegisterListBean {
  private List<TodayRegisterRespBean> eachPageBeans;

  public List<TodayRegisterRespBean> getEachPageBeans() {
    return eachPageBeans;
  }

  public void setEachPageBeans(List<TodayRegisterRespBean> eachPageBeans) {
    this.eachPageBeans = eachPageBeans;
  }
}
