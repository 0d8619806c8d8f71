/*
 * Has no fields, so every instance is the same empty query body.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the disposal project list query; it has no conditions.
 */
public class DisposalProjectReqBean {
    public DisposalProjectReqBean() {
    }
}
