/*
 * Turns a laundry key feature into one labelled row: washer and dryer appliances each become an
 * in-unit phrase, shared laundry adds its own phrase, and the phrases are sorted and joined with
 * commas. The builder is contributed into the app-scoped set of KeyFeatureItemTypeStateBuilder and
 * returns null for any other item type or when no phrase results.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.Appliance
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import java.util.Locale
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
class BdpKeyFeatureLaundryItemStateBuilder @Inject constructor(
    private val application: Application
): KeyFeatureItemTypeStateBuilder {
    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        (type as? KeyFeatureItemType.BdpLaundryKeyFeature)?.let {
            // A list, not a set, so an appliance listed twice yields its phrase twice.
            val laundryStrings = mutableListOf<String>()
            laundryStrings.addAll(
                mapToInUnitString(
                    filterByWasherDryer(it.appliances)
                )
            )
            if (it.hasSharedLaundry) {
                laundryStrings.add(application.getString(R.string.kf_shared_laundry))
            }
            // Sorting in natural String order makes the phrases come out in the same order
            // whatever order the appliances arrive in.
            val finalLaundryDisplayString = laundryStrings.sorted()
            // No washer or dryer and no shared laundry leave this empty, so the method falls
            // through to null and no empty row is shown.
            if (finalLaundryDisplayString.isNotEmpty()) {
                return KeyFeatureItemState(
                    imageResId = ConstellationR.drawable.ic_cn_laundry_outline,
                    text = finalLaundryDisplayString.joinToString(", ")
                )
            }
        }
        return null
    }

    private fun filterByWasherDryer(
        appliances: List<Appliance>
    ): List<Appliance> =
        appliances.filter {
            // Every other appliance value is dropped here.
            it == Appliance.WASHER || it == Appliance.DRYER
        }

    private fun mapToInUnitString(
        appliances: List<Appliance>
    ): List<String> =
        appliances.map {
            // The enum name is lowercased with the device's default locale and passed as the
            // format argument, so WASHER becomes washer.
            application.getString(
                R.string.kf_in_unit,
                it.name.lowercase(Locale.getDefault())
            )
        }
}
