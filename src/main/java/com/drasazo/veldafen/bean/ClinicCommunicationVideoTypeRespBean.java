package com.drasazo.veldafen.bean;

/**
 * A video category of the clinic's own communication videos.
 */
public class ClinicCommunicationVideoTypeRespBean {
}
