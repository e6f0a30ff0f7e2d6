/*
 * Implements EventLogger over a DatadogRumHandler it holds, and declares no members of its own.
 */
package com.galvedex.android.re.ui.monitoring

import com.galvedex.android.util.monitoring.DatadogRumHandler
import com.galvedex.android.util.monitoring.EventLogger

class DatadogRUMEventLogger(
    private val zillowDatadog: DatadogRumHandler
) : EventLogger {
}
