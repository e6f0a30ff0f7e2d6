/*
 * Models how a back press is treated: both variants wrap the same kind of callback and differ only
 * by type, so callers branch with a type check and then invoke onBackPress.
 */
package com.galvedex.android.tourfeedback.impl.ui.model

public sealed interface BackHandlerState {
    public val onBackPress: () -> Unit

    public class Handle(public override val onBackPress: () -> Unit) : BackHandlerState {
        /**
         * Equality rests on the callback object, so two states are equal only when their lambdas
         * compare equal, which separately created lambdas usually do not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Handle) return false

            if (onBackPress != other.onBackPress) return false

            return true
        }

        override fun hashCode(): Int = onBackPress.hashCode()

        override fun toString(): String = "Handle(onBackPress=$onBackPress)"
    }

    public class Dispatch(public override val onBackPress: () -> Unit) : BackHandlerState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dispatch) return false

            if (onBackPress != other.onBackPress) return false

            return true
        }

        override fun hashCode(): Int = onBackPress.hashCode()

        override fun toString(): String = "Dispatch(onBackPress=$onBackPress)"
    }
}
