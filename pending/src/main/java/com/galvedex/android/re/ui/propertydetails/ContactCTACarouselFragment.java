/*
 * Shows a carousel page with one contact button whose label comes from the fragment arguments.
 * getInstance stores the label, onCreate reads it back, and onCreateView builds the button text
 * with an icon in front. A click sends an analytics event and forwards to the host activity
 * through ContactButtonClickListener, which onAttach picks up and onDetach clears.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.util.ZLog;

public class ContactCTACarouselFragment extends Fragment  implements View.OnClickListener {

    /**
     * Built from FullScreenContactCTACarouselFragment's name, so it equals that class's key
     * string. Each fragment reads only its own arguments.
     */
    private static final String KEY_BUTTON_TEXT
            = FullScreenContactCTACarouselFragment.class.getCanonicalName() + ".button.text";

    private String mInfoButtonText;

    public static ContactCTACarouselFragment getInstance(String contactButtonText) {

        ContactCTACarouselFragment contactCTACarouselFragment = new ContactCTACarouselFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_BUTTON_TEXT, contactButtonText);
        contactCTACarouselFragment.setArguments(arguments);
        return contactCTACarouselFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mInfoButtonText = arguments.getString(KEY_BUTTON_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        ViewDataBinding binding
                = DataBindingUtil.inflate(
                inflater, R.layout.fragment_contact_cta_carousel, container, false);
        View view = binding.getRoot();
        Button contactButton = (Button) view.findViewById(R.id.contact_button);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_menu_more_info);
        // The icon is a square as tall as one line of button text.
        drawable.setBounds(0, 0, contactButton.getLineHeight(), contactButton.getLineHeight());
        // The ImageSpan covers index 0 to 1, so the first of the two spaces is drawn as the icon
        // and the second leaves a gap. "Contact" shows as icon, space, "Contact".
        Spannable spannable = new SpannableString("  " + mInfoButtonText);
        ImageSpan span = new ImageSpan(drawable);
        spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        contactButton.setText(spannable);
        contactButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener is only logged, and mCallback stays
            // null.
            mCallback = (ContactButtonClickListener) context;
        } catch (ClassCastException e) {
            ZLog.error(context.toString() + " must implement ContactButtonClickListener");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to a detached host.
        mCallback = null;
        super.onDetach();
    }

    ContactButtonClickListener mCallback;

    public interface ContactButtonClickListener {
        void onContactButtonClicked();
    }

    @Override
    public void onClick(View v) {
        RealEstateAnalytics.trackEndPhotoGalleryContactEvent();
        mCallback.onContactButtonClicked();
    }
}
