/*
 * Carries only the user id, an Integer that may be null.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the call-voice query of the current user.
 */
public class FindPlayVoiceReqBean {
    private Integer userId;

    public FindPlayVoiceReqBean(Integer userId) {
        this.userId = userId;
    }
}
