/*
 * Packs the module list and an optional property summary, both read from the same query data, into
 * one SubmitFlowNextModulesResult.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

/**
 * Converts SubmitFlowQuery.Data into SubmitFlowNextModulesResult
 */
class SubmitFlowResultConverter @Inject constructor(
    private val moduleDataConverter: SubmitFlowModuleDataConverter,
    private val propertyFragmentConverter: SubmitFlowPropertyFragmentConverter
) : GtaCoreGqlDataConverter<SubmitFlowQuery.Data, SubmitFlowNextModulesResult> {

    /**
     * The module list is always present, though possibly empty. The second argument is null when
     * the property or its submitFlowPropertyFragment is missing.
     */
    override fun convert(data: SubmitFlowQuery.Data): SubmitFlowNextModulesResult =
        SubmitFlowNextModulesResult(
            moduleDataConverter.convert(data),
            data.property?.submitFlowPropertyFragment?.let {
                // The property converter runs only when that fragment exists.
                propertyFragmentConverter.convert(it)
            }
        )
}
