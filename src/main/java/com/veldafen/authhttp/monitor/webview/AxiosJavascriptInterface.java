/*
 * Watches the HTTP calls a page makes inside a WebView. The constructor exposes this object to
 * JavaScript and injects a script that wraps XMLHttpRequest. The wrapped send passes the request
 * body to addRequest. When a request finishes, the script passes its URL, response text and
 * traceid header to report. report pairs the response with the stored body by URL, parses the
 * response as JSON and forwards codes 403 and 460 to the Reporter.
 */
package com.veldafen.authhttp.monitor.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.veldafen.authhttp.monitor.Reporter;
import com.veldafen.log.LogSingleTon;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * axios 异常监控
 */
public class AxiosJavascriptInterface {

    private final String tag = "MonitorReportInterceptor";
    private final Reporter reporter;
    /**
     * Request bodies keyed by URL; a second send to the same URL before its response arrives
     * overwrites the first body.
     */
    private final Map<String, String> ajaxRequestMap = new HashMap<>();

    public AxiosJavascriptInterface(WebView webView, Reporter reporter) {
        this.reporter = reporter;
        // The injected script calls this object through the global axiosJavascriptInterface, so
        // this name and the script must stay in step.
        webView.addJavascriptInterface(this, "axiosJavascriptInterface");
        injectJS(webView);
    }

    @JavascriptInterface
    public void addRequest(String url, String request) {
        LogSingleTon.v(tag, "JS request url " + url +", request " + request);
        ajaxRequestMap.put(url, request);
    }

    public void injectJS(WebView webView) {
        // originUrl is a single shared variable holding the URL of the latest open call, and send
        // stores the body under it. Each completion listener reports the URL its own open call
        // received. A string argument to send becomes the body when the request has no requestBody
        // property.
        webView.evaluateJavascript("javascript:(function() { " +
                "  var oldXMLHttpRequest = window.XMLHttpRequest; " +
                "  var originalSend = oldXMLHttpRequest.prototype.send; " +
                "  var originUrl = null; " +
                "  oldXMLHttpRequest.prototype.send = function() { " +
                "      var requestBody = null; " +
                "      if (this.requestBody) { " +
                "          requestBody = this.requestBody; " +
                "      } else { " +   // 没有 requestBody 时从 send 的字符串参数中取请求体
                "          for (var i = 0; i < arguments.length; i++) { " +
                "              var arg = arguments[i]; " +
                "              if (typeof arg === 'string') { " +
                "                  requestBody = arg; " +
                "                  break; " +
                "              } " +
                "          } " +
                "      } " +
                "      axiosJavascriptInterface.addRequest(originUrl, requestBody); " +
                "      originalSend.apply(this, arguments); " +
                "  }; " +
                "  window.XMLHttpRequest = function() { " +
                "      var realXHR = new oldXMLHttpRequest(); " +
                "      realXHR.open = (function(open) { " +
                "          return function(method, url, async, user, pass) { " +
                "              originUrl = url; " +
                "              open.apply(this, arguments); " +
                "              this.addEventListener('readystatechange', function() { " +
                "                  if (this.readyState === 4) { " +
                "                      var traceId = this.getResponseHeader('traceid'); " +
                "                      axiosJavascriptInterface.report(url, this.responseText, traceId); " +
                "                  } " +
                "              }); " +
                "          }; " +
                "      })(realXHR.open); " +
                "  return realXHR; " +
                "  };" +
                "})();", null);
    }

    @JavascriptInterface
    public void report(String url, String response, String traceId) {
        LogSingleTon.v(tag, "JS report url " + url +", response " + response);
        // Removing the entry pairs each stored body with at most one response; with no earlier
        // addRequest for the URL, request stays null and is reported as null.
        String request = ajaxRequestMap.get(url);
        if (request != null) {
            ajaxRequestMap.remove(url);
        }
        try {
            // new JSONObject throws for anything that is not a JSON object, such as an HTML error
            // page, so such responses are neither reported nor logged as errors.
            JSONObject data = new JSONObject(response);
            // optInt gives 0 when code is missing or not convertible, so a response like
            // {"msg":"x"} takes the unknown branch and is only logged.
            int code = data.optInt("code");
            if(code == 200) {
                // 正常流程
                return;
            }
            if(code == 403) {
                reporter.reportRequest(url, request, response, traceId);
            } else if(code == 460) {
                // 业务异常
                reporter.reportRequest(url, request, response, traceId);
                LogSingleTon.e(tag, "JS detect business exception: traceId[" + traceId + "], url["+ url + "], response[" + response + "]");
            } else {
                // 未知异常
                LogSingleTon.e(tag, "JS detect unknown exception: traceId[" + traceId + "], url["+ url + "], response[" + response + "]");
            }
        } catch (JSONException e) {
            // 解析异常
            e.printStackTrace();
        }
    }
}
