package com.galvedex.android.ui.base.mappable.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItem.CardViewType;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.hdp.core.ChipElement;
import com.galvedex.android.webservices.hdp.core.ResponsiveString;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The "card" that shows a home (property, building or community) on the map, in the results list
 * or at the top of its details: photo, sale status, price, address and facts. {@link
 * HomeInfoViewAdapter} fills it from a {@link MappableItem}; the home details fill it from the
 * details chip through the setters.
 */
public class HomeInfoView extends FrameLayout {

    @Inject
    ZillowAnalyticsInterface zillowAnalyticsInterface;
    @Inject
    ClaimHomeManagerInterface claimHomeManager;
    @Inject
    FavoriteHomeManagerInterface favoriteHomeManagerInterface;
    @Inject
    LoginManagerInterface loginManagerInterface;
    @Inject
    ShoppingAnalytics shoppingAnalytics;
    @Inject
    REUIAnalyticsInterface reuiAnalyticsInterface;
    @Inject
    PropertyTagManagerInterface propertyTagManager;
    @Inject
    ZillowImageLoader zillowImageLoader;

    private MappableItem mMappableItem;
    private final CheckBox mCheckBox;
    private final View mCheckBoxContainer;
    private final ImageView mPhoto;
    private final ProgressBar mPhotoProgressBar;
    private final TextView mUpperLeftCornerTextView;
    private final ImageView mSaveFavoriteButton;
    private final ImageView mDeleteFavoriteButton;
    private final ImageView mLine1Image1;
    private final TextView mLine1;
    private final LinearLayout mLine2Wrapper;
    private final TextView mLine2Text1;
    private final TextView mLine2Text2;
    private final TextView mLine3Text1;
    private final TextView mLine3Text2;
    private final TextView mAdditionalFacts;
    private final TextView mIncomeRestricted;
    private final TextView mClaimButton;
    private final TextView mZOHeader;
    private final View mMoreInfoDivider;
    private final TextView mBrokerageInfo;

    /**
     * A card for {@code mappableItem}; its photo starts loading at once. The same layout serves
     * every {@code cardViewType}.
     */
    public HomeInfoView(Context context, MappableItem mappableItem, CardViewType cardViewType) {
        super(context);
        mMappableItem = mappableItem;
        Injector.injector(context, HomeInfoViewInjector.class).inject(this);

        View content = LayoutInflater.from(context).inflate(R.layout.homeinfocard_content, this, true);
        mCheckBox = content.findViewById(R.id.homeinfocard_checkbox);
        mCheckBoxContainer = content.findViewById(R.id.checkbox_container);
        mPhoto = content.findViewById(R.id.background_photo);
        mPhotoProgressBar = content.findViewById(R.id.photo_progress_bar);
        mUpperLeftCornerTextView = content.findViewById(R.id.home_card_upper_left_corner_text);
        mSaveFavoriteButton = content.findViewById(R.id.save_favorite_icon_button);
        mDeleteFavoriteButton = content.findViewById(R.id.delete_favorite_icon_button);
        mLine1Image1 = content.findViewById(R.id.line1_image1);
        mLine1 = content.findViewById(R.id.line1);
        mLine2Wrapper = content.findViewById(R.id.line2_wrapper);
        mLine2Text1 = content.findViewById(R.id.line2_text1);
        mLine2Text2 = content.findViewById(R.id.line2_text2);
        mLine3Text1 = content.findViewById(R.id.line3_text1);
        mLine3Text2 = content.findViewById(R.id.line3_text2);
        mAdditionalFacts = content.findViewById(R.id.homeinfocard_additional_facts);
        mIncomeRestricted = content.findViewById(R.id.homeinfocard_income_restricted);
        mClaimButton = content.findViewById(R.id.claim_button);
        mZOHeader = content.findViewById(R.id.homeinfocard_zo_header);
        mMoreInfoDivider = content.findViewById(R.id.homeinfocard_more_info_divider);
        mBrokerageInfo = content.findViewById(R.id.homeinfocard_brokerage_info);

        grabImageForHome();
    }

    /**
     * Reuses this card for another item: the text lines, icons and buttons left by the previous
     * item are hidden until they are filled again, and the new photo is loaded.
     */
    public void recycleView(MappableItem mappableItem) {
        mMappableItem = mappableItem;
        mLine1.setVisibility(View.GONE);
        mLine1Image1.setVisibility(View.GONE);
        for (int i = 0; i < mLine2Wrapper.getChildCount(); i++) {
            mLine2Wrapper.getChildAt(i).setVisibility(View.GONE);
        }
        mLine3Text1.setVisibility(View.GONE);
        mLine3Text2.setVisibility(View.GONE);
        mAdditionalFacts.setVisibility(View.GONE);
        mIncomeRestricted.setVisibility(View.GONE);
        mUpperLeftCornerTextView.setVisibility(View.GONE);
        mSaveFavoriteButton.setVisibility(View.GONE);
        mDeleteFavoriteButton.setVisibility(View.GONE);
        mClaimButton.setVisibility(View.GONE);
        mBrokerageInfo.setVisibility(View.GONE);
        mZOHeader.setVisibility(View.GONE);
        mMoreInfoDivider.setVisibility(View.GONE);
        mCheckBoxContainer.setVisibility(View.GONE);
        mCheckBox.setChecked(false);
        grabImageForHome();
    }

    /** Loads the item's photo; with no photo link the download-error image shows instead. */
    private void grabImageForHome() {
        String url = mMappableItem == null ? null : mMappableItem.getImageLink();
        if (url == null || url.isEmpty()) {
            ZLog.warn("No suitable image found for home " + (mMappableItem == null ? null : mMappableItem.getId()));
            mPhoto.setImageResource(R.drawable.photo_download_error_image);
            mPhotoProgressBar.setVisibility(View.GONE);
        } else {
            mPhotoProgressBar.setVisibility(View.VISIBLE);
            zillowImageLoader.downloadImage(new ZillowImageRequest.Builder()
                    .loadUrl(url)
                    .errorImageResource(R.drawable.photo_download_error_image)
                    .into(mPhoto)
                    .build());
            mPhotoProgressBar.setVisibility(View.GONE);
        }
    }

    public void showLoadingSpinner() {
        mPhotoProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoadingSpinner() {
        mPhotoProgressBar.setVisibility(View.GONE);
    }

    /**
     * The sale status line: {@code text} (upper-cased when {@code allCaps}) beside the item's map
     * marker {@code markerBitmap}, which shows only when {@code showMarker} and not null.
     */
    public void setHomeSaleStatusInfo(String text, Bitmap markerBitmap, boolean showMarker, boolean allCaps) {
        setText(mLine1, text);
        mLine1.setAllCaps(allCaps);
        if (showMarker && markerBitmap != null) {
            mLine1Image1.setImageBitmap(markerBitmap);
            mLine1Image1.setVisibility(View.VISIBLE);
        } else {
            mLine1Image1.setVisibility(View.GONE);
        }
    }

    /** The main price: its value, with the prefix and suffix labels around it. */
    public void setPrice(ResponsiveString prefix, ResponsiveString value, ResponsiveString suffix, String contentDescription) {
        String price = join(" ", text(prefix), text(value), text(suffix));
        setText(mLine2Text1, price);
        mLine2Text1.setContentDescription(contentDescription);
    }

    /** The main price as formatted text. */
    public void setPrice(String price) {
        setText(mLine2Text1, price);
        mLine2Text1.setContentDescription(price);
    }

    /** The price change shown beside the price. */
    public void setPriceChange(ChipElement priceChange) {
        setText(mLine2Text2, chipText(priceChange));
        if (priceChange != null) {
            mLine2Text2.setContentDescription(priceChange.getContentDescription());
        }
    }

    /** The address lines of the details chip, one after the other. */
    public void setLocation(List<ResponsiveString> location) {
        List<String> lines = new ArrayList<>();
        if (location != null) {
            for (ResponsiveString line : location) {
                String value = text(line);
                if (value != null && !value.isEmpty()) {
                    lines.add(value);
                }
            }
        }
        setText(mLine3Text1, join(", ", lines.toArray(new String[0])));
        mLine3Text1.setContentDescription(null);
    }

    /**
     * The address as {@code address}, read out by accessibility services as {@code
     * spokenAddress} (e.g. with the state's full name).
     */
    public void setLocation(String address, String spokenAddress) {
        setText(mLine3Text1, address);
        mLine3Text1.setContentDescription(spokenAddress);
    }

    /** The quick facts (beds, baths, area...), joined in one line. */
    public void setQuickFacts(List<ChipElement> quickFacts) {
        List<String> facts = new ArrayList<>();
        if (quickFacts != null) {
            for (ChipElement fact : quickFacts) {
                String value = chipText(fact);
                if (value != null && !value.isEmpty()) {
                    facts.add(value);
                }
            }
        }
        setText(mLine3Text2, join(" \u00b7 ", facts.toArray(new String[0])));
    }

    /** The quick facts as one formatted line. */
    public void setQuickFacts(String quickFacts) {
        setText(mLine3Text2, quickFacts);
    }

    public void setZestimate(ChipElement zestimate) {
        appendAdditionalFact(chipText(zestimate));
    }

    public void setRentZestimate(ChipElement rentZestimate) {
        appendAdditionalFact(chipText(rentZestimate));
    }

    /** Shows the income-restricted banner, worded for an apartment or a home. */
    public void setIncomeRestricted(boolean isApartment) {
        mIncomeRestricted.setText(isApartment
                ? R.string.homeinfocard_income_restricted_apartment
                : R.string.homeinfocard_income_restricted_home);
        mIncomeRestricted.setVisibility(View.VISIBLE);
    }

    public View getIncomeRestrictedView() {
        return mIncomeRestricted;
    }

    public TextView getAddressView() {
        return mLine3Text1;
    }

    /** The badge in the photo's upper left corner (e.g. "New" or "3D tour"); hidden when empty. */
    public void setUpperLeftCornerText(String text) {
        setText(mUpperLeftCornerTextView, text);
    }

    /**
     * Shows the save or the remove heart according to {@code isFavorite}, or neither when {@code
     * show} is false; tapping a heart runs {@code save} or {@code remove}.
     */
    public void setFavoriteButtons(boolean show, boolean isFavorite, OnClickListener save, OnClickListener remove) {
        mSaveFavoriteButton.setVisibility(show && !isFavorite ? View.VISIBLE : View.GONE);
        mDeleteFavoriteButton.setVisibility(show && isFavorite ? View.VISIBLE : View.GONE);
        mSaveFavoriteButton.setOnClickListener(save);
        mDeleteFavoriteButton.setOnClickListener(remove);
    }

    /** Shows the claim button, which runs {@code onClick}, or hides it. */
    public void setClaimButton(boolean show, OnClickListener onClick) {
        mClaimButton.setVisibility(show ? View.VISIBLE : View.GONE);
        mClaimButton.setOnClickListener(show ? onClick : null);
    }

    /** Shows the selection checkbox, unchecked, or hides it. */
    public void setCheckboxVisible(boolean visible) {
        mCheckBoxContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            mCheckBox.setChecked(false);
        }
    }

    /** Hides both hearts, so the home can't be saved or removed from this card. */
    public void disableFavoriteButton() {
        mSaveFavoriteButton.setVisibility(View.GONE);
        mDeleteFavoriteButton.setVisibility(View.GONE);
    }

    /** Shows or hides the claim button, keeping what it runs. */
    public void showClaimButton(boolean show) {
        mClaimButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The photo's height in pixels; the checkbox area covers the same height. */
    public void setPhotoHeight(int height) {
        ViewGroup.LayoutParams params = mPhoto.getLayoutParams();
        params.height = height;
        mPhoto.setLayoutParams(params);
        ViewGroup.LayoutParams checkBoxParams = mCheckBoxContainer.getLayoutParams();
        checkBoxParams.height = height;
        mCheckBoxContainer.setLayoutParams(checkBoxParams);
    }

    /**
     * Hands the card's clicks to {@code cardListener}: a tap on the card opens the item, the hearts
     * save or remove it.
     */
    public void setCardListener(final CardListener cardListener) {
        setOnClickListener(v -> cardListener.onCardClicked(mMappableItem));
        mSaveFavoriteButton.setOnClickListener(v -> cardListener.onFavoriteIconClicked(mMappableItem));
        mDeleteFavoriteButton.setOnClickListener(v -> cardListener.onRemoveFavoriteIconClicked(mMappableItem));
    }

    /** Shows the selection checkbox, checked when {@code selected}. */
    public void showCheckBox(boolean selected) {
        mCheckBoxContainer.setVisibility(View.VISIBLE);
        mCheckBox.setChecked(selected);
    }

    /** For an MLS listing, the line naming its MLS listing id; hidden for other homes. */
    public void setBrokerageInfo() {
        String listingId = mMappableItem != null ? mMappableItem.getProviderListingId() : null;
        boolean isMls = mMappableItem instanceof HomeMapItem && ((HomeMapItem) mMappableItem).getHome().isMLSApplied();
        setText(mBrokerageInfo, isMls && listingId != null && !listingId.isEmpty()
                ? getContext().getString(R.string.homeinfocard_brokerage_mls_id, listingId)
                : null);
    }

    /** The corner badge reads "Recommended". */
    public void showRecommendedLabel() {
        setUpperLeftCornerText(getContext().getString(R.string.master_recommended), null);
    }

    /** The corner badge's text with its icon before it; hidden when the text is empty. */
    public void setUpperLeftCornerText(String text, Drawable icon) {
        setText(mUpperLeftCornerTextView, text);
        mUpperLeftCornerTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    /** Tints the corner badge's background with the color resource {@code colorRes}. */
    public void setUpperLeftCornerColor(int colorRes) {
        ViewCompat.setBackgroundTintList(mUpperLeftCornerTextView, ContextCompat.getColorStateList(getContext(), colorRes));
    }

    /**
     * The price as formatted text: its type (e.g. "Est."), the price with its suffix (e.g. "/mo"),
     * and the units it covers beside it.
     */
    public void setPrice(String priceType, String price, String priceSuffix, String unitInfo) {
        String value = join("", price, priceSuffix);
        setText(mLine2Text1, join(" ", priceType, value));
        mLine2Text1.setContentDescription(mLine2Text1.getText());
        setText(mLine2Text2, unitInfo);
    }

    /** The facts line: up to three values with their descriptions (e.g. "3 bds"). */
    public void setMoreInfo(String value1, String value2, String value3,
                            String description1, String description2, String description3) {
        setText(mLine3Text2, join(" \u00b7 ",
                join(" ", value1, description1), join(" ", value2, description2), join(" ", value3, description3)));
    }

    /** Shows the divider above the facts line. */
    public void showMoreInfoHeadDivider() {
        mMoreInfoDivider.setVisibility(View.VISIBLE);
    }

    /** The address: {@code line1} shown, {@code line2} (e.g. with the state's name) read out. */
    public void setAddress(String line1, String line2) {
        setLocation(line1, line2);
    }

    /** Shows or hides the header saying the home is owned by the company. */
    public void toggleZOHeaderVisibility(boolean show) {
        mZOHeader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void appendAdditionalFact(String fact) {
        if (fact == null || fact.isEmpty()) {
            return;
        }
        CharSequence current = mAdditionalFacts.getVisibility() == View.VISIBLE ? mAdditionalFacts.getText() : null;
        setText(mAdditionalFacts, current == null || current.length() == 0 ? fact : current + "\n" + fact);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** The full value of {@code string}, or its abbreviated value when there is no full one. */
    private static String text(ResponsiveString string) {
        if (string == null) {
            return null;
        }
        return string.getFullValue() != null ? string.getFullValue() : string.getAbbreviatedValue();
    }

    private static String chipText(ChipElement element) {
        if (element == null) {
            return null;
        }
        return join(" ", text(element.getPrefixLabel()), text(element.getValue()), text(element.getSuffixLabel()));
    }

    private static String join(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(part);
        }
        return joined.toString();
    }
}
