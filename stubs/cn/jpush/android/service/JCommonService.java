// Stand-in for JPush (cn.jpush.android, not served by Maven Central): the SDK's keep-alive service, which has nothing to keep alive here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
