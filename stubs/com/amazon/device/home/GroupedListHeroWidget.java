// Stand-in of the Amazon Fire home screen SDK's GroupedListHeroWidget (not served by any registry): the hero
// widget as groups of list entries, or an empty-list label. It holds what the app sets for the home screen to show.
package com.amazon.device.home;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GroupedListHeroWidget {
    private List<Group> mGroups = new ArrayList<>();
    private EmptyListProperty mEmptyListProperty;

    public void setGroups(List<Group> groups) {
        mGroups = groups;
    }

    public List<Group> getGroups() {
        return mGroups;
    }

    public void setEmptyListProperty(EmptyListProperty property) {
        mEmptyListProperty = property;
    }

    public EmptyListProperty getEmptyListProperty() {
        return mEmptyListProperty;
    }

    public enum VisualStyle { SIMPLE, PEEKABLE }

    public static class EmptyListProperty {
        private String mLabel;
        private HeroWidgetIntent mContentIntent;

        public void setLabel(String label) {
            mLabel = label;
        }

        public String getLabel() {
            return mLabel;
        }

        public void setContentIntent(HeroWidgetIntent intent) {
            mContentIntent = intent;
        }
    }

    public static class Group {
        private String mGroupName;
        private List<ListEntry> mListEntries = new ArrayList<>();

        public void setGroupName(String name) {
            mGroupName = name;
        }

        public String getGroupName() {
            return mGroupName;
        }

        public void setListEntries(List<ListEntry> entries) {
            mListEntries = entries;
        }

        public List<ListEntry> getListEntries() {
            return mListEntries;
        }
    }

    public static class ListEntry {
        private VisualStyle mVisualStyle = VisualStyle.SIMPLE;
        private Uri mPrimaryIcon;
        private String mPrimaryText, mSecondaryText, mTertiaryText;
        private HeroWidgetIntent mContentIntent;

        public ListEntry(Context context) {
        }

        public void setVisualStyle(VisualStyle style) {
            mVisualStyle = style;
        }

        public void setPrimaryIcon(Uri icon) {
            mPrimaryIcon = icon;
        }

        public void setPrimaryText(String text) {
            mPrimaryText = text;
        }

        public String getPrimaryText() {
            return mPrimaryText;
        }

        public void setSecondaryText(String text) {
            mSecondaryText = text;
        }

        public String getSecondaryText() {
            return mSecondaryText;
        }

        public void setTertiaryText(String text) {
            mTertiaryText = text;
        }

        public void setContentIntent(HeroWidgetIntent intent) {
            mContentIntent = intent;
        }

        public HeroWidgetIntent getContentIntent() {
            return mContentIntent;
        }
    }
}
