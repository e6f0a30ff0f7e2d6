/*
 * Holds final, typed references to the views the home-list fragment layouts can expose, so callers
 * reach them without lookups. Each concrete subclass maps its own layout's slots and passes the
 * views to this constructor in a fixed order, and this class runs no binding logic itself. The
 * plain subclass passes null for searchExpandedSearchview, searchSuggestionsList and
 * suggestedSearches, so callers must check those before use.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.ui.controls.CustomButtonBar;

public abstract class YourHomeslistFragmentBinding extends ViewDataBinding {
    public final LinearLayout empty;
    public final CustomButtonBar homelistFragmentButtonBar;
    public final LinearLayout homeslistLayout;
    public final ListView list;
    public final TextView listNoHomesText;
    public final LinearLayout listNoHomesTextContainer;
    public final TextView listNoHomesTitle;
    public final ProgressBar listProgressBar;
    /**
     * Null in layouts without search views, as in the plain subclass's three null arguments.
     */
    public final SearchView searchExpandedSearchview;
    public final ListView searchSuggestionsList;
    public final FrameLayout suggestedSearches;
    protected YourHomeslistFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout empty, CustomButtonBar homelistFragmentButtonBar, LinearLayout homeslistLayout, ListView list, TextView listNoHomesText
        , LinearLayout listNoHomesTextContainer, TextView listNoHomesTitle, ProgressBar listProgressBar, SearchView searchExpandedSearchview
        , ListView searchSuggestionsList, FrameLayout suggestedSearches) {
        // localFieldCount is the number of observable fields the base tracks; the shown subclasses
        // pass 0.
        super(bindingComponent, root_, localFieldCount);
        this.empty = empty;
        this.homelistFragmentButtonBar = homelistFragmentButtonBar;
        this.homeslistLayout = homeslistLayout;
        this.list = list;
        this.listNoHomesText = listNoHomesText;
        this.listNoHomesTextContainer = listNoHomesTextContainer;
        this.listNoHomesTitle = listNoHomesTitle;
        this.listProgressBar = listProgressBar;
        this.searchExpandedSearchview = searchExpandedSearchview;
        this.searchSuggestionsList = searchSuggestionsList;
        this.suggestedSearches = suggestedSearches;
    }

}
