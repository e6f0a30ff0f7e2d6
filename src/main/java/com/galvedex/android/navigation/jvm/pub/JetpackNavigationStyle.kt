package com.galvedex.android.navigation.jvm.pub

/**
 * Styles for commands that move within a Jetpack Navigation graph.
 */
sealed class JetpackNavigationStyle : NavigationStyle {

    /** Navigates forward to the command's destination. */
    data object Standard : JetpackNavigationStyle()

    /** Leaves the current screen, going back to the previous entry of the back stack. */
    class PopBackStack : JetpackNavigationStyle() {
        override fun equals(other: Any?): Boolean = other is PopBackStack

        override fun hashCode(): Int = PopBackStack::class.hashCode()

        override fun toString(): String = "JetpackNavigationStyle.PopBackStack"
    }
}
