/*
 * Pairs the property-data result and claim-deletion result into one immutable snapshot.
 */
package com.galvedex.android.owner.dashboard.domain

data class OwnerDashboardDomainState(
    val propertyDataResult: GetODashPropertyDataUseCase.Result,

    val deleteClaimHomeResult: DeleteODashClaimHomeUseCase.Result
)
