/*
 * Dagger factory that supplies NativeImxViewerViewModel's Class object as a map key in the
 * TangleAppScope ViewModel map. get() delegates to the static provider, which calls the module
 * function and throws NullPointerException with the given message if that function returns null.
 */
package com.galvedex.android.imx.launcher

import androidx.lifecycle.ViewModel
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata("tangle.inject.internal.TangleAppScope")
@QualifierMetadata
@DaggerGenerated
object TangleAppScope_VMInject_Module_Provide_NativeImxViewerViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun `get`(): Class<out ViewModel> = provide_NativeImxViewerViewModelKey()

    @JvmStatic
    fun provide_NativeImxViewerViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_NativeImxViewerViewModelKey(), """Cannot return null from a non-@Nullable @Provides method""")
}
