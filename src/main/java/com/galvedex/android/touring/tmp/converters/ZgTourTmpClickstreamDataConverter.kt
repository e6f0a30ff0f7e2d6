/*
 * Turns the four untyped JSON event payloads of a new-lane events fragment into typed clickstream
 * events with Moshi. Each payload is written from a map back to JSON text and then read as an
 * event, so payloads that are not maps or fail to parse become null instead of throwing. A null
 * fragment, or one without new-lane events, yields a default data object.
 */
package com.galvedex.android.touring.tmp.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpClickstreamData
import com.galvedex.android.touring.tmp.models.ZgTourTmpClickstreamEvent
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import java.io.IOException

class ZgTourTmpClickstreamDataConverter : GtaCoreGqlDataConverter<TourViewMetadataNewLaneEventsFragment, ZgTourTmpClickstreamData> {
    override fun convert(data: TourViewMetadataNewLaneEventsFragment?): ZgTourTmpClickstreamData {
        // A fresh Moshi instance and fresh adapters are built on every convert call; nothing is
        // kept between calls.
        val moshi = Moshi.Builder().build()
        // This map adapter only writes the raw map back to JSON text so that the event adapter can
        // read it.
        val mapAdapter: JsonAdapter<Map<*, *>> = moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
        )

        val eventAdapter: JsonAdapter<ZgTourTmpClickstreamEvent> = moshi.adapter(ZgTourTmpClickstreamEvent::class.java)

        // Re-serializes the untyped JSON map and parses it as a clickstream event
        fun convertEvent(json: Any?): ZgTourTmpClickstreamEvent? {
            // A payload that is not a map, such as a string or list, fails the safe cast and gives
            // a null event.
            val jsonMap = (json as? Map<*, *>)
            return jsonMap?.let {
                try {
                    // fromJson may itself return null, and that result is returned from
                    // convertEvent directly.
                    return eventAdapter.fromJson(mapAdapter.toJson(jsonMap))
                } catch (e: IOException) {
                    // A read failure yields a null event instead of aborting the whole conversion.
                    return@let null
                } catch (e: JsonDataException) {
                    // JSON whose shape does not match the event type, such as a missing required
                    // field, also yields null.
                    return@let null
                }
            }
        }

        // The four events are converted separately, so one bad payload leaves the other three
        // intact.
        return data?.newLaneEvents?.let {
            ZgTourTmpClickstreamData(
                closeEvent = convertEvent(it.closeEventJson),
                interactionEvent = convertEvent(it.interactionEventJson),
                impressionEvent = convertEvent(it.impressionEventJson),
                updateEvent = convertEvent(it.updateEventJson)
            )
        } ?: ZgTourTmpClickstreamData()
    }
}
