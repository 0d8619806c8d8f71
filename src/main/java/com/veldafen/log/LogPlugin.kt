/*
 * Forwards log calls from the Flutter side, sent over a method channel named "log", to a shared
 * ILogBridge that native code installs through setLogEngine. onAttachedToEngine creates the
 * channel and registers this object as its handler, and onDetachedFromEngine removes the handler.
 * Each incoming call is routed by its method name. The five level methods pass their tag, message,
 * file, method and line arguments to the bridge, while getLastLogFile returns the bridge's answer.
 * Until an engine is set, every call fails with a NO_ENGINE error.
 */
package com.veldafen.log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class LogPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private lateinit var channel: MethodChannel

    companion object {
        /**
         * Held in the companion so it is shared by every plugin instance and can be set before any
         * engine attaches; a later setLogEngine call replaces the earlier bridge.
         */
        private var logEngine : ILogBridge?= null

        fun setLogEngine(engine : ILogBridge){
            logEngine = engine
        }
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // Must run before onDetachedFromEngine, which reads the lateinit channel.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger,"log")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Copies the companion field into a local, so the rest of the call works on one non-null
        // bridge; run with return ends the call after the error is reported.
        val logEngine = logEngine ?: run {
            result.error("NO_ENGINE", "No Log Engine Set", null)
            return
        }
        when(call.method){
            "v" -> {
                val tag = call.argument<String>("tag")?:""
                val message = call.argument<String>("message")?:""
                val fileName = call.argument<String>("fileName")?:""
                val methodName = call.argument<String>("methodName")?:""
                val lineNumber = call.argument<Int>("lineNumber")?:0
                logEngine.v(tag,message,fileName, methodName, lineNumber)
                result.success(null)
            }
            "d" -> {
                val tag = call.argument<String>("tag")?:""
                val message = call.argument<String>("message")?:""
                val fileName = call.argument<String>("fileName")?:""
                val methodName = call.argument<String>("methodName")?:""
                val lineNumber = call.argument<Int>("lineNumber")?:0
                logEngine.d(tag,message,fileName, methodName, lineNumber)
               result.success(null)
            }
            "i" -> {
                val tag = call.argument<String>("tag")?:""
                val message = call.argument<String>("message")?:""
                val fileName = call.argument<String>("fileName")?:""
                val methodName = call.argument<String>("methodName")?:""
                val lineNumber = call.argument<Int>("lineNumber")?:0

                logEngine.i(tag,message,fileName, methodName, lineNumber)
                result.success(null)
            }
            "w" -> {
                val tag = call.argument<String>("tag")?:""
                val message = call.argument<String>("message")?:""
                val fileName = call.argument<String>("fileName")?:""
                val methodName = call.argument<String>("methodName")?:""
                val lineNumber = call.argument<Int>("lineNumber")?:0
                logEngine.w(tag,message,fileName, methodName, lineNumber)
                result.success(null)
            }
            "e" -> {
                val tag = call.argument<String>("tag")?:""
                val message = call.argument<String>("message")?:""
                val fileName = call.argument<String>("fileName")?:""
                val methodName = call.argument<String>("methodName")?:""
                val lineNumber = call.argument<Int>("lineNumber")?:0
                logEngine.e(tag,message,fileName, methodName, lineNumber)
                result.success(null)
            }
            "getLastLogFile" -> {
                // Passed back unchanged, so the type and nullability that Flutter receives come
                // from the bridge.
                val fileName = logEngine.getLastLogFile()
                result.success(fileName)
            }
            else -> result.notImplemented()
        }
    }

}
