/*
 * Collects shared constants: integer and string codes, key names, site addresses and HTTP header
 * values. Each set follows an empty annotation type that names the group. The annotations have no
 * members and nothing binds them to the constants below them, so the compiler does not check that
 * a value belongs to a group; the grouping rests only on placement and name prefix. Every field is
 * static final and set from a literal, so each is a compile-time constant inlined into calling
 * code, and a changed value reaches only the classes that are recompiled.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppConstants {

    /**
     * SOURCE retention makes the compiler discard this annotation, so it is absent from class
     * files and invisible to reflection; it can serve only readers and source tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
    }

    /**
     * Category values run 0 through 5 without gaps, so one range test from CATEGORY_0 to
     * CATEGORY_5 accepts exactly this set.
     */
    public static final int CATEGORY_0 = 0;

    public static final int CATEGORY_1 = 1;

    public static final int CATEGORY_2 = 2;

    public static final int CATEGORY_3 = 3;

    public static final int CATEGORY_4 = 4;

    public static final int CATEGORY_5 = 5;


    @Retention(RetentionPolicy.SOURCE)
    public @interface StateCode {
    }

    /**
     * State codes are strings, so compare them with equals rather than ==; the same texts reappear
     * as page, option and function codes, so a value such as "1" on its own does not show which
     * group it came from.
     */
    public static final String STATE_CODE_1 = "1";

    public static final String STATE_CODE_2 = "2";

    public static final String STATE_CODE_3 = "3";

    public static final String STATE_CODE_4 = "4";

    public static final String STATE_CODE_5 = "5";


    public @interface MessageType {
    }

    /**
     * Message types are declared out of numeric order and form the set 0, 1, 2, 5, 6; a range test
     * from MESSAGE_TYPE_0 to MESSAGE_TYPE_6 would also accept 3 and 4, which have no constant
     * here.
     */
    public static final int MESSAGE_TYPE_0 = 0;

    public static final int MESSAGE_TYPE_5 = 5;

    public static final int MESSAGE_TYPE_1 = 1;

    public static final int MESSAGE_TYPE_6 = 6;

    public static final int MESSAGE_TYPE_2 = 2;


    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }

    /**
     * Action names are case-sensitive, so "Sign" is not equal to ACTION_SIGN under equals.
     */
    public static final String ACTION_SIGN = "sign";

    public static final String ACTION_APPROVAL = "approval";

    public static final String ACTION_WORD = "word";

    public static final String ACTION_IMAGE = "image";

    public static final String ACTION_REFRESH = "refresh";

    public static final String ACTION_OPERATIONAL_REPORT = "operationalReport";

    public static final String ACTION_VIEW_COUPONS = "viewCoupons";

    public static final String ACTION_GRAB_COUPONS = "grabCoupons";

    public static final String ACTION_LOGISTICS_INFO = "logisticsInfo";


    public @interface PageCode {
    }

    /**
     * Page codes share texts with STATE_CODE and OPTION_CODE values; a string switch that lists
     * both PAGE_CODE_1 and STATE_CODE_1 as cases fails to compile, because both labels are "1".
     */
    public static final String PAGE_CODE_1 = "1";

    public static final String PAGE_CODE_5 = "5";

    public static final String PAGE_CODE_6 = "6";

    public static final String PAGE_CODE_8 = "8";


    //------------------------------------预置id------------------------------------//

    public static final String PRESET_ID_1 = "1590c2d064664635a26b5cbf2c426bf4";

    public static final String PRESET_ID_2 = "554a33ca3bed4bb3a4dba597646fe857";

    public static final String PRESET_ID_3 = "70b49c5f2330416c89b4006e89e3cf1b";

    public static final String PRESET_ID_4 = "95fbe7d80f7b42acbbcb159105faecab";

    public static final String PRESET_ID_5 = "9656e1a932b6478d9aed370bc8a7c274";

    public static final String PRESET_ID_6 = "b6788ea14cb04674a2eba40f57483eca";

    public static final String PRESET_ID_7 = "31edb3efb07f1c78348c4c9f15f16b7e";


    public @interface Mode {
    }

    @Deprecated
    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;

    public static final int MODE_3 = 3;

    public static final int MODE_4 = 4;


    /**
     * Flags have no annotation type of their own.
     */
    public static final int FLAG_0 = 0;

    public static final int FLAG_1 = 1;


    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {
    }

    public static final int LEVEL_0 = 0;

    public static final int LEVEL_1 = 1;

    public static final int LEVEL_2 = 2;


    public @interface IndexType {
    }

    public static final int INDEX_0 = 0;

    public static final int INDEX_1 = 1;

    public static final int INDEX_2 = 2;


    public @interface Position {
    }

    public static final int POSITION_0 = 0;

    public static final int POSITION_1 = 1;

    public static final int POSITION_2 = 2;

    public static final int POSITION_3 = 3;

    public static final int POSITION_4 = 4;


    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkType {
    }

    public static final String LINK_TYPE_NORMAL = "normal";

    public static final String LINK_TYPE_APPLET = "applet";

    public static final String LINK_TYPE_APP = "app";


    @Retention(RetentionPolicy.SOURCE)
    public @interface OptionCode {
    }

    public static final String OPTION_CODE_1 = "1";

    public static final String OPTION_CODE_2 = "2";

    public static final String OPTION_CODE_3 = "3";

    public static final String OPTION_CODE_4 = "4";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Step {
    }

    /**
     * Steps start at 1, unlike the other int groups here, which start at 0 or -1, so code that
     * uses a step as an array index must subtract one.
     */
    public static final int STEP_1 = 1;

    public static final int STEP_2 = 2;

    public static final int STEP_3 = 3;

    public static final int STEP_4 = 4;


    //------------------------------------路由------------------------------------//

    public static final String KEY_LINK = "link";

    public static final String KEY_ROUTE = "route";

    public static final String KEY_SHOW_AGREEMENT_BEFORE = "showAgreementBefore";


    //------------------------------------功能code------------------------------------//

    public @interface FunctionCode {
    }

    /**
     * Function codes are strings with gaps in their numbering, so they cannot be walked by
     * counting; under string ordering "300" falls after "30" and before "4".
     */
    public static final String FUNCTION_CODE_0 = "0";

    public static final String FUNCTION_CODE_2 = "2";

    public static final String FUNCTION_CODE_3 = "3";

    public static final String FUNCTION_CODE_4 = "4";

    public static final String FUNCTION_CODE_5 = "5";

    public static final String FUNCTION_CODE_6 = "6";

    public static final String FUNCTION_CODE_7 = "7";

    public static final String FUNCTION_CODE_9 = "9";

    public static final String FUNCTION_CODE_15 = "15";

    public static final String FUNCTION_CODE_20 = "20";

    public static final String FUNCTION_CODE_21 = "21";

    public static final String FUNCTION_CODE_22 = "22";

    public static final String FUNCTION_CODE_23 = "23";

    public static final String FUNCTION_CODE_26 = "26";

    public static final String FUNCTION_CODE_28 = "28";

    public static final String FUNCTION_CODE_30 = "30";

    public static final String FUNCTION_CODE_300 = "300";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Item {
    }

    /**
     * Item values run 0 through 10 without gaps, eleven in all.
     */
    public static final int ITEM_0 = 0;

    public static final int ITEM_1 = 1;

    public static final int ITEM_2 = 2;

    public static final int ITEM_3 = 3;

    public static final int ITEM_4 = 4;

    public static final int ITEM_5 = 5;

    public static final int ITEM_6 = 6;

    public static final int ITEM_7 = 7;

    public static final int ITEM_8 = 8;

    public static final int ITEM_9 = 9;

    public static final int ITEM_10 = 10;


    //------------------------------------常用链接------------------------------------//

    //主站
    public static final String URL_MAIN_SITE = "https://clinic.example";

    //主站移动端
    public static final String URL_MAIN_H5 = "https://m.clinic.example";


    //------------------------------------测试环境下的链接------------------------------------//

    //主站移动端·测试环境
    public static final String URL_TEST_H5 = "http://test-h5.clinic.example";

    //主站·测试环境
    public static final String URL_TEST_PC = "http://test-pc.clinic.example";


    //------------------------------------全局常量------------------------------------//

    //全局标记
    public static final String KEY_ID = "id";

    //全局标记
    public static final String KEY_TYPE = "type";

    public @interface Status {
    }

    /**
     * STATUS_NONE is -1, outside the 0 and 1 of the other two statuses, so it can mark an unset
     * status without clashing with either.
     */
    public static final int STATUS_NONE = -1;

    public static final int STATUS_0 = 0;

    public static final int STATUS_1 = 1;

    //微信id
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String KEY_PICTURE_URL = "pictureUrl";

    //某些页面中可以用来标记患者信息
    public static final String KEY_PATIENT_NAME = "patientName";

    //某些页面中可以用来标记患者信息
    public static final String KEY_MEDICAL_TYPE = "medicalType";

    //某些页面中可以用来标记患者信息
    public static final String KEY_SEX = "sex";

    //某些页面中可以用来标记患者信息
    public static final String KEY_AGE = "age";

    //某些页面中可以用来标记患者信息
    public static final String KEY_PHONE = "phone";

    //某些页面中可以用来标记患者信息
    public static final String KEY_DOCTOR_NAME = "doctorName";

    //某些页面中可以用来标记患者信息
    public static final String KEY_DOCTOR_ID = "doctorId";

    //某些页面中可以用来标记患者信息
    public static final String KEY_PATIENT_ID = "patientId";

    //某些页面中可以用来标记患者信息
    public static final String KEY_MEDICAL_RECORD_NO = "medicalRecordNo";

    //某些页面中可以用来标记患者信息
    public static final String KEY_REGISTER_ID = "registerId";

    //某些页面中可以用来标记患者信息
    public static final String KEY_DISPOSAL_ID = "disposalId";

    //某些页面中可以用来标记患者信息
    public static final String KEY_BIRTHDAY = "birthday";

    public static final String KEY_EXTRA = "extra";

    public static final String KEY_TAG_DETAIL = "tagDetail";

    //某些页面中可以用来标记患者信息
    public static final String KEY_PATIENT_INFO = "patientInfo";

    //http请求中用到的常用变量名
    public static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    //http请求中用到的常用变量名
    public static final String MIME_TYPE_IMAGE = "image/*";

}
