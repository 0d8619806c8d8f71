/*
 * Holds string status codes in two groups, record statuses and states.
 */
package app.constants;

public class StatusCodes {

    /**
     * A private constructor stops instantiation, so the class serves only as a holder of
     * constants.
     */
    private StatusCodes() {
    }


    /**
     * RECORD_STATUS_3, _11 and _13 equal STATE_3, STATE_11 and STATE_13 as strings, so a raw value
     * alone does not tell the two groups apart.
     */
    public static final String RECORD_STATUS_3 = "3";

    public static final String RECORD_STATUS_4 = "4";

    public static final String RECORD_STATUS_11 = "11";

    public static final String RECORD_STATUS_13 = "13";


    public static final String STATE_1 = "1";

    public static final String STATE_2 = "2";

    public static final String STATE_3 = "3";

    public static final String STATE_5 = "5";

    public static final String STATE_6 = "6";

    public static final String STATE_7 = "7";

    public static final String STATE_8 = "8";

    public static final String STATE_9 = "9";

    public static final String STATE_10 = "10";

    public static final String STATE_11 = "11";

    public static final String STATE_12 = "12";

    public static final String STATE_13 = "13";

    public static final String STATE_14 = "14";

    public static final String STATE_15 = "15";

}
