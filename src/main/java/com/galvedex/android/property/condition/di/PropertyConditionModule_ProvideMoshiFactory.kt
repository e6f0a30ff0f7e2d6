/*
 * Wraps the module's provideMoshi as a Dagger Factory. It has no inputs, so one object serves as
 * its own factory, and each get builds a new Moshi.
 */
package com.galvedex.android.property.condition.di

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
object PropertyConditionModule_ProvideMoshiFactory : Factory<Moshi> {
    override fun `get`(): Moshi = provideMoshi()

    @JvmStatic
    fun create(): PropertyConditionModule_ProvideMoshiFactory = this

    /**
     * A null result throws NullPointerException with the given message.
     */
    @JvmStatic
    fun provideMoshi(): Moshi = Preconditions.checkNotNull(PropertyConditionModule.provideMoshi(),
        "Cannot return null from a non-@Nullable @Provides method")
}
