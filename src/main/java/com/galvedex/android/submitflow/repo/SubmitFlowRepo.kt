/*
 * Turns the submit flow's start data, a step name and any answers into one SubmitFlowQuery and
 * runs it through the touring GraphQL repo, which hands the response to SubmitFlowResultConverter
 * to build the next pages. The repo keeps no state between calls, so each step's query carries
 * everything the server needs.
 */
package com.galvedex.android.submitflow.repo

import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultConverter
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowQueryStep
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowAnswerInput
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestType
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourType
import javax.inject.Inject

/**
 * Asks ZG Graph (`SubmitFlowQuery`, through the touring GraphQL client) for the submit flow's next
 * pages: after the flow's [SubmitFlowQueryStep.INITIAL] step with the home, after a later step with
 * the answers sent with it.
 */
class SubmitFlowRepo @Inject constructor(
    private val resultConverter: SubmitFlowResultConverter,
    private val gqlRepo: ZgTourZgGraphGqlRepo,
) {

    /**
     * With the default empty map, the answers list is sent with zero entries; entries keep the
     * map's iteration order.
     */
    suspend fun getNextModules(
        inputData: SubmitFlowInputData,
        step: SubmitFlowQueryStep,
        answers: Map<String, String> = emptyMap(),
    ): SubmitFlowNextModulesResult {
        // Each app enum is sent by its constant name, so a constant renamed on one side only no
        // longer matches. The step is also sent by name, and only INITIAL sets isInitialQuery.
        val query = SubmitFlowQuery(
            input = SubmitFlowInput(
                requestType = SubmitFlowRequestType.safeValueOf(inputData.requestType.name),
                requestSource = SubmitFlowRequestSource.safeValueOf(inputData.requestSource.name),
                tourType = SubmitFlowTourType.safeValueOf(inputData.tourType.name),
                step = step.name,
                answers = answers.map { (name, value) -> SubmitFlowAnswerInput(name, value) },
            ),
            zpid = inputData.zpid.toString(),
            isInitialQuery = step == SubmitFlowQueryStep.INITIAL,
        )
        // No header values are given, and the trailing block is empty.
        return gqlRepo.executeZgGraphQuery(query, resultConverter, ZgGraphHeaderData(null, null, null)) {}
    }
}
