package com.galvedex.android.ui.base.util;

import kotlin.Unit;

/**
 * Event-based LiveData that carries no value, only the signal itself.
 */
public final class LiveSignal extends LiveDataEvent<Unit> {
    /**
     * Each call wraps a new event, so repeated signals each fire once even though the value is
     * always the same Unit.
     */
    public final void signal() {
        setEvent(Unit.INSTANCE);
    }
}
