package com.galvedex.android.finance.resolver.status

import com.galvedex.android.finance.resolver.data.HomeLoansModule

/** What a converter resolver made of a directive. */
sealed class ResolutionStatus {
    data class SingleModuleResolved(val module: HomeLoansModule) : ResolutionStatus()

    data class Error(val throwable: Throwable) : ResolutionStatus()

    data object ModuleNotResolved : ResolutionStatus()
}
