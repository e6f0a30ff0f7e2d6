/*
 * Dagger factory that builds MapMarkerUtil from an Application provider; get() reads the provider
 * and creates a new instance on every call, while create and newInstance offer static construction
 * paths.
 */
package com.galvedex.android.ui.base.mappable.home

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class MapMarkerUtil_Factory(private val application: Provider<Application>) : Factory<MapMarkerUtil> {

  override fun get(): MapMarkerUtil {
    return newInstance(application.get())
  }

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): MapMarkerUtil_Factory {
      return MapMarkerUtil_Factory(application)
    }

    fun newInstance(application: Application): MapMarkerUtil {
      return MapMarkerUtil(application)
    }
  }
}
