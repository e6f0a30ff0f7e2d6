/*
 * Supplies AtAGlanceParkingStateBuilder to Dagger. get resolves the Application provider and
 * builds a new, unscoped builder on every call, while create and newInstance are the static entry
 * points for wiring and for direct construction.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

class AtAGlanceParkingStateBuilder_Factory(private val application: Provider<Application>) : Factory<AtAGlanceParkingStateBuilder> {
  override fun get(): AtAGlanceParkingStateBuilder {
    return newInstance(application.get())
  }

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): AtAGlanceParkingStateBuilder_Factory =
        AtAGlanceParkingStateBuilder_Factory(application)

    fun newInstance(application: Application): AtAGlanceParkingStateBuilder =
        AtAGlanceParkingStateBuilder(application)
  }
}
