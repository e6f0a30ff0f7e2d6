/*
 * Compound view that shows an optional icon, a prefix label and a text line, inflated from
 * prefixed_line_layout and configured from PrefixedLineSetting XML attributes. The constructor
 * reads those attributes once; afterwards setPrefix and the setText overloads change the two
 * labels directly.
 */
package com.galvedex.android.zillowmap.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;

public class PrefixedDisplayLine extends LinearLayout {
    private TextView prefix;
    private TextView line;
    private static final int SOL_TEXT_SIZE = 14;
    
    public PrefixedDisplayLine(Context context)
    {
        this(context, null);
    }
    
    public PrefixedDisplayLine(Context context, AttributeSet attributes)
    {
        super(context, attributes);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with no parent drops the layout root's own layout params, which is why
        // explicit fill-width, wrap-height params are supplied when the view is added.
        View layout = inflater.inflate(R.layout.prefixed_line_layout, null);

        LinearLayout.LayoutParams customLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        addView(layout, customLayout);
        
        TypedArray styleAttrs = context.obtainStyledAttributes(attributes, R.styleable.PrefixedLineSetting);
        
        prefix = (TextView) layout.findViewById(R.id.prefixed_line_prefix);
        line = (TextView) layout.findViewById(R.id.prefixed_line_text);
        // Values are read by position in R.styleable.PrefixedLineSetting: 0 is the bold flag, 1
        // the prefix, 2 the text and 3 the icon. These indices must stay in step with that array.
        boolean isPrefixBold = styleAttrs.getBoolean(0, false);
        
        // Bold also sets both labels to SOL_TEXT_SIZE, 14 density-independent pixels; otherwise
        // their sizes are left as inflated.
        if (isPrefixBold)
        {
            prefix.setTypeface(null, Typeface.BOLD);
            prefix.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SOL_TEXT_SIZE);
            line.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SOL_TEXT_SIZE);
        }
        
        String prefixValue = styleAttrs.getString(1);
        prefix.setText(prefixValue);
        
        String text = styleAttrs.getString(2);
        line.setText(text);

        Drawable icon = styleAttrs.getDrawable(3);
        // The icon view is made visible only when a drawable is given; otherwise its visibility
        // stays as inflated.
        if (icon != null) {
            ImageView image = (ImageView) layout.findViewById(R.id.prefixed_line_pre_text_icon);
            image.setImageDrawable(icon);
            image.setVisibility(VISIBLE);
        }
        styleAttrs.recycle();
    }
    
    public void setPrefix(int prefixId)
    {
        String str = getContext().getString(prefixId);
        prefix.setText(str);
    }
    
    public void setText(int textId)
    {
        line.setText(textId);
    }
    
    public void setText(String text)
    {
        // Unlike the resource overload, this prepends one space, so setText("3 beds") shows " 3
        // beds".
        line.setText(" " + text);
    }
    
}
