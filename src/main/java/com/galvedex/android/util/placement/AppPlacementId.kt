/*
 * Pairs each placement constant with the string value it carries.
 */
package com.galvedex.android.util.placement

enum class AppPlacementId(val value: String) {
  WOW_MOBILE("wow-mobile"),
  ANDROID_INLINE("android-inline"),
}
