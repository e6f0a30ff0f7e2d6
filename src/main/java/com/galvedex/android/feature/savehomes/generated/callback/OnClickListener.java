/*
 * Turns a view click into one call on a shared listener, passing the source id fixed at
 * construction so the listener can tell which view was clicked.
 */
package com.galvedex.android.feature.savehomes.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(com.galvedex.android.feature.savehomes.generated.callback.OnClickListener.Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callerView    ) {
        // The clicked view goes along as the second argument.
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }

    public interface Listener {

        public abstract void _internalCallbackOnClick(int sourceId,android.view.View callbackArg_0  );
    }
}
