/*
 * Holds a privacy-policy response: an id, whether the user agreed, and upgrade content text, each
 * exposed through plain accessors with no checks.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * 用户隐私
 */
public class UserPrivacyRespBean {

    @NullSafetyIgnore
    private String privacyId;
    /**
     * A primitive, so agree reads false until set, while privacyId and upgradeContent start as
     * null.
     */
    private boolean agree;
    private String upgradeContent;

    public String getPrivacyId() {
        return privacyId;
    }

    public void setPrivacyId(String privacyId) {
        this.privacyId = privacyId;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    public boolean isAgree() {
        return agree;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.upgradeContent = upgradeContent;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }
}
