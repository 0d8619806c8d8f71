// Stand-in for JPush (cn.jpush.android, not served by Maven Central): a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
