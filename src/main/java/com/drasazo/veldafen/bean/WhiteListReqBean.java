package com.drasazo.veldafen.bean;

/**
 * Body of MiscApi.checkWhiteListByFunc: the function (module) whose access the clinic asks for,
 * e.g. "mall".
 */
public class WhiteListReqBean {
    private String func;

    public WhiteListReqBean(String func) {
        this.func = func;
    }

    public String getFunc() {
        return func;
    }
}
