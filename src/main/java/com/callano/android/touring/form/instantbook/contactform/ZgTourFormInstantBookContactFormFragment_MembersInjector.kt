/*
 * Sets the fragment's four @Inject fields from Dagger Providers. The constructor stores one
 * Provider per dependency. Each injectMembers call gets a value from every provider and passes it
 * to the matching static inject method, which writes that field on the instance. The fields are
 * lateinit, so they stay unreadable until injectMembers has run; the fragment asks for injection
 * at the start of onAttach.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ZgTourFormInstantBookContactFormFragment_MembersInjector :
        MembersInjector<ZgTourFormInstantBookContactFormFragment> {
    /**
     * Providers are held instead of values, so a value is fetched at injection time rather than
     * when the injector is built.
     */
    private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>

    private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>

    private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>

    private val featureFlags: Provider<TourFeatureFlags>

    public constructor(
        submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
        submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
        questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
        featureFlags: Provider<TourFeatureFlags>,
    ) {
        this.submitFlowInputConverter = submitFlowInputConverter
        this.submitFlowIntentProvider = submitFlowIntentProvider
        this.questionnaireIntentProvider = questionnaireIntentProvider
        this.featureFlags = featureFlags
    }

    /**
     * The four fields are set in a fixed order. If a provider's get() throws, the fields after it
     * are left unset.
     */
    override fun injectMembers(instance: ZgTourFormInstantBookContactFormFragment): Unit {
        injectSubmitFlowInputConverter(instance, submitFlowInputConverter.get())
        injectSubmitFlowIntentProvider(instance, submitFlowIntentProvider.get())
        injectQuestionnaireIntentProvider(instance, questionnaireIntentProvider.get())
        injectFeatureFlags(instance, featureFlags.get())
    }

    public companion object {
        /**
         * Returns the object as the MembersInjector interface, which is the type
         * Tangle_ZgTourFormInstantBookContactFormFragmentInjector takes in its constructor.
         */
        @JvmStatic
        public fun create(
            submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
            submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
            questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
            featureFlags: Provider<TourFeatureFlags>,
        ): MembersInjector<ZgTourFormInstantBookContactFormFragment> =
            ZgTourFormInstantBookContactFormFragment_MembersInjector(
                submitFlowInputConverter,
                submitFlowIntentProvider,
                questionnaireIntentProvider,
                featureFlags,
            )

        /**
         * Each static inject method writes exactly one field, so it can be called alone to set a
         * single dependency on an existing fragment.
         */
        public fun injectSubmitFlowInputConverter(instance: ZgTourFormInstantBookContactFormFragment,
                submitFlowInputConverter: SubmitFlowInputConverter): Unit {
            instance.submitFlowInputConverter = submitFlowInputConverter
        }

        public fun injectSubmitFlowIntentProvider(instance: ZgTourFormInstantBookContactFormFragment,
                submitFlowIntentProvider: SubmitFlowIntentProvider): Unit {
            instance.submitFlowIntentProvider = submitFlowIntentProvider
        }

        public fun injectQuestionnaireIntentProvider(instance: ZgTourFormInstantBookContactFormFragment,
                questionnaireIntentProvider: TourQuestionnaireIntentProvider): Unit {
            instance.questionnaireIntentProvider = questionnaireIntentProvider
        }

        public fun injectFeatureFlags(instance: ZgTourFormInstantBookContactFormFragment,
                featureFlags: TourFeatureFlags): Unit {
            instance.featureFlags = featureFlags
        }
    }
}
