package com.galvedex.android.dagger

import android.content.Context

/**
 * Looks up injector interfaces (Anvil `@ContributesTo` interfaces, entry points) on the app's
 * Dagger component. The application holds the component and exposes it through [ComponentHolder];
 * the merged component implements every contributed interface, so it is cast to the one asked for.
 */
class Injector private constructor() {

    /** Implemented by the Application that builds and keeps the app component. */
    interface ComponentHolder {
        val component: Any
    }

    companion object {
        @JvmStatic
        fun <T> injector(context: Context, injectorClass: Class<T>): T {
            val application = context.applicationContext ?: context
            val component = (application as? ComponentHolder)?.component
                ?: throw IllegalStateException(
                    "${application.javaClass.name} does not implement Injector.ComponentHolder"
                )
            if (!injectorClass.isInstance(component)) {
                throw IllegalStateException(
                    "${component.javaClass.name} does not implement ${injectorClass.name}"
                )
            }
            return injectorClass.cast(component)
        }

        inline fun <reified T> injector(context: Context): T = injector(context, T::class.java)
    }
}
