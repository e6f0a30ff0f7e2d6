/*
 * A Dagger members injector for the bare-bones WebView fragment, holding one Provider per
 * injectable dependency. In injectMembers it pulls one value from each provider and writes it into
 * the fragment. The first nine dependencies belong to the base WebView fragment and go through
 * that type's static injector helpers. The last three are fields of this fragment and go through
 * the static methods at the bottom. The factory method and constructor take the providers in one
 * fixed positional order that their caller must match.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields are declared in a different order from the constructor parameters; only the parameter
 * order matters to callers.
 */
public final class BareBonesWebViewFragment_MembersInjector implements MembersInjector<BareBonesWebViewFragment> {
    private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

    private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

    /**
     * This and zillowAnalyticsInterfaceProvider have the same type, so swapping them at a call
     * site still compiles. This one feeds the base fragment's analytics field, and the other feeds
     * this fragment's own field.
     */
    private final Provider<ZillowAnalyticsInterface> analyticsProvider;

    private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

    private final Provider<ErrorReporter> errorReporterProvider;

    private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

    private final Provider<LoginManagerInterface> loginManagerProvider;

    private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

    private final Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider;

    private final Provider<ZillowWebServiceClient> zillowWebServiceClientProvider;

    private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

    private final Provider<WebHost> webHostProvider;

    /**
     * The positional order here must match create(). Because two parameters share the
     * ZillowAnalyticsInterface type, the compiler cannot catch those two being swapped.
     */
    public BareBonesWebViewFragment_MembersInjector(Provider<ErrorReporter> errorReporterProvider,
                                                    Provider<LoginManagerInterface> loginManagerProvider, 
                                                    Provider<ZillowWebServiceClient> zillowWebServiceClientProvider, 
                                                    Provider<WebHost> webHostProvider,
                                                    Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
                                                    Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider, 
                                                    Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
                                                    Provider<ZillowAnalyticsInterface> analyticsProvider,
                                                    Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider, 
                                                    Provider<ClaimHomeManagerInterface> claimHomeManagerProvider, 
                                                    Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider, 
                                                    Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProviderr) {
        this.errorReporterProvider = errorReporterProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.zillowWebServiceClientProvider = zillowWebServiceClientProvider;
        this.webHostProvider = webHostProvider;
        this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
        this.zhlMobileJavaScriptPostMessageApiProvider = zhlMobileJavaScriptPostMessageApiProvider;
        this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
        this.analyticsProvider = analyticsProvider;
        this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
        this.claimHomeManagerProvider = claimHomeManagerProvider;
        this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
        this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProviderr;
    }

    /**
     * Passes its twelve providers straight to the constructor in the same order.
     */
    public static MembersInjector<BareBonesWebViewFragment> create(Provider<ErrorReporter> errorReporterProvider,
                                                                   Provider<LoginManagerInterface> loginManagerProvider, 
                                                                   Provider<ZillowWebServiceClient> zillowWebServiceClientProvider, 
                                                                   Provider<WebHost> webHostProvider,
                                                                   Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider, 
                                                                   Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider, 
                                                                   Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider, 
                                                                   Provider<ZillowAnalyticsInterface> analyticsProvider, 
                                                                   Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider, 
                                                                   Provider<ClaimHomeManagerInterface> claimHomeManagerProvider, 
                                                                   Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider, 
                                                                   Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider) {
        return new BareBonesWebViewFragment_MembersInjector(errorReporterProvider, loginManagerProvider, zillowWebServiceClientProvider, webHostProvider, activityNavigatorUtilProvider, zhlMobileJavaScriptPostMessageApiProvider, googlePlayServicesCompatibilityProvider, analyticsProvider, legacyCookieSyncronizerProvider, claimHomeManagerProvider, zillowAnalyticsInterfaceProvider, reuiAnalyticsInterfaceProvider);
    }

    /**
     * Inherited fields are injected first, then this class's own; each provider's get() is called
     * once per injection, at the moment its value is written.
     */
    @Override
    public void injectMembers(BareBonesWebViewFragment instance) {
        // Delegates to the base fragment's injector so inherited fields are set by the same code
        // used for that fragment type.
        ZillowWebViewFragment_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        ZillowWebViewFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        ZillowWebViewFragment_MembersInjector.injectZillowWebServiceClient(instance, zillowWebServiceClientProvider.get());
        ZillowWebViewFragment_MembersInjector.injectWebHost(instance, webHostProvider.get());
        ZillowWebViewFragment_MembersInjector.injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
        ZillowWebViewFragment_MembersInjector.injectZhlMobileJavaScriptPostMessageApi(instance, zhlMobileJavaScriptPostMessageApiProvider.get());
        ZillowWebViewFragment_MembersInjector.injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
        ZillowWebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ZillowWebViewFragment_MembersInjector.injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
        // These three fields are declared on BareBonesWebViewFragment itself rather than on its
        // base class.
        injectClaimHomeManager(instance, claimHomeManagerProvider.get());
        injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
        injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    }

    /**
     * Assigns the field directly, so the field cannot be private and must be visible from this
     * package.
     */
    public static void injectClaimHomeManager(BareBonesWebViewFragment instance,
                                              ClaimHomeManagerInterface claimHomeManager) {
        instance.claimHomeManager = claimHomeManager;
    }

    /**
     * Same direct assignment; this value comes from the second ZillowAnalyticsInterface provider,
     * not the one passed to the base injector.
     */
    public static void injectZillowAnalyticsInterface(BareBonesWebViewFragment instance,
                                                      ZillowAnalyticsInterface zillowAnalyticsInterface) {
        instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
    }

    /**
     * Direct field assignment, so the field must be visible within this package.
     */
    public static void injectReuiAnalyticsInterface(BareBonesWebViewFragment instance,
                                                    REUIAnalyticsInterface reuiAnalyticsInterface) {
        instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
    }
}
