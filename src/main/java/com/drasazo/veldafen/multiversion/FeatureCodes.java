/*
 * Holds the feature-code strings that annotations name in jsonKey. isFeatureEnabled matches them
 * by exact, case-sensitive equality against the list given to setServiceVersions, so each value
 * must match its list entry character for character.
 */
package com.drasazo.veldafen.multiversion;

public class FeatureCodes {


    /**
     * The constants come in two styles, hyphenated names and F-numbered codes. Both are treated as
     * opaque strings and never parsed.
     */
    public static final String APP_STATISTICS = "app-statistics";
    public static final String APP_PATIENT_INFO = "app-patient-info";
    public static final String FEATURE_F1_2_5 = "F1-2-5";
    public static final String APP_TREAT_BASE_PROCESS = "app-treat-base-process";
    public static final String FEATURE_F1_3_7_1 = "F1-3-7-1";
    public static final String FEATURE_F1_3_2 = "F1-3-2";
    public static final String FEATURE_F1_1_7 = "F1-1-7";
    public static final String FEATURE_F1_3_3 = "F1-3-3";
    public static final String FEATURE_F1_3_12 = "F1-3-12";
    public static final String FEATURE_F1_1_5 = "F1-1-5";
    public static final String FEATURE_F1_1_6 = "F1-1-6";
    public static final String FEATURE_F1_4_1_1 = "F1-4-1-1";
    public static final String FEATURE_F1_4_2 = "F1-4-2";
    public static final String APP_PATIENT_COMMUNICATION_SMS = "app-patient-communication-sms";
    public static final String FEATURE_F2_3_2_1 = "F2-3-2-1";
    public static final String FEATURE_F3_4_1_1 = "F3-4-1-1";
}
