package com.drasazo.veldafen.bean;

/**
 * Result of adding inspect images to a treatment stage.
 */
public class AddFaceImageIdRespBean {
}
