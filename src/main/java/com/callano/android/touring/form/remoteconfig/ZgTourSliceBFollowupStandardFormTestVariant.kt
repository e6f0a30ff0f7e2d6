/*
 * Enumerates three test arms, a control and two variants; the companion is empty.
 */
package com.callano.android.touring.form.remoteconfig

enum class ZgTourSliceBFollowupStandardFormTestVariant {
  CONTROL,
  VARIANT_A,
  VARIANT_B;

  companion object
}
