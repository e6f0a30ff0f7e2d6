package com.galvedex.android.feature.unassistedhomeshowing.network

import com.galvedex.android.feature.unassistedhomeshowing.manager.UnassistedHomeShowingManager

/**
 * Interface used repository to request network level actions when executing unlock flow business
 * logic.
 *
 * When a repository needs to talk to the network to make an API call it should go through this
 * mechanism.
 */
interface UnlockDoorNetworkListener {

    /**
     * Request from the client layer (the unlock door business logic) indicating
     * that we want to request the back end to explicitly unlock the door
     */
    fun requestToUnlockDoor(showingId: Int, listener: UnassistedHomeShowingManager.UnlockDoorRequestListener)

}
