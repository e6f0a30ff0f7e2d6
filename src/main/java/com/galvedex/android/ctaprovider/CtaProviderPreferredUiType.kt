package com.galvedex.android.ctaprovider

/** The preferred ui type for CTA  */
enum class CtaProviderPreferredUiType {

  /** DEFAULT_SINGLE_LINE indicates the CTAs should be displayed in a single line scrollable view. */
  DEFAULT_SINGLE_LINE,

  /** PRIMARY_WITH_SUBTITLES indicates the CTAs should display a primary CTA on the top left
   * and other CTAs should either display as subtitiles of it or in a row view below depending
   * on the number of other CTAs.
   */
  PRIMARY_WITH_SUBTITLES,
}
