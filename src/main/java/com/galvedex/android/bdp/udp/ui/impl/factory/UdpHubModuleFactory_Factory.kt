/*
 * Dagger provider for UdpHubModuleFactory: get and newInstance each build a fresh factory, while
 * create returns this shared object.
 */
package com.galvedex.android.bdp.udp.ui.impl.factory

import dagger.internal.Factory

object UdpHubModuleFactory_Factory : Factory<UdpHubModuleFactory> {
    override fun get(): UdpHubModuleFactory = newInstance()

    @JvmStatic
    fun create(): UdpHubModuleFactory_Factory = this

    @JvmStatic
    fun newInstance(): UdpHubModuleFactory = UdpHubModuleFactory()
}
