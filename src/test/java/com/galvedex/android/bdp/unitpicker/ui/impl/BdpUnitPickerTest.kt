/*
 * Builds the unit picker state and the header states from two floor plans, using the app's real
 * state builders and resource-backed strings. It then draws the picker and the header module in
 * one column. Selection flows through `udpUpdateManager.zpid`: the picker's selection callback
 * writes it and the header module reads it, so the header follows the plan that was picked. The
 * rules run in declared order: host activity registration, then the compose rule, then
 * ComposeWritesRule. The other two tests cover a floor plan without a zpid and a building without
 * floor plans.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpHeaderModule
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpHeaderStateBuilder
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.rentals.ui.OnBuildingUnitDetailsPage
import com.galvedex.android.resource.provider.ResourceQuantityStringProvider
import com.galvedex.android.resource.provider.ResourceStringProvider
import com.galvedex.android.standin.ComposeWritesRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A building's unit picker over its floor plans, and the unit details header of the unit picked
 * (the picker and the header module as the building page draws them, from the app's state builders).
 */
@RunWith(RobolectricTestRunner::class)
class BdpUnitPickerTest {

    /**
     * Rule order 0 registers ComponentActivity before the compose rule at order 1 tries to launch
     * it.
     */
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @get:Rule(order = 2)
    val composeWrites = ComposeWritesRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Texts come from the app's resources, so the expected strings below are the app's own, such
     * as "What's available" and "/mo".
     */
    private val strings = ResourceStringProvider(context)
    private val quantities = ResourceQuantityStringProvider(context)
    private val textUseCase = BdpUnitSummaryTextUseCase(BdpUnitNumberConversionUseCase())
    /**
     * The picker builder builds each floor plan's row summary through the nested summary builder.
     */
    private val pickerBuilder = BdpUnitPickerStateBuilderImpl(
        strings,
        BdpUnitSummaryStateBuilder(strings, quantities, textUseCase, BdpUnitUseCase(), BdpUnitNumberConversionUseCase()),
    )
    private val headerBuilder = UdpHeaderStateBuilder(strings, quantities, textUseCase, BdpUnitUseCase())

    /**
     * Plan A has 1 bed and a single unit at 1500, so it shows a single price, "$1,500/mo".
     */
    private val planA = BdpFloorPlanDomain(
        zpid = "101", name = "Plan A", beds = 1, baths = 1.0,
        units = listOf(BdpUnitDomain(zpid = "1001", unitNumber = "4B", price = 1500, sqft = 700, availableFrom = 0L)),
    )
    /**
     * Plan B has 2 beds and two units without unit numbers, at 2100 and 2300 and at 950 and 990
     * sqft. These give the ranges "$2,100 - $2,300/mo" and "950 - 990".
     */
    private val planB = BdpFloorPlanDomain(
        zpid = "102", name = "Plan B", beds = 2, baths = 2.0,
        units = listOf(
            BdpUnitDomain(zpid = "1002", price = 2100, sqft = 950),
            BdpUnitDomain(zpid = "1003", price = 2300, sqft = 990),
        ),
    )

    @Test
    fun pickingAUnitShowsItsDetails() {
        val domain = BuildingUnitInfoDomain(floorPlans = listOf(planA, planB))
        val udpUpdateManager = UdpUpdateManager()
        // The header states are keyed by floor plan zpid, so a plan whose zpid is null would make
        // the `!!` throw here.
        val state = BdpUdpState(
            unitPickerProvider = BdpUnitPickerProviderFactoryImpl()
                .createUnitPickerProvider(pickerBuilder.build(domain, false, false, false)),
            udpHeaderStateMap = domain.floorPlans.associate { it.zpid!! to headerBuilder.build(it, false) },
        )
        val events = mutableListOf<HdpUserEvent>()
        compose.setContent {
            ConstellationTheme {
                Column {
                    // The second callback receives the picked floor plan's zpid and stores it in
                    // the manager, which the header module reads.
                    state.unitPickerProvider!!.BuildUnitPicker(Modifier, { events += it }, { udpUpdateManager.zpid = it })
                    UdpHeaderModule(state, udpUpdateManager)
                        .GetComposable(BottomSheetExpansionBehavior.MINI, true, { events += it }, Modifier, null) {}
                }
            }
        }

        // "All" is picked first: both floor plans, by bed count.
        compose.onNodeWithText("What's available").assertExists()
        compose.onNodeWithText("Plan A").assertExists()
        compose.onNodeWithText("$1,500/mo").assertExists()
        compose.onNodeWithText("$2,100 - $2,300/mo").assertExists()
        // Plan B's two units give "2 units available"; Plan A's single unit does not produce this
        // text.
        compose.onNodeWithText("2 units available").assertExists()

        // The chip filters the list by bed count, and Plan A has 1 bed, so it drops out.
        compose.onNodeWithText("2 bd").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Plan A").assertDoesNotExist()

        compose.onNodeWithText("Plan B").performClick()
        // Setting zpid happens through the callback, so the test waits for "102" before it checks
        // the header.
        compose.waitUntil { udpUpdateManager.zpid == "102" }
        // The header now shows Plan B's summary, prefixed with the plan's name.
        compose.onNodeWithText("Plan B: 2 units available").assertExists()
        compose.onNodeWithText("950 - 990").assertExists()
        // The click must emit exactly one details-page event, and it must carry Plan B's zpid.
        assertEquals(OnBuildingUnitDetailsPage("102"), events.filterIsInstance<OnBuildingUnitDetailsPage>().single())
    }

    @Test
    fun aBuildingWithoutUnitsHasNoPicker() {
        // A floor plan without a zpid can't be opened: it gets no row, and with no row no picker.
        val state = pickerBuilder.build(BuildingUnitInfoDomain(floorPlans = listOf(planA.copy(zpid = null))), false, false, false)
        // The picker still has an entry under the key "" that holds no rows. getValue throws if
        // that key is missing.
        assertEquals(emptyList<Any>(), state!!.floorListingStateMap.getValue(""))
        // With no floor plans at all, the builder returns null, and a null state gives a null
        // provider.
        assertNull(pickerBuilder.build(BuildingUnitInfoDomain(), false, false, false))
        assertNull(BdpUnitPickerProviderFactoryImpl().createUnitPickerProvider(null))
    }

    @Test
    fun aBuildingWhoseFloorPlansCantBeOpenedDrawsAnEmptyPicker() {
        // The floor plan has no zpid, so the picker gets no chip, yet its first chip is selected.
        val state = pickerBuilder.build(BuildingUnitInfoDomain(floorPlans = listOf(planA.copy(zpid = null))), false, false, false)
        compose.setContent {
            ConstellationTheme {
                BdpUnitPickerProviderFactoryImpl().createUnitPickerProvider(state)!!.BuildUnitPicker(Modifier, {}, {})
            }
        }

        // The picker's heading is still drawn even when there is no chip.
        compose.onNodeWithText("What's available").assertExists()
        compose.onNodeWithText("Plan A").assertDoesNotExist()
    }
}
