package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.dagger.Injector;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.zillowmap.di.ZillowAppComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import tangle.inject.TangleGraph;

/**
 * The phone app's Application. It builds the app's component, which the Hilt activities and
 * fragments build their own components from, and hands it to Tangle and the Injector.
 */
public class ZillowApplication extends REUILibraryApplication implements GeneratedComponentManager<Object>, Injector.ComponentHolder {
    private ZillowAppComponent mComponent;

    public static ZillowApplication getInstance() {
        return (ZillowApplication) ZillowBaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mComponent = ZillowAppComponent.create(this);
        TangleGraph.add(mComponent);
    }

    @Override
    public Object generatedComponent() {
        return mComponent;
    }

    @Override
    public Object getComponent() {
        return mComponent;
    }
}
