package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip bubble that explains a control next to it (e.g. the smart toggle on the map): its message
 * comes from android:text, and its close button hides it.
 */
public class EducationalPopup extends LinearLayout {

    private final TextView mMessage;

    public EducationalPopup(Context context) {
        this(context, null);
    }

    public EducationalPopup(Context context, AttributeSet attrs) {
        super(context, attrs);

        View layout = LayoutInflater.from(context).inflate(R.layout.educational_popup, this, false);
        addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessage = layout.findViewById(R.id.educational_popup_message);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
            CharSequence text = a.getText(0);
            a.recycle();
            if (text != null) {
                mMessage.setText(text);
            }
        }

        layout.findViewById(R.id.educational_popup_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
            }
        });
    }
}
