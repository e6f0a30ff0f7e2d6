/*
 * Lets each font style supply the name of the font file it uses, through getFontFileName.
 */
package com.galvedex.android.font;

public interface FontStyle
{
	public String getFontFileName();
}
