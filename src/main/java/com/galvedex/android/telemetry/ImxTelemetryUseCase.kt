package com.galvedex.android.telemetry

import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.imx.experimentation.ImxStringFeatureFlag
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class handles telemetry reporting within the scope of the Native Android IMX experience.
 * Currently, it is used to determine whether the high value flow should be enabled based on a
 * potential error and an active experiment.
 */
public class ImxTelemetryUseCase(
    private val telemetry: Telemetry,
    private val featureFlagManager: FeatureFlagManager,
    private val appCoroutineScope: CoroutineScope
) {

    /**
     * Triggers the High Value flow if a Native IMX error occurs when viewing the mediaset
     */
    internal fun onImxErrorOccurred(zpid: Int) {
        // The flag lookup suspends, so the work runs on the app scope and the caller returns at
        // once without waiting for the result.
        appCoroutineScope.launch {
            val highValueFlowTreatment = getHighValueFlowTreatment()
            checkHighValueFlowState(
                zpid = zpid,
                highValueFlowTreatment = highValueFlowTreatment,
                isTriggeredByError = true
            )
        }
    }

    /**
     * Checks if the high value feature should take place and turn on High Value Flow if conditions
     * are met.
     */
    private fun checkHighValueFlowState(
        zpid: Int,
        highValueFlowTreatment: HighValueFlowTreatment,
        isTriggeredByError: Boolean
    ) {
        // ERRORS_ONLY starts the flow only when the caller reports an error; every current caller
        // passes true, so it behaves like ALL_ON here.
        val shouldStartHighValueFlow = when (highValueFlowTreatment) {
            HighValueFlowTreatment.ALL_ON -> true
            HighValueFlowTreatment.ERRORS_ONLY -> isTriggeredByError
            HighValueFlowTreatment.CONTROL_OFF -> false
        }

        // compareAndSet lets only the first qualifying call per instance enter the high value
        // flow; later errors, even concurrent ones, log nothing and never re-enter.
        if (shouldStartHighValueFlow && isHighValueFlowEnabled.compareAndSet(false, true)) {
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "NativeIMX.highValueFlowStarted",
                    customData = mapOf("zpid" to zpid)
                )
            )

            // The event is logged before entering the flow, and both happen only once per
            // instance.
            telemetry.enterHighValueFlow(
                data = HighValueFlowData(
                    description = "both IMX viewer launched and IMX error occurred start this flow",
                    team = ZodiacTeams.ImxAndroid
                )
            )
        }
    }

    private suspend fun getHighValueFlowTreatment(): HighValueFlowTreatment {
        // Falls back to CONTROL_OFF when the flag gives no value, so the flow stays off unless the
        // experiment enables it.
        return featureFlagManager.getFeatureFlag(
            feature = EnumFeatureFlag<HighValueFlowTreatment>(
                featureKey = ImxStringFeatureFlag.ANDROID_NATIVE_IMX_TELEMETRY_HIGH_VALUE_FLOW,
                defaultValue = HighValueFlowTreatment.CONTROL_OFF
            )
        )
    }

    /**
     * Set once and never reset, so the flow starts at most once for this instance.
     */
    private val isHighValueFlowEnabled = AtomicBoolean(false)

    private companion object {
        // Constant names must match the flag's string values for EnumFeatureFlag to map them.
        private enum class HighValueFlowTreatment {
            ALL_ON,
            ERRORS_ONLY,
            CONTROL_OFF
        }
    }
}
