/*
 * Supplies AtAGlanceDepositAndFeesStateBuilder to Dagger. get pulls the Application from its
 * provider and builds a new, unscoped builder on each call, while create and newInstance are the
 * static entry points for wiring and for direct construction.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

class AtAGlanceDepositAndFeesStateBuilder_Factory(private val application: Provider<Application>) : Factory<AtAGlanceDepositAndFeesStateBuilder> {
  override fun get(): AtAGlanceDepositAndFeesStateBuilder {
    return newInstance(application.get())
  }

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): AtAGlanceDepositAndFeesStateBuilder_Factory =
        AtAGlanceDepositAndFeesStateBuilder_Factory(application)

    fun newInstance(application: Application): AtAGlanceDepositAndFeesStateBuilder =
        AtAGlanceDepositAndFeesStateBuilder(application)
  }
}
