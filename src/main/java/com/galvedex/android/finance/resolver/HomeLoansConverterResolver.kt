package com.galvedex.android.finance.resolver

import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery

/** Turns a directive (or a module the server sent whole) into a module; null when not its kind. */
interface HomeLoansConverterResolver {
    suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus?

    fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? = null
}
