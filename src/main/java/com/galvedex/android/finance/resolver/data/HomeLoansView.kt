package com.galvedex.android.finance.resolver.data

/** The landing page: its module groups, top to bottom. */
data class HomeLoansView(val moduleGroups: List<HomeLoansModuleGroup>)

/** Modules shown together, one under the other. */
data class HomeLoansModuleGroup(val modules: List<HomeLoansModule>)
