// Stand-in for JVerification (cn.jiguang.verifysdk, not served by Maven Central): one agreement link on the login page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSeparator() {
        return separator;
    }
}
