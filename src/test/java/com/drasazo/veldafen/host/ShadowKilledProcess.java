/*
 * Makes Process.killProcess do the shadow's own handling and then throw an Error, so the calling
 * thread unwinds there and code after the kill call does not run.
 */
package com.drasazo.veldafen.host;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * Ends the crashed thread where the process would be killed, so System.exit after it never runs in the JVM that hosts
 * the app (the start command, tests).
 */
@Implements(Process.class)
public class ShadowKilledProcess extends ShadowProcess {
    @Implementation
    protected static void killProcess(int pid) {
        ShadowProcess.killProcess(pid);
        throw new Error("process " + pid + " killed");
    }
}
