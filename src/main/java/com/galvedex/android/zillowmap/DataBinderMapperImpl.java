/*
 * Resolves data-binding layouts in three directions: from a layout resource id and its root view
 * to a binding, from a root tag to a layout resource id, and from a variable id to its name.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local LAYOUT_ constant. The switch in
 * getDataBinder turns that constant plus the root's tag into a binding, and InnerLayoutIdLookup
 * maps tags back to R.layout ids. The static tables are filled once when their class is first used
 * and are only read afterwards. A layout the tables lack yields null or 0.
 */
package com.galvedex.android.zillowmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeBenefitsLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.SavedSearchPromotionLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.BlogpostBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV1FragmentBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV2FragmentBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV2LearnMoreBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.ClaimedHomesUpsellDialogLayoutBindingImpl;
import com.galvedex.android.feature.claimhome.databinding.YourHomeslistFragmentV2BindingImpl;
import com.galvedex.android.re.ui.databinding.LocationOnboardingLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.OnboardingLocationSearchItemLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.OnboardingBedsFilterItemBindingImpl;
import com.galvedex.android.re.ui.databinding.OnboardingBedsFilterItemV3BindingImpl;
import com.galvedex.android.ui.base.databinding.AddMyCoshopperLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.DisclaimerViewLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.HomesListBucketLabelV2BindingImpl;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2BindingImpl;
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBindingImpl;
import com.galvedex.android.ui.controls.databinding.ButtonBarWithProgressButtonBindingImpl;
import com.galvedex.android.ui.controls.databinding.ButtonWithProgressBarBindingImpl;
import com.galvedex.android.ui.controls.databinding.CheckboxWithLabelAndBadgeBindingImpl;
import com.galvedex.android.ui.controls.databinding.KingfisherSchoolsLabeledCheckboxBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledSettingBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledSettingWithEditableLabelsBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledSwitchBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledTextviewWithErrorBindingImpl;
import com.galvedex.android.ui.controls.databinding.SectionHeadingBindingImpl;
import com.galvedex.android.ui.controls.databinding.SeekbarwitheditableleftlabelBindingImpl;
import com.galvedex.android.ui.controls.databinding.SeekbarwitheditabletopleftlabelBindingImpl;
import com.galvedex.android.ui.controls.databinding.SeekbarwithlabelBindingImpl;
import com.galvedex.android.ui.controls.databinding.SeekbarwithleftlabelBindingImpl;
import com.galvedex.android.ui.controls.databinding.SeekbarwithtopleftlabelBindingImpl;
import com.galvedex.android.ui.controls.databinding.SingleInputLayoutBindingImpl;
import com.galvedex.android.ui.controls.databinding.TextFieldWithButtonAndLabelBindingImpl;
import com.galvedex.android.ui.controls.databinding.TextFieldWithButtonLabelAndSublabelBindingImpl;
import com.galvedex.android.ui.controls.databinding.ZBottomViewDialogFragmentBindingImpl;
import com.galvedex.android.ui.base.databinding.WebviewWithToolbarBindingImpl;
import com.galvedex.android.ui.base.databinding.SignInUpsellBindingImpl;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBindingImpl;
import com.galvedex.android.home.search.filter.common.databinding.PriceFilterBindingImpl;
import com.galvedex.android.home.search.filter.common.databinding.KingfisherFilterPriceLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.ExposedFilterPriceLayoutBindingImpl;
import com.galvedex.android.ui.databinding.NewLoginRegisterV3BindingImpl;
import com.galvedex.android.re.ui.databinding.StreetSatelliteViewSlideBindingImpl;
import com.galvedex.android.re.ui.databinding.PhotoSlideBindingImpl;
import com.galvedex.android.re.ui.databinding.PhotoViewerLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.MapCardBaseLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.MapCardPaginationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes: the layouts of the claim-home,
 * ui.base and ui.controls modules whose binding classes are built (their layouts are in
 * the processed form: a plain root tagged "layout/<name>_0"), since those modules' own
 * mappers name bindings that are not. Local ids run from 1; 0 means "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids need only be above 0 and distinct. They must be above 0 because the lookup's
   * missing-key result 0 means not mapped, and distinct because each is a case label of one
   * switch, where Java rejects duplicates. Their size and order carry no meaning, so the spread
   * values further down work as well as 1 to 37.
   */
  private static final int LAYOUT_ADDMYCOSHOPPERLAYOUT = 1;

  /**
   * Ids 1 to 4 cover one ui.base layout and three ui.controls layouts, and their cases build
   * imported classes ending in BindingImpl.
   */
  private static final int LAYOUT_BUTTONBARWITHPROGRESSBUTTON = 2;

  private static final int LAYOUT_BUTTONWITHPROGRESSBAR = 3;

  private static final int LAYOUT_CHECKBOXWITHLABELANDBADGE = 4;

  private static final int LAYOUT_CLAIMYOURHOMEBENEFITSLAYOUT = 5;

  /**
   * This id lies outside the 1 to 37 run, like the other values above 37 here. It is read only
   * through INTERNAL_LAYOUT_ID_LOOKUP and its switch case, so a new constant must stay clear of
   * every id already declared.
   */
  private static final int LAYOUT_SAVEDSEARCHPROMOTIONLAYOUT = 1097;

  private static final int LAYOUT_BLOGPOST = 1380;

  /**
   * Ids 1940 to 1943 name four layouts whose cases build classes from the re.ui package, written
   * with full package names in the switch instead of imported.
   */
  private static final int LAYOUT_UPDATESTABFRAGMENT = 1940;

  private static final int LAYOUT_HOMERECSHEADER = 1941;

  private static final int LAYOUT_SAVEDSEARCHESFRAGMENTV2 = 1942;

  private static final int LAYOUT_SEARCHLISTITEM = 1943;

  /**
   * Claim-home constants interleave: 6, 7 and 8 sit in the low run while claim_your_home_fragment
   * takes 1750. Reading the values in order says nothing about which module a layout belongs to.
   */
  private static final int LAYOUT_CLAIMYOURHOMEV1FRAGMENT = 6;

  private static final int LAYOUT_CLAIMYOURHOMEFRAGMENT = 1750;

  private static final int LAYOUT_CLAIMYOURHOMEV2FRAGMENT = 7;

  private static final int LAYOUT_CLAIMYOURHOMEV2LEARNMORE = 8;

  /**
   * Ids 1870 to 1874 are declared out of order (1870, 1874, 1873, 1872, 1871), which is harmless
   * since only distinctness matters. Each reaches a binding class in the feature.claimhome
   * package.
   */
  private static final int LAYOUT_ZONATIVELANDINGPAGEFACTSFRAGMENT = 1870;

  private static final int LAYOUT_FRAGMENTRTBPMODULE = 1874;

  private static final int LAYOUT_REALTIMEBUYERPOWERFACTSFRAGMENT = 1873;

  private static final int LAYOUT_REALTIMEBUYERPOWEREDITFRAGMENT = 1872;

  private static final int LAYOUT_FRAGMENTRTBPLEARNMORE = 1871;

  private static final int LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT = 9;

  /**
   * Ids 9 to 37 stay contiguous apart from 820, which sits between 33 and 34. They hold layouts
   * bound from ui.base, ui.controls, claim-home, re.ui, the search filter module and the ui
   * package.
   */
  private static final int LAYOUT_DISCLAIMERVIEWLAYOUT = 10;

  private static final int LAYOUT_HOMESLISTBUCKETLABELV2 = 11;

  private static final int LAYOUT_KINGFISHERSCHOOLSLABELEDCHECKBOX = 12;

  private static final int LAYOUT_LABELEDSETTING = 13;

  private static final int LAYOUT_LABELEDSETTINGWITHEDITABLELABELS = 14;

  private static final int LAYOUT_LABELEDSWITCH = 15;

  private static final int LAYOUT_LABELEDTEXTVIEWWITHERROR = 16;

  private static final int LAYOUT_SECTIONHEADING = 17;

  private static final int LAYOUT_SEEKBARWITHEDITABLELEFTLABEL = 18;

  private static final int LAYOUT_SEEKBARWITHEDITABLETOPLEFTLABEL = 19;

  private static final int LAYOUT_SEEKBARWITHLABEL = 20;

  private static final int LAYOUT_SEEKBARWITHLEFTLABEL = 21;

  private static final int LAYOUT_SEEKBARWITHTOPLEFTLABEL = 22;

  private static final int LAYOUT_SINGLEINPUTLAYOUT = 23;

  private static final int LAYOUT_TEXTFIELDWITHBUTTONANDLABEL = 24;

  private static final int LAYOUT_TEXTFIELDWITHBUTTONLABELANDSUBLABEL = 25;

  private static final int LAYOUT_TOOLBARASACTIONBARV2 = 26;

  private static final int LAYOUT_VERTICALTEXTLISTVIEW = 27;

  private static final int LAYOUT_YOURHOMESLISTFRAGMENTV2 = 28;

  private static final int LAYOUT_ZBOTTOMVIEWDIALOGFRAGMENT = 29;

  private static final int LAYOUT_WEBVIEWWITHTOOLBAR = 30;

  private static final int LAYOUT_SIGNINUPSELL = 31;

  private static final int LAYOUT_TOOLBARASACTIONBAR = 32;

  private static final int LAYOUT_PRICEFILTER = 33;

  /**
   * Id 820 breaks the run between 33 and 34. Its layout and price_filter are bound from
   * home.search.filter.common, while exposed_filter_price_layout is bound from re.ui.
   */
  private static final int LAYOUT_KINGFISHERFILTERPRICELAYOUT = 820;

  private static final int LAYOUT_EXPOSEDFILTERPRICELAYOUT = 34;

  private static final int LAYOUT_LOCATIONONBOARDINGLAYOUT = 35;

  private static final int LAYOUT_ONBOARDINGLOCATIONSEARCHITEMLAYOUT = 36;

  /**
   * Ids 1117 and 1118 hold the two onboarding beds filter layouts, both bound by imported re.ui
   * classes.
   */
  private static final int LAYOUT_ONBOARDINGBEDSFILTERITEM = 1117;

  private static final int LAYOUT_ONBOARDINGBEDSFILTERITEMV3 = 1118;

  private static final int LAYOUT_NEWLOGINREGISTERV3 = 37;

  /**
   * Ids 880 to 882 cover the street view and photo layouts. In the switch, photo_viewer_layout's
   * case comes after the map-card cases, which has no effect on which case runs.
   */
  private static final int LAYOUT_STREETSATELLITEVIEWSLIDE = 880;

  private static final int LAYOUT_PHOTOSLIDE = 881;

  private static final int LAYOUT_PHOTOVIEWERLAYOUT = 882;

  private static final int LAYOUT_MAPCARDBASELAYOUT = 930;

  private static final int LAYOUT_MAPCARDPAGINATIONITEM = 931;

  /**
   * Ids 1000 to 1002 are the three home-details layouts, all bound from re.ui. The templated and
   * mediastream layouts build classes ending in BindingImpl, while native_homedetails_layout
   * builds NativeHomedetailsLayoutBinding.
   */
  private static final int LAYOUT_TEMPLATEDHOMEDETAILSLAYOUT = 1000;

  private static final int LAYOUT_NATIVEHOMEDETAILSLAYOUT = 1001;

  private static final int LAYOUT_MEDIASTREAMHOMEDETAILSLAYOUT = 1002;

  private static final int LAYOUT_FRAGMENTSPLITCHECKER = 1944;

  /**
   * Ids 1280 to 1282 span three packages: bottom_sheet_fragment_2 is bound from re.ui,
   * bottom_sheet_fragment from feature.savehomes and yourhomeupsell_v2 from feature.claimhome.
   * Adjacent ids therefore do not imply a shared module.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENT2 = 1280;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENT = 1281;

  private static final int LAYOUT_YOURHOMEUPSELLV2 = 1282;

    /**
     * Ids 1290 to 1295 mix re.ui layouts (leaderboard, agent filter, invite coshopper) with
     * feature.savehomes layouts (saved homes list, top menu, compare banner).
     */
    private static final int LAYOUT_TEMPLATEDLEADERBOARDLAYOUT = 1290;

  private static final int LAYOUT_AGENTFILTERFRAGMENT = 1291;

  private static final int LAYOUT_SAVEDHOMESLIST = 1292;

  private static final int LAYOUT_SAVEDHOMESTOPMENU = 1293;

  private static final int LAYOUT_COMPAREBANNERLAYOUT = 1294;

  private static final int LAYOUT_INVITECOSHOPPERLAYOUT = 1295;

  /**
   * Ids 1960 to 1962, and 3160 below, are the remaining saved-homes layouts, all bound by
   * feature.savehomes classes. saved_home_item and saved_homes_item are separate layouts with
   * separate ids and cases.
   */
  private static final int LAYOUT_SAVEDHOMEITEM = 1960;

  private static final int LAYOUT_SAVEDHOMESSORTLABEL = 1961;

  private static final int LAYOUT_SAVEDHOMESLISTK = 1962;

  private static final int LAYOUT_SAVEDHOMESITEM = 3160;

  /**
   * Maps an R.layout id to a local id. The 40 is only a starting capacity, and each put below
   * grows the array as needed. get on a key that was never put returns 0, which getDataBinder
   * reads as a layout this mapper does not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each line pairs one layout resource with its local constant. A layout missing here is never
    // bound by getDataBinder even if it has a switch case, because the lookup returns 0 before the
    // switch is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_my_coshopper_layout, LAYOUT_ADDMYCOSHOPPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_bar_with_progress_button, LAYOUT_BUTTONBARWITHPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_with_progress_bar, LAYOUT_BUTTONWITHPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_with_label_and_badge, LAYOUT_CHECKBOXWITHLABELANDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_benefits_layout, LAYOUT_CLAIMYOURHOMEBENEFITSLAYOUT);
    // The local id need not follow line order: this layout gets 1097 while the lines around it
    // give 5 and 1380.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_search_promotion_layout, LAYOUT_SAVEDSEARCHPROMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogpost, LAYOUT_BLOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updates_tab_fragment, LAYOUT_UPDATESTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recs_header, LAYOUT_HOMERECSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savedsearches_fragment_v2, LAYOUT_SAVEDSEARCHESFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchlistitem, LAYOUT_SEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_v1_fragment, LAYOUT_CLAIMYOURHOMEV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_fragment, LAYOUT_CLAIMYOURHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_v2_fragment, LAYOUT_CLAIMYOURHOMEV2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_your_home_v2_learn_more, LAYOUT_CLAIMYOURHOMEV2LEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zo_native_landing_page_facts_fragment, LAYOUT_ZONATIVELANDINGPAGEFACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtbp_module, LAYOUT_FRAGMENTRTBPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_time_buyer_power_facts_fragment, LAYOUT_REALTIMEBUYERPOWERFACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_time_buyer_power_edit_fragment, LAYOUT_REALTIMEBUYERPOWEREDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtbp_learn_more, LAYOUT_FRAGMENTRTBPLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claimed_homes_upsell_dialog_layout, LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclaimer_view_layout, LAYOUT_DISCLAIMERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homes_list_bucket_label_v2, LAYOUT_HOMESLISTBUCKETLABELV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kingfisher_schools_labeled_checkbox, LAYOUT_KINGFISHERSCHOOLSLABELEDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_setting, LAYOUT_LABELEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_setting_with_editable_labels, LAYOUT_LABELEDSETTINGWITHEDITABLELABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_switch, LAYOUT_LABELEDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_textview_with_error, LAYOUT_LABELEDTEXTVIEWWITHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_heading, LAYOUT_SECTIONHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seekbarwitheditableleftlabel, LAYOUT_SEEKBARWITHEDITABLELEFTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seekbarwitheditabletopleftlabel, LAYOUT_SEEKBARWITHEDITABLETOPLEFTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seekbarwithlabel, LAYOUT_SEEKBARWITHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seekbarwithleftlabel, LAYOUT_SEEKBARWITHLEFTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seekbarwithtopleftlabel, LAYOUT_SEEKBARWITHTOPLEFTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_input_layout, LAYOUT_SINGLEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_field_with_button_and_label, LAYOUT_TEXTFIELDWITHBUTTONANDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_field_with_button_label_and_sublabel, LAYOUT_TEXTFIELDWITHBUTTONLABELANDSUBLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar_v2, LAYOUT_TOOLBARASACTIONBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_textlistview, LAYOUT_VERTICALTEXTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_homeslist_fragment_v2, LAYOUT_YOURHOMESLISTFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_bottom_view_dialog_fragment, LAYOUT_ZBOTTOMVIEWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_with_toolbar, LAYOUT_WEBVIEWWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_upsell, LAYOUT_SIGNINUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar, LAYOUT_TOOLBARASACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_filter, LAYOUT_PRICEFILTER);
    // Put order is free as well, since the array is keyed by the R.layout id. A later put matters
    // only if it repeats a key, and then it replaces the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kingfisher_filter_price_layout, LAYOUT_KINGFISHERFILTERPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exposed_filter_price_layout, LAYOUT_EXPOSEDFILTERPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_onboarding_layout, LAYOUT_LOCATIONONBOARDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_location_search_item_layout, LAYOUT_ONBOARDINGLOCATIONSEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_beds_filter_item, LAYOUT_ONBOARDINGBEDSFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_beds_filter_item_v3, LAYOUT_ONBOARDINGBEDSFILTERITEMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_login_register_v3, LAYOUT_NEWLOGINREGISTERV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.street_satellite_view_slide, LAYOUT_STREETSATELLITEVIEWSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_slide, LAYOUT_PHOTOSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_viewer_layout, LAYOUT_PHOTOVIEWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_card_base_layout, LAYOUT_MAPCARDBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_card_pagination_item, LAYOUT_MAPCARDPAGINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.templated_homedetails_layout, LAYOUT_TEMPLATEDHOMEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_homedetails_layout, LAYOUT_NATIVEHOMEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mediastream_homedetails_layout, LAYOUT_MEDIASTREAMHOMEDETAILSLAYOUT);
    // fragment_split_checker takes 1944, next to the 1940 to 1943 group in value though declared
    // far from it among the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_checker, LAYOUT_FRAGMENTSPLITCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_2, LAYOUT_BOTTOMSHEETFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment, LAYOUT_BOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yourhomeupsell_v2, LAYOUT_YOURHOMEUPSELLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.templated_leaderboard_layout, LAYOUT_TEMPLATEDLEADERBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agentfilter_fragment, LAYOUT_AGENTFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_homes_list, LAYOUT_SAVEDHOMESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_homes_top_menu, LAYOUT_SAVEDHOMESTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_banner_layout, LAYOUT_COMPAREBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_coshopper_layout, LAYOUT_INVITECOSHOPPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_home_item, LAYOUT_SAVEDHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_homes_sort_label, LAYOUT_SAVEDHOMESSORTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_homes_listk, LAYOUT_SAVEDHOMESLISTK);
    // Last entry. A new layout needs a line here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or one of the three lookups will not know it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_homes_item, LAYOUT_SAVEDHOMESITEM);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example:
   * R.layout.labeled_switch looks up local id 15, the root's tag must equal
   * layout/labeled_switch_0, and the result is a new LabeledSwitchBindingImpl on that view. A
   * layout id not in the table returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 here, so unmapped layouts skip the tag check and the switch and fall
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of layouts this
      // mapper does not bind never reach the null-tag check.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched against any expected string, so it
      // fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local id. Each compares the tag with exactly one expected string and either
      // builds that layout's binding from the given component and view or throws, naming the
      // layout and the tag it received.
      switch(localizedLayoutId) {
        // equals is called on the literal, so a tag that is not a String, such as an Integer,
        // simply fails the comparison and reaches the throw instead of raising a
        // ClassCastException.
        case  LAYOUT_ADDMYCOSHOPPERLAYOUT: {
          if ("layout/add_my_coshopper_layout_0".equals(tag)) {
            return new AddMyCoshopperLayoutBindingImpl(component, view);
          }
          // A tag for another layout, or the right name with another suffix such as _1, ends here:
          // the layout id named this layout but the view carries something else.
          throw new IllegalArgumentException("The tag for add_my_coshopper_layout is invalid. Received: " + tag);
        }
        // Cases 2 to 4 build ui.controls bindings with the same pattern as every block here.
        // Adding a layout means copying one block and changing its constant, tag string, class and
        // message.
        case  LAYOUT_BUTTONBARWITHPROGRESSBUTTON: {
          if ("layout/button_bar_with_progress_button_0".equals(tag)) {
            return new ButtonBarWithProgressButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_bar_with_progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONWITHPROGRESSBAR: {
          if ("layout/button_with_progress_bar_0".equals(tag)) {
            return new ButtonWithProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_with_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXWITHLABELANDBADGE: {
          if ("layout/checkbox_with_label_and_badge_0".equals(tag)) {
            return new CheckboxWithLabelAndBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_with_label_and_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMYOURHOMEBENEFITSLAYOUT: {
          if ("layout/claim_your_home_benefits_layout_0".equals(tag)) {
            return new ClaimYourHomeBenefitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_benefits_layout is invalid. Received: " + tag);
        }
        // Local id 1097 lands here just like the low ids; the switch does not depend on the ids
        // being contiguous.
        case  LAYOUT_SAVEDSEARCHPROMOTIONLAYOUT: {
          if ("layout/saved_search_promotion_layout_0".equals(tag)) {
            return new SavedSearchPromotionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_search_promotion_layout is invalid. Received: " + tag);
        }
        // Unlike most cases, this one builds UpdatesTabFragmentBinding rather than a class ending
        // in Impl, constructed with the same two arguments.
        case  LAYOUT_UPDATESTABFRAGMENT: {
          if ("layout/updates_tab_fragment_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.UpdatesTabFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for updates_tab_fragment is invalid. Received: " + tag);
        }
        // home_recs_header's class ends in BindingImpl, while its neighbours at 1940, 1942 and
        // 1943 build classes ending in Binding.
        case  LAYOUT_HOMERECSHEADER: {
          if ("layout/home_recs_header_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.HomeRecsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recs_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDSEARCHESFRAGMENTV2: {
          if ("layout/savedsearches_fragment_v2_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.SavedsearchesFragmentV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for savedsearches_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTITEM: {
          if ("layout/searchlistitem_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.SearchlistitemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for searchlistitem is invalid. Received: " + tag);
        }
        // blogpost's case follows the 1940s group in the switch though its id is 1380. Case order
        // affects only reading, not which case runs.
        case  LAYOUT_BLOGPOST: {
          if ("layout/blogpost_0".equals(tag)) {
            return new BlogpostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blogpost is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMYOURHOMEV1FRAGMENT: {
          if ("layout/claim_your_home_v1_fragment_0".equals(tag)) {
            return new ClaimYourHomeV1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_v1_fragment is invalid. Received: " + tag);
        }
        // The unversioned claim-home fragment uses id 1750 and a fully qualified class, while its
        // v1 and v2 siblings use imported classes and low ids.
        case  LAYOUT_CLAIMYOURHOMEFRAGMENT: {
          if ("layout/claim_your_home_fragment_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMYOURHOMEV2FRAGMENT: {
          if ("layout/claim_your_home_v2_fragment_0".equals(tag)) {
            return new ClaimYourHomeV2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_v2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMYOURHOMEV2LEARNMORE: {
          if ("layout/claim_your_home_v2_learn_more_0".equals(tag)) {
            return new ClaimYourHomeV2LearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_your_home_v2_learn_more is invalid. Received: " + tag);
        }
        // The 1870s cases all construct feature.claimhome classes by full name, and their tags
        // follow the same layout/<name>_0 pattern as the rest.
        case  LAYOUT_ZONATIVELANDINGPAGEFACTSFRAGMENT: {
          if ("layout/zo_native_landing_page_facts_fragment_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.ZoNativeLandingPageFactsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zo_native_landing_page_facts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRTBPMODULE: {
          if ("layout/fragment_rtbp_module_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.FragmentRtbpModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rtbp_module is invalid. Received: " + tag);
        }
        case  LAYOUT_REALTIMEBUYERPOWERFACTSFRAGMENT: {
          if ("layout/real_time_buyer_power_facts_fragment_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.RealTimeBuyerPowerFactsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_time_buyer_power_facts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REALTIMEBUYERPOWEREDITFRAGMENT: {
          if ("layout/real_time_buyer_power_edit_fragment_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.RealTimeBuyerPowerEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_time_buyer_power_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRTBPLEARNMORE: {
          if ("layout/fragment_rtbp_learn_more_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.FragmentRtbpLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rtbp_learn_more is invalid. Received: " + tag);
        }
        // Case 9 builds a claim-home binding though it sits among the ui.base and ui.controls
        // cases. The import list is what resolves each short class name to its package.
        case  LAYOUT_CLAIMEDHOMESUPSELLDIALOGLAYOUT: {
          if ("layout/claimed_homes_upsell_dialog_layout_0".equals(tag)) {
            return new ClaimedHomesUpsellDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claimed_homes_upsell_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCLAIMERVIEWLAYOUT: {
          if ("layout/disclaimer_view_layout_0".equals(tag)) {
            return new DisclaimerViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESLISTBUCKETLABELV2: {
          if ("layout/homes_list_bucket_label_v2_0".equals(tag)) {
            return new HomesListBucketLabelV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homes_list_bucket_label_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_KINGFISHERSCHOOLSLABELEDCHECKBOX: {
          if ("layout/kingfisher_schools_labeled_checkbox_0".equals(tag)) {
            return new KingfisherSchoolsLabeledCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kingfisher_schools_labeled_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDSETTING: {
          if ("layout/labeled_setting_0".equals(tag)) {
            return new LabeledSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDSETTINGWITHEDITABLELABELS: {
          if ("layout/labeled_setting_with_editable_labels_0".equals(tag)) {
            return new LabeledSettingWithEditableLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_setting_with_editable_labels is invalid. Received: " + tag);
        }
        // Example of the throw: a view tagged layout/labeled_setting_0 passed with
        // R.layout.labeled_switch reaches this case, fails the comparison and raises
        // IllegalArgumentException naming labeled_switch.
        case  LAYOUT_LABELEDSWITCH: {
          if ("layout/labeled_switch_0".equals(tag)) {
            return new LabeledSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDTEXTVIEWWITHERROR: {
          if ("layout/labeled_textview_with_error_0".equals(tag)) {
            return new LabeledTextviewWithErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_textview_with_error is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONHEADING: {
          if ("layout/section_heading_0".equals(tag)) {
            return new SectionHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_heading is invalid. Received: " + tag);
        }
        // Cases 18 to 22 cover the five seekbar layouts. Each case accepts only its own layout's
        // tag, so a view from one seekbar layout passed with another seekbar's layout id is
        // rejected.
        case  LAYOUT_SEEKBARWITHEDITABLELEFTLABEL: {
          if ("layout/seekbarwitheditableleftlabel_0".equals(tag)) {
            return new SeekbarwitheditableleftlabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seekbarwitheditableleftlabel is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARWITHEDITABLETOPLEFTLABEL: {
          if ("layout/seekbarwitheditabletopleftlabel_0".equals(tag)) {
            return new SeekbarwitheditabletopleftlabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seekbarwitheditabletopleftlabel is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARWITHLABEL: {
          if ("layout/seekbarwithlabel_0".equals(tag)) {
            return new SeekbarwithlabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seekbarwithlabel is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARWITHLEFTLABEL: {
          if ("layout/seekbarwithleftlabel_0".equals(tag)) {
            return new SeekbarwithleftlabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seekbarwithleftlabel is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARWITHTOPLEFTLABEL: {
          if ("layout/seekbarwithtopleftlabel_0".equals(tag)) {
            return new SeekbarwithtopleftlabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seekbarwithtopleftlabel is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEINPUTLAYOUT: {
          if ("layout/single_input_layout_0".equals(tag)) {
            return new SingleInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTFIELDWITHBUTTONANDLABEL: {
          if ("layout/text_field_with_button_and_label_0".equals(tag)) {
            return new TextFieldWithButtonAndLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_field_with_button_and_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTFIELDWITHBUTTONLABELANDSUBLABEL: {
          if ("layout/text_field_with_button_label_and_sublabel_0".equals(tag)) {
            return new TextFieldWithButtonLabelAndSublabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_field_with_button_label_and_sublabel is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARASACTIONBARV2: {
          if ("layout/toolbar_as_actionbar_v2_0".equals(tag)) {
            return new ToolbarAsActionbarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALTEXTLISTVIEW: {
          if ("layout/vertical_textlistview_0".equals(tag)) {
            return new VerticalTextListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_textlistview is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURHOMESLISTFRAGMENTV2: {
          if ("layout/your_homeslist_fragment_v2_0".equals(tag)) {
            return new YourHomeslistFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_homeslist_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ZBOTTOMVIEWDIALOGFRAGMENT: {
          if ("layout/z_bottom_view_dialog_fragment_0".equals(tag)) {
            return new ZBottomViewDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for z_bottom_view_dialog_fragment is invalid. Received: " + tag);
        }
        // webview_with_toolbar, sign_in_upsell and toolbar_as_actionbar (30 to 32) are imported
        // from ui.base, like toolbar_as_actionbar_v2 at 26.
        case  LAYOUT_WEBVIEWWITHTOOLBAR: {
          if ("layout/webview_with_toolbar_0".equals(tag)) {
            return new WebviewWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINUPSELL: {
          if ("layout/sign_in_upsell_0".equals(tag)) {
            return new SignInUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARASACTIONBAR: {
          if ("layout/toolbar_as_actionbar_0".equals(tag)) {
            return new ToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar is invalid. Received: " + tag);
        }
        // Case 820 comes before case 33 in the switch although the constants are declared the
        // other way round; either order is valid.
        case  LAYOUT_KINGFISHERFILTERPRICELAYOUT: {
          if ("layout/kingfisher_filter_price_layout_0".equals(tag)) {
            return new KingfisherFilterPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kingfisher_filter_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEFILTER: {
          if ("layout/price_filter_0".equals(tag)) {
            return new PriceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPOSEDFILTERPRICELAYOUT: {
          if ("layout/exposed_filter_price_layout_0".equals(tag)) {
            return new ExposedFilterPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exposed_filter_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONONBOARDINGLAYOUT: {
          if ("layout/location_onboarding_layout_0".equals(tag)) {
            return new LocationOnboardingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_onboarding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGLOCATIONSEARCHITEMLAYOUT: {
          if ("layout/onboarding_location_search_item_layout_0".equals(tag)) {
            return new OnboardingLocationSearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_location_search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGBEDSFILTERITEM: {
          if ("layout/onboarding_beds_filter_item_0".equals(tag)) {
            return new OnboardingBedsFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_beds_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGBEDSFILTERITEMV3: {
          if ("layout/onboarding_beds_filter_item_v3_0".equals(tag)) {
            return new OnboardingBedsFilterItemV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_beds_filter_item_v3 is invalid. Received: " + tag);
        }
        // new_login_register_v3 builds a class from the ui.databinding package, the only layout in
        // this switch bound from there.
        case  LAYOUT_NEWLOGINREGISTERV3: {
          if ("layout/new_login_register_v3_0".equals(tag)) {
            return new NewLoginRegisterV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_login_register_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_STREETSATELLITEVIEWSLIDE: {
          if ("layout/street_satellite_view_slide_0".equals(tag)) {
            return new StreetSatelliteViewSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for street_satellite_view_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOSLIDE: {
          if ("layout/photo_slide_0".equals(tag)) {
            return new PhotoSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCARDBASELAYOUT: {
          if ("layout/map_card_base_layout_0".equals(tag)) {
            return new MapCardBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_card_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCARDPAGINATIONITEM: {
          if ("layout/map_card_pagination_item_0".equals(tag)) {
            return new MapCardPaginationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_card_pagination_item is invalid. Received: " + tag);
        }
        // photo_viewer_layout's case comes after the map-card cases, although its local id 882
        // groups it with the photo slides among the constants.
        case  LAYOUT_PHOTOVIEWERLAYOUT: {
          if ("layout/photo_viewer_layout_0".equals(tag)) {
            return new PhotoViewerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_viewer_layout is invalid. Received: " + tag);
        }
        // The leaderboard and agent filter cases build re.ui classes ending in Binding, and the
        // saved-homes cases after them build feature.savehomes classes ending in BindingImpl.
        case  LAYOUT_TEMPLATEDLEADERBOARDLAYOUT: {
          if ("layout/templated_leaderboard_layout_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.TemplatedLeaderboardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for templated_leaderboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENTFILTERFRAGMENT: {
          if ("layout/agentfilter_fragment_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.AgentfilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agentfilter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDHOMESLIST: {
          if ("layout/saved_homes_list_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.SavedHomesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDHOMESTOPMENU: {
          if ("layout/saved_homes_top_menu_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPAREBANNERLAYOUT: {
          if ("layout/compare_banner_layout_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITECOSHOPPERLAYOUT: {
          if ("layout/invite_coshopper_layout_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.InviteCoshopperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_coshopper_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDHOMEITEM: {
          if ("layout/saved_home_item_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.SavedHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDHOMESSORTLABEL: {
          if ("layout/saved_homes_sort_label_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.SavedHomesSortLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_sort_label is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDHOMESLISTK: {
          if ("layout/saved_homes_listk_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.SavedHomesListkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_listk is invalid. Received: " + tag);
        }
        // saved_homes_item (3160) and saved_home_item (1960) need separate cases because their
        // tags differ by one letter and each tag must match exactly.
        case  LAYOUT_SAVEDHOMESITEM: {
          if ("layout/saved_homes_item_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.SavedHomesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEDHOMEDETAILSLAYOUT: {
          if ("layout/templated_homedetails_layout_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.TemplatedHomedetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for templated_homedetails_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEHOMEDETAILSLAYOUT: {
          if ("layout/native_homedetails_layout_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.NativeHomedetailsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for native_homedetails_layout is invalid. Received: " + tag);
        }
        // bottom_sheet_fragment and bottom_sheet_fragment_2 are bound by classes from different
        // packages, feature.savehomes here and re.ui below, even though their ids 1281 and 1280
        // are adjacent.
        case  LAYOUT_BOTTOMSHEETFRAGMENT: {
          if ("layout/bottom_sheet_fragment_0".equals(tag)) {
            return new com.galvedex.android.feature.savehomes.databinding.BottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURHOMEUPSELLV2: {
          if ("layout/yourhomeupsell_v2_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.YourhomeupsellV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yourhomeupsell_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENT2: {
          if ("layout/bottom_sheet_fragment_2_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.BottomSheetFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_2 is invalid. Received: " + tag);
        }
        // mediastream_homedetails_layout's case sits apart from its templated and native siblings,
        // which come earlier. Within a case, only the tag decides whether the binding is built.
        case  LAYOUT_MEDIASTREAMHOMEDETAILSLAYOUT: {
          if ("layout/mediastream_homedetails_layout_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.MediastreamHomedetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mediastream_homedetails_layout is invalid. Received: " + tag);
        }
        // This is the last case. With no default branch, a local id without a case falls out of
        // the switch and returns null below.
        case  LAYOUT_FRAGMENTSPLITCHECKER: {
          if ("layout/fragment_split_checker_0".equals(tag)) {
            return new com.galvedex.android.re.ui.databinding.FragmentSplitCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_checker is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts the lookup does not hold (local id 0) and for any local id that no case
    // matches.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. Null or empty arrays return
   * null at once. For a mapped layout it checks only the first view's tag, throws when the tag is
   * absent, and otherwise returns null, so no layout gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so this check must come before views[0]
    // is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view path; only views[0] carries the tag tested below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A missing tag throws here just as in the single-view path, so a tagless first view fails
      // loudly even though null would follow otherwise.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unmapped layouts and, once the tag is present, for mapped ones too.
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout id, the reverse of the switch's tag check.
   * Example: layout/section_heading_0 returns R.layout.section_heading, while null, an unknown tag
   * or the right name with a different suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but this guard returns 0 without a lookup, so a tagless
    // view reads as unknown.
    if (tag == null) {
      return 0;
    }
    // get returns null for an absent key, and unboxing that directly would throw, so the ternary
    // turns it into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. 0 gives _all, the only id InnerBrLookup holds, and any other id
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the data binding library's base adapters mapper. The 1 is
   * the list's starting capacity and matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString. Its static block runs when this nested class is
   * first used, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is _all, matching BR._all in this package.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, filled when getLayoutId first reaches it. Its keys are
   * the tags that the switch in getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 37 is a starting capacity only; HashMap resizes as the entries below exceed it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is layout/ plus the layout name plus _0, and each value is the matching R.layout
      // id. Put order is irrelevant, though a repeated key would keep only its last value.
      sKeys.put("layout/add_my_coshopper_layout_0", R.layout.add_my_coshopper_layout);
      // Entries need not follow the order of INTERNAL_LAYOUT_ID_LOOKUP: the map-card layouts sit
      // near the top here and near the end there.
      sKeys.put("layout/map_card_base_layout_0", R.layout.map_card_base_layout);
      sKeys.put("layout/map_card_pagination_item_0", R.layout.map_card_pagination_item);
      sKeys.put("layout/button_bar_with_progress_button_0", R.layout.button_bar_with_progress_button);
      sKeys.put("layout/button_with_progress_bar_0", R.layout.button_with_progress_bar);
      sKeys.put("layout/checkbox_with_label_and_badge_0", R.layout.checkbox_with_label_and_badge);
      sKeys.put("layout/claim_your_home_benefits_layout_0", R.layout.claim_your_home_benefits_layout);
      sKeys.put("layout/saved_search_promotion_layout_0", R.layout.saved_search_promotion_layout);
      sKeys.put("layout/updates_tab_fragment_0", R.layout.updates_tab_fragment);
      sKeys.put("layout/home_recs_header_0", R.layout.home_recs_header);
      sKeys.put("layout/savedsearches_fragment_v2_0", R.layout.savedsearches_fragment_v2);
      sKeys.put("layout/searchlistitem_0", R.layout.searchlistitem);
      sKeys.put("layout/blogpost_0", R.layout.blogpost);
      sKeys.put("layout/claim_your_home_v1_fragment_0", R.layout.claim_your_home_v1_fragment);
      sKeys.put("layout/claim_your_home_fragment_0", R.layout.claim_your_home_fragment);
      sKeys.put("layout/claim_your_home_v2_fragment_0", R.layout.claim_your_home_v2_fragment);
      sKeys.put("layout/claim_your_home_v2_learn_more_0", R.layout.claim_your_home_v2_learn_more);
      sKeys.put("layout/zo_native_landing_page_facts_fragment_0", R.layout.zo_native_landing_page_facts_fragment);
      sKeys.put("layout/fragment_rtbp_module_0", R.layout.fragment_rtbp_module);
      sKeys.put("layout/real_time_buyer_power_facts_fragment_0", R.layout.real_time_buyer_power_facts_fragment);
      sKeys.put("layout/real_time_buyer_power_edit_fragment_0", R.layout.real_time_buyer_power_edit_fragment);
      sKeys.put("layout/fragment_rtbp_learn_more_0", R.layout.fragment_rtbp_learn_more);
      sKeys.put("layout/claimed_homes_upsell_dialog_layout_0", R.layout.claimed_homes_upsell_dialog_layout);
      sKeys.put("layout/disclaimer_view_layout_0", R.layout.disclaimer_view_layout);
      sKeys.put("layout/homes_list_bucket_label_v2_0", R.layout.homes_list_bucket_label_v2);
      sKeys.put("layout/kingfisher_schools_labeled_checkbox_0", R.layout.kingfisher_schools_labeled_checkbox);
      sKeys.put("layout/labeled_setting_0", R.layout.labeled_setting);
      sKeys.put("layout/labeled_setting_with_editable_labels_0", R.layout.labeled_setting_with_editable_labels);
      sKeys.put("layout/labeled_switch_0", R.layout.labeled_switch);
      sKeys.put("layout/labeled_textview_with_error_0", R.layout.labeled_textview_with_error);
      sKeys.put("layout/section_heading_0", R.layout.section_heading);
      sKeys.put("layout/seekbarwitheditableleftlabel_0", R.layout.seekbarwitheditableleftlabel);
      sKeys.put("layout/seekbarwitheditabletopleftlabel_0", R.layout.seekbarwitheditabletopleftlabel);
      sKeys.put("layout/seekbarwithlabel_0", R.layout.seekbarwithlabel);
      sKeys.put("layout/seekbarwithleftlabel_0", R.layout.seekbarwithleftlabel);
      sKeys.put("layout/seekbarwithtopleftlabel_0", R.layout.seekbarwithtopleftlabel);
      sKeys.put("layout/single_input_layout_0", R.layout.single_input_layout);
      sKeys.put("layout/text_field_with_button_and_label_0", R.layout.text_field_with_button_and_label);
      sKeys.put("layout/text_field_with_button_label_and_sublabel_0", R.layout.text_field_with_button_label_and_sublabel);
      sKeys.put("layout/toolbar_as_actionbar_v2_0", R.layout.toolbar_as_actionbar_v2);
      sKeys.put("layout/vertical_textlistview_0", R.layout.vertical_textlistview);
      sKeys.put("layout/your_homeslist_fragment_v2_0", R.layout.your_homeslist_fragment_v2);
      sKeys.put("layout/z_bottom_view_dialog_fragment_0", R.layout.z_bottom_view_dialog_fragment);
      sKeys.put("layout/webview_with_toolbar_0", R.layout.webview_with_toolbar);
      sKeys.put("layout/sign_in_upsell_0", R.layout.sign_in_upsell);
      sKeys.put("layout/toolbar_as_actionbar_0", R.layout.toolbar_as_actionbar);
      sKeys.put("layout/price_filter_0", R.layout.price_filter);
      sKeys.put("layout/kingfisher_filter_price_layout_0", R.layout.kingfisher_filter_price_layout);
      sKeys.put("layout/exposed_filter_price_layout_0", R.layout.exposed_filter_price_layout);
      sKeys.put("layout/location_onboarding_layout_0", R.layout.location_onboarding_layout);
      sKeys.put("layout/onboarding_location_search_item_layout_0", R.layout.onboarding_location_search_item_layout);
      sKeys.put("layout/onboarding_beds_filter_item_0", R.layout.onboarding_beds_filter_item);
      sKeys.put("layout/onboarding_beds_filter_item_v3_0", R.layout.onboarding_beds_filter_item_v3);
      sKeys.put("layout/new_login_register_v3_0", R.layout.new_login_register_v3);
      sKeys.put("layout/street_satellite_view_slide_0", R.layout.street_satellite_view_slide);
      sKeys.put("layout/photo_slide_0", R.layout.photo_slide);
      sKeys.put("layout/photo_viewer_layout_0", R.layout.photo_viewer_layout);
      sKeys.put("layout/templated_homedetails_layout_0", R.layout.templated_homedetails_layout);
      sKeys.put("layout/native_homedetails_layout_0", R.layout.native_homedetails_layout);
      sKeys.put("layout/mediastream_homedetails_layout_0", R.layout.mediastream_homedetails_layout);
      sKeys.put("layout/fragment_split_checker_0", R.layout.fragment_split_checker);
      sKeys.put("layout/bottom_sheet_fragment_2_0", R.layout.bottom_sheet_fragment_2);
      sKeys.put("layout/bottom_sheet_fragment_0", R.layout.bottom_sheet_fragment);
      sKeys.put("layout/yourhomeupsell_v2_0", R.layout.yourhomeupsell_v2);
      sKeys.put("layout/templated_leaderboard_layout_0", R.layout.templated_leaderboard_layout);
      sKeys.put("layout/agentfilter_fragment_0", R.layout.agentfilter_fragment);
      sKeys.put("layout/saved_homes_list_0", R.layout.saved_homes_list);
      sKeys.put("layout/saved_homes_top_menu_0", R.layout.saved_homes_top_menu);
      sKeys.put("layout/compare_banner_layout_0", R.layout.compare_banner_layout);
      sKeys.put("layout/invite_coshopper_layout_0", R.layout.invite_coshopper_layout);
      sKeys.put("layout/saved_home_item_0", R.layout.saved_home_item);
      sKeys.put("layout/saved_homes_sort_label_0", R.layout.saved_homes_sort_label);
      sKeys.put("layout/saved_homes_listk_0", R.layout.saved_homes_listk);
      // Last entry. A tag absent from this table makes getLayoutId return 0 even when
      // getDataBinder would accept that tag.
      sKeys.put("layout/saved_homes_item_0", R.layout.saved_homes_item);
    }
  }
}
