/*
 * Dagger factory for the class binding. get and the static provider both return the module's
 * value, and checkNotNull makes a null result fail with the shown message instead of passing it
 * on.
 */
package com.galvedex.android.property.condition.ui.preview

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_PreviewReportScreenViewModelKeyFactory : Factory<Class<out ViewModel>> {
    override  fun get():  Class<out ViewModel> = provide_PreviewReportScreenViewModelKey()

    @JvmStatic
    public  fun provide_PreviewReportScreenViewModelKey():  Class<out ViewModel>  =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_PreviewReportScreenViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
