/*
 * A Dagger factory for the ViewModel class key. get() and the static method both return the class
 * from TangleAppScope_VMInject_Module, and Preconditions.checkNotNull throws with the given
 * message if that value is null.
 */
package com.galvedex.android.finance.prequalification

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_PreQualificationDashboardViewModelKeyFactory : Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> {
        return provide_PreQualificationDashboardViewModelKey()
    }

    @JvmStatic
    fun provide_PreQualificationDashboardViewModelKey(): Class<out ViewModel> {
        return Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_PreQualificationDashboardViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
