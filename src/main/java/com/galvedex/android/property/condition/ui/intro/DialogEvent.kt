/*
 * Dialog events. Exit is the only case, and it is a stateless singleton.
 */
package com.galvedex.android.property.condition.ui.intro

internal sealed interface DialogEvent {
    data object Exit : DialogEvent
}
