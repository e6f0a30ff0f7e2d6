/*
 * Shows a card with an optional text message and an optional loading spinner, both set by the
 * arguments that createInstance stores. onCreateView adds padding on rectangular screens. It then
 * shows the spinner only when the flag is true and the message only when it is not empty.
 */
package com.galvedex.android.rewear;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.zillowmap.R;

/**
 * A fragment that displays a message, optionally with a loading spinner.
 */
public class MessageFragment extends Fragment {

    /**
     * Argument keys are qualified with the class name to keep them apart from any other keys in
     * the bundle.
     */
    private static final String MESSAGE_KEY = "com.galvedex.android.rewear.MessageFragment.MESSAGE_KEY";
    private static final String SHOW_LOADING_SPINNER_KEY = "com.galvedex.android.rewear.MessageFragment.SHOW_LOADING_SPINNER_KEY";

    public static MessageFragment createInstance(String message, boolean showLoadingSpinner) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        args.putBoolean(SHOW_LOADING_SPINNER_KEY, showLoadingSpinner);
        messageFragment.setArguments(args);
        return messageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment, container, false);

        // Inset the padding for rect screens
        if (!WearApplication.getInstance().getIsRound()) {
            View boxInsetLayout = view.findViewById(R.id.message_fragment_box_inset_layout);
            int padding = (int)getResources().getDimension(R.dimen.message_fragment_rect_layout_padding);
            boxInsetLayout.setPadding(padding, padding, padding, padding);
        }

        // Defaults to false, so arguments without the flag hide the spinner.
        boolean showLoadingSpinner = getArguments().getBoolean(SHOW_LOADING_SPINNER_KEY, false);
        View progressBar = view.findViewById(com.galvedex.android.analytics.R.id.progress_bar);
        progressBar.setVisibility(showLoadingSpinner ? View.VISIBLE : View.GONE);

        // set the message text
        String message = getArguments().getString(MESSAGE_KEY);
        TextView messageTextView = (TextView) view.findViewById(com.galvedex.android.ui.R.id.message);
        // An empty message hides the text view entirely instead of leaving a blank line; for
        // example, createInstance with an empty string and true shows only the spinner.
        if (!StringUtil.isEmpty(message)) {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }

        return view;
    }
}
