package com.galvedex.android.ui.base.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

/**
 * Utility class to package up an Intent from a FragmentArgument bundle
 * and vice versa.
 */
public class IntentFragmentArgumentUtil {

    protected static final String FRAGMENT_ARGS_ACTION_KEY = "frag_args_action";
    protected static final String FRAGMENT_ARGS_CATEGORIES_KEY = "frag_args_categories";
    protected static final String FRAGMENT_ARGS_DATA_KEY = "frag_args_data";

    /**
     * Never returns null; a null intent gives an empty bundle.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle bundle = new Bundle();
        if (intent == null) {
            return bundle;
        }

        // Save the action, if any
        bundle.putString(FRAGMENT_ARGS_ACTION_KEY, intent.getAction());

        // If there are categories, pass them to the fragment arguments as well,
        // but make sure to package them up as an array
        Set<String> categorySet = intent.getCategories();
        if (categorySet != null) {
            // The categories Set is stored as an array in the bundle.
            String[] categoryArray = categorySet.toArray(new String[0]);
            bundle.putStringArray(FRAGMENT_ARGS_CATEGORIES_KEY, categoryArray);
        }

        // If there is data, save and pass as well
        Uri data = intent.getData();
        if (data != null) {
            bundle.putParcelable(FRAGMENT_ARGS_DATA_KEY, data);
        }

        // Add any other extras
        Bundle intentExtras = intent.getExtras();
        if (intentExtras != null) {
            // Extras are added last. An extra that uses one of the reserved frag_args keys
            // overwrites the saved action, categories or data.
            bundle.putAll(intentExtras);
        }

        return bundle;
    }

    /**
     * Inverse of intentToFragmentArguments; a null bundle gives an empty Intent.
     */
    public static Intent fragmentArgumentsToIntent(Bundle fragmentArguments) {
        Intent intent = new Intent();

        if (fragmentArguments == null) {
            return intent;
        }

        // For the original intent's action, pass it to the new intent.
        intent.setAction(fragmentArguments.getString(FRAGMENT_ARGS_ACTION_KEY));

        // If any categories exist, iterate through them and add them one by one to the new intent
        String[] categories = fragmentArguments.getStringArray(FRAGMENT_ARGS_CATEGORIES_KEY);
        if (categories != null) {
            for (String category : categories) {
                intent.addCategory(category);
            }
        }

        // If there is data, read it and set to intent
        Uri data = fragmentArguments.getParcelable(FRAGMENT_ARGS_DATA_KEY);
        if (data != null) {
            intent.setData(data);
        }

        // Add all of the other extras from the bundle
        intent.putExtras(fragmentArguments);

        // remove the extras that were found in the bundle that are really not extras
        intent.removeExtra(FRAGMENT_ARGS_ACTION_KEY);
        intent.removeExtra(FRAGMENT_ARGS_CATEGORIES_KEY);
        intent.removeExtra(FRAGMENT_ARGS_DATA_KEY);

        return intent;
    }
}
