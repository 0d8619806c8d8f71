// Stand-in for DSBridge-Android (wendu.dsbridge, not served by Maven Central): a WebView with a two-way JS bridge in the dsbridge.js protocol (addJavascriptInterface + evaluateJavascript).
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page to native: dsbridge.js calls {@code _dsbridge.call(name, '{"data":..., "_dscbstub":cb}')}; the method
 * {@code name} ("namespace.method" or "method") of an object added with {@link #addJavascriptObject} runs. A method
 * with (Object) returns its value at once; one with (Object, CompletionHandler) answers later through window[cb].
 * Native to page: {@link #callHandler} runs {@code window._handleMessageFromNative({callbackId, method, data})};
 * the page answers through the internal "_dsb.returnValue" call.
 */
public class DWebView extends WebView {

    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final List<String> pendingCalls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean pageReady;
    private int callId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // This stub's _dsb object answers only dsinit and returnValue, whereas DSBridge's own also
        // answers hasNativeMethod, closePage and disableJavascriptDialogBlock; here such calls
        // from dsbridge.js get code -1.
        javaScriptObjects.put("_dsb", new InnerObject());
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Objects whose @JavascriptInterface methods the page may call; "" is the default namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptObjects.put(namespace, object);
        }
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callId;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("callbackId", id);
            message.put("method", method);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            return;
        }
        String script = "window._handleMessageFromNative(" + message + ")";
        if (pageReady) {
            runScript(script);
        } else {
            pendingCalls.add(script);
        }
    }

    private void runScript(final String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** The JS entry point; runs on the WebView's JS thread. */
    private class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String namespace = "";
                int dot = methodName.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object target = javaScriptObjects.get(namespace);
                if (target == null) {
                    return ret.toString();
                }
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                Object data = args.opt("data");
                final String callback = args.optString("_dscbstub", null);
                // This stub takes the first @JavascriptInterface method of that name, public or
                // not, whatever its parameters, and also runs one that takes none; DSBridge looks
                // up only public methods with exactly (Object, CompletionHandler) or else
                // (Object).
                Method method = findMethod(target, methodName);
                if (method == null) {
                    return ret.toString();
                }
                method.setAccessible(true);
                if (method.getParameterTypes().length == 2) {
                    method.invoke(target, data, new JsCompletion(callback));
                    ret.put("code", 0);
                } else {
                    Object value = method.getParameterTypes().length == 1
                            ? method.invoke(target, data) : method.invoke(target);
                    ret.put("code", 0);
                    ret.put("data", value == null ? JSONObject.NULL : value);
                }
            } catch (Exception e) {
                try {
                    ret.put("code", -1);
                    ret.put("data", String.valueOf(e.getCause() != null ? e.getCause() : e));
                } catch (JSONException ignored) {
                }
            }
            return ret.toString();
        }
    }

    private static Method findMethod(Object target, String name) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                return m;
            }
        }
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                return m;
            }
        }
        return null;
    }

    /** Answers one asynchronous page call through its window callback. */
    private class JsCompletion implements CompletionHandler<Object> {
        private final String callback;

        JsCompletion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean done) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
                String script = "try{" + callback + "(JSON.parse(decodeURIComponent(\""
                        + java.net.URLEncoder.encode(ret.toString(), "UTF-8").replace("+", "%20") + "\")).data);"
                        + (done ? "delete window." + callback + ";" : "") + "}catch(e){}";
                runScript(script);
            } catch (Exception ignored) {
            }
        }
    }

    /** Calls the page's bridge script makes on its own: ready signal and handler return values. */
    private class InnerObject {

        @JavascriptInterface
        public void dsinit(Object args) {
            mainHandler.post(() -> {
                pageReady = true;
                for (String script : pendingCalls) {
                    evaluateJavascript(script, null);
                }
                pendingCalls.clear();
            });
        }

        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(final Object args) {
            if (!(args instanceof JSONObject)) {
                return;
            }
            final JSONObject json = (JSONObject) args;
            mainHandler.post(() -> {
                int id = json.optInt("id");
                boolean complete = json.optBoolean("complete", true);
                OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
                if (handler != null) {
                    Object value = json.opt("data");
                    handler.onValue(value == JSONObject.NULL ? null : value);
                }
            });
        }
    }
}
