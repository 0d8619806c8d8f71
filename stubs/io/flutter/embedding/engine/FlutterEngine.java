// Stand-in for the Flutter embedding (io.flutter, not served by Maven Central): an engine handle with no Dart VM behind it.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
