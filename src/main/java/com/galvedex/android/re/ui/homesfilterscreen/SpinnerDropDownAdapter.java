/*
 * Spinner adapter over a list of strings that restyles the views ArrayAdapter builds: the
 * collapsed spinner view and each drop-down row get the primary body typeface from the shared
 * FontManager, and drop-down rows also get a white background.
 */
package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;

import java.util.List;

public class SpinnerDropDownAdapter extends ArrayAdapter<String> {

    public SpinnerDropDownAdapter(Context context, int resource,
            List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView,
            ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // The typeface is set on every call, including when convertView is recycled, so a reused
        // row keeps the same font.
        textView.setTypeface(FontManager.getInstance().getTypeface(R.style.FontPrimaryBody));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView,
            ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        // Only drop-down rows get this background, so the collapsed spinner view keeps whatever
        // background its layout defines.
        textView.setBackgroundColor(Color.WHITE);
        textView.setTypeface(FontManager.getInstance().getTypeface(R.style.FontPrimaryBody));
        return textView;
    }
}
