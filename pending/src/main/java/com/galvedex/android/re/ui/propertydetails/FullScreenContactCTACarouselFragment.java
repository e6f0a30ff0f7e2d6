/*
 * Full-screen version of the contact call-to-action page. It builds the same icon-prefixed button
 * label from the text passed to getInstance. A click does not use a callback: it sends the
 * full-screen analytics event, sets result code 3008 on the host activity and finishes it.
 */
package com.galvedex.android.re.ui.propertydetails;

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

public class FullScreenContactCTACarouselFragment extends Fragment implements View.OnClickListener {

    private static final String KEY_BUTTON_TEXT
            = FullScreenContactCTACarouselFragment.class.getCanonicalName() + ".button.text";

    private String mInfoButtonText;

    public static FullScreenContactCTACarouselFragment getInstance(String contactButtonText) {

        FullScreenContactCTACarouselFragment contactCTACarouselFragment = new FullScreenContactCTACarouselFragment();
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
                inflater, R.layout.fragment_full_screen_contact_cta_carousel, container, false);
        View view = binding.getRoot();
        Button contactButton = (Button) view.findViewById(R.id.contact_button);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_menu_more_info);
        drawable.setBounds(0, 0, contactButton.getLineHeight(), contactButton.getLineHeight());
        // The first of the two leading spaces is replaced by the icon span below, and the second
        // separates the icon from the label.
        Spannable spannable = new SpannableString("  " + mInfoButtonText);
        ImageSpan span = new ImageSpan(drawable);
        spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        contactButton.setText(spannable);
        contactButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        RealEstateAnalytics.trackFullscreenEndPhotoGalleryContactEvent();
        // getActivity is null once the fragment is detached, and then only the analytics event is
        // sent.
        if (getActivity() != null) {
            // Result code 3008 is returned with no data Intent.
            getActivity().setResult(3008);
            getActivity().finish();
        }
    }

}
