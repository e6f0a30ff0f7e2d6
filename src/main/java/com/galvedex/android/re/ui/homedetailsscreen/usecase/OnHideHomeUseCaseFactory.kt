/*
 * Assisted factory that supplies the FragmentActivity when creating an OnHideHomeUseCase; the
 * other dependencies are injected.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import dagger.assisted.AssistedFactory

@AssistedFactory
interface OnHideHomeUseCaseFactory {
    fun create(fragmentActivity: FragmentActivity): OnHideHomeUseCase
}
