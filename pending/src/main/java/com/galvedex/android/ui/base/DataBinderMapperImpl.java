/*
 * Builds view-binding objects for the 25 layouts listed here, and converts between layout tags,
 * layout ids and binding-variable ids. A caller passes a layoutId and an inflated root view to
 * getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local constant from 1 to 25, and
 * the switch picks the matching case. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is constructed. getLayoutId goes the
 * other way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString names
 * binding-variable ids through InnerBrLookup. collectDependencies returns new mappers from four
 * other packages.
 */
package com.galvedex.android.ui.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.databinding.ActivityTitleImageBindingImpl;
import com.galvedex.android.ui.base.databinding.ActivityTitleTextBindingImpl;
import com.galvedex.android.ui.base.databinding.AddHomeHeaderBindingImpl;
import com.galvedex.android.ui.base.databinding.AvatarToolbarLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.CenteredToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.databinding.ColoredCenteredToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.databinding.DisclaimerViewLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.HomeinfocardContentBindingImpl;
import com.galvedex.android.ui.base.databinding.HomeinfocardUnitGroupBindingImpl;
import com.galvedex.android.ui.base.databinding.HomesListBucketLabelV2BindingImpl;
import com.galvedex.android.ui.base.databinding.MapCardNavigationButtonsBindingImpl;
import com.galvedex.android.ui.base.databinding.MediastreamChipLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.NavigationItemBindingImpl;
import com.galvedex.android.ui.base.databinding.ResolveInfoViewBindingImpl;
import com.galvedex.android.ui.base.databinding.SearchDialogFragmentLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.SearchItemLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.SearchLabelLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.ShareSheetLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.SignInUpsellBindingImpl;
import com.galvedex.android.ui.base.databinding.ToggleItemBindingImpl;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2BindingImpl;
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBindingImpl;
import com.galvedex.android.ui.base.databinding.WebviewBindingImpl;
import com.galvedex.android.ui.base.databinding.WebviewWithToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each LAYOUT_ constant is a local index from 1 to 25. The value 0 is left unused because
 * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
 * layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTITLEIMAGE = 1;

  private static final int LAYOUT_ACTIVITYTITLETEXT = 2;

  private static final int LAYOUT_ADDHOMEHEADER = 3;

  private static final int LAYOUT_AVATARTOOLBARLAYOUT = 4;

  private static final int LAYOUT_CENTEREDTOOLBARASACTIONBAR = 5;

  private static final int LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR = 6;

  private static final int LAYOUT_DISCLAIMERVIEWLAYOUT = 7;

  private static final int LAYOUT_HOMEINFOCARDCONTENT = 8;

  private static final int LAYOUT_HOMEINFOCARDUNITGROUP = 9;

  private static final int LAYOUT_HOMESLISTBUCKETLABELV2 = 10;

  private static final int LAYOUT_MAPCARDNAVIGATIONBUTTONS = 11;

  private static final int LAYOUT_MEDIASTREAMCHIPLAYOUT = 12;

  private static final int LAYOUT_NAVIGATIONITEM = 13;

  private static final int LAYOUT_RESOLVEINFOVIEW = 14;

  private static final int LAYOUT_SEARCHDIALOGFRAGMENTLAYOUT = 15;

  private static final int LAYOUT_SEARCHITEMLAYOUT = 16;

  private static final int LAYOUT_SEARCHLABELLAYOUT = 17;

  private static final int LAYOUT_SHARESHEETLAYOUT = 18;

  private static final int LAYOUT_SIGNINUPSELL = 19;

  private static final int LAYOUT_TOGGLEITEM = 20;

  private static final int LAYOUT_TOOLBARASACTIONBAR = 21;

  private static final int LAYOUT_TOOLBARASACTIONBARV2 = 22;

  private static final int LAYOUT_VERTICALTEXTLISTVIEW = 23;

  private static final int LAYOUT_WEBVIEW = 24;

  private static final int LAYOUT_WEBVIEWWITHTOOLBAR = 25;

  /**
   * Keys are the layoutId values that callers pass to getDataBinder, and values are the local
   * constants above. The capacity of 25 matches the 25 puts below. The table is filled once, when
   * the class initializes, and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each key must map to a distinct constant that has its own switch case. Adding a layout
    // therefore takes four edits: a new constant, a put here, a case in getDataBinder, and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_image, LAYOUT_ACTIVITYTITLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_text, LAYOUT_ACTIVITYTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_home_header, LAYOUT_ADDHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_toolbar_layout, LAYOUT_AVATARTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centered_toolbar_as_actionbar, LAYOUT_CENTEREDTOOLBARASACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colored_centered_toolbar_as_actionbar, LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclaimer_view_layout, LAYOUT_DISCLAIMERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeinfocard_content, LAYOUT_HOMEINFOCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeinfocard_unit_group, LAYOUT_HOMEINFOCARDUNITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homes_list_bucket_label_v2, LAYOUT_HOMESLISTBUCKETLABELV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_card_navigation_buttons, LAYOUT_MAPCARDNAVIGATIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mediastream_chip_layout, LAYOUT_MEDIASTREAMCHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_item, LAYOUT_NAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resolve_info_view, LAYOUT_RESOLVEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dialog_fragment_layout, LAYOUT_SEARCHDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_label_layout, LAYOUT_SEARCHLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_sheet_layout, LAYOUT_SHARESHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_upsell, LAYOUT_SIGNINUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_item, LAYOUT_TOGGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar, LAYOUT_TOOLBARASACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar_v2, LAYOUT_TOOLBARASACTIONBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_text_listview, LAYOUT_VERTICALTEXTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview, LAYOUT_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_with_toolbar, LAYOUT_WEBVIEWWITHTOOLBAR);
  }

  /**
   * Worked examples: a layoutId that is not a key gives 0, the > 0 test fails, and the method
   * returns null without touching the view. A known id such as the toggle_item layout gives 20,
   * and the view's tag must then equal "layout/toggle_item_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids found in the table, so a view without a tag fails only when
      // its layoutId is known. A null tag throws RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTITLEIMAGE: {
          // Matching is on the exact string. A tag from another layout, or a suffix other than _0,
          // ends in IllegalArgumentException, and the message names both the expected layout and
          // the tag received.
          if ("layout/activity_title_image_0".equals(tag)) {
            return new ActivityTitleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLETEXT: {
          if ("layout/activity_title_text_0".equals(tag)) {
            return new ActivityTitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDHOMEHEADER: {
          if ("layout/add_home_header_0".equals(tag)) {
            return new AddHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARTOOLBARLAYOUT: {
          if ("layout/avatar_toolbar_layout_0".equals(tag)) {
            return new AvatarToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CENTEREDTOOLBARASACTIONBAR: {
          if ("layout/centered_toolbar_as_actionbar_0".equals(tag)) {
            return new CenteredToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for centered_toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR: {
          if ("layout/colored_centered_toolbar_as_actionbar_0".equals(tag)) {
            return new ColoredCenteredToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colored_centered_toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCLAIMERVIEWLAYOUT: {
          if ("layout/disclaimer_view_layout_0".equals(tag)) {
            return new DisclaimerViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOCARDCONTENT: {
          if ("layout/homeinfocard_content_0".equals(tag)) {
            return new HomeinfocardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeinfocard_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOCARDUNITGROUP: {
          if ("layout/homeinfocard_unit_group_0".equals(tag)) {
            return new HomeinfocardUnitGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeinfocard_unit_group is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESLISTBUCKETLABELV2: {
          if ("layout/homes_list_bucket_label_v2_0".equals(tag)) {
            return new HomesListBucketLabelV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homes_list_bucket_label_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCARDNAVIGATIONBUTTONS: {
          if ("layout/map_card_navigation_buttons_0".equals(tag)) {
            return new MapCardNavigationButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_card_navigation_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIASTREAMCHIPLAYOUT: {
          if ("layout/mediastream_chip_layout_0".equals(tag)) {
            return new MediastreamChipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mediastream_chip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONITEM: {
          if ("layout/navigation_item_0".equals(tag)) {
            return new NavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOLVEINFOVIEW: {
          if ("layout/resolve_info_view_0".equals(tag)) {
            return new ResolveInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resolve_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDIALOGFRAGMENTLAYOUT: {
          if ("layout/search_dialog_fragment_layout_0".equals(tag)) {
            return new SearchDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMLAYOUT: {
          if ("layout/search_item_layout_0".equals(tag)) {
            return new SearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLABELLAYOUT: {
          if ("layout/search_label_layout_0".equals(tag)) {
            return new SearchLabelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_label_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARESHEETLAYOUT: {
          if ("layout/share_sheet_layout_0".equals(tag)) {
            return new ShareSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINUPSELL: {
          if ("layout/sign_in_upsell_0".equals(tag)) {
            return new SignInUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_TOGGLEITEM: {
          if ("layout/toggle_item_0".equals(tag)) {
            return new ToggleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toggle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARASACTIONBAR: {
          if ("layout/toolbar_as_actionbar_0".equals(tag)) {
            return new ToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARASACTIONBARV2: {
          if ("layout/toolbar_as_actionbar_v2_0".equals(tag)) {
            return new ToolbarAsActionbarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALTEXTLISTVIEW: {
          if ("layout/vertical_text_listview_0".equals(tag)) {
            return new VerticalTextListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_text_listview is invalid. Received: " + tag);
        }
        // Because equals is used rather than a prefix test, the tag
        // "layout/webview_with_toolbar_0" does not match here, even though it starts with the same
        // words as this layout's tag.
        case  LAYOUT_WEBVIEW: {
          if ("layout/webview_0".equals(tag)) {
            return new WebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWWITHTOOLBAR: {
          if ("layout/webview_with_toolbar_0".equals(tag)) {
            return new WebviewWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_with_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in the table. Every value in the table falls between 1
    // and 25 and has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Array form of the lookup, guarded the same way as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag on it throws for any layout in the
      // table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example, the tag "layout/webview_0" gives the
   * webview layout id. A null tag, or one not in the table, gives 0. This is the same value
   * SparseIntArray returns on a miss, so 0 means "no match" in both directions.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here is what loads InnerLayoutIdLookup and runs its static block.
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for ids 0 to 4, and null for any other id, since SparseArray.get returns null
   * on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding four new mapper instances, and the initial capacity of 4
   * matches the four adds. The list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first read, which happens in
   * convertBrIdToString. Id 0 maps to "_all", and ids 1 to 4 map to names in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "listener");
      sKeys.put(3, "mode");
      sKeys.put(4, "model");
    }
  }

  /**
   * Tag-to-layout-id table, the inverse of the tag strings checked in getDataBinder. Each tag here
   * must match the string in its switch case exactly, otherwise getLayoutId and getDataBinder
   * disagree about the same layout. Its 25 entries cover the same layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every tag has the form "layout/<layout name>_0".
      sKeys.put("layout/activity_title_image_0", R.layout.activity_title_image);
      sKeys.put("layout/activity_title_text_0", R.layout.activity_title_text);
      sKeys.put("layout/add_home_header_0", R.layout.add_home_header);
      sKeys.put("layout/avatar_toolbar_layout_0", R.layout.avatar_toolbar_layout);
      sKeys.put("layout/centered_toolbar_as_actionbar_0", R.layout.centered_toolbar_as_actionbar);
      sKeys.put("layout/colored_centered_toolbar_as_actionbar_0", R.layout.colored_centered_toolbar_as_actionbar);
      sKeys.put("layout/disclaimer_view_layout_0", R.layout.disclaimer_view_layout);
      sKeys.put("layout/homeinfocard_content_0", R.layout.homeinfocard_content);
      sKeys.put("layout/homeinfocard_unit_group_0", R.layout.homeinfocard_unit_group);
      sKeys.put("layout/homes_list_bucket_label_v2_0", R.layout.homes_list_bucket_label_v2);
      sKeys.put("layout/map_card_navigation_buttons_0", R.layout.map_card_navigation_buttons);
      sKeys.put("layout/mediastream_chip_layout_0", R.layout.mediastream_chip_layout);
      sKeys.put("layout/navigation_item_0", R.layout.navigation_item);
      sKeys.put("layout/resolve_info_view_0", R.layout.resolve_info_view);
      sKeys.put("layout/search_dialog_fragment_layout_0", R.layout.search_dialog_fragment_layout);
      sKeys.put("layout/search_item_layout_0", R.layout.search_item_layout);
      sKeys.put("layout/search_label_layout_0", R.layout.search_label_layout);
      sKeys.put("layout/share_sheet_layout_0", R.layout.share_sheet_layout);
      sKeys.put("layout/sign_in_upsell_0", R.layout.sign_in_upsell);
      sKeys.put("layout/toggle_item_0", R.layout.toggle_item);
      sKeys.put("layout/toolbar_as_actionbar_0", R.layout.toolbar_as_actionbar);
      sKeys.put("layout/toolbar_as_actionbar_v2_0", R.layout.toolbar_as_actionbar_v2);
      sKeys.put("layout/vertical_text_listview_0", R.layout.vertical_text_listview);
      sKeys.put("layout/webview_0", R.layout.webview);
      sKeys.put("layout/webview_with_toolbar_0", R.layout.webview_with_toolbar);
    }
  }
}
