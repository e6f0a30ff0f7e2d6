/*
 * Checks how a boolean flag's value follows the treatment string that the manager's lookup returns
 * for the flag's trial name.
 */
package com.galvedex.android.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Test

class FeatureFlagManagerTest {

    private val flag = BooleanFeatureFlag("HDP_NEW_GALLERY", defaultValue = false)

    private fun answer(treatment: String?) = FeatureFlagManager { if (it == flag.trialName) treatment else null }
        .getFeatureFlagUnsafe(flag)

    @Test
    fun aTreatmentTurnsTheFlagOnAndControlOrNoTreatmentKeepsItsDefault() {
        // Case and surrounding spaces in the treatment are ignored; a control, missing or
        // unparseable treatment leaves the default of false.
        assertEquals(true, answer("on"))
        assertEquals(true, answer(" TRUE "))
        assertEquals(false, answer("control"))
        assertEquals(false, answer(null))
        assertEquals(false, answer("not-a-boolean"))
    }
}
