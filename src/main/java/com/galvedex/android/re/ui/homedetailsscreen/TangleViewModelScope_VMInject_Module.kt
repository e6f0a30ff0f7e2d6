/*
 * Dagger module for the Tangle view-model scope that builds HdpViewToggleViewModel from providers
 * of FeatureUtil and ZGTelemetry.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each call resolves both providers with get() at construction time and passes the results
     * straight to the constructor.
     */
    @Provides
    public fun provide_HdpViewToggleViewModel(featureUtil: Provider<FeatureUtil>,
        zgTelemetry: Provider<ZGTelemetry>): HdpViewToggleViewModel =
        HdpViewToggleViewModel(featureUtil.get(), zgTelemetry.get())
  }
}
