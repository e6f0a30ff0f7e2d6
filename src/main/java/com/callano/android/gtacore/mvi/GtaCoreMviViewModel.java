package com.callano.android.gtacore.mvi;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The base of the touring screens' view models: intents come in through {@link #submitIntent},
 * the screen's state goes out as a {@link StateFlow} and one-off actions as a {@link SharedFlow}.
 * An action emitted while nobody collects is dropped.
 */
public abstract class GtaCoreMviViewModel<S extends GtaCoreMviState, A extends GtaCoreMviAction, I extends GtaCoreMviIntent>
        extends ViewModel {

    private final MutableStateFlow<S> internalStateData;

    private final MutableSharedFlow<A> internalActionData =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    private final StateFlow<S> stateData;

    private final SharedFlow<A> actionData = FlowKt.asSharedFlow(internalActionData);

    protected GtaCoreMviViewModel(S initialState) {
        internalStateData = StateFlowKt.MutableStateFlow(initialState);
        stateData = FlowKt.asStateFlow(internalStateData);
    }

    public abstract void submitIntent(I intent);

    public StateFlow<S> getStateData() {
        return stateData;
    }

    public SharedFlow<A> getActionData() {
        return actionData;
    }

    /** The state now shown. */
    public S getCurrentState() {
        return internalStateData.getValue();
    }

    protected MutableStateFlow<S> getInternalStateData() {
        return internalStateData;
    }

    protected MutableSharedFlow<A> getInternalActionData() {
        return internalActionData;
    }
}
