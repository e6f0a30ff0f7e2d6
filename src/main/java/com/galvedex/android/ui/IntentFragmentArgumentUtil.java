/*
 * Converts an Intent to a fragment arguments Bundle and back, storing the action, categories and
 * data under three frag_args_ keys beside the intent's extras.
 */
package com.galvedex.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

public class IntentFragmentArgumentUtil {
    /**
     * A null intent gives an empty Bundle. Extras are added last, so an extra that uses one of the
     * frag_args_ keys overwrites the stored value.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent != null) {
            arguments.putString("frag_args_action", intent.getAction());

            final Set<String> categories = intent.getCategories();
            if (categories != null) {
                // Categories are stored as a String array, since Bundle has no Set type.
                arguments.putStringArray("frag_args_categories", categories.toArray(new String[0]));
            }            
            final Uri data = intent.getData();           
            if (data != null) {
                arguments.putParcelable("frag_args_data", data);
            }            
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                arguments.putAll(extras);
            }            
        }
        return arguments;
    }
    
    public static Intent fragmentArgumentsToIntent(Bundle arguments) {
        final Intent intent = new Intent();
        if (arguments != null) {
            intent.setAction(arguments.getString("frag_args_action"));
            
            final String[] categories = arguments.getStringArray("frag_args_categories");
            if (categories != null) {
                for (final String category : categories) {
                    intent.addCategory(category);
                }
            }
            
            final Uri data = arguments.getParcelable("frag_args_data");
            if (data != null) {
                intent.setData(data);
            }
            // All arguments are copied in as extras, then the three reserved keys are removed so
            // only the original extras remain; a null Bundle gives an empty Intent.
            intent.putExtras(arguments);
            
            intent.removeExtra("frag_args_action");
            intent.removeExtra("frag_args_categories");
            intent.removeExtra("frag_args_data");            
        }
        
        return intent;
    }
}
