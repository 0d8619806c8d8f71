// Stand-in for JVerification (cn.jiguang.verifysdk, not served by Maven Central): a code-and-value answer.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

    void onResult(int code, T msg);
}
