/*
 * Decides whether a property result describes a lot. Only a Success whose homeType equals "lot",
 * ignoring case, counts. Any other result, or a null homeType, gives false.
 */
@file:JvmName("OwnerDashboardViewStateReducerHelperKt")

package com.galvedex.android.owner.dashboard.view

import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase

internal fun GetODashPropertyDataUseCase.Result.isLot(): Boolean {
    return if (this !is GetODashPropertyDataUseCase.Result.Success) {
        return false
    } else {
        this.homeType?.lowercase() == "LOT".lowercase()
    }
}
