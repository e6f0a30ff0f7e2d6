package com.galvedex.android.re.ui.daydream;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galvedex.android.re.ui.R;

import java.util.ArrayList;

/*
 * Basic set image set Adapter to be used for the daydreams
 */
public class AwesomePagerAdapter extends PagerAdapter {
	/**
	 * Pages are built once in the constructor and reused; instantiateItem hands back the same View
	 * for a position every time, so its scroll and text state survive being paged out.
	 */
	protected ArrayList<View> views = new ArrayList<View>();
	private int size;

	/**
	 * size must be at least 1; the daydream relies on 12 with the first and last pages mirroring
	 * interior ones.
	 */
	public AwesomePagerAdapter(int size, Context activity) {
		this.size = size;

		LayoutInflater inflater = LayoutInflater.from(activity);
		// Inflate all the pages up front
		for(int i = 0; i < this.size; i ++){
			// Inflate the layout from the data binding and get the root
			View v = DataBindingUtil.inflate(inflater, R.layout.blogpost, null, false).getRoot();
			
			// Initialize some of the basic values before everything is created
			ImageView img = (ImageView) v.findViewById(R.id.image1);
			// The image stays hidden with the spinner showing until a URL is found and the
			// download is started for this page.
			img.setVisibility(View.GONE);

			ProgressBar progress = (ProgressBar) v.findViewById(R.id.imageLoading);
			progress.setVisibility(View.VISIBLE);

			// Add the finished view to a set
			this.views.add(v);
		}
	}

	@Override
	public int getCount() {
		// Count comes from size, not views, so after clear() getCount still reports the old size
		// while views is empty.
		return this.size;
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		View v = this.views.get(position);
		((ViewPager) collection).addView(v);
		return v;
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are their own keys, so identity comparison is enough.
		return view == object;
	}

	public void clear()
	{
		this.views.clear();
	}
}
