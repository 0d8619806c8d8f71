// Stand-in for DSBridge-Android (wendu.dsbridge, not served by Maven Central): receives the value a JS handler returned to DWebView.callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {

    void onValue(T retValue);
}
