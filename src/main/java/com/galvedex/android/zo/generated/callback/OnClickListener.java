/*
 * Adapts Android view clicks to one shared callback: each instance keeps a source id and forwards
 * every click, with that id and the clicked view, to Listener._internalCallbackOnClick, so a
 * single listener can tell its click sources apart.
 */
package com.galvedex.android.zo.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
