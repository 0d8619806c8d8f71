/*
 * Installs itself as the process-wide handler for uncaught exceptions so that a crash is reported
 * before the app exits. init stores the context and the previous default handler, so it must run
 * before any crash. On a crash it records the crash time and shows a toast on a separate thread.
 * It then gathers package and Build fields, joins them with the stack trace, and sends that text
 * and the log file through HttpClientHelper. Finally it finishes all activities, relaunches the
 * splash screen unless the crash is frequent, and kills the process.
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.widget.Toast;

import com.drasazo.veldafen.module.home.SplashActivity;
import com.drasazo.veldafen.network.HttpClientHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	
	private static final String TAG = "CrashHandler";

	/**
	 * MMKV key in the "App" store that holds the time of the latest crash, in epoch milliseconds.
	 */
	private static final String LAST_CRASH_TIME_KEY = "LastCrashTimeStamp";
	//系统默认的UncaughtException处理类 
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	//CrashHandler实例
	private static CrashHandler INSTANCE = new CrashHandler();
	//程序的Context对象
	private Context mContext;
	//用来存储设备信息
	private Map<String, String> deviceInfo = new HashMap<>();

	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
	}

	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * 初始化
	 */
	public void init(Context context) {
		mContext = context;
	    // Kept so that a crash handleCrash declines still reaches the previous handler; a null
	    // throwable is the only case it declines.
	    mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}


	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		long lastCrashTimeStamp = MmkvUtil.getLong("App", LAST_CRASH_TIME_KEY, 0L);
		long nowCrashTimeStamp = System.currentTimeMillis();
		MmkvUtil.putLong("App", LAST_CRASH_TIME_KEY, nowCrashTimeStamp);
		// A stored 0 makes the first crash count as not frequent. Example: a last crash at
		// 1,000,000 ms and this one at 1,030,000 ms gives 30,000 < 60,000, so the crash is
		// frequent and the splash screen is not relaunched. The new time was already written
		// above, so the next crash compares against this one.
		boolean isFrequentCrash = nowCrashTimeStamp - lastCrashTimeStamp < 60 * 1000;
		String toastMsg = isFrequentCrash ? "应用频繁发生崩溃" : "应用发生未知错误";
		if (handleCrash(ex, toastMsg)) {
			ActivityStackManager.getInstance().finishAllActivities();
			if (!isFrequentCrash) {
				Intent intent = new Intent(mContext, SplashActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
			// Gives the toast thread two seconds to show its message before the process is killed.
			SystemClock.sleep(2000);
			// kill当前进程
			Process.killProcess(Process.myPid());
			System.exit(10);
		} else if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private boolean handleCrash(Throwable ex, String toastMsg) {
		if (ex == null) {
			return false;
		}
		//在新线程中显示提示
		new Thread(() -> showToast(toastMsg)).start();

		LogUtils.errorWithTag(TAG,"应用发生未知错误");

		//收集设备参数信息
		collectDeviceInfo(mContext);
		//收集异常信息
		String crashText = collectCrashInfo(ex);
		//上报到后台
		HttpClientHelper.getInstance().reportError(crashText);
		//上報日志文件
		HttpClientHelper.getInstance().reportLogFile();
		return true;
	}

	/**
	 * 显示提示，必须在线程中运行
	 */
	private void showToast(String msg){
		// A plain thread has no Looper, and Toast needs one; loop() then blocks this thread until
		// the process ends.
		Looper.prepare();
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
		Looper.loop();
	}

	/**
	 * 拼接设备信息和异常堆栈
	 * @param ex 异常数据
	 */
	private String collectCrashInfo(Throwable ex) {
		StringBuffer sb = new StringBuffer();

		// deviceInfo is a shared field that collectDeviceInfo fills and nothing clears; HashMap
		// iteration yields the key=value lines in no set order.
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		// The trace printed for ex already lists its causes; the loop then adds each cause's own
		// full trace after it.
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
		LogUtils.errorWithTag(TAG,sb.toString());
		return sb.toString();
	}

	/**
	 * 收集设备参数信息
	 */
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			LogUtils.errorWithThrowable(TAG,"an error happened when collect package info",e);
		}
		// Reads every static field of Build by reflection and stores its toString value. Null
		// values are skipped, and a field that fails is logged without stopping the loop.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				if (field.get(null) != null) {
					deviceInfo.put(field.getName(), field.get(null).toString());
				}
			} catch (Exception e) {
				LogUtils.errorWithThrowable(TAG,"an error happen when collect crash info",e);
			}
		}
	}
}
