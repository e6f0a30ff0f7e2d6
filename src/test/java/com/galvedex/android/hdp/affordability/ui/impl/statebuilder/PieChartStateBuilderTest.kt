/*
 * Builds pie chart states from one fixed monthly cost, with a Robolectric application supplying
 * the strings. The tests check slice order, legend text, slice values and the title, and then the
 * inputs that yield no chart at all. Each test varies the shared cost through copy, so no test
 * changes what another sees.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem
import com.galvedex.android.resource.provider.ResourceStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The monthly cost pie chart of the affordability module: its slices, legends and total, as the
 * module's state builder makes them from the calculator's monthly amounts.
 */
@RunWith(RobolectricTestRunner::class)
class PieChartStateBuilderTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The builder gets its legend and title text through the string provider and the application,
     * which is why the test runs under Robolectric.
     */
    private val builder = PieChartStateBuilder(ResourceStringProvider(application), application)

    /**
     * Home insurance is null here, so this cost yields three slices, not four.
     */
    private val monthlyCost = MonthlyCostCalculatorState(
        price = 400000,
        monthlyPayment = PaymentLineItem(2650.0, "$2,650"),
        principalAndInterest = PaymentLineItem(2100.0, "$2,100"),
        propertyTaxes = PaymentLineItem(400.0, "$400"),
        monthlyHoa = PaymentLineItem(150.0, "$150"),
        monthlyHomeInsurance = null,
    )

    @Test
    fun slicesAreTheMonthlyAmountsLargestFirst() {
        // HOA is raised to 450 so that it outweighs taxes at 400; sorted descending, the values
        // run 2,100, then 450, then 400.
        val state = builder.build(monthlyCost.copy(monthlyHoa = PaymentLineItem(450.0, "$450")), shouldSortDescending = true)!!

        // The title comes from the monthly payment item, 2,650, not from adding up the slices,
        // which here come to 2,950.
        assertEquals("$2,650/mo", state.title)
        // Home insurance has no amount, so it has no slice; HOA outweighs taxes and comes first.
        assertEquals(
            listOf("Principal & interest: $2,100", "HOA fees: $450", "Property taxes: $400"),
            state.slices.map { it.legendName }
        )
        assertEquals(listOf(2100.0, 450.0, 400.0), state.slices.map { it.value })
        println("pie chart: ${state.title} ${state.slices.map { it.legendName }}")
    }

    @Test
    fun unsortedSlicesKeepTheLineItemOrder() {
        // Without sorting, the slices follow the calculator's line item order, so taxes come
        // before HOA even though HOA is the larger amount.
        val state = builder.build(monthlyCost.copy(monthlyHoa = PaymentLineItem(450.0, "$450")), shouldSortDescending = false)!!

        assertEquals(
            listOf("Principal & interest: $2,100", "Property taxes: $400", "HOA fees: $450"),
            state.slices.map { it.legendName }
        )
    }

    @Test
    fun noChartForAZeroPriceOrAMissingTotal() {
        // A zero price, a missing total or no state at all each make the builder return null
        // rather than an empty chart.
        assertNull(builder.build(monthlyCost.copy(price = 0), shouldSortDescending = true))
        assertNull(builder.build(monthlyCost.copy(monthlyPayment = null), shouldSortDescending = true))
        assertNull(builder.build(null, shouldSortDescending = true))
    }
}
