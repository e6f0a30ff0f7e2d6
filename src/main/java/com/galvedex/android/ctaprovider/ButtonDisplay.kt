package com.galvedex.android.ctaprovider

/**
 * The display style of a button
 */
enum class ButtonDisplay {

  /**Only display an icon and no text for the button. */
  ICON_ONLY,

  /**Only display text and no icon for the button. */
  TEXT_ONLY,

  /**Display the icon followed by text. */
  ICON_AND_TEXT,
}
