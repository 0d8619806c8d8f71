/*
 * Response holder whose only content is a nested object of placeholder values. ParamMap has no
 * getters, so its fields are read by name. Renaming a field breaks the lookup for that
 * placeholder, and the compiler does not report it.
 */
package com.drasazo.veldafen.bean;

/**
 * Values of the template placeholders for one patient; ParamMap is read by field name.
 */
public class SmsTemplateSupplyInfoRespBean {
    /**
     * Unset until the response fills it, so check getParamMap for null before reading the values.
     */
    private ParamMap paramMap;

    public ParamMap getParamMap() {
        return paramMap;
    }

    /**
     * One field per template placeholder (see SendSmsToPatientActivity.initPlaceholderMap).
     */
    public static class ParamMap {
        /**
         * Every value is a string, including balances, money amounts and dates, so they are used
         * as received with no formatting here.
         */
        private String memberType;
        private String clinicName;
        private String clinicAddress;
        private String clinicPhone;
        private String patientName;
        private String birthday;
        private String appointmentDoctor;
        private String registerDoctor;
        private String triageDoctor;
        private String triageRoom;
        private String storedOpt;
        private String principalBalance;
        private String grantBalance;
        private String totalBalance;
        private String prepaymentOpt;
        private String prepaymentBalance;
        private String memberPeriod;
        private String appointmentTime;
        private String memberExpire;
        private String appointmentBeginTime;
        private String memberSharedPerson;
        private String storedOptTime;
        private String storedOptMoney;
        private String prepaymentOptTime;
        private String prepaymentOptMoney;
        private String pointOpt;
        private String pointOptMoney;
        private String pointOptTime;
        private String pointBalance;
        private String pointExpireNum;
        private String pointExpireDate;
        private String cardName;
        private String cardExpireDate;
    }
}
