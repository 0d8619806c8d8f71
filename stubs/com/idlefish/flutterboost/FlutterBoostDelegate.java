// Stand-in for FlutterBoost (com.idlefish.flutterboost, a Flutter plugin not served by Maven Central): the app's router for native and Flutter pages.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {

    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
