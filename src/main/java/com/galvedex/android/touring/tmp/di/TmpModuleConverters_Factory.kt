/*
 * Builds TmpModuleConverters for Dagger from five javax.inject providers, one per converter.
 * create only stores the providers without resolving them. get resolves all five, in the
 * constructor's order, and hands them to newInstance, which calls the constructor directly.
 * Holding providers rather than instances means each converter is looked up only when a holder is
 * requested.
 */
package com.galvedex.android.touring.tmp.di

import com.galvedex.android.tourchecklist.pub.converter.TourChecklistModuleDataConverter
import com.galvedex.android.tourfeedback.pub.converter.TourFeedbackModuleDataConverter
import com.galvedex.android.touring.tourcancel.pub.converter.TourCancelConverter
import com.galvedex.android.tournotes.converter.TmpPersonalizedShoppingDataConverter
import com.galvedex.android.tournotes.converter.TourNotesModuleDataConverter
import dagger.internal.Factory
import javax.inject.Provider

class TmpModuleConverters_Factory(
  private val tourChecklistModuleDataConverter: Provider<TourChecklistModuleDataConverter>,
  private val tourNotesModuleDataConverter: Provider<TourNotesModuleDataConverter>,
  private val tourFeedbackModuleDataConverter: Provider<TourFeedbackModuleDataConverter>,
  private val personalizedShoppingDataConverter: Provider<TmpPersonalizedShoppingDataConverter>,
  private val tourCancelConverter: Provider<TourCancelConverter>
) : Factory<TmpModuleConverters> {

  /**
   * Each call asks every provider again and returns a new holder, so whether converter instances
   * are reused depends on how the providers are scoped, not on this method.
   */
  override fun get(): TmpModuleConverters {
    return newInstance(tourChecklistModuleDataConverter.get(), tourNotesModuleDataConverter.get(), tourFeedbackModuleDataConverter.get(), personalizedShoppingDataConverter.get(), tourCancelConverter.get())
  }

  companion object {
    @JvmStatic
    fun create(
      tourChecklistModuleDataConverter: Provider<TourChecklistModuleDataConverter>,
      tourNotesModuleDataConverter: Provider<TourNotesModuleDataConverter>,
      tourFeedbackModuleDataConverter: Provider<TourFeedbackModuleDataConverter>,
      personalizedShoppingDataConverter: Provider<TmpPersonalizedShoppingDataConverter>,
      tourCancelConverter: Provider<TourCancelConverter>
    ): TmpModuleConverters_Factory {
      return TmpModuleConverters_Factory(tourChecklistModuleDataConverter, tourNotesModuleDataConverter, tourFeedbackModuleDataConverter, personalizedShoppingDataConverter, tourCancelConverter)
    }

    /**
     * Bypasses the providers, so callers that already hold converter instances can build the
     * holder without any lookup.
     */
    fun newInstance(
      tourChecklistModuleDataConverter: TourChecklistModuleDataConverter,
      tourNotesModuleDataConverter: TourNotesModuleDataConverter,
      tourFeedbackModuleDataConverter: TourFeedbackModuleDataConverter,
      personalizedShoppingDataConverter: TmpPersonalizedShoppingDataConverter,
      tourCancelConverter: TourCancelConverter
    ): TmpModuleConverters {
      return TmpModuleConverters(tourChecklistModuleDataConverter, tourNotesModuleDataConverter, tourFeedbackModuleDataConverter, personalizedShoppingDataConverter, tourCancelConverter)
    }
  }
}
