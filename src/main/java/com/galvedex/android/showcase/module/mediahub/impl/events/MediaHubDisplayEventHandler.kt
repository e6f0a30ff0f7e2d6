/*
 * Sends display telemetry when a media hub module is disposed. `handle` returns false for other
 * module types so other display handlers can claim them. For a media hub it checks whether any
 * tile is the exterior UFO tile. It then reports that flag together with the event's display time
 * under one telemetry name.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubModule
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class MediaHubDisplayEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        // A false result means another handler must deal with this module's disposal.
        if (event.hdpModuleType !is MediaHubModule) {
            // We don't handle this event;  return false
            return false
        }

        // The type check above ensures this cast succeeds.
        val mediaHubModule = event.hdpModuleType as MediaHubModule

        // The flag is true if at least one tile state has the `EXTERIOR_UFO` type; an empty tile
        // list gives false.
        val includesUfoTile = mediaHubModule
            .mediaHubState
            .tileStates
            .any { it.type == MediaHubTileType.EXTERIOR_UFO }
        // The telemetry name is followed by key–value pairs; `displayTime` is sent under the key
        // "displayLength".
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.mediaHubDisplayed",
            "displayLength" to event.displayTime,
            "includesUfoTile" to includesUfoTile,
        )
        return true
    }
}
