package com.galvedex.android.ui;

/**
 * Which of the apps built on {@link ZillowBaseApplication} is running: the real estate app, the
 * rentals app, or the mortgage marketplace (ZMM), which is neither.
 */
public enum ZillowAppType {
    ZILLOW,
    RENTALS,
    ZMM;

    public static ZillowAppType getCurrentAppType() {
        ZillowBaseApplication app = ZillowBaseApplication.getInstance();
        if (app.isRentalsApp()) {
            return RENTALS;
        }
        return app.isRealEstateApp() ? ZILLOW : ZMM;
    }
}
