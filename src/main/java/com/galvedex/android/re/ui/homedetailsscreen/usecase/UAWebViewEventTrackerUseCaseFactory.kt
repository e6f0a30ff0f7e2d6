package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

/**
 * UA WebView event tracker use case factory.
 */
interface UAWebViewEventTrackerUseCaseFactory {
    /**
     * Creates an instance of the use case
     */
    fun create(fragmentActivity: FragmentActivity): UAWebViewEventTrackerUseCase
}
