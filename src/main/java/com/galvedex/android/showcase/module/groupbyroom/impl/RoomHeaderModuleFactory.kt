/*
 * Wraps a room header's state in a new RoomHeaderModule, one for each call to create.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import javax.inject.Inject

class RoomHeaderModuleFactory @Inject constructor() {

    internal fun create(state: RoomHeaderState) = RoomHeaderModule(state)
}
