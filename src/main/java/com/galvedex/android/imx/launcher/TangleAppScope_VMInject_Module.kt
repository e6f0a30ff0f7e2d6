package com.galvedex.android.imx.launcher

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

/**
 * Contributed to the Tangle app scope so the ViewModel class is available as a key in the injected
 * ViewModel map.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    /**
     * Bridge a [NativeImxViewerViewModel] to a [Class] for
     * use as a "[key][ClassKey]" in a [Map].
     */
    @ClassKey(NativeImxViewerViewModel::class)
    @IntoMap
    @Provides
    fun provide_NativeImxViewerViewModelKey(): Class<out ViewModel> {
        // The Class object itself is the provided value; the map key comes from the ClassKey
        // annotation.
        return NativeImxViewerViewModel::class.java
    }

}
