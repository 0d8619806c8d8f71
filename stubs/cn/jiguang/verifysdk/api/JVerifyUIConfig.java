// Stand-in for JVerification (cn.jiguang.verifysdk, not served by Maven Central): the look of the one-key login page; the stand-in never shows that page, so the builder only records the settings.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {

    private final Map<String, Object> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.settings = new HashMap<>(builder.settings);
        this.customViews = new ArrayList<>(builder.customViews);
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(String path) { return put("authBGImgPath", path); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setStatusBarTransparent(boolean transparent) { return put("statusBarTransparent", transparent); }
        public Builder setStatusBarDarkMode(boolean dark) { return put("statusBarDarkMode", dark); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setNumberSize(Number size) { return put("numberSize", size); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumFieldOffsetY(int offsetY) { return put("numFieldOffsetY", offsetY); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setSloganOffsetY(int offsetY) { return put("sloganOffsetY", offsetY); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnImgPath(String path) { return put("logBtnImgPath", path); }
        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public Builder setLogBtnOffsetY(int offsetY) { return put("logBtnOffsetY", offsetY); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { put("privacyBaseColor", baseColor); return put("privacyLinkColor", linkColor); }
        public Builder setPrivacyTopOffsetY(int offsetY) { return put("privacyTopOffsetY", offsetY); }
        public Builder setPrivacyOffsetX(int offsetX) { return put("privacyOffsetX", offsetX); }
        public Builder setCheckedImgPath(String path) { return put("checkedImgPath", path); }
        public Builder setUncheckedImgPath(String path) { return put("uncheckedImgPath", path); }
        public Builder setPrivacyText(String before, String after) { put("privacyTextBefore", before); return put("privacyTextAfter", after); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setPrivacyCheckboxSize(int size) { return put("privacyCheckboxSize", size); }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return put("privacyCheckboxHidden", hidden); }
        public Builder setPrivacyCheckboxInCenter(boolean inCenter) { return put("privacyCheckboxInCenter", inCenter); }
        public Builder enableHintToast(boolean enable, Toast toast) { put("hintToastEnabled", enable); return put("hintToast", toast); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { return put("privacyBeans", new ArrayList<>(beans)); }
        public Builder setPrivacyStatusBarColorWithNav(boolean withNav) { return put("privacyStatusBarColorWithNav", withNav); }
        public Builder setPrivacyNavColor(int color) { return put("privacyNavColor", color); }
        public Builder setPrivacyNavTitleTextColor(int color) { return put("privacyNavTitleTextColor", color); }
        public Builder setPrivacyNavTitleTextSize(int size) { return put("privacyNavTitleTextSize", size); }
        public Builder setPrivacyNavReturnBtnPath(String path) { return put("privacyNavReturnBtnPath", path); }
        public Builder setAppPrivacyNavTitle1(String title) { return put("appPrivacyNavTitle1", title); }
        public Builder setAppPrivacyNavTitle2(String title) { return put("appPrivacyNavTitle2", title); }
        public Builder setPrivacyStatusBarDarkMode(boolean dark) { return put("privacyStatusBarDarkMode", dark); }
        public Builder setNeedStartAnim(boolean need) { return put("needStartAnim", need); }
        public Builder setNeedCloseAnim(boolean need) { return put("needCloseAnim", need); }

        /** Clickable views get the callback as their click listener. */
        public Builder addCustomView(final View view, boolean clickable, final JVerifyUIClickCallback callback) {
            if (clickable && callback != null) {
                view.setOnClickListener(v -> callback.onClicked(v.getContext(), v));
            }
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
