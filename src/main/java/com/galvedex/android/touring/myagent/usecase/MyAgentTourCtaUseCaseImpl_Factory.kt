/*
 * Dagger-style factory for MyAgentTourCtaUseCaseImpl. The create method wraps a repository
 * Provider, and each call to get() pulls a repository from that Provider and builds the use case
 * through newInstance.
 */
package com.galvedex.android.touring.myagent.usecase

import com.galvedex.android.ctaprovider.CtaProviderRepository
import dagger.internal.Factory
import javax.inject.Provider

class MyAgentTourCtaUseCaseImpl_Factory(private val ctaProviderRepository: Provider<CtaProviderRepository>) : Factory<MyAgentTourCtaUseCaseImpl> {
  override fun get(): MyAgentTourCtaUseCaseImpl = newInstance(ctaProviderRepository.get())

  companion object {
    @JvmStatic
    fun create(ctaProviderRepository: Provider<CtaProviderRepository>): MyAgentTourCtaUseCaseImpl_Factory = MyAgentTourCtaUseCaseImpl_Factory(ctaProviderRepository)

    // Direct constructor call that get() also uses.
    fun newInstance(ctaProviderRepository: CtaProviderRepository): MyAgentTourCtaUseCaseImpl = MyAgentTourCtaUseCaseImpl(ctaProviderRepository)
  }
}
