/*
 * Scroller that, while its flag is set (the default), runs every scroll for the fixed duration
 * given at construction, whatever duration is requested; setSlowScroll(false) restores the
 * requested or default durations.
 */
package com.galvedex.android.re.ui.daydream;

import android.content.Context;
import android.widget.Scroller;

/*
 * Specialized Scroller to manually set the scroll duration.
 */
public class SlowScroller extends Scroller {

	private int scrollDuration;
	private boolean staticScroll = true;

	public SlowScroller(Context context, int duration) {
		super(context);
		this.scrollDuration = duration;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		if(staticScroll){
			super.startScroll(startX, startY, dx, dy, this.scrollDuration);
		}
		else{
			super.startScroll(startX, startY, dx, dy);
		}
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The caller's duration is replaced here too, so explicit durations cannot shorten a slow
		// scroll.
		if(staticScroll){
			super.startScroll(startX, startY, dx, dy, this.scrollDuration);
		}
		else{
			super.startScroll(startX, startY, dx, dy, duration);
		}
	}

	public void setSlowScroll(boolean slow) {
		this.staticScroll = slow;
	}
}
