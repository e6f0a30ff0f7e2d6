/*
 * Resolves an inflated view and its layout resource id to the matching data-binding object through
 * one large switch on the id. Layouts with a single definition are handed to their binding class's
 * static bind method. Layouts defined in several resource directories instead read the view's tag,
 * compare it with one exact path string per variant, and construct the matching variant class
 * directly. A null tag or an unrecognised tag throws, while an id with no case returns null, and
 * the overload taking an array of views returns null for every input. The mapper holds no instance
 * fields, so each lookup depends only on its arguments.
 */
package android.databinding;

import android.view.View;

import com.galvedex.android.maps.databinding.AmenityCardBinding;
import com.galvedex.android.maps.databinding.AmenityHomeMarkerInfoWindowBinding;
import com.galvedex.android.maps.databinding.AmenityMapBinding;
import com.galvedex.android.maps.databinding.GenericMapMessageBarBinding;
import com.galvedex.android.maps.databinding.HomeinfocardContentBinding;
import com.galvedex.android.maps.databinding.HomeinfocardUnitGroupBinding;
import com.galvedex.android.maps.databinding.HomesListBucketLabelBinding;
import com.galvedex.android.maps.databinding.HomesmapBindingImpl;
import com.galvedex.android.maps.databinding.HomesmapBindingLargeImpl;
import com.galvedex.android.maps.databinding.HomesmapBindingLargeV4Impl;
import com.galvedex.android.maps.databinding.HomesmapLayoutSharedBinding;
import com.galvedex.android.maps.databinding.HomesmapToolbarBinding;
import com.galvedex.android.maps.databinding.HomesmapViewAmazonV2Binding;
import com.galvedex.android.maps.databinding.HomesmapViewGoogleV2Binding;
import com.galvedex.android.maps.databinding.MapBaseBindingImpl;
import com.galvedex.android.maps.databinding.MapBaseBindingLargeImpl;
import com.galvedex.android.maps.databinding.MapBaseBindingLargeV4Impl;
import com.galvedex.android.maps.databinding.MapCardBaseLayoutBinding;
import com.galvedex.android.maps.databinding.MapCardNavigationButtonsBinding;
import com.galvedex.android.maps.databinding.MapCardPaginationItemBinding;
import com.galvedex.android.maps.databinding.NavigationDrawerGleamBinding;
import com.galvedex.android.maps.databinding.NavigationDrawerGleamYourHomesBinding;
import com.galvedex.android.maps.databinding.NavigationDrawerHeaderBinding;
import com.galvedex.android.maps.databinding.PhotoSlideBinding;
import com.galvedex.android.maps.databinding.PropertyDetailPhotoBinding;
import com.galvedex.android.maps.databinding.SchoolCardBinding;
import com.galvedex.android.maps.databinding.SchooldetailsBinding;
import com.galvedex.android.maps.databinding.SearchExpandedLayoutBinding;
import com.galvedex.android.mortgage.databinding.AffordabilityBudgetFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.AffordabilityBudgetFragmentLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.AffordabilityBudgetFragmentLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.AffordabilityBudgetFragmentLayoutBindingLargeLandV4Impl;
import com.galvedex.android.mortgage.databinding.AffordabilityCaculatorGraphFragmentBinding;
import com.galvedex.android.mortgage.databinding.AffordabilityCalculatorFormFragmentBinding;
import com.galvedex.android.mortgage.databinding.AffordabilityDetailsLayoutBinding;
import com.galvedex.android.mortgage.databinding.ListSectionHeaderLayoutBinding;
import com.galvedex.android.mortgage.databinding.MarketTrendsFormFragmentBinding;
import com.galvedex.android.mortgage.databinding.MarketTrendsGraphFragmentBinding;
import com.galvedex.android.mortgage.databinding.MarketTrendsLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.MarketTrendsLayoutBindingLargeImpl;
import com.galvedex.android.mortgage.databinding.MarketTrendsLayoutBindingLargeV4Impl;
import com.galvedex.android.mortgage.databinding.PaymentBreakdownFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.PaymentBreakdownFragmentLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.PaymentBreakdownFragmentLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.PaymentBreakdownFragmentLayoutBindingLargeLandV4Impl;
import com.galvedex.android.mortgage.databinding.PaymentCalculatorFormFragmentLayoutBinding;
import com.galvedex.android.mortgage.databinding.PaymentCalculatorGraphFragmentLayoutBinding;
import com.galvedex.android.mortgage.databinding.PaymentScheduleLayoutBinding;
import com.galvedex.android.mortgage.databinding.PaymentScheduleListItemLayoutBinding;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenFragmentLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenFragmentLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenFragmentLayoutBindingLargeLandV4Impl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenGraphFragmentLayoutBinding;
import com.galvedex.android.mortgage.databinding.RefinanceCalculatorFormFragmentLayoutBinding;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsGraphFragmentLayoutBinding;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsLayoutBindingLargeLandV4Impl;
import com.galvedex.android.mortgage.databinding.RefinanceDetailsLayoutBinding;
import com.galvedex.android.mortgage.databinding.RefinanceDetailsListItemLayoutBinding;
import com.galvedex.android.mortgage.databinding.ShopPurchaseLoanLayoutBinding;
import com.galvedex.android.mortgage.databinding.ShopRefinanceLoanLayoutBinding;
import com.galvedex.android.mortgage.databinding.ZipCodeTextLabelLayoutBinding;
import com.galvedex.android.re.ui.databinding.ActivityNotificationSettingsBinding;
import com.galvedex.android.re.ui.databinding.AgentfilterFragmentBinding;
import com.galvedex.android.re.ui.databinding.BlogpostBinding;
import com.galvedex.android.re.ui.databinding.ClaimedHomesUpsellDialogLayoutBinding;
import com.galvedex.android.re.ui.databinding.CollectionTileBinding;
import com.galvedex.android.re.ui.databinding.CollectionTilesBinding;
import com.galvedex.android.re.ui.databinding.FragmentContactCtaCarouselBinding;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenContactCtaCarouselBinding;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenInstantOfferCarouselBinding;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenNoVideoBinding;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenVideoCarouselBinding;
import com.galvedex.android.re.ui.databinding.FragmentInstantOfferCarouselBinding;
import com.galvedex.android.re.ui.databinding.FragmentTakeVideoCarouselBinding;
import com.galvedex.android.re.ui.databinding.FragmentVideoCarouselBinding;
import com.galvedex.android.re.ui.databinding.HomesfilterDriveTimeBinding;
import com.galvedex.android.re.ui.databinding.HomesfilterFragmentBinding;
import com.galvedex.android.re.ui.databinding.HomeslistBinding;
import com.galvedex.android.re.ui.databinding.HomeslistFragmentBindingImpl;
import com.galvedex.android.re.ui.databinding.HomeslistFragmentBindingSw600dpImpl;
import com.galvedex.android.re.ui.databinding.HomeslistFragmentBindingSw600dpV13Impl;
import com.galvedex.android.re.ui.databinding.HomeslistFragmentBindingSw720dpImpl;
import com.galvedex.android.re.ui.databinding.HomeslistFragmentBindingSw720dpV13Impl;
import com.galvedex.android.re.ui.databinding.InstantOfferBottomSheetBinding;
import com.galvedex.android.re.ui.databinding.InstantOfferUpsellBinding;
import com.galvedex.android.re.ui.databinding.LeaderboardsLayoutBinding;
import com.galvedex.android.re.ui.databinding.MapLegendMessageBarViewBinding;
import com.galvedex.android.re.ui.databinding.MapLegendShowAllMessageViewBinding;
import com.galvedex.android.re.ui.databinding.NativeHomedetailsLayoutBinding;
import com.galvedex.android.re.ui.databinding.PersonalNoteEditBinding;
import com.galvedex.android.re.ui.databinding.PhotoUploadBinding;
import com.galvedex.android.re.ui.databinding.PlacesItemLayoutBinding;
import com.galvedex.android.re.ui.databinding.PriceFilterBinding;
import com.galvedex.android.re.ui.databinding.RealEstateActivityLayoutBinding;
import com.galvedex.android.re.ui.databinding.RecenthomesBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileActivityLayoutBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileScreenFiveBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileScreenFourBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileScreenOneBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileScreenThreeBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileScreenTwoBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileTabletScreenFourBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileTabletScreenOneBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileTabletScreenThreeBinding;
import com.galvedex.android.re.ui.databinding.RenterProfileTabletScreenTwoBinding;
import com.galvedex.android.re.ui.databinding.SavedhomesBinding;
import com.galvedex.android.re.ui.databinding.SavedsearchesBinding;
import com.galvedex.android.re.ui.databinding.SavedsearchesEditLayoutBinding;
import com.galvedex.android.re.ui.databinding.SavedsearchesFragmentBinding;
import com.galvedex.android.re.ui.databinding.SavedsearchesListitemDetailsBinding;
import com.galvedex.android.re.ui.databinding.SearchlistitemBinding;
import com.galvedex.android.re.ui.databinding.TemplatedHomedetailsLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.TemplatedHomedetailsLayoutBindingLargeImpl;
import com.galvedex.android.re.ui.databinding.TemplatedHomedetailsLayoutBindingLargeV4Impl;
import com.galvedex.android.re.ui.databinding.TemplatedLeaderboardLayoutBinding;
import com.galvedex.android.re.ui.databinding.VerticalTextListviewBinding;
import com.galvedex.android.re.ui.databinding.YourHomeslistFragmentBindingImpl;
import com.galvedex.android.re.ui.databinding.YourHomeslistFragmentBindingLargeImpl;
import com.galvedex.android.re.ui.databinding.YourHomeslistFragmentBindingLargeV4Impl;
import com.galvedex.android.re.ui.databinding.YourhomeupsellBinding;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.controls.databinding.ActivityDialogTitleLayoutBinding;
import com.galvedex.android.ui.controls.databinding.CheckboxWithLabelBinding;
import com.galvedex.android.ui.controls.databinding.CustomButtonBarBinding;
import com.galvedex.android.ui.controls.databinding.CustomFilterButtonBarBinding;
import com.galvedex.android.ui.controls.databinding.CustomMapButtonBarBinding;
import com.galvedex.android.ui.controls.databinding.CustomSelectableButtonBarBinding;
import com.galvedex.android.ui.controls.databinding.ExpandableSwitchBinding;
import com.galvedex.android.ui.controls.databinding.HomeDetailsCustomButtonBarBinding;
import com.galvedex.android.ui.controls.databinding.LabeledCheckboxBinding;
import com.galvedex.android.ui.controls.databinding.LabeledSettingBinding;
import com.galvedex.android.ui.controls.databinding.LabeledSettingWithEditableLabelsBinding;
import com.galvedex.android.ui.controls.databinding.LabeledSpinnerBinding;
import com.galvedex.android.ui.controls.databinding.LabeledSpinnerWithButtonBinding;
import com.galvedex.android.ui.controls.databinding.LabeledSwitchBinding;
import com.galvedex.android.ui.controls.databinding.MinmaxrangeTextviewsLayoutBinding;
import com.galvedex.android.ui.controls.databinding.PrefixedLineLayoutBinding;
import com.galvedex.android.ui.controls.databinding.RangeEditTextBinding;
import com.galvedex.android.ui.controls.databinding.SearchViewWithSuggestionsBinding;
import com.galvedex.android.ui.controls.databinding.SectionHeadingBinding;
import com.galvedex.android.ui.controls.databinding.SeekbarwithlabelBinding;
import com.galvedex.android.ui.controls.databinding.SeekbarwithtopleftlabelBinding;
import com.galvedex.android.ui.controls.databinding.SeekbarwithtopleftlabelandrightbuttonBinding;
import com.galvedex.android.ui.controls.databinding.SelectableListLayoutItemBinding;
import com.galvedex.android.ui.controls.databinding.SingleFormattableInputLayoutBinding;
import com.galvedex.android.ui.controls.databinding.SingleInputLayoutBinding;
import com.galvedex.android.ui.controls.databinding.TextFieldWithButtonAndLabelBinding;
import com.galvedex.android.ui.controls.databinding.TextFieldWithButtonLabelAndSublabelBinding;
import com.galvedex.android.ui.databinding.ActivityTitleTextBinding;
import com.galvedex.android.ui.databinding.NavigationDrawerSectionHeadingBinding;
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding;
import com.galvedex.android.ui.databinding.OpenSourceLicenseItemBinding;
import com.galvedex.android.ui.databinding.SuggestedSearchHeaderBinding;
import com.galvedex.android.ui.databinding.SuggestedSearchItemBinding;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.databinding.ToolbarAsActionbarBindingV21Impl;
import com.galvedex.android.ui.databinding.UserSettingsBinding;
import com.galvedex.android.ui.databinding.WebviewBinding;
import com.galvedex.android.ui.databinding.WebviewWithToolbarBinding;
import com.galvedex.android.video.databinding.ActivityVideoSubmissionBinding;
import com.galvedex.android.video.databinding.BulletedTextViewBinding;
import com.galvedex.android.video.databinding.ContinuousFlowLayoutButtonBinding;
import com.galvedex.android.video.databinding.ExoplayerMediaControllerBinding;
import com.galvedex.android.video.databinding.FontTitleTextBinding;
import com.galvedex.android.video.databinding.FragmentVideoCaptureBinding;
import com.galvedex.android.video.databinding.FragmentVideoCaptureInstructionsDialogBinding;
import com.galvedex.android.video.databinding.FragmentVideoSegmentReviewBinding;
import com.galvedex.android.video.databinding.VideoCapture2FragmentLayoutBinding;
import com.galvedex.android.video.databinding.VideoTutorialPageBinding;

/**
 * Maps layout ids to their generated binding classes.
 */
/*package*/ class DataBinderMapper {
    /**
     * Holds the value 19 as a static final int with a literal initialiser, so Java treats it as a
     * compile-time constant and copies the value into any class that reads it. Changing it here
     * therefore only takes effect in such a reader once that reader is recompiled too.
     */
    final static int TARGET_MIN_SDK = 19;

    /**
     * Takes no arguments and sets nothing, since the only field is the static constant. Every
     * instance behaves identically, so callers can create one per lookup or share one, and no
     * setup call is needed before getDataBinder.
     */
    public DataBinderMapper() {
    }

    /**
     * Looks up the binding for a single view. layoutId selects the case, and bindingComponent is
     * passed through unchanged to whichever binding is produced. The result is whatever bind
     * returns, a freshly constructed variant object, or null when no case matches. For the tagged
     * cases the view must carry the tag written by inflation of that layout, because the tag
     * rather than the id decides which variant class is built.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // Every case label must be a distinct compile-time constant, so these R.layout fields have
        // to be final ints in the R classes compiled against. Two layouts sharing one id value
        // would fail to compile here instead of silently picking the wrong binding. The cases are
        // listed alphabetically by layout name, but Java matches a switch by value, so the
        // position of a new case does not change behaviour.
        switch(layoutId) {
            // Ids come from several R classes: the bare R is the imported one, and other cases
            // spell out the full package. Only the integer value is compared, so an id taken from
            // an R class in a different package than its binding class still selects the binding
            // paired with it on the next line.
            case R.layout.activity_dialog_title_layout: {
                // Single-variant layouts delegate to the binding class's static bind, passing the
                // view first and the component second. That is the reverse of the
                // component-then-view order used by the variant constructors in the tagged cases
                // below, so keep the order straight when adding either kind.
                return ActivityDialogTitleLayoutBinding.bind(view, bindingComponent);
            }
            // The id for this case and the class it binds live in different packages, so only this
            // case ties them together. Renaming the layout or moving the class requires updating
            // this label and this call together, or the project no longer compiles.
            case com.galvedex.android.zillowmap.R.layout.activity_notification_settings: {
                return ActivityNotificationSettingsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_title_text: {
                return ActivityTitleTextBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.activity_video_submission: {
                return ActivityVideoSubmissionBinding.bind(view, bindingComponent);
            }
            // Four resource directories define this layout, so the id alone cannot say which
            // variant class matches the views that were inflated. The case reads the view's tag
            // instead, and each tag string names a directory and a file.
            case com.galvedex.android.re.ui.R.layout.affordability_budget_fragment_layout: {
                // The tag is read from the view argument itself. That exact view must carry the
                // variant tag, and a view whose tag is some other value ends in one of the
                // exceptions below.
                final Object tag = view.getTag();
                // A missing tag throws a plain RuntimeException before any comparison is made. An
                // unknown non-null tag raises IllegalArgumentException, which is a subclass of
                // RuntimeException, so a handler catching RuntimeException catches both and must
                // check the exact type to tell them apart.
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The literal comes first in the comparison, so equals accepts any Object tag. A
                // tag that is not a String, such as an Integer, matches no branch and reaches the
                // IllegalArgumentException. Matching is whole-string and case-sensitive, including
                // the trailing _0.
                if("layout-large-land-v4/affordability_budget_fragment_layout_0".equals(tag)) {
                    return new AffordabilityBudgetFragmentLayoutBindingLargeLandV4Impl(bindingComponent, view);
                }
                // Worked case: for a view tagged
                // layout-land/affordability_budget_fragment_layout_0, the large-land-v4 test above
                // fails and this test succeeds, returning the Land variant constructed with the
                // component first and the view second.
                if("layout-land/affordability_budget_fragment_layout_0".equals(tag)) {
                    return new AffordabilityBudgetFragmentLayoutBindingLandImpl(bindingComponent, view);
                }
                // The large-land and large-land-v4 directories are separate tags mapped to
                // separate classes. A tag from one never lands in the other's branch, because each
                // test compares the whole string rather than a prefix.
                if("layout-large-land/affordability_budget_fragment_layout_0".equals(tag)) {
                    return new AffordabilityBudgetFragmentLayoutBindingLargeLandImpl(bindingComponent, view);
                }
                // The unqualified layout directory is tested last here. Since the four strings are
                // all different, at most one branch can match any tag, so reordering these tests
                // would not change which class is returned.
                if("layout/affordability_budget_fragment_layout_0".equals(tag)) {
                    return new AffordabilityBudgetFragmentLayoutBindingImpl(bindingComponent, view);
                }
                // Reached for a non-null tag that matches none of the four strings. The tag is
                // appended after "Received: ", so a view tagged
                // layout-xlarge/affordability_budget_fragment_layout_0 would report that exact
                // text in the message.
                throw new IllegalArgumentException("The tag for affordability_budget_fragment_layout is invalid. Received: " + tag);
            }
            case com.galvedex.android.re.ui.R.layout.affordability_caculator_graph_fragment: {
                return AffordabilityCaculatorGraphFragmentBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.affordability_calculator_form_fragment: {
                return AffordabilityCalculatorFormFragmentBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.affordability_details_layout: {
                return AffordabilityDetailsLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.agentfilter_fragment: {
                return AgentfilterFragmentBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.amenity_card: {
                return AmenityCardBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.amenity_home_marker_info_window: {
                return AmenityHomeMarkerInfoWindowBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.amenity_map: {
                return AmenityMapBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.blogpost: {
                return BlogpostBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.bulleted_text_view: {
                return BulletedTextViewBinding.bind(view, bindingComponent);
            }
            case R.layout.checkbox_with_label: {
                return CheckboxWithLabelBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.claimed_homes_upsell_dialog_layout: {
                return ClaimedHomesUpsellDialogLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.collection_tile: {
                return CollectionTileBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.collection_tiles: {
                return CollectionTilesBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.continuous_flow_layout_button: {
                return ContinuousFlowLayoutButtonBinding.bind(view, bindingComponent);
            }
            case R.layout.custom_button_bar: {
                return CustomButtonBarBinding.bind(view, bindingComponent);
            }
            case R.layout.custom_filter_button_bar: {
                return CustomFilterButtonBarBinding.bind(view, bindingComponent);
            }
            case R.layout.custom_map_button_bar: {
                return CustomMapButtonBarBinding.bind(view, bindingComponent);
            }
            case R.layout.custom_selectable_button_bar: {
                return CustomSelectableButtonBarBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.exoplayer_media_controller: {
                return ExoplayerMediaControllerBinding.bind(view, bindingComponent);
            }
            case R.layout.expandable_switch: {
                return ExpandableSwitchBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.font_title_text: {
                return FontTitleTextBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_contact_cta_carousel: {
                return FragmentContactCtaCarouselBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_full_screen_contact_cta_carousel: {
                return FragmentFullScreenContactCtaCarouselBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_full_screen_instant_offer_carousel: {
                return FragmentFullScreenInstantOfferCarouselBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_full_screen_no_video: {
                return FragmentFullScreenNoVideoBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_full_screen_video_carousel: {
                return FragmentFullScreenVideoCarouselBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_instant_offer_carousel: {
                return FragmentInstantOfferCarouselBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_take_video_carousel: {
                return FragmentTakeVideoCarouselBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.fragment_video_capture: {
                return FragmentVideoCaptureBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.fragment_video_capture_instructions_dialog: {
                return FragmentVideoCaptureInstructionsDialogBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.fragment_video_carousel: {
                return FragmentVideoCarouselBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.fragment_video_segment_review: {
                return FragmentVideoSegmentReviewBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.generic_map_message_bar: {
                return GenericMapMessageBarBinding.bind(view, bindingComponent);
            }
            case R.layout.home_details_custom_button_bar: {
                return HomeDetailsCustomButtonBarBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.homeinfocard_content: {
                return HomeinfocardContentBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.homeinfocard_unit_group: {
                return HomeinfocardUnitGroupBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.homes_list_bucket_label: {
                return HomesListBucketLabelBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.homesfilter_drive_time: {
                return HomesfilterDriveTimeBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.homesfilter_fragment: {
                return HomesfilterFragmentBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.homeslist: {
                return HomeslistBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.homeslist_fragment: {
                // Five directories define this layout, including smallest-width and v13-qualified
                // forms. The tag check works exactly as in the earlier tagged case, but with its
                // own set of five strings.
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The plain sw600dp tag and the sw600dp-v13 tag are different strings. A view
                // tagged layout-sw600dp-v13/homeslist_fragment_0 fails this test and is handled by
                // the last branch.
                if("layout-sw600dp/homeslist_fragment_0".equals(tag)) {
                    return new HomeslistFragmentBindingSw600dpImpl(bindingComponent, view);
                }
                if("layout/homeslist_fragment_0".equals(tag)) {
                    return new HomeslistFragmentBindingImpl(bindingComponent, view);
                }
                // Smallest-width 720 is checked after the unqualified layout. The position makes
                // no difference, because a tag can only ever equal one of these strings.
                if("layout-sw720dp/homeslist_fragment_0".equals(tag)) {
                    return new HomeslistFragmentBindingSw720dpImpl(bindingComponent, view);
                }
                // Worked case: layout-sw720dp-v13/homeslist_fragment_0 fails the sw600dp, plain,
                // and sw720dp tests, matches here, and returns Sw720dpV13Impl.
                if("layout-sw720dp-v13/homeslist_fragment_0".equals(tag)) {
                    return new HomeslistFragmentBindingSw720dpV13Impl(bindingComponent, view);
                }
                // The last of the five tests. Its string appears nowhere else in this case, so a
                // tag that reaches this line and matches yields Sw600dpV13Impl.
                if("layout-sw600dp-v13/homeslist_fragment_0".equals(tag)) {
                    return new HomeslistFragmentBindingSw600dpV13Impl(bindingComponent, view);
                }
                // Any other non-null tag stops here, including a correctly formed tag for a
                // different layout, because each string embeds the file name homeslist_fragment.
                throw new IllegalArgumentException("The tag for homeslist_fragment is invalid. Received: " + tag);
            }
            // Three variants: large-v4, plain, and large, tested in that order. Each test requires
            // the full directory-and-file string.
            case com.galvedex.android.maps.R.layout.homesmap: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Worked case: a view tagged layout-large-v4/homesmap_0 matches this first test
                // and returns the LargeV4 variant without reaching the other two.
                if("layout-large-v4/homesmap_0".equals(tag)) {
                    return new HomesmapBindingLargeV4Impl(bindingComponent, view);
                }
                if("layout/homesmap_0".equals(tag)) {
                    return new HomesmapBindingImpl(bindingComponent, view);
                }
                if("layout-large/homesmap_0".equals(tag)) {
                    return new HomesmapBindingLargeImpl(bindingComponent, view);
                }
                // A tag of layout-large-v4/homesmap_1 fails all three tests because the suffix
                // must be exactly _0, so it throws with that text in the message.
                throw new IllegalArgumentException("The tag for homesmap is invalid. Received: " + tag);
            }
            case com.galvedex.android.maps.R.layout.homesmap_layout_shared: {
                return HomesmapLayoutSharedBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.homesmap_toolbar: {
                return HomesmapToolbarBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.homesmap_view_amazon_v2: {
                return HomesmapViewAmazonV2Binding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.homesmap_view_google_v2: {
                return HomesmapViewGoogleV2Binding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.instant_offer_bottom_sheet: {
                return InstantOfferBottomSheetBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.instant_offer_upsell: {
                return InstantOfferUpsellBinding.bind(view, bindingComponent);
            }
            case R.layout.labeled_checkbox: {
                return LabeledCheckboxBinding.bind(view, bindingComponent);
            }
            case R.layout.labeled_setting: {
                return LabeledSettingBinding.bind(view, bindingComponent);
            }
            case R.layout.labeled_setting_with_editable_labels: {
                return LabeledSettingWithEditableLabelsBinding.bind(view, bindingComponent);
            }
            case R.layout.labeled_spinner: {
                return LabeledSpinnerBinding.bind(view, bindingComponent);
            }
            case R.layout.labeled_spinner_with_button: {
                return LabeledSpinnerWithButtonBinding.bind(view, bindingComponent);
            }
            case R.layout.labeled_switch: {
                return LabeledSwitchBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.leaderboards_layout: {
                return LeaderboardsLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.list_section_header_layout: {
                return ListSectionHeaderLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.map_base: {
                // The file name inside the tag is checked along with the directory. Worked case: a
                // view tagged layout/homesmap_0 passed with the map_base id matches nothing here
                // and throws "The tag for map_base is invalid. Received: layout/homesmap_0", even
                // though the directory is the plain one.
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout-large-v4/map_base_0".equals(tag)) {
                    return new MapBaseBindingLargeV4Impl(bindingComponent, view);
                }
                if("layout/map_base_0".equals(tag)) {
                    return new MapBaseBindingImpl(bindingComponent, view);
                }
                if("layout-large/map_base_0".equals(tag)) {
                    return new MapBaseBindingLargeImpl(bindingComponent, view);
                }
                // Reached only for a non-null tag outside the three map_base strings.
                throw new IllegalArgumentException("The tag for map_base is invalid. Received: " + tag);
            }
            case com.galvedex.android.re.ui.R.layout.map_card_base_layout: {
                return MapCardBaseLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.map_card_navigation_buttons: {
                return MapCardNavigationButtonsBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.map_card_pagination_item: {
                return MapCardPaginationItemBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.map_legend_message_bar_view: {
                return MapLegendMessageBarViewBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.map_legend_show_all_message_view: {
                return MapLegendShowAllMessageViewBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.market_trends_form_fragment: {
                return MarketTrendsFormFragmentBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.market_trends_graph_fragment: {
                return MarketTrendsGraphFragmentBinding.bind(view, bindingComponent);
            }
            // Same three-way large-v4, plain, large split as the map cases, with
            // market_trends_layout strings. A tag from another layout, even one with the same
            // directory, does not match.
            case com.galvedex.android.re.ui.R.layout.market_trends_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout-large-v4/market_trends_layout_0".equals(tag)) {
                    return new MarketTrendsLayoutBindingLargeV4Impl(bindingComponent, view);
                }
                if("layout/market_trends_layout_0".equals(tag)) {
                    return new MarketTrendsLayoutBindingImpl(bindingComponent, view);
                }
                if("layout-large/market_trends_layout_0".equals(tag)) {
                    return new MarketTrendsLayoutBindingLargeImpl(bindingComponent, view);
                }
                // The message names market_trends_layout followed by the rejected tag, so the
                // failing layout can be identified from the exception text.
                throw new IllegalArgumentException("The tag for market_trends_layout is invalid. Received: " + tag);
            }
            case R.layout.minmaxrange_textviews_layout: {
                return MinmaxrangeTextviewsLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.native_homedetails_layout: {
                return NativeHomedetailsLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.navigation_drawer_gleam: {
                return NavigationDrawerGleamBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.navigation_drawer_gleam_your_homes: {
                return NavigationDrawerGleamYourHomesBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.navigation_drawer_header: {
                return NavigationDrawerHeaderBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.navigation_drawer_section_heading: {
                return NavigationDrawerSectionHeadingBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.new_login_register: {
                return NewLoginRegisterBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.open_source_license_item: {
                return OpenSourceLicenseItemBinding.bind(view, bindingComponent);
            }
            // Four landscape-related variants, tested in the order large-land-v4, large-land,
            // land, plain. This order differs from the affordability case, but exact matching
            // makes the order irrelevant.
            case com.galvedex.android.re.ui.R.layout.payment_breakdown_fragment_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Worked case: layout-large-land-v4/payment_breakdown_fragment_layout_0 matches
                // here first and returns LargeLandV4Impl.
                if("layout-large-land-v4/payment_breakdown_fragment_layout_0".equals(tag)) {
                    return new PaymentBreakdownFragmentLayoutBindingLargeLandV4Impl(bindingComponent, view);
                }
                if("layout-large-land/payment_breakdown_fragment_layout_0".equals(tag)) {
                    return new PaymentBreakdownFragmentLayoutBindingLargeLandImpl(bindingComponent, view);
                }
                // The plain landscape variant. A tag of
                // layout-land/payment_breakdown_fragment_layout_0 fails the two large tests above
                // and returns LandImpl here.
                if("layout-land/payment_breakdown_fragment_layout_0".equals(tag)) {
                    return new PaymentBreakdownFragmentLayoutBindingLandImpl(bindingComponent, view);
                }
                if("layout/payment_breakdown_fragment_layout_0".equals(tag)) {
                    return new PaymentBreakdownFragmentLayoutBindingImpl(bindingComponent, view);
                }
                // Covers every non-null tag outside the four payment_breakdown strings.
                throw new IllegalArgumentException("The tag for payment_breakdown_fragment_layout is invalid. Received: " + tag);
            }
            case com.galvedex.android.re.ui.R.layout.payment_calculator_form_fragment_layout: {
                return PaymentCalculatorFormFragmentLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.payment_calculator_graph_fragment_layout: {
                return PaymentCalculatorGraphFragmentLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.payment_schedule_layout: {
                return PaymentScheduleLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.payment_schedule_list_item_layout: {
                return PaymentScheduleListItemLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.personal_note_edit: {
                return PersonalNoteEditBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.photo_slide: {
                return PhotoSlideBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.photo_upload: {
                return PhotoUploadBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.places_item_layout: {
                return PlacesItemLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.prefixed_line_layout: {
                return PrefixedLineLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.price_filter: {
                return PriceFilterBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.property_detail_photo: {
                return PropertyDetailPhotoBinding.bind(view, bindingComponent);
            }
            case R.layout.range_edit_text: {
                return RangeEditTextBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.real_estate_activity_layout: {
                return RealEstateActivityLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.recenthomes: {
                return RecenthomesBinding.bind(view, bindingComponent);
            }
            // Same four directories and test order as the payment breakdown case, but the strings
            // embed refinance_break_even_fragment_layout, so the two cases never accept each
            // other's tags.
            case com.galvedex.android.re.ui.R.layout.refinance_break_even_fragment_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout-large-land-v4/refinance_break_even_fragment_layout_0".equals(tag)) {
                    return new RefinanceBreakEvenFragmentLayoutBindingLargeLandV4Impl(bindingComponent, view);
                }
                if("layout-large-land/refinance_break_even_fragment_layout_0".equals(tag)) {
                    return new RefinanceBreakEvenFragmentLayoutBindingLargeLandImpl(bindingComponent, view);
                }
                if("layout-land/refinance_break_even_fragment_layout_0".equals(tag)) {
                    return new RefinanceBreakEvenFragmentLayoutBindingLandImpl(bindingComponent, view);
                }
                if("layout/refinance_break_even_fragment_layout_0".equals(tag)) {
                    return new RefinanceBreakEvenFragmentLayoutBindingImpl(bindingComponent, view);
                }
                // Thrown for any non-null tag not listed in this case, with the tag echoed after
                // "Received: ".
                throw new IllegalArgumentException("The tag for refinance_break_even_fragment_layout is invalid. Received: " + tag);
            }
            case com.galvedex.android.re.ui.R.layout.refinance_break_even_graph_fragment_layout: {
                return RefinanceBreakEvenGraphFragmentLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.refinance_calculator_form_fragment_layout: {
                return RefinanceCalculatorFormFragmentLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.refinance_cumulative_savings_graph_fragment_layout: {
                return RefinanceCumulativeSavingsGraphFragmentLayoutBinding.bind(view, bindingComponent);
            }
            // Four variants again, tested large-land-v4, large-land, land, then plain, with
            // refinance_cumulative_savings_layout in every string.
            case com.galvedex.android.re.ui.R.layout.refinance_cumulative_savings_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout-large-land-v4/refinance_cumulative_savings_layout_0".equals(tag)) {
                    return new RefinanceCumulativeSavingsLayoutBindingLargeLandV4Impl(bindingComponent, view);
                }
                if("layout-large-land/refinance_cumulative_savings_layout_0".equals(tag)) {
                    return new RefinanceCumulativeSavingsLayoutBindingLargeLandImpl(bindingComponent, view);
                }
                if("layout-land/refinance_cumulative_savings_layout_0".equals(tag)) {
                    return new RefinanceCumulativeSavingsLayoutBindingLandImpl(bindingComponent, view);
                }
                if("layout/refinance_cumulative_savings_layout_0".equals(tag)) {
                    return new RefinanceCumulativeSavingsLayoutBindingImpl(bindingComponent, view);
                }
                // A tag that is a String but is missing the _0 suffix also ends here.
                throw new IllegalArgumentException("The tag for refinance_cumulative_savings_layout is invalid. Received: " + tag);
            }
            case com.galvedex.android.re.ui.R.layout.refinance_details_layout: {
                return RefinanceDetailsLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.refinance_details_list_item_layout: {
                return RefinanceDetailsListItemLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_activity_layout: {
                return RenterProfileActivityLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_screen_five: {
                return RenterProfileScreenFiveBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_screen_four: {
                return RenterProfileScreenFourBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_screen_one: {
                return RenterProfileScreenOneBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_screen_three: {
                return RenterProfileScreenThreeBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_screen_two: {
                return RenterProfileScreenTwoBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_tablet_screen_four: {
                return RenterProfileTabletScreenFourBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_tablet_screen_one: {
                return RenterProfileTabletScreenOneBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_tablet_screen_three: {
                return RenterProfileTabletScreenThreeBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.renter_profile_tablet_screen_two: {
                return RenterProfileTabletScreenTwoBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.savedhomes: {
                return SavedhomesBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.savedsearches: {
                return SavedsearchesBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.savedsearches_edit_layout: {
                return SavedsearchesEditLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.savedsearches_fragment: {
                return SavedsearchesFragmentBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.savedsearches_listitem_details: {
                return SavedsearchesListitemDetailsBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.school_card: {
                return SchoolCardBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.schooldetails: {
                return SchooldetailsBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.search_expanded_layout: {
                return SearchExpandedLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.search_view_with_suggestions: {
                return SearchViewWithSuggestionsBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.searchlistitem: {
                return SearchlistitemBinding.bind(view, bindingComponent);
            }
            case R.layout.section_heading: {
                return SectionHeadingBinding.bind(view, bindingComponent);
            }
            case R.layout.seekbarwithlabel: {
                return SeekbarwithlabelBinding.bind(view, bindingComponent);
            }
            case R.layout.seekbarwithtopleftlabel: {
                return SeekbarwithtopleftlabelBinding.bind(view, bindingComponent);
            }
            case R.layout.seekbarwithtopleftlabelandrightbutton: {
                return SeekbarwithtopleftlabelandrightbuttonBinding.bind(view, bindingComponent);
            }
            case R.layout.selectable_list_layout_item: {
                return SelectableListLayoutItemBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.shop_purchase_loan_layout: {
                return ShopPurchaseLoanLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.shop_refinance_loan_layout: {
                return ShopRefinanceLoanLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.single_formattable_input_layout: {
                return SingleFormattableInputLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.single_input_layout: {
                return SingleInputLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.suggested_search_header: {
                return SuggestedSearchHeaderBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.suggested_search_item: {
                return SuggestedSearchItemBinding.bind(view, bindingComponent);
            }
            // Three variants tested plain, large, then large-v4, the reverse of the homesmap
            // order. Exact string comparison makes either order give the same result.
            case com.galvedex.android.zillowmap.R.layout.templated_homedetails_layout: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Worked case: layout/templated_homedetails_layout_0 matches on the first test and
                // returns the base Impl class.
                if("layout/templated_homedetails_layout_0".equals(tag)) {
                    return new TemplatedHomedetailsLayoutBindingImpl(bindingComponent, view);
                }
                if("layout-large/templated_homedetails_layout_0".equals(tag)) {
                    return new TemplatedHomedetailsLayoutBindingLargeImpl(bindingComponent, view);
                }
                if("layout-large-v4/templated_homedetails_layout_0".equals(tag)) {
                    return new TemplatedHomedetailsLayoutBindingLargeV4Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for templated_homedetails_layout is invalid. Received: " + tag);
            }
            case com.galvedex.android.zillowmap.R.layout.templated_leaderboard_layout: {
                return TemplatedLeaderboardLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.text_field_with_button_and_label: {
                return TextFieldWithButtonAndLabelBinding.bind(view, bindingComponent);
            }
            case R.layout.text_field_with_button_label_and_sublabel: {
                return TextFieldWithButtonLabelAndSublabelBinding.bind(view, bindingComponent);
            }
            // Two variants, split only by API-level qualifier: the plain directory and v21.
            case R.layout.toolbar_as_actionbar: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/toolbar_as_actionbar_0".equals(tag)) {
                    return new ToolbarAsActionbarBindingImpl(bindingComponent, view);
                }
                // A view tagged layout-v21/toolbar_as_actionbar_0 fails the plain test above and
                // gets the V21 variant here.
                if("layout-v21/toolbar_as_actionbar_0".equals(tag)) {
                    return new ToolbarAsActionbarBindingV21Impl(bindingComponent, view);
                }
                // With only two accepted strings, any other tag, such as one carrying a different
                // API qualifier, throws here.
                throw new IllegalArgumentException("The tag for toolbar_as_actionbar is invalid. Received: " + tag);
            }
            case com.galvedex.android.maps.R.layout.user_settings: {
                return UserSettingsBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.zillowmap.R.layout.vertical_text_listview: {
                return VerticalTextListviewBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.video_capture2_fragment_layout: {
                return VideoCapture2FragmentLayoutBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.video_tutorial_page: {
                return VideoTutorialPageBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.webview: {
                return WebviewBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.maps.R.layout.webview_with_toolbar: {
                return WebviewWithToolbarBinding.bind(view, bindingComponent);
            }
            // Three variants tested plain, large, then large-v4. As elsewhere, a null tag throws
            // before any test runs.
            case com.galvedex.android.zillowmap.R.layout.your_homeslist_fragment: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if("layout/your_homeslist_fragment_0".equals(tag)) {
                    return new YourHomeslistFragmentBindingImpl(bindingComponent, view);
                }
                if("layout-large/your_homeslist_fragment_0".equals(tag)) {
                    return new YourHomeslistFragmentBindingLargeImpl(bindingComponent, view);
                }
                if("layout-large-v4/your_homeslist_fragment_0".equals(tag)) {
                    return new YourHomeslistFragmentBindingLargeV4Impl(bindingComponent, view);
                }
                // The message identifies your_homeslist_fragment and includes the rejected tag.
                throw new IllegalArgumentException("The tag for your_homeslist_fragment is invalid. Received: " + tag);
            }
            case com.galvedex.android.zillowmap.R.layout.yourhomeupsell: {
                return YourhomeupsellBinding.bind(view, bindingComponent);
            }
            case com.galvedex.android.re.ui.R.layout.zip_code_text_label_layout: {
                return ZipCodeTextLabelLayoutBinding.bind(view, bindingComponent);
            }
        }
        // Reached when layoutId matches no case, for example 0 or any id not listed above. Null is
        // returned rather than an exception, so callers must check the result before using it.
        return null;
    }

    /**
     * Overload for several views at once. It returns null for every input, including a null or
     * empty array, and never reads its arguments, so no binding is produced through this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
