/*
 * Injectable, stateless factory that builds a new RoomPanoModule around each state it is given.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import javax.inject.Inject

class RoomPanoModuleFactory @Inject constructor() {

    internal fun create(state: RoomPanoState) = RoomPanoModule(state)
}
