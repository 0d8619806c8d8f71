/*
 * Routes named events along two independent paths: dispatch runs every registered native listener
 * synchronously on the caller's thread, while postEvent queues a send of an {event, data} map on
 * the main looper. The channel is read only when that queued task runs, so events posted before
 * setChannel, or after the channel is cleared, are silently dropped.
 */
package com.veldafen.eventsync

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.BasicMessageChannel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 事件分发器（单例）。
 * - dispatch(event, data)：分发到所有已注册的原生 listener
 * - postEvent(event, data)：在主线程发送到 Flutter channel
 */
class EventDispatcher private constructor() {
    companion object {
        // 线程安全的懒加载单例
        private val lazyInstance: Lazy<EventDispatcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventDispatcher() }
        val instance: EventDispatcher by lazyInstance
    }

    /**
     * Copy-on-write iteration works on a snapshot, so listeners may add or remove listeners while
     * dispatch is running.
     */
    private val listeners = CopyOnWriteArrayList<(String, Any?) -> Unit>()
    private var channel: BasicMessageChannel<Any?>? = null

    /**
     * 只分发到原生 listener，不发 Flutter channel。
     */
    fun dispatch(event: String, data: Any?) {
        listeners.forEach { it(event, data) }
    }

    /**
     * 切换到主线程后发送到 Flutter channel，不分发到原生 listener。
     */
    fun postEvent(event: String, data: Any?) {
        Handler(Looper.getMainLooper()).post {
            sendToChannel(event, data)
        }
    }

    /**
     * 内部：发送到 Flutter channel。
     */
    private fun sendToChannel(event: String, data: Any?) {
        channel?.send(mapOf("event" to event, "data" to data))
    }

    fun setChannel(channel: BasicMessageChannel<Any?>?) {
        this.channel = channel
    }

    fun addListener(listener: (String, Any?) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (String, Any?) -> Unit) {
        listeners.remove(listener)
    }
}
