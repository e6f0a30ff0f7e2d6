/*
 * Hosts the login screen: it reads LoginParams from the launching intent, adds a LoginFragmentV3
 * into the login container and hides both kinds of action bar. getIntent is the way to build the
 * launch intent, since onCreate reads the params under the same extra key.
 */
package com.galvedex.android.signin;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.util.ZLog;

/**
 * This class set up the proper view. All log in flows are handled by {@link LoginFragmentV3}.
 */

public class LoginActivityV3 extends ZillowBaseActivity {

    /**
     * recommended way of creating intent for this Activity class
     */
    public static Intent getIntent(Context context, LoginParams loginParams) {
        Intent intent = new Intent(context, LoginActivityV3.class);
        // onCreate reads this key back.
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", loginParams);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_layout);


        Intent intent = getIntent();

        LoginParams loginParams = (LoginParams)intent.getSerializableExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager has already restored the fragment, so adding another
        // would stack a duplicate; this early return also skips hiding the action bars.
        if (fragmentManager.findFragmentById(R.id.login_container) != null) {
            ZLog.debug("Fragment already added no need to do it again.");
            return;
        }

        if (loginParams == null) {
            // A launch without params gets a default-built LoginParams.
            loginParams = new LoginParams.Companion.Builder().build();
        }

        LoginFragmentV3 loginFragment = LoginFragmentV3.createInstance(loginParams);
        // commitAllowingStateLoss avoids the exception a plain commit throws once state has been
        // saved.
        fragmentManager.beginTransaction().add(R.id.login_container, loginFragment).commitAllowingStateLoss();

        // Hide the action bar.
        ActionBar actionBar = getActionBar();
        // Both the framework and the support action bar are checked, since either one may be
        // present.
        if (actionBar != null) {
            actionBar.hide();
        }

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }
}
