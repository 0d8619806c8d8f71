/*
 * Integer status codes the client recognises; TokenInterceptor compares response body codes
 * against the literal values of UNAUTHORIZED and INVALID_LOGIN.
 */
package com.veldafen.authhttp;

public class ErrorCodeConsts {
    public static final int PATIENT_DELETED = 10001;

    public static final int INVALID_LOGIN = 511;
    public static final int UNAUTHORIZED = 401;
    public static final int PERMISSION_DENIED = 403;
    public static final int BUSINESS_EXCEPTION = 460;

    public static final int UPDATE_APP = 530;
}
