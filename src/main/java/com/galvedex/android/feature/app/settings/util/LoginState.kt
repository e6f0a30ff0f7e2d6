/*
 * Pairs each login state with the lowercase string it stands for.
 */
package com.galvedex.android.feature.app.settings.util

enum class LoginState(val value: String) {
    AUTHENTICATED("authenticated"),
    RECOGNIZED("recognized")
}
