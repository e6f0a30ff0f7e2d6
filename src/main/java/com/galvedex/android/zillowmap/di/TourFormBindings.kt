package com.galvedex.android.zillowmap.di

import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.instantbook.contactform.Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory
import com.callano.android.touring.form.instantbook.contactform.ZgTourFormInstantBookContactFormFragment
import com.callano.android.touring.form.instantbook.contactform.ZgTourFormInstantBookContactFormFragment_MembersInjector
import com.callano.android.touring.form.standard.contactform.Tangle_ZgTourFormStandardContactFragmentInjector_Factory
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactFragment
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactFragment_MembersInjector
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import dagger.internal.InstanceFactory
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The tour request form's Tangle injectors: its standard contact form gets the app's inline
 * module repo and the questionnaire screen's intents that `ZgTourHostSetup` gave the touring library;
 * its instant book contact form also the submit flow's intents and converter and the touring flags.
 */
internal fun tourFormTangleInjectors(
    inlineModuleRepoProvider: Provider<InlineModuleRepo>,
    tourFeatureFlagsProvider: Provider<TourFeatureFlags>,
): Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
    ZgTourFormStandardContactFragment::class.java to Tangle_ZgTourFormStandardContactFragmentInjector_Factory.create(
        InstanceFactory.create(
            ZgTourFormStandardContactFragment_MembersInjector.create(
                inlineModuleRepoProvider,
                Provider<TourQuestionnaireIntentProvider> { ZgTour.questionnaireIntentProvider },
            ),
        ),
    ),
    ZgTourFormInstantBookContactFormFragment::class.java to Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory.create(
        InstanceFactory.create(
            ZgTourFormInstantBookContactFormFragment_MembersInjector.create(
                Provider { SubmitFlowInputConverter() },
                Provider<SubmitFlowIntentProvider> { ZgTour.submitFlowIntentProvider },
                Provider<TourQuestionnaireIntentProvider> { ZgTour.questionnaireIntentProvider },
                tourFeatureFlagsProvider,
            ),
        ),
    ),
)
