/*
 * Growable list of blog entries, kept in insertion order and read back by position.
 */
package com.galvedex.android.data.blog;

import java.util.ArrayList;
import java.util.List;

public class BlogEntryList {

    //list of blog entries
    private List<BlogEntry> mBlogList = new ArrayList<BlogEntry>();

    public void addEntry(BlogEntry entry){

        mBlogList.add(entry);
    }

    public BlogEntry getBlogEntry(int position){

        return ((BlogEntry)mBlogList.get(position));
    }

    /**
     * Empties each entry's fields but keeps the entries, so the size is unchanged and getBlogEntry
     * returns cleared entries.
     */
    public void clear()
    {
        for (int i = 0; i < mBlogList.size(); ++i)
            mBlogList.get(i).clear();
    }

    @Override
    public String toString() {
        return mBlogList.toString();
    }

}
