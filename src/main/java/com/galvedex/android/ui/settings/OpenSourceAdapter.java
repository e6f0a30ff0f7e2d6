/*
 * Fills list rows with license entries. Each row shows the components under a license as a
 * bulleted list, then the license's preamble and full text, both read from app assets. Callers
 * hand over entries through setData, which asks the list to redraw. getView reuses recycled rows
 * through a ViewHolder kept in the row's tag, and reads both asset texts again on every bind.
 */
package com.galvedex.android.ui.settings;

import android.content.res.AssetManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.databinding.OpenSourceLicenseItemBinding;
import com.galvedex.android.util.App;
import com.galvedex.android.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A generic {@link BaseAdapter} that pulls {@link OpenSourceLicenseHolder} objects from an array and presents them in a list
 */
public class OpenSourceAdapter extends BaseAdapter {
    /**
     * Null means no data; getCount then reports zero rows.
     */
    @Nullable
    private ArrayList<OpenSourceLicenseHolder> mData;

    public void setData(@Nullable ArrayList<OpenSourceLicenseHolder> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public OpenSourceLicenseHolder getItem(int position) {
        // Expects setData to have been given a non-null list, which is the case whenever getCount
        // is above zero.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports the same id, so ids do not tell rows apart.
        return 0;
    }

    /**
     * Holds the three text views of an inflated row, so a recycled row can be bound again without
     * new binding lookups.
     */
    private static class ViewHolder {
        private final TextView mComponentText;
        private final TextView mLicensePreambleText;
        private final TextView mLicenseContentText;
        private ViewHolder(TextView componentText, TextView licensePreambleText, TextView licenseContentText)
        {
            mComponentText = componentText;
            mLicensePreambleText = licensePreambleText;
            mLicenseContentText = licenseContentText;
        }
        private TextView getComponentText() {
            return mComponentText;
        }

        private TextView getLicensePreambleText()
        {
            return mLicensePreambleText;
        }
        private TextView getLicenseContentText()
        {
            return mLicenseContentText;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse. A new row is inflated without
        // attaching it to the parent, and its holder is stored in the tag. Otherwise the holder
        // stored there earlier is read back.
        if (convertView == null) {
            OpenSourceLicenseItemBinding binding = OpenSourceLicenseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding.licenseComponentText, binding.licensePreambleText, binding.licenseContentText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OpenSourceLicenseHolder item = getItem(position);

        viewHolder.getComponentText().setText("");
        StringBuilder htmlText = new StringBuilder();
        // For components {"A", "B"} this builds "&#8226 A<br>&#8226 B": every name gets a bullet
        // entity, and each name after the first starts on a new line. An empty array leaves the
        // text empty.
        for (int i = 0; i < item.getComponentsUsingLicense().length; i++) {
            if (i > 0) {
                htmlText.append("<br>");
            }
            htmlText.append("&#8226 ");

            htmlText.append(item.getComponentsUsingLicense()[i]);
        }
        // Html.fromHtml renders the bullet entity as a bullet character and each <br> as a line
        // break.
        viewHolder.getComponentText().setText(Html.fromHtml(htmlText.toString()));

        // Assets come from the application object rather than the row's context.
        AssetManager assets = App.application.getAssets();
        try {
            // The preamble and the license text each have their own try, so a missing preamble
            // does not stop the license text from loading. On failure the row shows a string
            // resource formatted with the exception's text.
            InputStream preambleInputStream = assets.open(item.getPreambleAssetName());
            String licensePreambleText = StreamUtil.readStringFromStream(preambleInputStream);
            viewHolder.getLicensePreambleText().setText(licensePreambleText);
        } catch(IOException ioe) {
            viewHolder.getLicensePreambleText().setText(convertView.getContext().getString(R.string.open_source_licenses_preamble_loading_issue_message, ioe.toString()));
        }
        try {
            InputStream licenseContentInputStream = assets.open(item.getContentAssetName());
            String licenseContentText = StreamUtil.readStringFromStream(licenseContentInputStream);
            viewHolder.getLicenseContentText().setText(licenseContentText);
        } catch(IOException ioe) {
            viewHolder.getLicenseContentText().setText(convertView.getContext().getString(R.string.open_source_licenses_content_loading_issue_message, ioe.toString()));
        }

        return convertView;
    }

    /**
     * Describes one license: the asset names of its preamble and full text, plus the components it
     * covers, given as varargs. The array is stored as passed, not copied.
     */
    public static final class OpenSourceLicenseHolder {
        private final String mPreambleAssetName;
        private final String mContentAssetName;
        private final String[] mComponentsUsingLicense;
        public OpenSourceLicenseHolder(String preambleAssetName, String contentAssetName, String... componentsUsingLicense) {
            mPreambleAssetName = preambleAssetName;
            mContentAssetName = contentAssetName;
            mComponentsUsingLicense = componentsUsingLicense;
        }

        public String getPreambleAssetName() {
            return mPreambleAssetName;
        }

        public String getContentAssetName() {
            return mContentAssetName;
        }

        public String[] getComponentsUsingLicense() {
            return mComponentsUsingLicense;
        }
    }
}
