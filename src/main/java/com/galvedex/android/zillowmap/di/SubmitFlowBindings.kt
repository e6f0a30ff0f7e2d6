package com.galvedex.android.zillowmap.di

import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.submitflow.repo.converters.ContactFormModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.FinanceUpsellModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.NonConfirmationModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.QuestionnaireModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.RequestTourModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowModuleDataConverter_Factory
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowPropertyFragmentConverter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultConverter_Factory

/** The submit flow's repository, built as Dagger would over the converters' generated factories. */
internal object SubmitFlowBindings {

    fun submitFlowRepo(gqlRepo: ZgTourZgGraphGqlRepo): SubmitFlowRepo = SubmitFlowRepo(
        SubmitFlowResultConverter_Factory.newInstance(
            SubmitFlowModuleDataConverter_Factory.newInstance(
                RequestTourModuleDataConverter(),
                ContactFormModuleDataConverter(),
                QuestionnaireModuleDataConverter(),
                FinanceUpsellModuleDataConverter(),
                NonConfirmationModuleDataConverter(),
            ),
            SubmitFlowPropertyFragmentConverter(),
        ),
        gqlRepo,
    )
}
