/*
 * Filter form for searching agents, shown as a dialog on tablets and embedded in a screen with a
 * drawer on phones. It keeps an AgentFilter in mFilter, builds the form in onCreateView, and lets
 * each labeled setting open a single-select or price-range dialog that writes straight into that
 * filter. After every edit it asks the shared LeaderboardManager for a COUNT request. The answer
 * arrives through onLeaderboardRequestEnd, lands in mAgentCount, and is shown as the label of the
 * button bar's second button and the title of the apply menu item. The edited filter goes back to
 * the manager on apply, on tablet close and in onStop.
 */
package com.galvedex.android.re.ui.agentfilterscreen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.data.AgentSpecialtyFilter;
import com.galvedex.android.data.LanguageFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.recent.search.database.data.RecentSearchType;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.LeaderboardManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.FilterFragmentButtonBar;
import com.galvedex.android.ui.controls.LabeledSetting;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.volley.ProDirectoryVolleyRequest;

import org.json.JSONException;

public class AgentFilterFragment extends ZDialogFragment implements
        LeaderboardManager.LeaderboardManagerListener {

    /**
     * Number of matching agents from the last count response, or -1 while the count is unknown
     * because the name or location changed. A new fragment starts at 0, so the button bar reads as
     * "none" until the first response arrives.
     */
    private int mAgentCount = 0;
    /**
     * The filter being edited. It stays null when the arguments carry no filter, as with
     * createInstance(); updateUIForAgentFilters checks for that.
     */
    protected AgentFilter mFilter;
    public static String FRAGMENT_TAG = "AgentFilterFragmentTag";
    private LabeledSetting mAgentType;
    private LabeledSetting mServiceSetting;
    private LabeledSetting mPropertyTypeSetting;
    private LabeledSetting mSpecialties;
    private LabeledSetting mLanguages;
    private EditText mName;
    private SearchView mLocationText;
    private FilterFragmentButtonBar mCustomButtonBar;

    private View mFilterLayout;

    private DialogTitleWithCloseButton mDialogTitle;
    private LabeledSetting mPriceSetting;
    /**
     * The child dialog currently open, if any. showDialogFragment and onStop dismiss it and clear
     * the field, so at most one is open at a time.
     */
    private DialogFragment mDialogFragment;

    private FrameLayout mSuggestedSearchesLayout;
    private ListView mSuggestedSearchesList;
    private SearchViewActivityLifecycleHelper mSearchVewActivityHelper;

    public static AgentFilterFragment createInstance() {
        return createInstance(null);
    }

    /**
     * Stores the filter, which may be null, in the argument bundle under a fixed key that onCreate
     * reads back. Arguments outlive fragment re-creation, which a constructor parameter would not.
     */
    public static AgentFilterFragment createInstance(AgentFilter filter) {
        AgentFilterFragment fragment = new AgentFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.galvedex.android.re.ui.agentfilterscreen.AgentFilter", filter);
        fragment.setArguments(args);
        return fragment;
    }

    public SearchView getSearchView() {
        return mLocationText;
    }

    public ListView getSuggestedSearchesList() {
        return mSuggestedSearchesList;
    }

    public FrameLayout getSuggestedSearchesLayout() {
        return mSuggestedSearchesLayout;
    }

    /**
     * Called on every keystroke in the location box. It stores the raw text in the filter and
     * marks the count unknown (-1), so the label switches to the generic "show results" text. It
     * does not send a request; a new count comes only on submit or another edit.
     */
    public void onQueryTextChange(String newText) {
        mFilter.setLocation(newText);
        mAgentCount = -1;
        updateResultCountDisplayed();
    }

    /**
     * Runs setLocationText first, so a query holding the current-location keyword is turned into a
     * rectangle before the count request goes out. The query is then saved as a recent text
     * search.
     */
    public void onQueryTextSubmit(String query) {
        setLocationText(query);
        hideSoftInput();
        requestUpdatedAgentCount();

        SuggestedSearchesManager.getInstance().addRecentSearch(query, null, null, RecentSearchType.TEXT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adopts the filter from the arguments and pushes it to the shared manager, so both start
        // from the same filter. Without arguments or a filter, mFilter is left as it was.
        Bundle args = getArguments();
        if (args != null) {
            AgentFilter filter = (AgentFilter) args.getSerializable("com.galvedex.android.re.ui.agentfilterscreen.AgentFilter");
            if (filter != null) {
                mFilter = filter;
                LeaderboardManager.getInstance().setFilter(mFilter);
            }
        }

        // Paired with removeLeaderboardListener in onDestroy. While registered, this fragment
        // receives every leaderboard request result, including ones it did not start.
        LeaderboardManager.getInstance().addLeaderboardListener(this);

        setHasOptionsMenu(true);

        // The helper is built here but configured in onStart, which runs after the view exists.
        mSearchVewActivityHelper = new SearchViewActivityLifecycleHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        // setup filter view
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.agentfilter_fragment, container, false);
        mFilterLayout = binding.getRoot();

        mLocationText = (SearchView) mFilterLayout.findViewById(R.id.agentfilter_search_address);
        mSuggestedSearchesList = (ListView) mFilterLayout.findViewById(R.id.search_suggestions_list);
        mSuggestedSearchesLayout = (FrameLayout)
                mFilterLayout.findViewById(R.id.suggested_searches);

        // Only set when the fragment is shown as a dialog. requestFeature must come before the
        // dialog window gets its content, which is why it sits in onCreateView.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        mCustomButtonBar = (FilterFragmentButtonBar) mFilterLayout.findViewById(R.id.agentfilter_button_bar);
        // Must run before initializeAgentControls and the count request, because
        // updateResultCountDisplayed writes into mCustomButtonBar.
        setupCustomButtonBar();

        initializeAgentControls();

        // setup events for agent controls
        setupAgentFilterControlEvents();

        // display default values for agent options
        setDefaultFilterValues();

        initializeTabletSpecificControls();

        // This calls mName.setText, which fires the text watcher: the count becomes -1 and the
        // name is written back into the filter. The count request that follows replaces that -1
        // with a real count.
        updateUIForAgentFilters();

        // get agent count for current filter
        requestUpdatedAgentCount();

        return mFilterLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        ZLog.logMethodName();

        mSearchVewActivityHelper.setupSearchView(null);
        mSearchVewActivityHelper.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Location");
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Closes any open child dialog so it does not outlive this fragment's visible state.
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }

        // Hands the edited filter back to the shared manager whenever the screen stops, including
        // when it is left without pressing apply.
        LeaderboardManager.getInstance().setFilter(mFilter, false, false);
    }

    @Override
    public void onDestroy() {
        LeaderboardManager.getInstance().removeLeaderboardListener(this);

        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.homes_filter_options_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The title comes from mAgentCount. For example, 0 gives the "none" string, 1 the singular
        // string, and 7 the plural format filled with 7.
        String countDesc = createResultCountString();

        MenuItem apply = menu.findItem(R.id.menu_filter_apply);
        if (apply != null) {
            apply.setTitle(countDesc);
            // Hidden on tablets, where the button bar's second button and the dialog title's close
            // button do the same job.
            apply.setVisible(!ZillowBaseApplication.getInstance().isTablet());
        }

        MenuItem sortItem = menu.findItem(R.id.menu_sort);
        if (sortItem != null) {
            sortItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Both the up arrow and the apply item only close the right-hand drawer; the filter itself
        // reaches the manager through onStop or the button bar.
        if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.menu_filter_apply) {

            // close the drawer, if the hosting activity has one
            DrawerLayout drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
            if (drawerLayout != null) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        } else if (item.getItemId() == R.id.menu_filter_clear) {
            // Clearing goes through a confirm dialog. Only the positive button runs clearFilters,
            // and the negative listener is null.
            Dialog clearDialog = DialogUtil.createMessageDialog(
                    getActivity(),
                    R.string.homes_filter_clear_dialog_title,
                    R.string.homes_filter_clear_button,
                    R.string.alert_negative_button_label,
                    getString(R.string.homes_filter_clear_dialog_message),
                    new DialogUtil.DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearFilters();
                        }
                    },
                    null);
            clearDialog.show();
        } else {
            ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
            handled = false;
        }

        // Only unrecognized items fall through to the superclass.
        return handled || super.onOptionsItemSelected(item);
    }

    private void initializeTabletSpecificControls() {
        mDialogTitle = (DialogTitleWithCloseButton) mFilterLayout.findViewById(R.id.agentfilter_dialog_title);
        // On tablets the fragment runs as a dialog, so the title bar with a close button stands in
        // for the action bar. On phones the title is hidden.
        if (ZillowBaseApplication.getInstance().isTablet()) {
            mDialogTitle.setTitle(REUILibraryApplication.getInstance().getResources().getString(R.string.homes_filter_activity_label));
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same commit path as the button bar's second button: push the filter, hide
                    // the keyboard, then dismiss.
                    LeaderboardManager.getInstance().setFilter(mFilter, false, false);
                    hideSoftInput();
                    dismiss();
                }
            };
            mDialogTitle.setCloseButtonListener(listener);
        } else {
            mDialogTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the picker for one filter setting. Ids 1 to 6 are wired in
     * setupAgentFilterControlEvents: 1 service, 2 property type, 3 specialty, 4 language, 5 agent
     * type, 6 price range. An unknown id only asserts; mDialogFragment was already nulled, so
     * nothing is shown.
     */
    public void showDialogFragment(int id) {
        hideSoftInput();

        // Dismisses any earlier picker first so two never stack.
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }

        switch (id) {
            case 1: {
                // The options array is indexed by ordinal, so list position i is enum constant i.
                // This lets both the initial row and the selected index map directly through
                // values().
                String[] options = new String[AgentFilter.AgentService.values().length];
                for (AgentFilter.AgentService op : AgentFilter.AgentService.values()) {
                    options[op.ordinal()] = op.toString();
                }

                // The initial highlighted row comes from the service's ordinal.
                int initialItem = mFilter.getService().ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int selectedItem) {
                        mFilter.setService(AgentFilter.AgentService.values()[selectedItem]);
                        // Picking BUYING while sorting by LISTINGS switches the sort to COMBINED
                        // and pushes the filter to the manager at once. Any other pick changes
                        // only the local filter.
                        if (AgentFilter.AgentService.values()[selectedItem] == AgentFilter.AgentService.BUYING
                                && mFilter.getAgentSortOrder() == AgentFilter.AgentSortOrder.LISTINGS) {
                            mFilter.setAgentSortOrder(AgentFilter.AgentSortOrder.COMBINED);
                            LeaderboardManager.getInstance().setFilter(mFilter);
                        }
                        mServiceSetting.setDescription(AgentFilter.AgentService.values()[selectedItem].toString());
                        requestUpdatedAgentCount();
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions singleSelectOptions = new DialogFragmentUtil.SingleSelectDialogOptions().
                        setTitleId(R.string.agent_filter_service_title).
                        setStringOptions(options).
                        setInitialItem(initialItem).
                        setListener(listener);

                mDialogFragment = DialogFragmentUtil.createDialog(singleSelectOptions);

                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Buyer/Seller");
                break;
            }

            case 2: {
                // The array is captured as final so the listener maps the selected index back
                // through the same order that built the option labels.
                final AgentFilter.AgentPropertyType[] types = AgentFilter.AgentPropertyType.values();
                int numOptions = types.length;
                String[] options = new String[numOptions];
                for (int i = 0; i < numOptions; ++i) {
                    options[i] = types[i].toString();
                }

                // Valid as a list index because options[i] was built from values()[i], which has
                // ordinal i.
                int initialOption = mFilter.getPropertyType().ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int selectedItem) {
                        mFilter.setPropertyType(types[selectedItem]);
                        mPropertyTypeSetting.setDescription(types[selectedItem].toString());
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(new DialogFragmentUtil.SingleSelectDialogOptions().
                        setTitleId(R.string.agent_filter_property_type_title).
                        setListener(listener).
                        setStringOptions(options).
                        setInitialItem(initialOption));
                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Home Type");
                break;
            }

            case 3: {
                final AgentSpecialtyFilter.AgentSpecialty[] specialties = AgentSpecialtyFilter.AgentSpecialty.values();
                int numOptions = specialties.length;
                String[] options = new String[numOptions];
                for (int i = 0; i < numOptions; ++i) {
                    options[i] = specialties[i].toString();
                }

                int initialItem = mFilter.getAgentSpecialty().ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int selectedItem) {
                        mFilter.setAgentSpecialty(specialties[selectedItem]);
                        mSpecialties.setDescription(specialties[selectedItem].toString());
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(new DialogFragmentUtil.SingleSelectDialogOptions().
                        setTitleId(R.string.agent_filter_specialties_title).
                        setListener(listener).
                        setStringOptions(options).
                        setInitialItem(initialItem));
                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Specialty");
                break;
            }

            case 4: {
                // The current language is read when the dialog opens, so the highlighted row
                // reflects the filter at that moment.
                final LanguageFilter.Language language = mFilter.getLanguage();
                final LanguageFilter.Language[] languages = LanguageFilter.Language.values();
                int numOptions = languages.length;
                String[] options = new String[numOptions];
                for (int i = 0; i < numOptions; ++i) {
                    options[i] = languages[i].toString();
                }

                int initialItem = language.ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int selectedItem) {
                        mFilter.setLanguage(languages[selectedItem]);
                        mLanguages.setDescription(languages[selectedItem].toString());
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(new DialogFragmentUtil.SingleSelectDialogOptions().
                        setTitleId(R.string.agent_filter_languages_title).
                        setListener(listener).
                        setStringOptions(options).
                        setInitialItem(initialItem));
                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Language");
                break;
            }

            case 5: {
                String[] options = new String[AgentFilter.AgentType.values().length];
                for (AgentFilter.AgentType op : AgentFilter.AgentType.values()) {
                    options[op.ordinal()] = op.toString();
                }

                // As with the service dialog, the initial row is taken from the agent type's
                // ordinal.
                int initialItem = mFilter.getAgentType().ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int selectedItem) {
                        mFilter.setAgentType(AgentFilter.AgentType.values()[selectedItem]);
                        mAgentType.setDescription(AgentFilter.AgentType.values()[selectedItem].toString());
                        requestUpdatedAgentCount();
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions singleSelectOptions = new DialogFragmentUtil.SingleSelectDialogOptions().
                        setTitleId(R.string.agent_filter_agent_type_title).
                        setStringOptions(options).
                        setInitialItem(initialItem).
                        setListener(listener);

                mDialogFragment = DialogFragmentUtil.createDialog(singleSelectOptions);

                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Team");
                break;
            }

            case 6: {
                // Runs when the positive button is pressed. The useAltUnits flag is not used, and
                // the description is rebuilt from the stored range rather than the passed one.
                DialogUtil.IntegerRangeDialogListener listener = new DialogUtil.IntegerRangeDialogListener() {
                    @Override
                    public void onRangeUpdate(IntegerRange price, boolean useAltUnits) {
                        mFilter.setPriceRange(price);
                        mPriceSetting.setDescription(HomeSearchFilterFormat.getPriceRangeString(getActivity(),
                                mFilter.getPriceRange()));
                        requestUpdatedAgentCount();
                    }
                };

                DialogFragmentUtil.PriceRangeDialogOptions options = new DialogFragmentUtil.PriceRangeDialogOptions()
                        .setTitleId(R.string.agent_filter_price_range_title)
                        .setPositiveButtonLabelId(R.string.agent_filter_ok_button)
                        .setPositiveButtonListener(listener)
                        .setPriceRange(mFilter.getPriceRange());

                mDialogFragment = DialogFragmentUtil.createDialog(options);
                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Price Range");
                break;
            }

            default:
                ZAssert.assertTrue(false, "Unrecognized dialog ID id=" + id);
                break;
        }

        // Null only after an unrecognized id. Otherwise the new picker is shown through the
        // activity's fragment manager with the tag "dialog".
        if (mDialogFragment != null) {
            mDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Initialize buttons for all controls
     */
    private void initializeAgentControls() {

        // Name edits follow two steps. onTextChanged marks the count unknown, then
        // afterTextChanged copies the finished text into the filter. No count request is sent, so
        // the count stays unknown until another setting changes or the location is submitted.
        mName = (EditText) mFilterLayout.findViewById(R.id.agentfilter_search_name);
        mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mAgentCount = -1;
                updateResultCountDisplayed();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mFilter.setAgentName(editable.toString());
            }
        });
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RealEstateAnalytics.trackLeaderboardFilterActionEvent("Name");
            }
        });
        // Any editor action, such as done or search, only hides the keyboard. Returning true
        // consumes the action so the IME does not handle it further.
        mName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                hideSoftInput();
                return true;
            }
        });

        mServiceSetting = (LabeledSetting) mFilterLayout.findViewById(R.id.agentfilter_service);
        mPropertyTypeSetting = (LabeledSetting) mFilterLayout.findViewById(R.id.agentfilter_property_type);
        mSpecialties = (LabeledSetting) mFilterLayout.findViewById(R.id.agentfilter_specialties);
        mLanguages = (LabeledSetting) mFilterLayout.findViewById(R.id.agentfilter_languages);
        mAgentType = (LabeledSetting) mFilterLayout.findViewById(R.id.agentfilter_agent_type);
        mPriceSetting = (LabeledSetting) mFilterLayout.findViewById(R.id.agentfilter_price_setting);
    }

    /**
     * Setup on click events for all filter controls
     */
    private void setupAgentFilterControlEvents() {
        mServiceSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(1);        // Buyer or seller
            }
        });
        mPropertyTypeSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(2);
            }
        });
        mSpecialties.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(3);
            }
        });
        mLanguages.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(4);
            }
        });
        mAgentType.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(5);
            }
        });
        mPriceSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(6);
            }
        });
    }

    /**
     * A fresh AgentFilter supplies each setting's default description, while
     * updateUIForAgentFilters sets the current one. The price default goes through the same
     * formatter as the current price.
     */
    private void setDefaultFilterValues() {
        AgentFilter defaultAgentFilter = new AgentFilter();

        mServiceSetting.setDefaultDescription(defaultAgentFilter.getService().toString());
        mPropertyTypeSetting.setDefaultDescription(defaultAgentFilter.getPropertyType().toString());

        mSpecialties.setDefaultDescription(defaultAgentFilter.getAgentSpecialty().toString());
        mLanguages.setDefaultDescription(defaultAgentFilter.getLanguage().toString());

        mAgentType.setDefaultDescription(defaultAgentFilter.getAgentType().toString());
        mPriceSetting.setDefaultDescription(HomeSearchFilterFormat.getPriceRangeString(getActivity(), defaultAgentFilter.getPriceRange()));
    }

    /**
     * Public so a host can refresh the form after changing the filter. It does nothing while
     * mFilter is null.
     */
    public void updateUIForAgentFilters() {
        if (mFilter != null) {
            // update controls to show filter details
            mLocationText.setQuery(mFilter.getLocation(), false);
            mName.setText(mFilter.getAgentName());

            mServiceSetting.setDescription(mFilter.getService().toString());
            mPropertyTypeSetting.setDescription(mFilter.getPropertyType().toString());

            mSpecialties.setDescription(mFilter.getAgentSpecialty().toString());
            mLanguages.setDescription(mFilter.getLanguage().toString());

            mAgentType.setDescription(mFilter.getAgentType().toString());
            mPriceSetting.setDescription(HomeSearchFilterFormat.getPriceRangeString(getActivity(), mFilter.getPriceRange()));
        }
    }

    /**
     * Only the local filter and the form are reset here. The manager receives the cleared filter
     * when the user applies, closes, or the screen stops.
     */
    protected void clearFilters() {
        // clear filter back to new blank filter state
        mFilter = new AgentFilter();

        updateUIForAgentFilters();
    }

    /**
     * Maps the count to text. A negative value gives the generic prompt, 0 gives "none", 1 gives
     * the singular string, and anything larger is formatted into the plural string. getString
     * needs the fragment to be attached.
     */
    private String createResultCountString() {
        String countDesc;
        if (mAgentCount < 0) {
            countDesc = getString(R.string.agent_filter_show_results);
        } else {
            if (mAgentCount == 0) {
                countDesc = getString(R.string.homes_filter_count_none);
            } else if (mAgentCount == 1) {
                countDesc = getString(R.string.homes_filter_count_one);
            } else {
                countDesc = getString(R.string.homes_filter_count_plural_fmt, mAgentCount);
            }
        }
        return countDesc;
    }

    /**
     * Fire-and-forget. The count comes back later through onLeaderboardRequestEnd, not as a return
     * value.
     */
    private void requestUpdatedAgentCount() {
        LeaderboardManager.getInstance().sendProDirectoryVolleyRequest(mFilter, ProDirectoryVolleyRequest.ProDirectoryRequestType.COUNT);
    }

    @Override
    public void onLeaderboardRequestStart(ProDirectoryVolleyRequest request) {
        // nothing to do for this part
    }

    @Override
    public void onLeaderboardRequestEnd(ProDirectoryVolleyRequest request, String json) {
        // LIST responses belong to the result list and are ignored. Only count-style requests
        // affect this form.
        if (request.getRequestType() != ProDirectoryVolleyRequest.ProDirectoryRequestType.LIST) {
            // Matches responses to sendLocationStringRequest, whose filter carries a rectangle but
            // was given no location text or name. The location string is then read from a deep
            // copy of the manager's filter and put in the search box, with the count marked
            // unknown.
            if (!request.getFilter().hasLocationTextOrName() && request.getFilter().getZGeoRect() != null) {
                // server sent us back a preferred location hint string, set location text to that hint
                String preferredLocation = LeaderboardManager.getInstance().getFilterDeepCopy().getLocation();
                setLocationText(preferredLocation);
                mAgentCount = -1;
                updateResultCountDisplayed();
            } else if (request.getJsonObjectResult() == null) {
                ZLog.error("FAILED to retrieve ProDirectory data");
            } else if (isAdded()) {
                try {
                    mAgentCount = request.getJsonObjectResult().getInt("count");
                    updateResultCountDisplayed();
                } catch (JSONException e) {
                    ZLog.error("Error parsing JSON string " + json + "\n\n" + e);
                }
            }
        }
    }

    @Override
    public void onFilterChanged(AgentFilter filter) {
        // nothing to do for this part
    }

    /**
     * Updates the button label directly. It then invalidates the options menu so
     * onPrepareOptionsMenu rebuilds the apply item's title from the same count. The menu step is
     * skipped without an attached activity.
     */
    private void updateResultCountDisplayed() {
        mCustomButtonBar.setButton2Text(createResultCountString());
        if (!isDetached() && getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Needs an attached activity. Moving focus to the drawer layout takes it off the text fields,
     * so the keyboard does not reopen on them.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(mFilterLayout.getRootView().getWindowToken(), 0);
        if (getActivity().findViewById(R.id.drawer_layout) != null) {
            getActivity().findViewById(R.id.drawer_layout).requestFocus();
        }
    }

    private void setLocationText(String location) {
        // A query containing the current-location keyword is replaced by the last known position.
        // For example, submitting such a query stores the device rectangle in the filter, empties
        // the location text, and sends a lookup whose answer fills the box later. If no position
        // is known, the rectangle is null.
        if (location.contains(getString(R.string.current_location_keyword))) {
            ZGeoRect geoRect = getLastLocationGeoRect();
            mFilter.setZGeoRect(geoRect);
            location = ""; // Set results to empty while we update location with a string from geo coordinates
            sendLocationStringRequest(geoRect);
        }
        mFilter.setLocation(location);
        mLocationText.setQuery(location, false);
    }

    /**
     * Tries the GPS fix first and falls back to the network fix. Both corners are set to the same
     * point, so the rectangle has zero area. With no fix from either source it shows a toast and
     * returns null.
     */
    @SuppressLint("MissingPermission")
    private ZGeoRect getLastLocationGeoRect() {
        LocationManager locationMgr = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = locationMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        ZGeoRect retval = null;

        if (location != null) {
            ZGeoPoint topRight = new ZGeoPoint(location.getLatitude(), location.getLongitude());
            ZGeoPoint bottomLeft = new ZGeoPoint(location.getLatitude(), location.getLongitude());
            retval = new ZGeoRect(topRight, bottomLeft);
        } else {
            DialogUtil.displayToast(getActivity(), R.string.homes_map_no_gps);
        }

        return retval;
    }

    public AgentFilter getFilter() {
        return mFilter;
    }

    /**
     * May be called before the view exists. In that case only the field is set, and onCreateView
     * later shows the filter and requests its count.
     */
    public void setFilter(AgentFilter filter) {
        mFilter = filter;

        // Fragment maybe not loaded into memory yet.  Don't update view or other built up variables here.
        if (getView() != null) {
            updateUIForAgentFilters();
            requestUpdatedAgentCount();
        }
    }

    /**
     * Uses a new AgentFilter holding only the rectangle, so the reply is told apart in
     * onLeaderboardRequestEnd by having a rectangle but no location text or name.
     */
    private void sendLocationStringRequest(ZGeoRect geoRect) {
        AgentFilter getLocationFilter = new AgentFilter();
        getLocationFilter.setZGeoRect(geoRect);

        LeaderboardManager.getInstance().sendProDirectoryVolleyRequest(getLocationFilter, ProDirectoryVolleyRequest.ProDirectoryRequestType.COUNT);
    }

    /**
     * Button 1 resets the form through clearFilters. Button 2 shows the current count and applies
     * the filter.
     */
    private void setupCustomButtonBar() {
        mCustomButtonBar.setVisibility(View.VISIBLE);
        mCustomButtonBar.setButton1Text(this.getString(R.string.agent_filter_reset));
        mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);

        mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFilters();
            }
        });

        mCustomButtonBar.setButton2Visibility(true);
        mCustomButtonBar.setButton2Text(createResultCountString());
        mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        getContext();

        mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the filter to the manager before leaving. On tablets it then dismisses
                // the dialog; on phones it goes back through the activity, if one is attached.
                LeaderboardManager.getInstance().setFilter(mFilter, false, false);
                hideSoftInput();
                if (ZillowBaseApplication.getInstance().isTablet()) {
                    dismiss();
                } else if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

}
