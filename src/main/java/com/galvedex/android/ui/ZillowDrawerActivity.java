package com.galvedex.android.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.R;

/**
 * A screen with a drawer on its right side: its content sits under a toolbar (the action bar) in a
 * DrawerLayout (drawer_layout) whose right drawer holds a fragment. Opening and closing the drawer reach onDrawerOpen and
 * onDrawerClose.
 */
public class ZillowDrawerActivity extends AppCompatActivity {

    protected DrawerManager mDrawerManager;

    /** Places the screen's drawers and opens or closes them. */
    public class DrawerManager {
        private final DrawerLayout mDrawerLayout;

        DrawerManager(DrawerLayout drawerLayout) {
            mDrawerLayout = drawerLayout;
        }

        public void setRightDrawerFragment(Fragment fragment, ZillowDrawerActivity activity) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.right_drawer, fragment).commitAllowingStateLoss();
        }

        public void toggleRightDrawer() {
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        DrawerLayout drawerLayout = (DrawerLayout) LayoutInflater.from(this).inflate(R.layout.drawer_activity_layout, null);
        LayoutInflater.from(this).inflate(layoutResID, (FrameLayout) drawerLayout.findViewById(R.id.drawer_content), true);
        super.setContentView(drawerLayout);
        setSupportActionBar((Toolbar) drawerLayout.findViewById(R.id.drawer_toolbar));
        mDrawerManager = new DrawerManager(drawerLayout);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                onDrawerOpen(false, drawerView.getId() == R.id.right_drawer);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                onDrawerClose(false, drawerView.getId() == R.id.right_drawer);
            }
        });
    }

    /** Shows or hides the home button on the action bar. */
    protected void setupActionBarWithDrawer(boolean showHomeAsUp) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void onDrawerOpen(boolean isLeftDrawer, boolean isRightDrawer) {
    }

    public void onDrawerClose(boolean isLeftDrawer, boolean isRightDrawer) {
    }
}
