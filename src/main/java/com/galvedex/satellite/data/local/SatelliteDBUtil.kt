package com.galvedex.satellite.data.local

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.util.logError
import com.galvedex.satellite.util.logTagWithMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@StabilityInferred(1)
object SatelliteDBUtil {

    /**
     * This function clears the satellite database asynchronously using a coroutine.
     * Any exception is logged and not rethrown.
     */
    @JvmStatic
    fun clearSatelliteDB() {
        // Starts a fresh scope that nothing keeps or cancels, so the call returns before the
        // tables are cleared.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // clearAllTables must run off the main thread, which Dispatchers.IO ensures here.
                SatelliteLibrary.satelliteDatabase.clearAllTables()
            } catch (e: Exception) {
                // Failures are only logged, and the caller never learns that clearing failed.
                logError(logTagWithMethod, "Exception ${e.message}")
            }
        }
    }
}
