// Stand-in for com.google.android.gms.panorama.PanoramaApi of play-services-panorama, which no registry
// serves here. This device has no panorama viewer: every image's info loads with a failed status and no
// viewer intent.
package com.google.android.gms.panorama;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface PanoramaApi {

    PendingResult<PanoramaResult> loadPanoramaInfo(GoogleApiClient client, Uri uri);

    interface PanoramaResult extends Result {
        Intent getViewerIntent();
    }

    final class StandIn implements PanoramaApi {
        @Override
        public PendingResult<PanoramaResult> loadPanoramaInfo(GoogleApiClient client, Uri uri) {
            final Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "No panorama viewer on this device: " + uri);
            return PendingResults.immediatePendingResult((PanoramaResult) new PanoramaResult() {
                @Override
                public Intent getViewerIntent() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }
    }
}
