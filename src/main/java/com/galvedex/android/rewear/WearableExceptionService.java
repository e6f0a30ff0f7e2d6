/*
 * Takes a serialized Throwable from an incoming Intent on a worker thread and forwards it through
 * WearableDataClient as an exception data item.
 */
package com.galvedex.android.rewear;

import android.app.IntentService;
import android.content.Intent;

public class WearableExceptionService extends IntentService {
    private static String SERVICE_NAME = "Wearable Exception Service";
    public static String EXCEPTION_SERVICE_EXCEPTION_INTENT_EXTRA = "com.galvedex.android.rewear.WearableErrorService.ErrorMessage";

    public WearableExceptionService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // If the extra is missing, null is passed on unchanged.
        Throwable exception = (Throwable) intent.getSerializableExtra(EXCEPTION_SERVICE_EXCEPTION_INTENT_EXTRA);
        WearableDataClient.getInstance().requestSendThrowable(exception);
    }
}
