/*
 * Builds TmpModuleProviders for dependency injection by taking one instance from each of four
 * providers and passing them to its constructor. Callers either build the factory with create and
 * then call get, or bypass the providers and call newInstance with dependencies they already hold.
 */
package com.galvedex.android.touring.tmp.di

import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.tourchecklist.pub.module.TourChecklistModuleProvider
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleProvider
import com.galvedex.android.tournotes.module.TourNotesModuleProvider
import dagger.internal.Factory
import javax.inject.Provider

public class TmpModuleProviders_Factory(
  private val tourNotesModuleProvider: Provider<TourNotesModuleProvider>,
  private val tourChecklistModuleProvider: Provider<TourChecklistModuleProvider>,
  private val tourFeedbackModuleProvider: Provider<TourFeedbackModuleProvider>,
  private val messagingNavigation: Provider<MessagingNavigation>,
) : Factory<TmpModuleProviders> {
  /**
   * Each call asks every provider again and builds a fresh TmpModuleProviders, so whether the four
   * dependencies are shared across calls depends on how each provider is scoped.
   */
  public override fun `get`(): TmpModuleProviders = newInstance(tourNotesModuleProvider.get(),
      tourChecklistModuleProvider.get(), tourFeedbackModuleProvider.get(),
      messagingNavigation.get())

  public companion object {
    @JvmStatic
    public fun
        create(tourNotesModuleProvider: Provider<TourNotesModuleProvider>,
    tourChecklistModuleProvider: Provider<TourChecklistModuleProvider>,
    tourFeedbackModuleProvider: Provider<TourFeedbackModuleProvider>,
    messagingNavigation: Provider<MessagingNavigation>):
        TmpModuleProviders_Factory = TmpModuleProviders_Factory(tourNotesModuleProvider,
        tourChecklistModuleProvider, tourFeedbackModuleProvider, messagingNavigation)

    // Plain construction with no provider lookup; get routes through here, so both paths build the
    // object the same way.
    public fun newInstance(tourNotesModuleProvider: TourNotesModuleProvider,
        tourChecklistModuleProvider: TourChecklistModuleProvider,
        tourFeedbackModuleProvider: TourFeedbackModuleProvider,
        messagingNavigation: MessagingNavigation): TmpModuleProviders = TmpModuleProviders(tourNotesModuleProvider,
        tourChecklistModuleProvider, tourFeedbackModuleProvider, messagingNavigation)
  }
}
