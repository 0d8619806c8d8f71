// Stand-in for the Flutter embedding (io.flutter, not served by Maven Central): launch options of a Flutter container activity.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
