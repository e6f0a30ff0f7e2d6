/*
 * Bundles five converter dependencies into one holder so they can be injected as a single object.
 * It only stores the instances it is given and does no converting itself; the constructor's
 * parameter order is the order its factory passes them in.
 */
package com.galvedex.android.touring.tmp.di

import com.galvedex.android.tourchecklist.pub.converter.TourChecklistModuleDataConverter
import com.galvedex.android.tourfeedback.pub.converter.TourFeedbackModuleDataConverter
import com.galvedex.android.touring.tourcancel.pub.converter.TourCancelConverter
import com.galvedex.android.tournotes.converter.TmpPersonalizedShoppingDataConverter
import com.galvedex.android.tournotes.converter.TourNotesModuleDataConverter

class TmpModuleConverters(
    val tourChecklistModuleDataConverter: TourChecklistModuleDataConverter,
    val tourNotesModuleDataConverter: TourNotesModuleDataConverter,
    val tourFeedbackModuleDataConverter: TourFeedbackModuleDataConverter,
    val personalizedShoppingDataConverter: TmpPersonalizedShoppingDataConverter,
    val tourCancelConverter: TourCancelConverter
)
