/*
 * Loads the homes named by an ID array from saved state and maps each one into the sectioned model
 * the comparison screen shows. The fetch starts once, when the ViewModel is created. The ViewModel
 * keeps a private mutable state, and `uiState` is that state mapped through `toUiState`. The fetch
 * coroutine logs the repository result, converts it and then clears the loading flag. UI events
 * are not handled here. They are pushed into a buffered channel, and the screen collects them from
 * `eventHandlerIntent` and acts on them.
 */
package com.galvedex.android.homecomparison.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.homecomparison.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.R
import com.galvedex.android.homecomparison.comparison.HomeComparisonDataUiModel
import com.galvedex.android.homecomparison.comparison.HomeComparisonHoaData
import com.galvedex.android.homecomparison.comparison.HomeComparisonInteriorData
import com.galvedex.android.homecomparison.comparison.HomeComparisonNeighborhoodData
import com.galvedex.android.homecomparison.comparison.HomeComparisonOverviewData
import com.galvedex.android.homecomparison.comparison.HomeComparisonPropertyData
import com.galvedex.android.homecomparison.comparison.HomeComparisonPropertyDetailsData
import com.galvedex.android.homecomparison.repository.HomeComparisonRepository
import com.galvedex.android.homecomparison.repository.HomeComparisonResult
import com.galvedex.android.homecomparison.util.HomeComparisonUtils
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.hdp.compare.HomeComparisonData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repository supplies the raw comparison data, and the mortgage use case turns a price into a
 * monthly payment figure. The saved state handle is read once, for the ID array.
 */
class HomeComparisonViewModel(
    savedStateHandle: SavedStateHandle,
    private val homeComparisonRepository: HomeComparisonRepository,
    private val mortgageDataUseCase: MortgageDataUseCase
) : ViewModel() {
    /**
     * It starts with `isLoading = true`, so the first emitted UI state is already a loading state,
     * before `refreshData` runs.
     */
    private val viewModelState: MutableStateFlow<HomeComparisonViewModelState> =
        MutableStateFlow(HomeComparisonViewModelState(isLoading = true))

    /**
     * `receiveAsFlow` delivers each event to only one collector, which makes these one-shot
     * actions rather than replayed state. The buffer lets `send` return at once while the screen
     * is not collecting.
     */
    private val _eventHandlerIntent = Channel<HomeComparisonUiEvent>(Channel.BUFFERED)
    val eventHandlerIntent: Flow<HomeComparisonUiEvent> = _eventHandlerIntent.receiveAsFlow()

    /**
     * The safe cast gives null when the key is missing or holds anything other than an `IntArray`.
     * In that case `refreshData` skips the fetch, and the state stays loading.
     */
    private val zpids = (savedStateHandle.get<Any>("KEY_ZPIDS_TO_COMPARE") as? IntArray)?.toList()
    /**
     * `Eagerly` starts mapping at once in `viewModelScope`, whether or not anyone is collecting.
     * The initial value is computed from the same state, so the first value readers see matches
     * what `viewModelState` holds.
     */
    val uiState: StateFlow<HomeComparisonUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewModelState.value.toUiState()
        )

    /**
     * Initializers run in declaration order, so `zpids` and `viewModelState` are already set when
     * this block runs.
     */
    init {
        refreshData()
    }

    private fun refreshData() {
        // The loading flag is set synchronously, before the coroutine starts, so a later refresh
        // shows loading at once.
        viewModelState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // With no IDs the coroutine ends here. Nothing else clears `isLoading`, so it stays
            // true.
            val currentZPids = zpids ?: return@launch
            // This suspends inside `viewModelScope`, so the request is cancelled if the ViewModel
            // is cleared first.
            val result = homeComparisonRepository.getComparisonData(currentZPids)
            // Telemetry is logged before the state changes, once per fetch.
            logGetComparisonDataResult(result)
            viewModelState.update {
                // `update` retries its lambda if another writer changes the state at the same
                // moment. On a retry, this conversion runs again.
                val expectedUiModel = convertRepositoryDataToUiModel(result)
                when (result) {
                    is HomeComparisonResult.Success -> it.copy(
                        uiModel = expectedUiModel,
                        isLoading = false
                    )

                    is HomeComparisonResult.Error -> {
                        // On error, the previous `uiModel` is kept and only the loading flag is
                        // cleared. The screen therefore shows whatever it had before, or the
                        // default model.
                        it.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh model with one property entry per home, in the order the response lists them.
     * For an `Error` result it returns the default model without adding any homes.
     */
    private fun convertRepositoryDataToUiModel(
        comparisonDataResult: HomeComparisonResult<HomeComparisonData>
    ): HomeComparisonDataUiModel {
        val data = HomeComparisonDataUiModel()

        when (comparisonDataResult) {
            is HomeComparisonResult.Success -> {
                // Each home is split into five sections: overview, interior, property details,
                // HOA/tax and neighborhood. These are then wrapped with the address fields and
                // appended to `data.homes` through a `MutableList` cast. The cast requires the
                // model's default `homes` list to be mutable; otherwise it throws.
                comparisonDataResult.data.homes.forEach { homeData ->
                    val overview = HomeComparisonOverviewData(
                        status = HomeComparisonUtils.convertHomeStatusToStringRes(homeData.homeStatus),
                        price = HomeComparisonUtils.formatPrice(homeData.price),
                        zEstimate = HomeComparisonUtils.formatPrice(homeData.zestimate),
                        estimatedMonthlyCost = getEstimatedMonthlyCost(homeData.price, homeData.zestimate, homeData.homeStatus) ?: "",
                        pricePerSqFt = HomeComparisonUtils.formatPrice(homeData.resoFacts?.pricePerSquareFoot),
                        bedrooms = homeData.resoFacts?.bedrooms,
                        bathrooms = homeData.resoFacts?.bathrooms,
                        sizeSqFt = homeData.resoFacts?.livingArea
                    )

                    // Fields that come as lists go through `formatListContents`. Scalar fields are
                    // passed through as they are and stay null when `resoFacts` is null. The
                    // exception is `built`: a missing year becomes an empty string, while 1998
                    // becomes "1998".
                    val interior = HomeComparisonInteriorData(
                        homeType = homeData.resoFacts?.homeType,
                        condition = homeData.resoFacts?.propertyCondition,
                        cooling = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.cooling),
                        heating = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.heating),
                        built = homeData.resoFacts?.yearBuilt?.toString() ?: "",
                        style = homeData.resoFacts?.architecturalStyle,
                        isNewConstruction = homeData.resoFacts?.isNewConstruction,
                        appliances = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.appliances),
                        fullBathrooms = homeData.resoFacts?.bathroomsFull,
                        mainLevelBedrooms = homeData.resoFacts?.mainLevelBedrooms,
                        bedroomLevel = homeData.resoFacts?.bedroomLevel,
                        diningRoomLevel = homeData.resoFacts?.diningRoomLevel,
                        familyRoomLevel = homeData.resoFacts?.familyRoomLevel,
                        kitchenLevel = homeData.resoFacts?.kitchenLevel,
                        livingRoomLevel = homeData.resoFacts?.livingRoomLevel,
                        mainLevelBathrooms = homeData.resoFacts?.mainLevelBathrooms,
                        basement = homeData.resoFacts?.basement,
                        flooring = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.flooring),
                        windowFeatures = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.windowFeatures),
                        interiorFeatures = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.interiorFeatures),
                        fireplaces = homeData.resoFacts?.fireplaces,
                        fireplaceFeatures = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.fireplaceFeatures),
                        securityFeatures = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.securityFeatures),
                        majorRemodelYear = homeData.resoFacts?.yearBuiltEffective
                    )

                    // All fields come from `resoFacts`, except `sunNumber`, which comes from the
                    // separate `solarPotential` object.
                    val propertyDetails = HomeComparisonPropertyDetailsData(
                        lotSize = homeData.resoFacts?.lotSize,
                        lotFeatures = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.lotFeatures),
                        exteriorFeatures = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.exteriorFeatures),
                        patioDetails = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.patioAndPorchFeatures),
                        parkingFeatures = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.parkingFeatures),
                        parkingSpaces = homeData.resoFacts?.parking,
                        hasAttachedGarage = homeData.resoFacts?.hasAttachedGarage,
                        garageSpaces = homeData.resoFacts?.garageSpaces,
                        fencing = homeData.resoFacts?.fencing,
                        zoning = homeData.resoFacts?.zoning,
                        totalStructureBuildingArea = homeData.resoFacts?.buildingArea,
                        viewDescription = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.view),
                        topography = homeData.resoFacts?.topography,
                        vegetation = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.vegetation),
                        constructionMaterials = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.constructionMaterials),
                        foundationDetails = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.foundationDetails),
                        roofType = homeData.resoFacts?.roofType,
                        roadSurfaceType = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.roadSurfaceType),
                        specialListingConditions = homeData.resoFacts?.specialListingConditions,
                        parcelNumber = homeData.resoFacts?.parcelNumber,
                        sunNumber = homeData.solarPotential?.sunScore,
                        sewer = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.sewer),
                        waterSources = homeData.resoFacts?.waterSources,
                        utilities = HomeComparisonUtils.formatListContents(contents = homeData.resoFacts?.utilities)
                    )

                    // Tax amounts, assessed value and the rent estimate are formatted as prices.
                    // The HOA fee, terms, agent fee and review date are passed through
                    // unformatted.
                    val hoaTaxInsurance = HomeComparisonHoaData(
                        annualTaxAmount = HomeComparisonUtils.formatPrice(homeData.resoFacts?.taxAnnualAmount),
                        hoaAmount = homeData.resoFacts?.hoaFee,
                        taxAssessedValue = HomeComparisonUtils.formatPrice(homeData.resoFacts?.taxAssessedValue),
                        listingTerms = homeData.resoFacts?.listingTerms,
                        buyersAgentFee = homeData.resoFacts?.buyerAgencyCompensation,
                        offerReviewDate = homeData.resoFacts?.offerReviewDate,
                        rentZestimate = HomeComparisonUtils.formatPrice(homeData.rentZestimate)
                    )

                    // `commuteTime` is always an empty string here. A missing transit score also
                    // becomes an empty string. Each school rating picks the assigned schools by
                    // passing a level label ("Elementary", "Middle" or "High") to
                    // `formatSchoolRating`.
                    val neighborhood = HomeComparisonNeighborhoodData(
                        region = homeData.resoFacts?.cityRegion,
                        commuteTime = "",
                        walkScore = homeData.walkScore?.walkscore,
                        transitScore = homeData.transitScore?.transitScore?.toString()
                            ?: "",
                        elementarySchoolRating = HomeComparisonUtils.formatSchoolRating(
                            "Elementary",
                            homeData.assignedSchools
                        ),
                        middleSchoolRating = HomeComparisonUtils.formatSchoolRating(
                            "Middle",
                            homeData.assignedSchools
                        ),
                        highSchoolRating = HomeComparisonUtils.formatSchoolRating(
                            "High",
                            homeData.assignedSchools
                        ),
                        subDivision = homeData.resoFacts?.subdivisionName,
                        legalProtection = if (homeData.localProtections?.protections?.isNotEmpty() == true) {
                            // "Yes" is chosen only when the protections list exists and has at
                            // least one entry. A null `localProtections`, a null list or an empty
                            // list all select "No".
                            R.string.home_comparison_yes_sh
                        } else {
                            R.string.home_comparison_no_sh
                        }
                    )

                    // This local value shadows the lambda parameter. Inside its own initializer,
                    // `homeData` still refers to the response item being mapped.
                    val homeData = HomeComparisonPropertyData(
                        zpid = homeData.zpid,
                        imageUrl = homeData.mediumImageLink,
                        address = homeData.streetAddress,
                        city = homeData.city,
                        zipcode = homeData.zipcode,
                        state = homeData.state,
                        hoa = hoaTaxInsurance,
                        overview = overview,
                        interior = interior,
                        property = propertyDetails,
                        neighborhood = neighborhood
                    )

                    (data.homes as MutableList).add(homeData)
                }
            }
            is HomeComparisonResult.Error -> {
            }
        }

        // The model is returned even when no homes were added, for example on `Error` or an empty
        // response.
        return data
    }

    /**
     * All three event kinds currently go through the same forwarding path. Giving one of them its
     * own handling means changing only its branch here.
     */
    fun onUiEvent(event: HomeComparisonUiEvent) {
        when (event) {
            HomeComparisonUiEvent.OnBackButtonClicked -> handleEventThatRequiresActivity(event)
            is HomeComparisonUiEvent.OnPropertyCardClicked -> handleEventThatRequiresActivity(event)
            is HomeComparisonUiEvent.OnScrolledToSection -> handleEventThatRequiresActivity(event)
        }
    }

    /**
     * A new coroutine is launched for each event, so callers never suspend. Because the channel is
     * buffered, events sent while the screen is not collecting wait in order until it collects
     * again.
     */
    private fun handleEventThatRequiresActivity(event: HomeComparisonUiEvent) {
        viewModelScope.launch {
            _eventHandlerIntent.send(event)
        }
    }

    /**
     * Returns null when the price or the status is missing, and the caller turns that into an
     * empty string. For example, a home with a status but a null price gets "" as its monthly
     * cost. The `zestimate` may be null and is passed on as it is.
     */
    private fun getEstimatedMonthlyCost(price: Int?, zestimate: Int?, status: String?): String? {
        if(price != null && status != null) {
            // The status string is mapped to a sale status, which the use case takes as an input
            // to its payment estimate.
            val saleStatus = HomeComparisonUtils.convertHomeStatusStringToSaleStatus(status)

            val mortgageData = mortgageDataUseCase.getMortgageData(
                homePrice = price,
                zestimate = zestimate,
                saleStatus = saleStatus
            )

            // Only the total payment is kept, formatted as currency by the mortgage data object
            // itself.
            return mortgageData.currencyFormatted(mortgageData.totalPayment)
        }

        return null
    }

    /**
     * A success logs the number of homes received; for example, a response with three homes logs
     * `NumberOfReceivedHomes` = 3. An error logs a separate event with no attributes.
     */
    private fun logGetComparisonDataResult(result: HomeComparisonResult<HomeComparisonData>) {
        when (result) {
            is HomeComparisonResult.Success -> {
                val customAttributes: Map<String, Any?> = mapOf(
                    "NumberOfReceivedHomes" to result.data.homes.size
                )
                ZillowTelemetryUtil.logEvent("HomeComparisonGetDataResultSuccess", customAttributes)
            }

            is HomeComparisonResult.Error -> {
                // Error events carry no detail, so the cause of a failure is not part of this
                // telemetry.
                ZillowTelemetryUtil.logEvent("HomeComparisonGetDataResultError", null)
            }
        }
    }

    companion object
}
