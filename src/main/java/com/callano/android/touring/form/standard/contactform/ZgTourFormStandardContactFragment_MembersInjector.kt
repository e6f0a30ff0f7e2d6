/*
 * Assigns the two dependency fields of ZgTourFormStandardContactFragment for Dagger. The injector
 * keeps one Provider per dependency. injectMembers reads each Provider with get() and passes the
 * value to the matching companion setter. Those setters write straight to the fragment's fields,
 * so other code can also set either field without building an injector.
 */
package com.callano.android.touring.form.standard.contactform

import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import dagger.MembersInjector
import javax.inject.Provider

internal class ZgTourFormStandardContactFragment_MembersInjector(
  private val hdpModuleRepo: Provider<InlineModuleRepo>,
  private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
) : MembersInjector<ZgTourFormStandardContactFragment> {
  /**
   * get() runs again on every injection, so the Provider alone decides whether this fragment
   * shares an instance with others or gets a new one.
   */
  override public fun injectMembers(instance: ZgTourFormStandardContactFragment) {
    injectHdpModuleRepo(instance, hdpModuleRepo.get())
    injectQuestionnaireIntentProvider(instance, questionnaireIntentProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(hdpModuleRepo: Provider<InlineModuleRepo>,
        questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>):
        MembersInjector<ZgTourFormStandardContactFragment> =
        ZgTourFormStandardContactFragment_MembersInjector(hdpModuleRepo,
        questionnaireIntentProvider)

    public fun injectHdpModuleRepo(instance: ZgTourFormStandardContactFragment,
        hdpModuleRepo: InlineModuleRepo): Unit {
      instance.hdpModuleRepo = hdpModuleRepo
    }

    public fun injectQuestionnaireIntentProvider(instance:
        ZgTourFormStandardContactFragment, questionnaireIntentProvider:
        TourQuestionnaireIntentProvider): Unit {
      instance.questionnaireIntentProvider = questionnaireIntentProvider
    }
  }
}
