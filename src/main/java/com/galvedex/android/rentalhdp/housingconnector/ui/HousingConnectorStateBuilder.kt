/*
 * Contract for mapping a HousingConnectorDomain into the HousingConnectorState that the module
 * factories and modules consume.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui

import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain

interface HousingConnectorStateBuilder {
    fun build(domain: HousingConnectorDomain): HousingConnectorState
}
