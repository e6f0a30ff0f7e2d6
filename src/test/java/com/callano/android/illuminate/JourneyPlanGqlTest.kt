package com.callano.android.illuminate

import com.apollographql.apollo.ApolloClient
import com.callano.android.gtacore.network.gql.GtaCoreGqlRequestExecutorFactory
import com.callano.android.illuminate.network.zggraph.CreatePlanMutation
import com.callano.android.illuminate.network.zggraph.PlanModuleQuery
import com.callano.android.illuminate.network.zggraph.UpdateResourceStatusMutation
import com.callano.android.illuminate.network.zggraph.type.HubMoveGoal
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatus
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatusInput
import com.galvedex.android.standin.StandInServerRule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The journey plan library's GraphQL operations over its GtaCore executor, against the stand-in:
 * a new user sees the goal intro; choosing a goal creates the plan; marking a step done comes back
 * in the changed plan. An unknown step gets the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyPlanGqlTest {

    /**
     * JUnit needs a public rule accessor, so the annotation goes on the Kotlin property's getter.
     */
    @get:Rule
    val standIn = StandInServerRule()

    private val gql by lazy {
        GtaCoreGqlRequestExecutorFactory(
            ApolloClient.builder().okHttpClient(OkHttpClient()).serverUrl("http://localhost:${StandInServerRule.PORT}/graphql/").build()
        )
    }
    /**
     * Sent with each call, this names zuid X1, the account each test loads, so the plan calls act
     * for that user.
     */
    private val user = listOf("X-Z-Zuid" to "X1")

    @Test
    fun choosingAGoalAndMarkingAStepDoneChangeThePlan() = runBlocking {
        standIn.serve()
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        // With no plan yet, the overview is the intro module, whose goal options must come back in
        // this order.
        val intro = gql.getApolloRequestExecutor(query = PlanModuleQuery(), headers = user).execute().hubPlanOverview
        assertEquals(listOf("Buy", "Sell", "Rent"), intro.asHubJourneyIntroModule!!.fragments.journeyIntroModuleFragment.options.map { it.title })

        // The !! casts fail the test with a NullPointerException if the server answers with a
        // different module type.
        val plan = gql.getApolloRequestExecutor(mutation = CreatePlanMutation(goal = HubMoveGoal.BUY), headers = user).execute()
            .hubCreatePlan.asHubPlanModule!!.fragments.planModuleFragment
        assertEquals(HubMoveGoal.BUY, plan.goal)
        // A freshly created plan starts its first stage with zero completed steps.
        val step = plan.stages[0].fragments.stageOverViewModuleFragment.asHubBasicStageModule!!.fragments.stageBasicModuleFragment
        assertEquals(0, step.progress.completed)

        // The mutation answers with the whole changed plan, so the new progress is read from it
        // without another query.
        val done = gql.getApolloRequestExecutor(
            mutation = UpdateResourceStatusMutation(HubResourceStatusInput(resourceId = 1, status = HubResourceStatus.COMPLETE)), headers = user
        ).execute().hubUpdateResourceStatus.fragments.planModuleFragment
        val stage = done.stages[0].fragments.stageOverViewModuleFragment.asHubBasicStageModule!!.fragments.stageBasicModuleFragment
        assertEquals(1, stage.progress.completed)

        // Once a plan exists, the same overview query yields the plan module instead of the intro.
        val again = gql.getApolloRequestExecutor(query = PlanModuleQuery(), headers = user).execute().hubPlanOverview
        assertNotNull(again.asHubPlanModule)
    }

    @Test
    fun anUnknownStepIsRefused() = runBlocking {
        standIn.serve()
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        // The answer is ignored; only the plan's existence matters for the next call.
        gql.getApolloRequestExecutor(mutation = CreatePlanMutation(goal = HubMoveGoal.RENT), headers = user).execute()
        // runCatching turns the thrown server error into a value, and the assertion message prints
        // it.
        val error = runCatching {
            gql.getApolloRequestExecutor(
                mutation = UpdateResourceStatusMutation(HubResourceStatusInput(resourceId = 99, status = HubResourceStatus.COMPLETE)), headers = user
            ).execute()
        }.exceptionOrNull()
        assertTrue("$error", error != null)
    }
}
