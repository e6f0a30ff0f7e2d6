// Stands in for com.datadog.android.rum.GlobalRum, RumMonitor and the RUM enums of the Datadog
// Android SDK 1.x (com.datadoghq:dd-sdk-android), which no registry here serves; only the members
// the app calls. The monitor keeps the events it is given, in order, and sends nothing.
package com.datadog.android.rum

enum class RumActionType { TAP, SCROLL, SWIPE, CLICK, CUSTOM }

enum class RumErrorSource { NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW }

enum class RumResourceKind { BEACON, FETCH, XHR, DOCUMENT, IMAGE, JS, FONT, CSS, MEDIA, OTHER, NATIVE }

/** Records the RUM events of the app: one line per event, with the global attributes at that time. */
class RumMonitor private constructor() {
    val events = mutableListOf<String>()
    private val openActions = mutableSetOf<String>()
    private val openResources = mutableMapOf<String, String>()

    private fun record(event: String, attributes: Map<String, Any?>) {
        events.add("$event ${GlobalRum.attributes + attributes}")
    }

    fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) =
        record("error $source $message${throwable?.let { " ($it)" } ?: ""}", attributes)

    fun addUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>) = record("action $type $name", attributes)

    fun startUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>) {
        openActions.add(name)
        record("action start $type $name", attributes)
    }

    fun stopUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>) {
        if (openActions.remove(name)) record("action stop $type $name", attributes)
    }

    fun startResource(key: String, method: String, url: String, attributes: Map<String, Any?>) {
        openResources[key] = "$method $url"
        record("resource start $method $url", attributes)
    }

    fun stopResource(key: String, statusCode: Int?, size: Long?, kind: RumResourceKind, attributes: Map<String, Any?>) {
        openResources.remove(key)?.let { record("resource stop $it $statusCode $kind", attributes) }
    }

    class Builder {
        fun build() = RumMonitor()
    }
}

/** The app's one RUM monitor and the attributes added to every event. */
object GlobalRum {
    private var monitor: RumMonitor? = null
    internal val attributes = mutableMapOf<String, Any?>()

    @JvmStatic
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }

    @JvmStatic
    fun get(): RumMonitor = monitor ?: RumMonitor.Builder().build()

    @JvmStatic
    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value
    }
}
