/*
 * Carries only the project type, a primitive int fixed at construction.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the appointment project query of a project type.
 */
public class FindProjectReqBean {
    private int projectType;

    public FindProjectReqBean(int projectType) {
        this.projectType = projectType;
    }
}
