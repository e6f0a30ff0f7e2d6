/*
 * Assisted factory that takes the FragmentActivity for each OnUnhideHomeUseCase it creates.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import dagger.assisted.AssistedFactory

@AssistedFactory
interface OnUnhideHomeUseCaseFactory {
    fun create(fragmentActivity: FragmentActivity): OnUnhideHomeUseCase
}
