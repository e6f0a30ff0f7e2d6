/*
 * Builds TourCancelConverterImpl for Dagger from a TourCancelRepository provider. create only
 * stores the provider; each get call resolves it and constructs a new converter, so whether
 * converters share a repository depends on how that provider is bound.
 */
package com.galvedex.android.touring.tourcancel.impl.domain.converter

import com.galvedex.android.touring.tourcancel.impl.data.TourCancelRepository

import dagger.internal.Factory

import javax.inject.Provider

public class TourCancelConverterImpl_Factory(
    private val tourCancelRepository: Provider<TourCancelRepository>
) : Factory<TourCancelConverterImpl> {

  override fun get(): TourCancelConverterImpl {
    return newInstance(tourCancelRepository.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
        tourCancelRepository: Provider<TourCancelRepository>
    ): TourCancelConverterImpl_Factory {
      return TourCancelConverterImpl_Factory(tourCancelRepository)
    }

    public fun newInstance(tourCancelRepository: TourCancelRepository): TourCancelConverterImpl {
      return TourCancelConverterImpl(tourCancelRepository)
    }
  }
}
