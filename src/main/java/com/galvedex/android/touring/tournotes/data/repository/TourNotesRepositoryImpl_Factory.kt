/*
 * Dagger Factory for TourNotesRepositoryImpl: create wraps a service Provider, and each get() call
 * pulls a service from it and builds a fresh repository through newInstance.
 */
package com.galvedex.android.touring.tournotes.data.repository

import com.galvedex.android.touring.tournotes.data.network.TourNotesZgGraphGqlService
import dagger.internal.Factory
import javax.inject.Provider

class TourNotesRepositoryImpl_Factory(
    private val tourNotesGqlService: Provider<TourNotesZgGraphGqlService>
) : Factory<TourNotesRepositoryImpl> {

  override fun get(): TourNotesRepositoryImpl {
    return newInstance(tourNotesGqlService.get())
  }

  companion object {
    /**
     * JvmStatic lets Java callers invoke create directly on the class.
     */
    @JvmStatic
    fun create(
        tourNotesGqlService: Provider<TourNotesZgGraphGqlService>
    ): TourNotesRepositoryImpl_Factory {
      return TourNotesRepositoryImpl_Factory(tourNotesGqlService)
    }

    /**
     * Builds the repository from a service that is already resolved, with no Provider involved.
     */
    fun newInstance(
        tourNotesGqlService: TourNotesZgGraphGqlService
    ): TourNotesRepositoryImpl {
      return TourNotesRepositoryImpl(tourNotesGqlService)
    }
  }
}
