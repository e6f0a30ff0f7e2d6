/*
 * Base binding type for home_recs_header: it holds final references to eleven views, among them
 * paired titles and recommendation containers with a Horizontal variant, and three bindable
 * values, a view model, a header object and a Boolean named useHorizontalHomeRecs. Setters are
 * abstract and implemented by the concrete subclass; each getter returns only the field last
 * stored there. Instances come from the static inflate and bind factories, which resolve
 * R.layout.home_recs_header through ViewDataBinding and use DataBindingUtil's default component
 * when none is given.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel;
import com.galvedex.android.re.ui.homerecs.data.HomeRecsHeader;
import com.galvedex.android.ui.controls.HorizontalRecyclerView;

public abstract class HomeRecsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerSpace;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTitleHorizontal;

  @NonNull
  public final LinearLayout homeRecommendations;

  @NonNull
  public final LinearLayout homeRecommendationsHorizontal;

  @NonNull
  public final HorizontalRecyclerView horizontalScrollList;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView listNoSearchesText;

  @NonNull
  public final TextView listNoSearchesTitle;

  @Bindable
  protected UpdatesTabHomeRecsViewModel mViewModel;

  /**
   * Null until setHeader is called, so getHeader can return null.
   */
  @Bindable
  protected HomeRecsHeader mHeader;

  /**
   * Boxed, so it has three states; unboxing the getter's result when it was never set throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mUseHorizontalHomeRecs;

  /**
   * Views arrive in this fixed order and are stored as given, with no null check.
   */
  protected HomeRecsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerSpace, TextView headerTitle, TextView headerTitleHorizontal,
      LinearLayout homeRecommendations, LinearLayout homeRecommendationsHorizontal,
      HorizontalRecyclerView horizontalScrollList, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, TextView listNoSearchesText, TextView listNoSearchesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSpace = headerSpace;
    this.headerTitle = headerTitle;
    this.headerTitleHorizontal = headerTitleHorizontal;
    this.homeRecommendations = homeRecommendations;
    this.homeRecommendationsHorizontal = homeRecommendationsHorizontal;
    this.horizontalScrollList = horizontalScrollList;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.listNoSearchesText = listNoSearchesText;
    this.listNoSearchesTitle = listNoSearchesTitle;
  }

  /**
   * Abstract; the concrete subclass decides how the stored value reaches the views.
   */
  public abstract void setViewModel(@Nullable UpdatesTabHomeRecsViewModel viewModel);

  @Nullable
  public UpdatesTabHomeRecsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeader(@Nullable HomeRecsHeader header);

  @Nullable
  public HomeRecsHeader getHeader() {
    return mHeader;
  }

  public abstract void setUseHorizontalHomeRecs(@Nullable Boolean useHorizontalHomeRecs);

  @Nullable
  public Boolean getUseHorizontalHomeRecs() {
    return mUseHorizontalHomeRecs;
  }

  @NonNull
  public static HomeRecsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_recs_header and builds the binding the component maps to that
    // layout id.
    return ViewDataBinding.<HomeRecsHeaderBinding>inflateInternal(inflater, R.layout.home_recs_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<HomeRecsHeaderBinding>inflateInternal(inflater, R.layout.home_recs_header, null, false, component);
  }

  public static HomeRecsHeaderBinding bind(@NonNull View view) {
    // The view must be the already-inflated root of home_recs_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped bind result, so a view of another layout fails at this cast.
    return (HomeRecsHeaderBinding)bind(component, view, R.layout.home_recs_header);
  }
}
