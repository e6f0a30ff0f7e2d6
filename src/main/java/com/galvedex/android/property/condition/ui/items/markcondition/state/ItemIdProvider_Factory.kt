/*
 * Dagger factory that builds a new ItemIdProvider on every get call, while create returns this one
 * shared factory object.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state

import dagger.internal.Factory

object ItemIdProvider_Factory : Factory<ItemIdProvider> {

    override fun get(): ItemIdProvider = newInstance()

    @JvmStatic
    fun create(): ItemIdProvider_Factory = this

    @JvmStatic
    fun newInstance(): ItemIdProvider = ItemIdProvider()
}
