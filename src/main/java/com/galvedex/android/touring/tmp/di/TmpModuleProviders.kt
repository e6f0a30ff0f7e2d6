package com.galvedex.android.touring.tmp.di

import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.tourchecklist.pub.module.TourChecklistModuleProvider
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleProvider
import com.galvedex.android.tournotes.module.TourNotesModuleProvider

/**
 * The feedback provider is private and so cannot be read from outside, unlike the other three
 * members.
 */
class TmpModuleProviders(
    val tourNotesModuleProvider: TourNotesModuleProvider,
    val tourChecklistModuleProvider: TourChecklistModuleProvider,
    private val tourFeedbackModuleProvider: TourFeedbackModuleProvider,
    val messagingNavigation: MessagingNavigation
)
