// Stand-in for JPush (cn.jpush.android, not served by Maven Central): a notification as delivered to the app's receiver (content and JSON extras).
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationContent='" + notificationContent + "', notificationExtras='"
                + notificationExtras + "'}";
    }
}
