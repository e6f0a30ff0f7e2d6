/*
 * A Dagger module contributed to TangleAppScope that binds the selection view model's Class as a
 * provided value.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    @Provides
    fun provide_ZgIlluminateMoveGoalSelectionViewModelKey(): Class<out ViewModel> {
        // It returns the class object, not an instance.
        return ZgIlluminateMoveGoalSelectionViewModel::class.java
    }
}
