/*
 * Builds the home loans landing page in Compose. It starts with an empty view and resolves the
 * fixed list of directives in a coroutine, one module per directive, placing each resolved module
 * in its own group. The page content draws those groups through the injected group resolvers.
 * Actions from the modules come back to onAction, which either hands the host a route, opens a web
 * page, or ignores the action.
 */
package com.galvedex.android.finance.impl

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic.ComposableSingletonsHomeLoansComposable
import com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic.HomeLoansContent
import com.galvedex.android.finance.pub.HomeLoansScreenNavigation
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver.Action
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup
import com.galvedex.android.finance.resolver.data.HomeLoansView
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import javax.inject.Inject

/**
 * The home loans landing page: the tab's top bar over its modules, the buying power summary and the
 * next steps of the user's pre-approval, each resolved by the converter resolver of its directive
 * and drawn by the group resolvers. A module that fails is left out. A next steps button opens the
 * pre-approval dashboard of its loan; a link button opens its page.
 */
class HomeLoansScreenNavigationImpl @Inject constructor(
    private val converterResolvers: Set<HomeLoansConverterResolver>,
    private val groupResolvers: Set<HomeLoansGroupResolver>,
) : HomeLoansScreenNavigation {

    /**
     * The order of this list is the order of the page, top to bottom. Both directives keep the
     * default required = false, and the next steps directive is given no loan id.
     */
    private val directives = listOf(
        HomeLoansDirective.FinanceIndependentDynamicDirective(FinanceDashboardModuleType.BUYING_POWER_SUMMARY),
        HomeLoansDirective.FinanceLoanDependentDynamicDirective(FinanceDashboardModuleType.NEXT_STEPS, zhlLId = null),
    )

    @Composable
    override fun PublicHomeLoansScreen(
        accountDetailsFlow: () -> Unit,
        loginScreenLiandler: suspend (String, String) -> ZhlAuthStatus,
        navigateToBuyingPowerLambda: (String) -> Unit,
    ) {
        val context = LocalContext.current
        // The produceState has no keys, so the resolution runs once per entry into the
        // composition. Until it finishes, the content is drawn with no modules.
        val view by produceState(HomeLoansView(emptyList())) {
            // For each directive, the first non-null status in the resolver set's iteration order
            // is used. An Error, a ModuleNotResolved, or no answer at all drops that directive's
            // module. For example, if buying power resolves but next steps fails, the page shows a
            // single group.
            val modules = directives.mapNotNull { directive ->
                val status = converterResolvers.firstNotNullOfOrNull { it.resolve(directive) }
                (status as? ResolutionStatus.SingleModuleResolved)?.module
            }
            // Each module gets a group of its own, so the group resolvers always receive
            // single-module groups.
            value = HomeLoansView(modules.map { HomeLoansModuleGroup(listOf(it)) })
        }
        // hasLoan is true only if a NextSteps module actually resolved. When next steps fails,
        // every module is told there is no loan.
        val hasLoan = view.moduleGroups.any { group -> group.modules.any { it is HomeLoansModule.NextSteps } }
        Column(modifier = Modifier.fillMaxSize()) {
            ComposableSingletonsHomeLoansComposable.lambda1()
            // All three action kinds carry a navAction, and only that navAction decides where to
            // go. An L1NavAction with loan id "42" sends the route "pre-qual-dashboard/42" to the
            // host, while a null loan id does nothing. A ZHLUrlNavAction opens its ctaUrl with
            // ACTION_VIEW from the composition's context.
            HomeLoansContent(
                bottomSheetData = null,
                data = view,
                hasLoan = hasLoan,
                homeLoansGroupResolvers = groupResolvers,
                onAction = { action ->
                    val navAction = when (action) {
                        is Action.OnUnspecified -> action.navAction
                        is Action.OnBuyingPower -> action.navAction
                        is Action.OnYourTeam -> action.navAction
                    }
                    when (navAction) {
                        is ZgIlluminateHubNavAction.L1NavAction ->
                            navAction.loanId?.let { navigateToBuyingPowerLambda("pre-qual-dashboard/$it") }
                        is ZgIlluminateHubNavAction.ZHLUrlNavAction ->
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navAction.urlNavExperience.ctaUrl)))
                        // The buying power detail and input screens are not part of this app.
                        else -> Unit
                    }
                },
            )
        }
    }
}
