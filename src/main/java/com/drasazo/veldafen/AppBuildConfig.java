/*
 * Holds fixed build settings for a release build with debugging off: the application id, flavor
 * names, version numbers and the HTTP, H5 page and WebSocket endpoints the app uses. Every field
 * is public static final and set to a literal, so Java copies each value into the classes that
 * read it, and changing one needs those classes recompiled.
 */
package com.drasazo.veldafen;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drasazo.veldafen";
  public static final String BUILD_TYPE = "release";
  /**
   * The combined flavor is FLAVOR_ONLINE followed by FLAVOR_CHANNEL with its first letter
   * capitalised: myOnline plus Mobile gives myOnlineMobile.
   */
  public static final String FLAVOR_COMBINED = "myOnlineMobile";
  public static final String FLAVOR_ONLINE = "myOnline";
  public static final String FLAVOR_CHANNEL = "mobile";
  public static final int VERSION_CODE = 145001;
  public static final String VERSION_NAME = "1.4.5.001";
  public static final String API_BASE_URL = "https://api.clinic.example/apiv1/mobile-gateway/";
  public static final String WEB_URL = "https://web.clinic.example/digitaloperations";
  public static final String API_HOST = "https://api.clinic.example";
  public static final String WECOM_UPLOAD_URL = "https://qyapi.weixin.qq.com/cgi-bin/webhook/upload_media?key=YOUR_WEBHOOK_KEY&type=file";
  public static final String OPERATION_API_URL = "https://api-operation.clinic.example";
  public static final String PERSON_INFO_URL = "https://web.clinic.example/apph5/person-info";
  public static final String POLICY_URL = "https://web.clinic.example/apph5/and-policy";
  public static final String SHARE_LIST_URL = "https://web.clinic.example/apph5/share-list";
  public static final String AGREEMENT_URL = "https://web.clinic.example/apph5/mobile-agreement";
  public static final String H5_BASE_URL = "https://web.clinic.example/apph5";
  public static final String WEBSOCKET_URL = "wss://api.clinic.example/ws";
  public static final boolean ENABLE_FLAG = false;
}
