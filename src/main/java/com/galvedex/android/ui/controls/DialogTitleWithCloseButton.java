package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of a dialog-styled screen: the title text and a close button. The close button only
 * shows while a listener is set.
 */
public class DialogTitleWithCloseButton extends LinearLayout {

    private final TextView mTitle;
    private final ImageButton mCloseButton;

    public DialogTitleWithCloseButton(Context context) {
        this(context, null);
    }

    public DialogTitleWithCloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        View layout = LayoutInflater.from(context).inflate(R.layout.activity_dialog_title_layout, null, false);
        addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTitle = layout.findViewById(R.id.dialog_title);
        mCloseButton = layout.findViewById(R.id.close_button);
        mCloseButton.setVisibility(View.GONE);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    /**
     * Sets what the close button does; null hides the button.
     */
    public void setCloseButtonListener(View.OnClickListener listener) {
        mCloseButton.setOnClickListener(listener);
        mCloseButton.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }
}
