package com.galvedex.android.zillowmap.di

import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepositoryImpl
import com.galvedex.android.home.search.filter.pills.ui.SearchFilterPills
import com.galvedex.android.home.search.filter.pills.usecase.removal.*
import com.galvedex.android.webservices.gql.ZillowApolloClient

/**
 * The search filter pills: the refinement pills repository over ZG Graph and the app's set of
 * clearing use cases (the generated multibinding providers, and the basic filters' use cases).
 */
object SearchFilterPillsBindings {

    fun searchFilterPills(apolloClient: ZillowApolloClient): SearchFilterPills =
        SearchFilterPills(SearchFilterPillsRepositoryImpl(apolloClient), clearSearchRefinementFiltersUseCases())

    private fun clearSearchRefinementFiltersUseCases(): Set<ClearSearchRefinementFiltersUseCase> = setOf(
        ClearDownPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_4c4065d5_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearEntirePlaceFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_33219246_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearFeaturedListingFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3ae098b8_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearInterestRateFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_67270216_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearLoanTermFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_81cf90a0_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearNamedCreditScoreBucketFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_bf6fb3dc_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearRegionFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_2042ead6_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearRentalMonthlyPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_7170ecb8_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearSchoolDistrictFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_0c03556e_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearSchoolFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_c171fe09_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearSoldInLastFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3eaf715e_ProvideClearSearchRefinementFiltersUseCaseFactory.provideClearSearchRefinementFiltersUseCase(),
        ClearPriceFilterUseCase,
        ClearBedsFilterUseCase,
        ClearHomeTypeFilterUseCase,
        ClearListingStatusFilterUseCase,
    )
}
