/*
 * Filled through setters after the no-argument constructor. The image array is stored as passed,
 * so later changes to that array alter this body.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the feedback post: the text and the OSS ids of the uploaded pictures.
 */
public class FeedbackReqBean {
    private String content;
    private String[] image;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String[] image) {
        this.image = image;
    }

    public FeedbackReqBean() {
    }
}
