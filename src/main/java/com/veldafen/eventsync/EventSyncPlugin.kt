/*
 * Connects a Flutter BasicMessageChannel to the EventDispatcher singleton. Attaching creates the
 * channel, handles incoming messages here and hands the channel to the dispatcher so postEvent
 * reaches Dart; detaching clears both. Incoming maps reach native listeners only.
 */
package com.veldafen.eventsync

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec

/**
 * EventSync Flutter 插件入口，通过 BasicMessageChannel 与 Flutter 互传事件。
 */
class EventSyncPlugin : FlutterPlugin, BasicMessageChannel.MessageHandler<Any?> {
    private lateinit var channel: BasicMessageChannel<Any?>

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = BasicMessageChannel(flutterPluginBinding.binaryMessenger, "com.veldafen.eventsync/channel", StandardMessageCodec.INSTANCE)
        channel.setMessageHandler(this)
        EventDispatcher.instance.setChannel(channel)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val map = message as? Map<*, *>
        if (map != null) {
            // If the event entry is missing or is not a String, this cast throws
            // ClassCastException, so no reply is sent.
            val event = map["event"] as String
            val data = map["data"]
            EventDispatcher.instance.dispatch(event, data)
            // This is sent after dispatch returns, so every listener has already run.
            reply.reply(hashMapOf("ack" to true))
        } else {
            reply.reply(null)
        }
    }

    fun sendEvent(event: String, data: Any?) {
        channel.send(hashMapOf("event" to event, "data" to data))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMessageHandler(null)
        EventDispatcher.instance.setChannel(null)
    }
}
