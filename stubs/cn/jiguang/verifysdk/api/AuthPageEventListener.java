// Stand-in for JVerification (cn.jiguang.verifysdk, not served by Maven Central): events of the one-key login page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {

    public abstract void onEvent(int cmd, String msg);
}
