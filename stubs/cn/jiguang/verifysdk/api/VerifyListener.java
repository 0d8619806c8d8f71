// Stand-in for JVerification (cn.jiguang.verifysdk, not served by Maven Central): the result of loginAuth (code, token or message, operator, extra data).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {

    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
