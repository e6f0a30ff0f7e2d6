/*
 * Debug screen that shows the current server environment and seven per-service hosts, and lets the
 * user change them through dialogs. onCreate injects the dependencies, binds eight LabeledSetting
 * rows and fills each one from its stored preference or a default. It then wires the environment
 * row to a preset picker and every other row to a free-text dialog. Picking a preset copies all of
 * its hosts into preferences and rows, while a custom environment rewrites only the environment
 * and the two secure hosts. Any change sets mServerChanged, and onStop then asks AppStateReset to
 * reset state and close.
 */
package com.galvedex.android.debug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSetting;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.zettingz.ZettingzUrl;
import com.galvedex.android.zettingz.ZettingzUrlManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen for setting the server environment and the individual hosts
 */
public class DebugServerPreferenceActivity extends ZillowBaseActivity {
    /**
     * Each row's description doubles as the current value; showEnvironmentDialog and the custom
     * dialog read the environment row's description to find and prefill the current environment.
     */
    private LabeledSetting mEnvironmentSetting;
    private LabeledSetting mSecureWebHostSetting;
    private LabeledSetting mSecureApiHostSetting;
    private LabeledSetting mZgGraphHostSetting;
    private LabeledSetting mGdpHostSetting;
    private LabeledSetting mAbadHostSetting;
    private LabeledSetting mOauthHostSetting;
    private LabeledSetting mMortgageApiHostSetting;
    /**
     * Fallback descriptions for three hosts when no preference is stored; unlike the other rows,
     * these come from constants rather than string resources.
     */
    private static final String ABAD_HOST_PROD = "https://consent-service.example";
    private static final String OAUTH_HOST_PROD = "https://oauth-service.example";
    private static final String MORTGAGE_API_HOST_PROD = "https://mortgage-api.example";

    /**
     * Filled by DebugServerPreferenceActivityInjector.inject in onCreate, so both are null until
     * that call has run.
     */
    @Inject AppStateReset appStateReset;
    @Inject ZettingzUrlManager zettingzUrlManager;
    /**
     * Set to true by the dialogs when a server value changes, and read in onStop to decide on a
     * reset; nothing in this class sets it back to false.
     */
    private boolean mServerChanged = false;

    /**
     * A null source activity is ignored, and nothing is launched.
     */
    public static void launch(Activity source) {
        if (source == null) {
            return;
        }

        Intent intent = new Intent(source,  DebugServerPreferenceActivity.class);
        source.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Injection has to come before any click handler uses zettingzUrlManager and before onStop
        // uses appStateReset.
        DebugServerPreferenceActivityInjector.inject(this);

        setContentView(R.layout.debugserverpreference_layout);

        // These lookups need setContentView to have run first, and each id must exist in that
        // layout for the setDescription calls below to work.
        mEnvironmentSetting = findViewById(R.id.debugserverpreference_environment_setting);
        mSecureWebHostSetting = findViewById(R.id.debugserverpreference_securewebhost_setting);
        mSecureApiHostSetting = findViewById(R.id.debugserverpreference_secureapihost_setting);
        mZgGraphHostSetting = findViewById(R.id.debugserverpreference_zggraphhost_setting);
        mGdpHostSetting = findViewById(R.id.debugserverpreference_gdphost_setting);
        mAbadHostSetting = findViewById(R.id.debugserverpreference_abadhost_setting);
        mOauthHostSetting = findViewById(R.id.debugserverpreference_oauthhost_setting);
        mMortgageApiHostSetting = findViewById(R.id.debugserverpreference_mortgageapihost_setting);

        // Each row shows its stored preference, or a default string resource or constant when the
        // key has no stored value.
        mEnvironmentSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_server_environment, getString(com.galvedex.android.mortgage.R.string.default_host_domain)));
        mSecureWebHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, getString(com.galvedex.android.mortgage.R.string.default_secure_host_domain)));
        mSecureApiHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, getString(R.string.default_secure_apihost_domain)));
        mZgGraphHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_zg_graph_host, getString(com.galvedex.android.mortgage.R.string.default_zg_graph_host)));
        mGdpHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_gdp_host, getString(com.galvedex.android.mortgage.R.string.default_gpd_host)));
        mAbadHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_abad_host, ABAD_HOST_PROD));
        mOauthHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_oauth_host, OAUTH_HOST_PROD));
        mMortgageApiHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host, MORTGAGE_API_HOST_PROD));

        // Every host row passes its own preference key, which the input dialog later maps back to
        // this row when it saves.
        mEnvironmentSetting.setButtonOnClickListener(v -> showEnvironmentDialog());
        mSecureWebHostSetting.setButtonOnClickListener(v -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_secure_host_domain,
                R.string.debugserverpreference_securewebhost_label));
        mSecureApiHostSetting.setButtonOnClickListener(v -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain,
                R.string.debugserverpreference_secureapihost_label));
        mZgGraphHostSetting.setButtonOnClickListener(v -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_zg_graph_host,
                R.string.debugserverpreference_zggraphhost_label));
        mGdpHostSetting.setButtonOnClickListener(v -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_gdp_host,
                R.string.debugserverpreference_gdphost_label));
        mAbadHostSetting.setButtonOnClickListener(v -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_abad_host,
                R.string.debugserverpreference_abadhost_label));
        mOauthHostSetting.setButtonOnClickListener(v -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_oauth_host,
                R.string.debugserverpreference_oauthhost_label));
        mMortgageApiHostSetting.setButtonOnClickListener(v -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host,
                R.string.debugserverpreference_mortgateapi_label));
    }

    /**
     * Builds the option list: all preset environments in the manager's order, then the current
     * description if it matches no preset, then "Other" as the last entry.
     */
    private void showEnvironmentDialog() {
        List<ZettingzUrl> zettingzUrls = zettingzUrlManager.getZettingzUrls();
        int selectedOption = zettingzUrlManager.getIndexOfEnvironment(mEnvironmentSetting.getDescription());
        // Example: with 3 presets and a current value matching one of them, selectedOption is 0 to
        // 2 and there are 4 entries (3 presets plus Other). With no match, selectedOption is -1
        // and there are 5 entries: the current value at index 3 and Other at index 4.
        int numberOfPresetOptions = selectedOption != -1 ? zettingzUrls.size() + 1 : zettingzUrls.size() + 2;
        String[] finalEnvironmentOptions = new String[numberOfPresetOptions];

        for (int i = 0; i < zettingzUrls.size(); i++) {
            finalEnvironmentOptions[i] = zettingzUrls.get(i).getEnvironment();
        }

        // Only a current value that is not a preset gets its own slot, placed just before Other.
        if (numberOfPresetOptions == zettingzUrls.size() + 2) {
            finalEnvironmentOptions[numberOfPresetOptions - 2] = mEnvironmentSetting.getDescription();
        }

        finalEnvironmentOptions[numberOfPresetOptions - 1] = "Other";
        DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
            @Override
            public void onSingleSelectUpdate(int selected) {
                // Other is always the last index. Picking the unmatched current value (index equal
                // to the preset count) fails both checks, so nothing changes.
                if (selected == finalEnvironmentOptions.length - 1) {
                    // If user chooses "Other", we pop up a dialog box to get user input
                    showCustomEnvironmentInputDialog();
                    // The flag is set as soon as Other is picked, before the custom dialog
                    // returns, so it stays set even if that dialog is cancelled.
                    mServerChanged = true;
                } else if (selected < zettingzUrls.size()) {
                    // Picking the preset that is already selected still rewrites the preferences
                    // but does not mark a change.
                    if (selectedOption != selected) {
                        mServerChanged = true;
                    }
                    setPresetEnvironment(selected);
                }
            }
        };

        // When no preset matches, -1 is passed as the initial item.
        DialogFragmentUtil.createDialog(new DialogFragmentUtil.SingleSelectDialogOptions().
                setTitleId(R.string.debugserverpreference_environment_label).
                setStringOptions(finalEnvironmentOptions).
                setInitialItem(selectedOption).
                setListener(listener)).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Opens a text dialog prefilled with the stored value, or empty if none is stored.
     * serverPrefKey chooses both the preference to write and the row to update.
     */
    private void showIndividualServerDialog(final int serverPrefKey, final int labelResId) {
        String prefilledText = PreferenceUtil.getString(serverPrefKey, "");
        DialogUtil.SingleInputDialogListener listener = new DialogUtil.SingleInputDialogListener() {
            @Override
            public void onInputUpdate(DialogUtil.DialogType type, Object input) {
                // Callbacks from any other dialog type are ignored.
                if (type != DialogUtil.DialogType.SINGLE_INPUT) {
                    return;
                }

                if (input instanceof String) {
                    LabeledSetting setting = null;
                    // Maps the preference key back to its row; a key not listed here leaves
                    // setting null, and then nothing is saved or shown.
                    if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_secure_host_domain) {
                        setting = mSecureWebHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain) {
                        setting = mSecureApiHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_zg_graph_host) {
                        setting = mZgGraphHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_gdp_host) {
                        setting = mGdpHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_abad_host) {
                        setting = mAbadHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_oauth_host) {
                        setting = mOauthHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_mortgage_api_host) {
                        setting = mMortgageApiHostSetting;
                    }

                    if (setting != null) {
                        String inputValue = (String) input;
                        // Only a non-empty value that differs from the stored one marks a change,
                        // but the value is saved and displayed even when it is empty or unchanged.
                        if (!StringUtil.isEmpty(inputValue) && !inputValue.equals(PreferenceUtil.getString(serverPrefKey, null))) {
                            mServerChanged = true;
                        }
                        PreferenceUtil.setString(serverPrefKey, inputValue);
                        setting.setDescription(inputValue);
                    }
                }
            }
        };

        DialogFragmentUtil.SingleInputDialogOptions dialogOptions = new DialogFragmentUtil.SingleInputDialogOptions();
        dialogOptions.setTitleById(labelResId).
                setPositiveLabelId(com.galvedex.android.ui.controls.R.string.alert_positive_button_label).
                setNegativeLabelId(com.galvedex.android.ui.R.string.alert_negative_button_label).
                setPrefilledText(prefilledText).
                setPositiveListener(listener);

        DialogFragmentUtil.createDialog(dialogOptions).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Prompts for a custom environment string, prefilled with the current description; Cancel
     * closes the dialog without writing anything.
     */
    private void showCustomEnvironmentInputDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View input = inflater.inflate(com.galvedex.android.ui.controls.R.layout.edittext_focused, null);

        final EditText text = input.findViewById(com.galvedex.android.ui.controls.R.id.edittext_focused);
        text.requestFocus();
        text.setText(mEnvironmentSetting.getDescription());

        Dialog dialog = DialogUtil.getAlertDialogBuilder(this)
                .setTitle("Other")
                .setView(input)
                .setPositiveButton("Set", (dialogInterface, whichButton) -> {
                    // A blank entry falls back to writing the current description again.
                    String value = text.getText().toString().trim();
                    if (value.length() > 0) {
                        setCustomEnvironment(value);
                    } else {
                        setCustomEnvironment(mEnvironmentSetting.getDescription());
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        // The field already asked for focus, so the window is set to show the soft keyboard as the
        // dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    private void setCustomEnvironment(String value) {
        String mutedValue = getEnvironmentWithoutNickname(value);
        String secureHost = mutedValue.replaceFirst("^http://", "https://");
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_server_environment, value);
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, secureHost);
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, secureHost);
        mEnvironmentSetting.setDescription(value);
        mSecureWebHostSetting.setDescription(secureHost);
        mSecureApiHostSetting.setDescription(secureHost);
    }

    private String getEnvironmentWithoutNickname(String value) {
        // Extract the mutation name from a string of form:
        // nickname (mutation_name)
        int openIndex = value.indexOf("(");
        int closeIndex = value.indexOf(")");
        // Without a well-ordered pair, the value comes back as it is, e.g. "plain" or "a)b(". Only
        // the first "(" and the first ")" count, so "x (a) (b)" gives "a".
        if (openIndex == -1 || closeIndex == -1 || openIndex >= closeIndex) {
            return value;
        }

        return value.substring(openIndex + 1, closeIndex).trim();
    }

    /**
     * Writes every host of the chosen preset to preferences and to its row. The index has to be
     * inside the manager's list, which the caller checks with selected < size.
     */
    private void setPresetEnvironment(int index) {
        ZettingzUrl zettingzUrl = zettingzUrlManager.getZettingzUrls().get(index);
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_server_environment, zettingzUrl.getEnvironment());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, zettingzUrl.getSecureWebHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, zettingzUrl.getSecureApiHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_zg_graph_host, zettingzUrl.getZgGraphHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_gdp_host, zettingzUrl.getGdpHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_abad_host, zettingzUrl.getAbadHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_oauth_host, zettingzUrl.getOauthHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host, zettingzUrl.getMortgageApiHost());

        mEnvironmentSetting.setDescription(zettingzUrl.getEnvironment());
        mSecureWebHostSetting.setDescription(zettingzUrl.getSecureWebHost());
        mSecureApiHostSetting.setDescription(zettingzUrl.getSecureApiHost());
        mZgGraphHostSetting.setDescription(zettingzUrl.getZgGraphHost());
        mGdpHostSetting.setDescription(zettingzUrl.getGdpHost());
        mAbadHostSetting.setDescription(zettingzUrl.getAbadHost());
        mOauthHostSetting.setDescription(zettingzUrl.getOauthHost());
        // A null mortgage API host is shown as an empty description.
        String mortgageApiHost = zettingzUrl.getMortgageApiHost() == null ? "" : zettingzUrl.getMortgageApiHost();
        mMortgageApiHostSetting.setDescription(mortgageApiHost);
    }

    @Override
    protected void onStop() {
        // The reset runs when the screen stops, and only if a dialog marked a change; super.onStop
        // runs after it.
        if (mServerChanged) {
            appStateReset.resetStateAndClose(true);
        }

        super.onStop();
    }
}
