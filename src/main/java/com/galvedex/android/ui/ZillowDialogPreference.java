/*
 * A DialogPreference subclass that adds no behavior. Its two AttributeSet constructors, the forms
 * used when inflating from XML, pass their arguments straight to the superclass.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public class ZillowDialogPreference extends DialogPreference
{
    public ZillowDialogPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ZillowDialogPreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}
