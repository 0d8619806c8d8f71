// Stand-in for JPush (cn.jpush.android, not served by Maven Central): a command result (cmd code and its extra bundle).
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {

    public int cmd;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", extra=" + extra + "}";
    }
}
