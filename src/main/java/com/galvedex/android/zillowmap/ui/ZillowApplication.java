package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;

/**
 * The phone app's Application.
 */
public class ZillowApplication extends REUILibraryApplication {

    public static ZillowApplication getInstance() {
        return (ZillowApplication) ZillowBaseApplication.getInstance();
    }
}
