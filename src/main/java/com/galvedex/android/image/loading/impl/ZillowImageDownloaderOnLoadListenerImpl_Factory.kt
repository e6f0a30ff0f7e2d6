/*
 * Dagger factory for ZillowImageDownloaderOnLoadListenerImpl. get resolves the telemetry bufferer
 * provider on each call and builds a new listener through newInstance.
 */
package com.galvedex.android.image.loading.impl

import com.galvedex.android.util.ImageTelemetryBufferer
import dagger.internal.Factory
import javax.inject.Provider

public class ZillowImageDownloaderOnLoadListenerImpl_Factory(
  private val imageTelemetryBufferer: Provider<ImageTelemetryBufferer>
) : Factory<ZillowImageDownloaderOnLoadListenerImpl> {
  public override fun `get`(): ZillowImageDownloaderOnLoadListenerImpl =
      newInstance(imageTelemetryBufferer.get())

  public companion object {
    // create only wraps the provider. Nothing is resolved until get is called.
    @JvmStatic
    public fun create(imageTelemetryBufferer: Provider<ImageTelemetryBufferer>):
        ZillowImageDownloaderOnLoadListenerImpl_Factory =
        ZillowImageDownloaderOnLoadListenerImpl_Factory(imageTelemetryBufferer)

    public fun newInstance(imageTelemetryBufferer: ImageTelemetryBufferer):
        ZillowImageDownloaderOnLoadListenerImpl =
        ZillowImageDownloaderOnLoadListenerImpl(imageTelemetryBufferer)
  }
}
