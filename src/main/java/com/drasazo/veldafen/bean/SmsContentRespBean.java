/*
 * Holds the SMS text produced by the server, how many messages it spans and its character count.
 * All three values are stored and returned unchanged.
 */
package com.drasazo.veldafen.bean;

public class SmsContentRespBean {

    /**
     * 短信内容
     */
    private String content;
    /**
     * 包含短信条数
     */
    private Integer smsNum;
    /**
     * 包含短信内容的字数
     */
    private Integer wordNum;

    public String getContent() {
        return content;
    }

    /**
     * smsNum and wordNum are Integer wrappers, so they come back as null if they were never set.
     */
    public Integer getSmsNum() {
        return smsNum;
    }

    public Integer getWordNum() {
        return wordNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSmsNum(Integer smsNum) {
        this.smsNum = smsNum;
    }

    public void setWordNum(Integer wordNum) {
        this.wordNum = wordNum;
    }
}
