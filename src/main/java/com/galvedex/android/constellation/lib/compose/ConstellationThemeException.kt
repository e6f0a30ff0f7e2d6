package com.galvedex.android.constellation.lib.compose

/**
 * Thrown when the Constellation Compose design tokens are accessed outside of ConstellationTheme
 * for reading theme colors, typography, and sizes.
 * @param message A message describing what exactly caused the failure.
 */
class ConstellationThemeException(
    message: String = "ConstellationTheme colors, typography, and dimensions require " +
        "that the composable hierarchy be wrapped in ConstellationTheme."
) : RuntimeException(message)
