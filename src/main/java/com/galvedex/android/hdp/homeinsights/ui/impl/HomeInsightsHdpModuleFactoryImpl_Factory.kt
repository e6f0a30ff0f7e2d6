/*
 * Dagger Factory for HomeInsightsHdpModuleFactoryImpl. create hands out a single shared factory
 * object, whose get builds a fresh impl on each call through newInstance, since the impl takes no
 * dependencies.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import dagger.internal.Factory

class HomeInsightsHdpModuleFactoryImpl_Factory private constructor() : Factory<HomeInsightsHdpModuleFactoryImpl>{
    
    override fun get(): HomeInsightsHdpModuleFactoryImpl {
        return newInstance()
    }
    
    companion object {
        @JvmField
        val INSTANCE : HomeInsightsHdpModuleFactoryImpl_Factory = HomeInsightsHdpModuleFactoryImpl_Factory()

        @JvmStatic
        fun create() : HomeInsightsHdpModuleFactoryImpl_Factory {
             return INSTANCE
        }
        
        @JvmStatic
        fun newInstance() : HomeInsightsHdpModuleFactoryImpl {
            return HomeInsightsHdpModuleFactoryImpl()
        }
    }
}
