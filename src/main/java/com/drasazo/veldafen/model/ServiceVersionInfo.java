/*
 * A data holder for one serviceVersion string that is exposed only through a getter.
 */
package com.drasazo.veldafen.model;

/**
 * The clinic's current service version, as MultiVersionApi returns it.
 */
public class ServiceVersionInfo {
    private String serviceVersion;

    public String getServiceVersion() {
        return serviceVersion;
    }
}
