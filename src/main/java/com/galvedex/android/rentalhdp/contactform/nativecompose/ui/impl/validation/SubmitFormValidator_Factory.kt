/*
 * Supplies SubmitFormValidator instances to Dagger through its Factory interface. The factory
 * holds one Provider for each constructor dependency, and every get() call takes a value from all
 * five and builds the validator through newInstance. The argument order in create, get and
 * newInstance matches the validator's constructor, so any change to that constructor must be made
 * in all three.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

class SubmitFormValidator_Factory(
  private val rentalContactFormRepository: Provider<RentalContactFormRepository>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val errorReporter: Provider<ErrorReporter>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val webHost: Provider<WebHost>,
) : Factory<SubmitFormValidator> {

  /**
   * This method caches nothing, so each call returns a new validator. Whether the dependencies are
   * shared depends only on how each Provider is scoped.
   */
  override fun get(): SubmitFormValidator {
    return newInstance(rentalContactFormRepository.get(), dispatcherProvider.get(), errorReporter.get(), loginManagerInterface.get(), webHost.get())
  }

  companion object {
    @JvmStatic
    fun create(
      rentalContactFormRepository: Provider<RentalContactFormRepository>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      errorReporter: Provider<ErrorReporter>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      webHost: Provider<WebHost>,
    ): SubmitFormValidator_Factory {
      // This only wraps the providers, and none of them is called until get() runs.
      return SubmitFormValidator_Factory(rentalContactFormRepository, dispatcherProvider, errorReporter, loginManagerInterface, webHost)
    }

    fun newInstance(
      rentalContactFormRepository: RentalContactFormRepository,
      dispatcherProvider: CoroutineDispatcherProvider,
      errorReporter: ErrorReporter,
      loginManagerInterface: LoginManagerInterface,
      webHost: WebHost,
    ): SubmitFormValidator {
      // This plain constructor call is also the path get() uses.
      return SubmitFormValidator(rentalContactFormRepository, dispatcherProvider, errorReporter, loginManagerInterface, webHost)
    }
  }
}
