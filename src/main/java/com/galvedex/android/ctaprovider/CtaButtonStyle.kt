package com.galvedex.android.ctaprovider

/**
 * All cta button are displayed either as primary ctas or as secondary ctas. Primary ctas
 * will get louder treatment then secondary ctas (think primary buttons vs. tertiary links).
 */
enum class CtaButtonStyle {

  /**A Primary CTA button. */
  PRIMARY,

  /**A Secondary CTA button. */
  SECONDARY,
}
