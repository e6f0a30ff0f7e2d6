package com.galvedex.android.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * The map's two-way toggle between listing groups (e.g. agent listings and other listings): a tab
 * row that tells its {@link SmartToggleChangeListener} which tab the user picked.
 */
public class SmartToggleControl extends TabLayout {

    /**
     * Told the position of the tab the user selected (0 is the first tab).
     */
    public interface SmartToggleChangeListener {
        void onTabSelected(int position);
    }

    @Nullable
    private SmartToggleChangeListener mSmartToggleChangeListener;

    public SmartToggleControl(Context context) {
        this(context, null);
    }

    public SmartToggleControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (mSmartToggleChangeListener != null) {
                    mSmartToggleChangeListener.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Sets the one listener that hears tab selections, replacing any earlier one.
     */
    public void setSmartToggleChangeListener(@Nullable SmartToggleChangeListener listener) {
        mSmartToggleChangeListener = listener;
    }

    /**
     * Stops telling the listener about tab selections (e.g. when the owning screen's view goes).
     */
    public void removeSmartToggleChangeListener() {
        mSmartToggleChangeListener = null;
    }
}
