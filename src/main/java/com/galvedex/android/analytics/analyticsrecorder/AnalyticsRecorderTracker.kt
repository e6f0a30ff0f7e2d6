package com.galvedex.android.analytics.analyticsrecorder

import android.content.Context
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.analyticsrecorder.model.RecordType
import com.galvedex.android.util.ZLog
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Keeps a record of the analytics sent while tracking is on (page views, events, custom
 * dimensions, as the app's analytics hand them to its registered trackers) with sign posts that
 * the tester adds between steps, and exports it as JSON on the device. Driven from the
 * notification of the AnalyticsRecorderService.
 */
open class AnalyticsRecorderTracker : BaseAnalyticsTracker() {

    /** One entry of the record; [properties] hold the entry's details, e.g. category and label. */
    data class Record(
        val type: RecordType,
        val name: String,
        val properties: Map<String, Any?>,
        val timestamp: Long,
    )

    private val records = mutableListOf<Record>()
    private var signPostCount = 0

    @Volatile
    var isTracking: Boolean = false
        private set

    fun startTracking() {
        isTracking = true
    }

    fun stopTracking() {
        isTracking = false
    }

    @Synchronized
    fun clearRecord() {
        records.clear()
        signPostCount = 0
    }

    /**
     * Adds a numbered sign post ("Sign post 1", "Sign post 2", ...) to the record, whether or not
     * tracking is on, so the steps of a test can be told apart in the export.
     */
    @Synchronized
    fun addSignPost() {
        signPostCount++
        records.add(Record(RecordType.SIGN_POST, "Sign post $signPostCount", emptyMap(), System.currentTimeMillis()))
    }

    /**
     * Adds an entry while tracking is on; does nothing otherwise.
     */
    @Synchronized
    fun record(type: RecordType, name: String, properties: Map<String, Any?> = emptyMap()) {
        if (isTracking) {
            records.add(Record(type, name, properties, System.currentTimeMillis()))
        }
    }

    @Synchronized
    fun getRecords(): List<Record> = records.toList()

    override fun trackPageView(path: String, dimensions: Map<*, String>?) =
        record(RecordType.PAGEVIEW, path, dimensions.orEmpty().mapKeys { it.key.toString() })

    override fun trackEvent(category: String, action: String, label: String, value: Long, dimensions: Map<*, String>?) =
        record(
            RecordType.EVENT,
            action,
            mapOf("category" to category, "action" to action, "label" to label, "value" to value) +
                dimensions.orEmpty().mapKeys { it.key.toString() }
        )

    override fun setCustomVariable(index: Int, value: String) =
        record(RecordType.CUSTOM_DIMENSION, CustomVariable.findByIndex(index)?.name ?: "slot$index", mapOf("value" to value))

    override fun setUserCustomVariables(userCustomVariables: Map<CustomVariable, String>) =
        userCustomVariables.forEach { (variable, value) -> record(RecordType.CUSTOM_DIMENSION, variable.name, mapOf("value" to value)) }

    override fun setSessionCustomVariables(sessionCustomVariables: Map<CustomVariable, String>) =
        setUserCustomVariables(sessionCustomVariables)

    /**
     * Writes the record as a JSON array to analytics_record_<time>.json in the app's external files
     * folder (its internal files folder when there is none) and logs the file's path.
     */
    fun exportJSON(context: Context): File {
        val json = toJson(getRecords())
        val folder = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File(folder, "analytics_record_${System.currentTimeMillis()}.json")
        file.writeText(json.toString(2))
        ZLog.info("Analytics record exported to ${file.absolutePath}")
        return file
    }

    companion object {
        fun toJson(records: List<Record>): JSONArray {
            val array = JSONArray()
            records.forEach { record ->
                val properties = JSONObject()
                record.properties.forEach { (key, value) -> properties.put(key, value ?: JSONObject.NULL) }
                array.put(
                    JSONObject()
                        .put("type", record.type.name)
                        .put("name", record.name)
                        .put("timestamp", record.timestamp)
                        .put("properties", properties)
                )
            }
            return array
        }
    }
}
