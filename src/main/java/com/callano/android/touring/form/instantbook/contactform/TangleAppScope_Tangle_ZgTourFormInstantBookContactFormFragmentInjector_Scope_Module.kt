/*
 * Contributes a Dagger map entry to Tangle's app scope that keys the
 * ZgTourFormInstantBookContactFormFragment class to AppScope's Java class, so the fragment's class
 * can be used to look up its scope class.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@StabilityInferred(parameters = 1)
@Module
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(ZgTourFormInstantBookContactFormFragment::class)
    public fun provideZgTourFormInstantBookContactFormFragmentScope(): Class<*> {
        return AppScope::class.java
    }
}
