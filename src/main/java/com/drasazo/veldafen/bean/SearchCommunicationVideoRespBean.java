package com.drasazo.veldafen.bean;

/**
 * Result of the communication video search.
 */
public class SearchCommunicationVideoRespBean {
}
