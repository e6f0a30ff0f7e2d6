/*
 * List adapter for a debug screen of remote configuration keys, sorted by key name. getView builds
 * each row as a name line plus a value line. The value line shows the effective value, in red when
 * it is overridden, with lock details for keys that lock on first read. Tapping the value opens a
 * dialog that stores an override, a long press removes an existing override, and both redraw that
 * line. setQuery replaces the backing array with a name-filtered, sorted subset.
 */
package com.galvedex.android.debug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.ui.controls.DialogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Adapter class for listing configuration entries
 */
public class RemoteConfigListAdapter implements ListAdapter {
    /**
     * The list positions index into mKeyInfoArray, the shown keys sorted by name.
     */
    private Context mContext;
    private RemoteConfigKeys[] mKeyInfoArray;
    /**
     * Holds the last filter, lowercased; only setQuery writes it.
     */
    private String mQuery;

    public RemoteConfigListAdapter(Activity context) {
        mContext = context;
        RemoteConfigKeys[] array = RemoteConfigKeys.values();
        // The list starts with every key sorted by name, the same result setQuery gives for an
        // empty query.
        mKeyInfoArray = array.clone();
        Arrays.sort(mKeyInfoArray, new ConfigEntryComparator());
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Observers are not stored, so nothing here notifies a list when mKeyInfoArray changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        return mKeyInfoArray.length;
    }

    @Override
    public Object getItem(int position) {
        return mKeyInfoArray[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the key's enum ordinal, so it stays with the same key after setQuery.
        return mKeyInfoArray[position].ordinal();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("DiscouragedPrivateApi")
    private static String getRemoteConfigOverrideValue(String keyName) {
        if(!RemoteConfigManager.getInstance().isOverridden(keyName)) {
            return null;
        }

        try {
            // mOverrides is private, so it is read via reflection.
            java.lang.reflect.Field field = RemoteConfigManager.class.getDeclaredField("mOverrides");
            field.setAccessible(true);
            @SuppressWarnings("unchecked") HashMap<String, Object> mapValue = (HashMap<String, Object>)field.get(RemoteConfigManager.getInstance());
            return (mapValue != null) ? mapValue.get(keyName).toString() : null;
        } catch(java.lang.NoSuchFieldException ex) {
        } catch(java.lang.IllegalAccessException ex) {
        }
        return null;
    }

    @SuppressLint("DiscouragedPrivateApi")
    private static String getRemoteConfigAssignedValue(String keyName) {
        try {
            Class<?>[] paramTypes= { String.class };
            java.lang.reflect.Method method = RemoteConfigManager.class.getDeclaredMethod("getAssignedString", paramTypes);
            method.setAccessible(true);
            return (String)method.invoke(RemoteConfigManager.getInstance(), keyName);

        } catch(java.lang.NoSuchMethodException ex) {
        } catch(java.lang.reflect.InvocationTargetException ex) {
        } catch(java.lang.IllegalAccessException ex) {
        }
        return null;
    }

    /**
     * Red text marks an override and black marks none; the text itself depends on whether the key
     * locks on first read.
     */
    private static void setRemoteConfigValue(TextView textView, RemoteConfigKeys key) {
        String keyName = key.getKeyName();
        String rcmString = RemoteConfigManager.getInstance().getConfigString(key);
        String override = getRemoteConfigOverrideValue(keyName);
        int textColor = (override != null) ?
                ContextCompat.getColor(textView.getContext(), com.galvedex.android.ui.controls.R.color.font_red) :
                ContextCompat.getColor(textView.getContext(), com.galvedex.android.ui.controls.R.color.font_black);

        // Examples for a locking key: override "B" with config "A" shows "B (locked as A)"; no
        // override, first read "A" and config "C" shows "A (locked as C)"; matching values show "A
        // (locked)". For a non-locking key, an override simply replaces the config text.
        if (key.shouldLockOnFirstRead()) {
            String firstRead = getRemoteConfigAssignedValue(keyName);
            if ((override != null) && !override.equals(rcmString)) {
                // We currently have an override value set and the getConfig value is locked into a different value.
                rcmString = String.format("%s (locked as %s)", override, rcmString);

            } else if ((override == null) && !firstRead.equals(rcmString)) {
                // KeyName should be value locked and has already been initialized to a different value.
                rcmString = String.format("%s (locked as %s)", firstRead, rcmString);

            } else {
                // The current value matches the locked value.
                rcmString = String.format("%s (locked)", rcmString);
            }

        } else if (override != null) {
            // Not a locked configuration string and override != null. Replace the string with the override.
            rcmString = override;
        }

        textView.setText(rcmString);
        textView.setTextColor(textColor);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused as the row container but cleared, so every call rebuilds both text
        // views and their listeners.
        final LinearLayout layout;
        if (convertView == null) {
            layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
        } else {
            layout = (LinearLayout)convertView;
        }
        layout.removeAllViews();

        final RemoteConfigKeys keyInfo = mKeyInfoArray[position];

        TextView titleTextView = new TextView(mContext);
        titleTextView.setText(keyInfo.getKeyName());
        titleTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleTextView.setTextSize(16f);
        titleTextView.setPadding(10, 5, 0, 0);
        layout.addView(titleTextView, 0);

        final TextView valueTextView = new TextView(mContext);
        setRemoteConfigValue(valueTextView, keyInfo);
        valueTextView.setGravity(Gravity.CENTER);
        valueTextView.setTextSize(14f);
        valueTextView.setPadding(0, 15, 0, 15);
        layout.addView(valueTextView);

        // Modify the RCM value.
        valueTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(mContext);
                builder.setTitle("Override value for " + keyInfo.getKeyName());

                // Set up the input
                final EditText input = new EditText(mContext);
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                // The dialog is prefilled with the current config string from the manager, which
                // is not necessarily the override text.
                input.setText(RemoteConfigManager.getInstance().getConfigString(keyInfo));

                builder.setView(input);

                // Set up the buttons
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String overrideValue = input.getText().toString();
                        // The typed text becomes the override even when it is empty, and then the
                        // tapped value line is redrawn in place.
                        RemoteConfigManager.getInstance().setOverride(keyInfo.getKeyName(), overrideValue);
                        setRemoteConfigValue((TextView)view, keyInfo);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                builder.show();
            }
        });

        // Remove the RCM override
        valueTextView.setLongClickable(true);
        valueTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                // Removal happens only when an override exists, but the long press is consumed
                // either way.
                if (RemoteConfigManager.getInstance().isOverridden(keyInfo.getKeyName())) {
                    RemoteConfigManager.getInstance().removeOverride(keyInfo.getKeyName());
                    setRemoteConfigValue((TextView)view, keyInfo);
                }
                return true;
            }
        });

        return layout;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return (mKeyInfoArray.length == 0);
    }

    /**
     * A null query counts as empty and matches every key. Matching is a case-insensitive substring
     * test on the key name in the default locale, e.g. "Ab" matches "tab_count" and "ABC". The
     * matches are then sorted by name.
     */
    public void setQuery(String query) {
        mQuery = (query == null) ? "" : query;
        mQuery = mQuery.toLowerCase(Locale.getDefault());

        LinkedList<RemoteConfigKeys> bucket = new LinkedList<RemoteConfigKeys>();
        for (RemoteConfigKeys key : RemoteConfigKeys.values()) {
            String name = key.getKeyName();
            if (name.toLowerCase(Locale.getDefault()).contains(mQuery)) {
                bucket.add(key);
            }
        }

        mKeyInfoArray = new RemoteConfigKeys[bucket.size()];
        bucket.toArray(mKeyInfoArray);
        Arrays.sort(mKeyInfoArray, new ConfigEntryComparator());
    }
}
