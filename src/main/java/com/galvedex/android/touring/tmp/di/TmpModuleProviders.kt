/*
 * Groups the notes, checklist and feedback module providers with messaging navigation into one
 * holder that can be injected as a single object. It stores the references and adds no logic.
 */
package com.galvedex.android.touring.tmp.di

import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.tourchecklist.pub.module.TourChecklistModuleProvider
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleProvider
import com.galvedex.android.tournotes.module.TourNotesModuleProvider

class TmpModuleProviders(
    val tourNotesModuleProvider: TourNotesModuleProvider,
    val tourChecklistModuleProvider: TourChecklistModuleProvider,
    val tourFeedbackModuleProvider: TourFeedbackModuleProvider,
    val messagingNavigation: MessagingNavigation
)
