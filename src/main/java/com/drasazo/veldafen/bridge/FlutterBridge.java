/*
 * Singleton that links the native app to Flutter. init2 installs a log engine for the log plugin,
 * subscribes to EventBus and to the EventDispatcher, and then sets up FlutterBoost with a delegate
 * that opens native or Flutter pages. Native EventBus messages travel through
 * NativeMessageSubscriber to the dispatcher. Dispatcher events come back through onSyncEvent and
 * FlutterMessageForwarder onto EventBus. The subscriber and the forwarder are created once in the
 * private constructor and are shared for the singleton's whole life, and release undoes only the
 * EventBus registration.
 */
package com.drasazo.veldafen.bridge;

import android.app.Application;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.veldafen.eventsync.EventDispatcher;
import com.veldafen.log.ILogBridge;
import com.veldafen.log.LogImpl;
import com.veldafen.log.LogPlugin;
import com.veldafen.log.LogSingleTon;
import com.drasazo.veldafen.bridge.container.FlutterBaseActivity;
import com.drasazo.veldafen.util.LogUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class FlutterBridge {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final FlutterBridge INSTANCE = new FlutterBridge();
    private final NativeMessageSubscriber eventSubscriber;
    private final FlutterMessageForwarder messageForwarder;

    public static FlutterBridge getInstance() {
        return INSTANCE;
    }

    private FlutterBridge() {
        eventSubscriber = new NativeMessageSubscriber();
        messageForwarder = new FlutterMessageForwarder();
    }


    /**
     * FlutterBoost receives this as its engine-configuration callback, and it leaves the engine
     * unchanged.
     */
    private static void configureFlutterEngine(FlutterEngine engine) {
    }

    private void registerEventBridges() {
        // The isRegistered check stops EventBus from throwing for a second registration of the
        // same subscriber if init2 runs again.
        if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().register(eventSubscriber);
        }

        // The method reference matches the dispatcher's Kotlin (String, Object) -> Unit listener,
        // so every dispatcher event goes to the forwarder.
        EventDispatcher.Companion.getInstance().addListener(this::onSyncEvent);
    }

    private Unit onSyncEvent(String name, Object value) {
        messageForwarder.postFlutterEvent(name, value);
        return null;
    }


    private void setupLogBridge() {
        // Each level method passes the file, method and line on when the current log instance is a
        // LogImpl; otherwise only the tag and content reach LogSingleTon. init does nothing.
        LogPlugin.Companion.setLogEngine(new ILogBridge() {
            @Override
            public void init(Application application, boolean isDebug) {
            }

            @Override
            public void i(String tag, String content, String fileName, String methodName, int lineNumber) {
                if (LogSingleTon.getLogInstance() instanceof LogImpl) {
                    ((LogImpl) (LogSingleTon.getLogInstance())).i(tag, content, fileName, methodName, lineNumber);
                } else
                    LogSingleTon.i(tag, content);
            }

            @Override
            public void e(String tag, String content, String fileName, String methodName, int lineNumber) {
                if (LogSingleTon.getLogInstance() instanceof LogImpl) {
                    ((LogImpl) (LogSingleTon.getLogInstance())).e(tag, content, fileName, methodName, lineNumber);
                } else
                    LogSingleTon.e(tag, content);
            }

            @Override
            public void d(String tag, String content, String fileName, String methodName, int lineNumber) {
                if (LogSingleTon.getLogInstance() instanceof LogImpl) {
                    ((LogImpl) (LogSingleTon.getLogInstance())).d(tag, content, fileName, methodName, lineNumber);
                } else
                    LogSingleTon.d(tag, content);
            }

            @Override
            public void w(String tag, String content, String fileName, String methodName, int lineNumber) {
                if (LogSingleTon.getLogInstance() instanceof LogImpl) {
                    ((LogImpl) (LogSingleTon.getLogInstance())).w(tag, content, fileName, methodName, lineNumber);
                } else
                    LogSingleTon.w(tag, content);
            }

            @Override
            public void v(String tag, String content, String fileName, String methodName, int lineNumber) {
                if (LogSingleTon.getLogInstance() instanceof LogImpl) {
                    ((LogImpl) (LogSingleTon.getLogInstance())).v(tag, content, fileName, methodName, lineNumber);
                } else
                    LogSingleTon.v(tag, content);
            }

            @Override
            public String getLastLogFile() {
                return LogUtils.getLastLogFile();
            }
        });

    }

    private void setupFlutterBoost(Application application) {
        FlutterBoost.instance().setup(application, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                Intent intent = new Intent();
                // The page name is used as the activity class name within the current activity's
                // package. startActivityForResult sends the result for requestCode back to that
                // activity.
                intent.setClassName(FlutterBoost.instance().currentActivity(), options.pageName());
                FlutterBoost.instance().currentActivity().startActivityForResult(intent, options.requestCode());
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                // Flutter pages open in FlutterBaseActivity on the cached engine with a
                // transparent background. destroyEngineWithActivity(false) keeps the shared engine
                // alive after the page closes, and the id, url and arguments come from the route
                // options.
                Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBaseActivity.class).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent).destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(FlutterBoost.instance().currentActivity());
                FlutterBoost.instance().currentActivity().startActivity(intent);
            }

        }, FlutterBridge::configureFlutterEngine);
    }


    public void init2(Application application){
        // The log engine goes in first, then the two event bridges, then FlutterBoost, which is
        // the only step that needs the Application.
        setupLogBridge();
        registerEventBridges();
        setupFlutterBoost(application);
    }

    public void release() {
        // The guard makes release harmless before init2 or when called twice; the dispatcher
        // listener added in registerEventBridges stays in place.
        if (EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }
    }
}
