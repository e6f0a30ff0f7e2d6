// Stand-in for com.google.android.gms.panorama.Panorama of play-services-panorama, which no registry
// serves here: the API's key for GoogleApiClient and its PanoramaApi (see PanoramaApi).
package com.google.android.gms.panorama;

import com.google.android.gms.common.api.Api;

public final class Panorama {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Panorama.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() { }, new Api.ClientKey<>());

    public static final PanoramaApi PanoramaApi = new PanoramaApi.StandIn();

    private Panorama() {
    }
}
