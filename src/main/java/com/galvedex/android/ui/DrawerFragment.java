package com.galvedex.android.ui;

import android.support.v4.app.DialogFragment;

/**
 * Base for fragments shown in a drawer; the defaults allow closing at any time and ignore drawer
 * events.
 */
public class DrawerFragment extends DialogFragment implements DrawerManager.DrawerListener {

    public boolean canClose() {
        // If the fragment (or inherited classes) have unsaved state that should be
        // preserved when the user changes drawers then override this method to prompt
        // for data preservation.
        return true;
    }

    @Override
    public void onDrawerOpen(boolean left, boolean right) {
        // Currently, no drawer open action is needed. Override in inherited classes if
        // another member of the child class needs to be known about the drawer state
    }

    @Override
    public void onDrawerClose(boolean left, boolean right) {
        // No drawer close action is needed by default. Override in inherited classes.
    }
}
