/*
 * Compound view that inflates a bar of up to three buttons with dividers and lets callers set
 * labels, an icon, a colour, click handlers, visibility and enabled state. The attribute
 * constructor inflates the layout, looks up the buttons and dividers once, and then applies XML
 * attributes: a flag for button 3's visibility and up to three labels. Every public method works
 * on those stored views, so construction must go through the attribute constructor. Label setters
 * route through helpers that upper-case the text.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class CustomActionBar extends LinearLayout {

	private Button mButton1;
	private Button mButton2;
	private Button mButton3;
	
	private LinearLayout mDivider1;
	private LinearLayout mDivider2;

	/**
	 * This constructor delegates to the attribute constructor so the layout is inflated and the
	 * button fields are set.
	 */
	public CustomActionBar(Context context) {
		this(context, null);
	}
	
	public CustomActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent and then added with explicit MATCH_PARENT width and WRAP_CONTENT
		// height, so the bar spans this view's full width.
		View layout = inflater.inflate(R.layout.custom_action_bar, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.addView(layout, lp);

		mButton1 = layout.findViewById(R.id.custom_action_bar_button1);
		mButton2 = layout.findViewById(R.id.custom_action_bar_button2);
		mButton3 = layout.findViewById(R.id.custom_action_bar_button3);
		
		mDivider1 = layout.findViewById(R.id.custom_action_bar_divider1);
		mDivider2 = layout.findViewById(R.id.custom_action_bar_divider2);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomActionBarSetting);
		// button3 is hidden by default
		boolean isVisibleButton3 = a.getBoolean(3, false);
		// Applied before the labels, so button 3 and its divider start out GONE unless the
		// attribute at index 3 is true.
		setVisibilityButton3(isVisibleButton3);
		
		// Indices 0 to 2 hold the three labels; an attribute that is not set yields null, which
		// setButtonText ignores, so that button keeps its current text.
		String text1 = a.getString(0);
		String text2 = a.getString(1);
		String text3 = a.getString(2);
		setButtonText(mButton1, text1);
		setButtonText(mButton2, text2);
		setButtonText(mButton3, text3);
		// Recycled only after the last read, since the array must not be used once it is returned.
		a.recycle();
	}
	
	public void setButton1Text(String text) {
		setButtonText(mButton1, text);
	}
	
	public void setButton2Text(String text) {
		setButtonText(mButton2, text);
	}
	
	public void setButton3Text(String text) {
		setButtonText(mButton3, text);
	}
	
	public void setButton1TextColor(int color) {
		setButtonTextColor(mButton1, color);
	}
	
	public void setButton1TextWithIcon(String text, int resourceId) {
		setButtonTextWithIcon(mButton1, text, resourceId);
	}
	
	public void setButton1OnClickListener(View.OnClickListener listener) {
		setButtonOnClickListener(mButton1, listener);		
	}
	
	public void setButton2OnClickListener(View.OnClickListener listener) {
		setButtonOnClickListener(mButton2, listener);		
	}
	
	public void setButton3OnClickListener(View.OnClickListener listener) {
		setButtonOnClickListener(mButton3, listener);		
	}
		
	/**
	 * Button 2 is paired with divider 1 and button 3 with divider 2. GONE rather than INVISIBLE
	 * also frees their layout space.
	 */
	public void setVisibilityButton2(boolean isVisible) {
		mButton2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		mDivider1.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
	
	public void setVisibilityButton3(boolean isVisible) {
		mButton3.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		mDivider2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
	
	public void enableButton1(boolean isEnable) {
		mButton1.setEnabled(isEnable);
	}
	
	/**
	 * Null leaves the text unchanged; any other text is shown upper-cased, so "save" displays as
	 * "SAVE".
	 */
	private void setButtonText(Button button, String text) {
		if(text != null) {
			text = text.toUpperCase();
			button.setText(text);
		}
	}
	
	/**
	 * Text must be non-null here, because it is upper-cased before any check.
	 */
	private void setButtonTextWithIcon(Button button, String text, int resourceId) {
		text = text.toUpperCase();
		
        // prepend the icon
		int imageSize = button.getLineHeight();
		Drawable icon = getResources().getDrawable(resourceId);
		icon.setBounds(0, 0, imageSize, imageSize);
		// The ImageSpan covers only the first of the two leading spaces (0 to 1), and the second
		// stays as a gap, so "info" renders as the icon, a space, then "INFO".
		Spannable moreInfo = new SpannableString("  " + text);
		moreInfo.setSpan(new ImageSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);           
		button.setText(moreInfo);
	}
	
	private void setButtonTextColor(Button button, int color) {
		button.setTextColor(color);
	}

	private void setButtonOnClickListener(Button button, View.OnClickListener listener) {
		button.setOnClickListener(listener);		
	}
}
