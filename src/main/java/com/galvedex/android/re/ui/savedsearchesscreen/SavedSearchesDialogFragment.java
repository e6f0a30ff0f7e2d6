/*
 * Dialog that inflates a titled layout with a close button and hosts the saved searches list as a
 * child fragment inside it. onCreateView both builds the view and sets mSavedSearchFragment, and
 * onActivityResult later forwards results to that fragment. The forwarding therefore relies on the
 * view having been created first.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.util.ZLog;

/**
 * A Dialog Fragment that displays the Saved Searches.
 */
public class SavedSearchesDialogFragment extends DialogFragment {
	/**
	 * Child fragment holding the list; null until onCreateView runs.
	 */
	private Fragment mSavedSearchFragment;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// pass this onto the SavedSearchesFragment
		mSavedSearchFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ZLog.verbose("onCreateView");
		// Inflated with no parent, so layout parameters on the root element are not applied.
		ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.savedsearches_dialog_fragment, null);
		DialogTitleWithCloseButton dialogWithTitle = (DialogTitleWithCloseButton) contentView.findViewById(R.id.savedsearches_dialog);
		dialogWithTitle.setTitle(getString(R.string.savedsearches_activity_label));
		dialogWithTitle.setCloseButtonListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ZLog.debug("Setting up the saved searches fragment");
		// A new child fragment is added only when none was restored into the container.
		FragmentManager childFM = getChildFragmentManager();
		// After a configuration change the child fragment manager restores the earlier child, and
		// reusing it keeps a second list from being stacked in the same container.
		mSavedSearchFragment = childFM.findFragmentById(R.id.saved_search_list_fragment);
		if (mSavedSearchFragment == null) {
			mSavedSearchFragment = SavedSearchesFragment.newInstance();
			FragmentTransaction childFT = childFM.beginTransaction();
			childFT.add(R.id.saved_search_list_fragment, mSavedSearchFragment);
			// commit runs asynchronously, so the child is attached after this method returns.
			childFT.commit();
		}

		return contentView;
	}
}
