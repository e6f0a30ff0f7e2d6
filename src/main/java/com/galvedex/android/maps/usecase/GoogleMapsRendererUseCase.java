package com.galvedex.android.maps.usecase;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows which of Google's map renderers draws the app's maps. Google's maps SDK tells it once it
 * is initialized ({@link MapsInitializer#initialize} with this callback); until then, or where the
 * SDK chose the legacy renderer, the latest renderer is not in use.
 */
@Singleton
public class GoogleMapsRendererUseCase implements OnMapsSdkInitializedCallback {

    private MapsInitializer.Renderer renderer;

    @Inject
    public GoogleMapsRendererUseCase() {
    }

    @Override
    public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
        this.renderer = renderer;
    }

    /** Whether Google's latest map renderer draws the maps. */
    public boolean isLatestGoogleMapRenderer() {
        return renderer == MapsInitializer.Renderer.LATEST;
    }
}
