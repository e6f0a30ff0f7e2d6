/*
 * Turns home-loans next-steps data into HomeLoansModule.NextSteps by two routes. A module already
 * present in a HomeLoansModuleQuery response is converted lazily, while a NEXT_STEPS dynamic
 * directive triggers a repository fetch whose result is built into the module. Both routes use the
 * same button and step mapping. The directive route keeps a per-loan cache shared with an auth
 * listener registered at construction, and flags read before each fetch shape both the query and
 * the built module while telemetry brackets the fetch.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansNextStepsModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType

/**
 * Contributed to the AppScope multibinding of HomeLoansConverterResolver; authService is used only
 * in init to register the listener and is not stored as a field.
 */
@ContributesMultibinding(scope = AppScope::class)
class HomeLoansNextStepsConverterResolver(
    private val commonConverters: CommonConverters,
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    authService: ZgIlluminateAuthService,
) : HomeLoansConverterResolver {

    /**
     * Holds the last successful NEXT_STEPS result and the loan it was fetched for; null means the
     * next directive must fetch.
     */
    private var cache: ResolutionStatus? = null
    private var cachedLoanId: String? = null
    // Counts auth changes, so a fetch that one overtook is not cached; the cache fields and this
    // count are guarded by the resolver's lock
    private var authChanges = 0

    init {
        // A change in auth state invalidates the cached module and any fetch in flight
        authService.setAuthChangedListener {
            // Inside this plain lambda, this is the resolver, so the listener takes the same lock
            // as resolve. Clearing cache alone would not stop a fetch already in flight from
            // writing back, hence the count is bumped too; cachedLoanId is left as is because a
            // null cache already forces the next fetch.
            synchronized(this) {
                authChanges++
                cache = null
            }
        }
    }

    /**
     * Returns a deferred builder when the module carries the onFinanceNextStepsModuleV2 fragment
     * and null otherwise, so fields are only read and converted when the caller invokes the
     * lambda, and any conversion exception surfaces then rather than here.
     */
    override fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? {
        val nextStepsModuleFragment = module.financeViewModuleFragment.onFinanceNextStepsModuleV2
        if (nextStepsModuleFragment != null) {
            return {
                val financeNextStepsModuleV2Fragment = nextStepsModuleFragment.financeNextStepsModuleV2Fragment
                val descriptionText = financeNextStepsModuleV2Fragment.descriptionText
                val headerText = financeNextStepsModuleV2Fragment.headerText
                val title = financeNextStepsModuleV2Fragment.title
                val zhlLoanId = financeNextStepsModuleV2Fragment.zhlLoanId
                // A single cta button goes straight through the common converter; a null ctaButton
                // or fragment leaves it null.
                val ctaButton = financeNextStepsModuleV2Fragment.ctaButton?.standardModuleButtonFragment?.let {
                    commonConverters.convert(it)
                }
                // Each button with an L1 nav fragment is built here with a leading icon and an
                // L1NavAction; without one, the whole fragment falls back to the common converter.
                // A null list stays null rather than becoming empty.
                val ctaButtons = financeNextStepsModuleV2Fragment.ctaButtons?.map {
                    val fragment = it.standardModuleButtonFragment
                    // valueOf needs each raw value to match an enum constant name exactly and
                    // throws IllegalArgumentException otherwise; a missing analyticsTag becomes an
                    // empty string.
                    fragment.navAction?.navigationActionFragment?.l1NavFragment?.let { navFrag ->
                        ZgIlluminateHubModuleButton.Standard(
                            text = fragment.text,
                            style = ZgIlluminateButtonStyle.valueOf(fragment.buttonType.rawValue),
                            icon = fragment.buttonIcon?.rawValue?.let { hubIcon ->
                                ZgIlluminateHubIconType.valueOf(hubIcon)
                            },
                            iconPosition = ButtonIconLocation.LEADING,
                            action = ZgIlluminateHubNavAction.L1NavAction(
                                analyticsTag = navFrag.analyticsTag ?: "",
                                showLegacyHomeLoans = navFrag.showAbad,
                                loanId = navFrag.loanID,
                            ),
                        )
                    } ?: commonConverters.convert(it.standardModuleButtonFragment)
                }
                // Steps keep the server's order; an empty steps list gives an empty list.
                val steps = financeNextStepsModuleV2Fragment.steps.map {
                    ZhlMacStep(
                        status = ZhlMacStep.Status.valueOf(it.zhlMacStepFragment.status.rawValue),
                        title = it.zhlMacStepFragment.title,
                    )
                }
                // This route passes the server's zhlLoanId, unlike buildModule, and supplies no
                // visual refresh argument.
                HomeLoansModule.NextSteps(
                    descriptionText,
                    headerText,
                    title,
                    zhlLoanId,
                    ctaButton,
                    ctaButtons,
                    steps,
                )
            }
        }
        return null
    }

    /**
     * Handles only a FinanceLoanDependentDynamicDirective of type NEXT_STEPS; any other directive
     * reaches the final return and yields null.
     */
    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        if (directive is HomeLoansDirective.FinanceLoanDependentDynamicDirective &&
            directive.type == FinanceDashboardModuleType.NEXT_STEPS
        ) {
            // A cached result is returned for a NEXT_STEPS directive of the same zhlLId, whatever
            // the current flag values, until an auth change clears it.
            synchronized(this) {
                // The check and the later fetch are not one critical section, so two directives
                // for the same loan arriving together can both miss and both fetch; whichever
                // finishes last holds the cache.
                if (cache != null && cachedLoanId == directive.zhlLId) {
                    return cache
                }
            }

            // Flags are read once per fetch: the pre-approval flag goes into the query data and
            // the visual-refresh flag into the built module, so a cached result keeps the values
            // it was fetched with.
            val isPreApprovalLetterInNextStepsEnabled = featureFlagManager.getFeatureFlag(
                HomeLoansFeatureFlag.ANDROID_PRE_APPROVAL_LETTER_IN_NEXT_STEPS,
            )

            val isHomeLoansTabVisualRefreshEnabled = featureFlagManager.getFeatureFlag(
                HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH,
            )

            val nextStepsData = HomeLoansModuleQueryData.NextSteps(
                isPreApprovalLetterInNextStepsEnabled,
                directive.zhlLId,
            )
            telemetryContract.transactionStart(directive.type.name)
            // Snapshot of the count before the call; for example it starts at 2, an auth change
            // during the fetch makes it 3, the comparison in the success branch fails, and the
            // result reaches this caller but is not stored.
            val authChangesAtStart = synchronized(this) { authChanges }
            // fold's first lambda is the success path and the second the failure path; the
            // transaction started above is stopped on success and cancelled on failure under the
            // same type name.
            return homeLoansModuleRepository.getFinanceModule(nextStepsData).fold(
                { data: HomeLoansNextStepsModuleQuery.Data ->
                    telemetryContract.transactionStop(directive.type.name)
                    // Only a successful fetch is cached, and only when no auth change came while
                    // it was in flight; a failure is not, so the next directive of that loan
                    // fetches again.
                    ResolutionStatus.SingleModuleResolved(
                        buildModule(data, isHomeLoansTabVisualRefreshEnabled),
                    ).also {
                        synchronized(this) {
                            if (authChanges == authChangesAtStart) {
                                cachedLoanId = directive.zhlLId
                                cache = it
                            }
                        }
                    }
                },
                { throwable ->
                    setResolutionStatus(
                        directive.required,
                        throwable,
                    ).also {
                        // A throwable without a localized message is reported with an empty
                        // string.
                        telemetryContract.transactionCancel(directive.type.name, throwable.localizedMessage ?: "")
                    }
                },
            )
        }
        return null
    }

    /**
     * Builds the module from a fetched query; the loan id argument is an empty string rather than
     * the directive's zhlLId, and visualRefreshEnabled is passed through as the last argument.
     */
    private fun buildModule(
        data: HomeLoansNextStepsModuleQuery.Data,
        visualRefreshEnabled: Boolean,
    ): HomeLoansModule.NextSteps {
        val nextStepsModuleFragment = data.nextStepsView.homeLoansNextStepsModuleFragment
        val descriptionText = nextStepsModuleFragment.descriptionText
        val headerText = nextStepsModuleFragment.headerText
        val title = nextStepsModuleFragment.title
        val ctaButton = nextStepsModuleFragment.ctaButton?.standardModuleButtonFragment?.let {
            commonConverters.convert(it)
        }
        // Same button mapping as the module route, where L1 nav buttons are built directly and
        // others are converted in full; a change to one copy needs the same change in the other.
        val ctaButtons = nextStepsModuleFragment.ctaButtons?.map {
            val fragment = it.standardModuleButtonFragment
            fragment.navAction?.navigationActionFragment?.l1NavFragment?.let { navFrag ->
                ZgIlluminateHubModuleButton.Standard(
                    text = fragment.text,
                    style = ZgIlluminateButtonStyle.valueOf(fragment.buttonType.rawValue),
                    icon = fragment.buttonIcon?.rawValue?.let { hubIcon ->
                        ZgIlluminateHubIconType.valueOf(hubIcon)
                    },
                    iconPosition = ButtonIconLocation.LEADING,
                    action = ZgIlluminateHubNavAction.L1NavAction(
                        analyticsTag = navFrag.analyticsTag ?: "",
                        showLegacyHomeLoans = navFrag.showAbad,
                        loanId = navFrag.loanID,
                    ),
                )
            } ?: commonConverters.convert(it.standardModuleButtonFragment)
        }
        val steps = nextStepsModuleFragment.steps.map {
            ZhlMacStep(
                status = ZhlMacStep.Status.valueOf(it.zhlMacStepFragment.status.rawValue),
                title = it.zhlMacStepFragment.title,
            )
        }
        return HomeLoansModule.NextSteps(
            descriptionText,
            headerText,
            title,
            "",
            ctaButton,
            ctaButtons,
            steps,
            visualRefreshEnabled,
        )
    }

    /**
     * Maps a failed fetch: a required directive surfaces the throwable as Error, while an optional
     * one becomes ModuleNotResolved and carries no error.
     */
    private fun setResolutionStatus(
        isRequired: Boolean,
        throwable: Throwable,
    ): ResolutionStatus = if (isRequired) {
        ResolutionStatus.Error(throwable)
    } else {
        ResolutionStatus.ModuleNotResolved
    }
}
