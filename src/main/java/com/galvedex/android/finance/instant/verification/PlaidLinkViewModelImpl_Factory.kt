/*
 * Dagger factory for PlaidLinkViewModelImpl. create wraps an Application provider. Each get call
 * reads that provider and builds a new view model through newInstance, so this class caches no
 * instance.
 */
package com.galvedex.android.finance.instant.verification

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

class PlaidLinkViewModelImpl_Factory(
  private val application: Provider<Application>
) : Factory<PlaidLinkViewModelImpl> {
  override fun get(): PlaidLinkViewModelImpl = newInstance(application.get())

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): PlaidLinkViewModelImpl_Factory =
        PlaidLinkViewModelImpl_Factory(application)

    fun newInstance(application: Application): PlaidLinkViewModelImpl =
        PlaidLinkViewModelImpl(application)
  }
}
