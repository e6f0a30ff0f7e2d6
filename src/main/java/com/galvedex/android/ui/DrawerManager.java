package com.galvedex.android.ui;

/**
 * The drawer app's drawer manager: the listener its drawer fragments implement.
 */
public class DrawerManager {

    /**
     * Told when the left or right drawer opens or closes.
     */
    public interface DrawerListener {
        void onDrawerOpen(boolean left, boolean right);

        void onDrawerClose(boolean left, boolean right);
    }
}
