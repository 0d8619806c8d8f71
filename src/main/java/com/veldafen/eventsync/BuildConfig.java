package com.veldafen.eventsync;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veldafen.eventsync";
  public static final String BUILD_TYPE = "release";
}
