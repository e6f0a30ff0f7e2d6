package com.galvedex.android.info

/**
 * Which of the apps this build is: the real-estate app or the rentals app.
 */
enum class App {
    REAL_ESTATE,
    RENTALS,
}
