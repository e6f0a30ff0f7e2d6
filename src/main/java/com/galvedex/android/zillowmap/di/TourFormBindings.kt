package com.galvedex.android.zillowmap.di

import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.standard.contactform.Tangle_ZgTourFormStandardContactFragmentInjector_Factory
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactFragment
import com.callano.android.touring.form.standard.contactform.ZgTourFormStandardContactFragment_MembersInjector
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The tour request form's Tangle injectors: its standard contact form gets the app's inline
 * module repo and the questionnaire screen's intents that `ZgTourHostSetup` gave the touring library.
 */
internal fun tourFormTangleInjectors(inlineModuleRepoProvider: Provider<InlineModuleRepo>): Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
    ZgTourFormStandardContactFragment::class.java to Tangle_ZgTourFormStandardContactFragmentInjector_Factory.create(
        InstanceFactory.create(
            ZgTourFormStandardContactFragment_MembersInjector.create(
                inlineModuleRepoProvider,
                Provider<TourQuestionnaireIntentProvider> { ZgTour.questionnaireIntentProvider },
            ),
        ),
    ),
)
