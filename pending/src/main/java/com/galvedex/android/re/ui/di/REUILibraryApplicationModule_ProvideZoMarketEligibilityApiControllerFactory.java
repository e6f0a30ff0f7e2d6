/*
 * Supplies a ZoMarketEligibilityApiController for injection by taking a ZillowWebServiceClient
 * from its provider and passing it to the module's singleton factory method. The static method can
 * also be called directly with a client already in hand, and both paths reject a null result.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.re.ui.zobanner.ZoMarketEligibilityApiController;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class REUILibraryApplicationModule_ProvideZoMarketEligibilityApiControllerFactory implements Provider<ZoMarketEligibilityApiController> {

    private final Provider<ZillowWebServiceClient> zillowWebServiceClientProvider;

    public REUILibraryApplicationModule_ProvideZoMarketEligibilityApiControllerFactory(Provider<ZillowWebServiceClient> zillowWebServiceClientProvider) {
        this.zillowWebServiceClientProvider = zillowWebServiceClientProvider;
    }

    @Override
    public ZoMarketEligibilityApiController get() {
        // Each call asks the provider for a client and runs the module method again, so whether
        // callers share one controller depends on the module.
        return provideZoMarketEligibilityApiController(zillowWebServiceClientProvider.get());
    }

    public static ZoMarketEligibilityApiController provideZoMarketEligibilityApiController(ZillowWebServiceClient zillowWebServiceClient) {
        ZoMarketEligibilityApiController zoMarketEligibilityApiController = REUILibraryApplicationModule.INSTANCE.provideZoMarketEligibilityApiController(zillowWebServiceClient);
        // A null result from the module makes this throw, so injection sites never receive a null
        // controller.
        Preconditions.checkNotNullFromProvides(zoMarketEligibilityApiController);
        return zoMarketEligibilityApiController;
    }
}
