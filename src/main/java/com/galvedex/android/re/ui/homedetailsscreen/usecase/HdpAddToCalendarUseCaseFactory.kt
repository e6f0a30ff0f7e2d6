/*
 * Single-method interface, usable as a lambda, that creates a calendar use case for a given
 * activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

fun interface HdpAddToCalendarUseCaseFactory {
    fun create(hostFragmentActivity: FragmentActivity): HdpAddToCalendarUseCase
}
