/*
 * DialogPreference subclass that adds no behavior. Its two constructors only pass context,
 * attributes and style to the superclass.
 */
package com.galvedex.android.zillowmap.ui;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

/**
 * dialog preference used by Zillow's preference dialog
 */
public class ZillowDialogPreference extends DialogPreference {
	public ZillowDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZillowDialogPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
