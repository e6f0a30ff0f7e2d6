package com.galvedex.android.data.blog;

import android.graphics.Bitmap;

/*
 * This class represents an entry in our blog feed
 */
public class BlogEntry {

    //title of this blog entry
    private String mTitle = null;

    //description of this blog entry
    private String mDescription = null;

    //image URL for this blog entry
    private String mImageUrl = null;

    //link to this blog entry
    private String mBlogLink = null;

    //bitmap of image url for this blog entry
    private Bitmap mImageBitmap = null;

    // Constructor
    public BlogEntry(String title, String description, String imageUrl, String blogPageLink)
    {
        mTitle = title;
        mDescription = description;
        mImageUrl = imageUrl;
        mBlogLink = blogPageLink;
    }

    // Accessor methods
    public String getTitle() { return mTitle; }
    public String getDescription() { return mDescription; }
    public String getBlogLink() { return mBlogLink; }
    public String getImageUrl() { return mImageUrl; }

    /**
     * Nulls every field so the entry drops its references, including the bitmap; getters return
     * null afterwards.
     */
    public void clear()
    {
        mTitle = null;
        mDescription = null;
        mImageUrl = null;
        mImageBitmap = null;
        mBlogLink = null;
    }

    /**
     * Only title and description are printed, so links and image URLs stay out of log lines.
     */
    @Override
    public String toString()
    {
        return String.format("title = %s description = %s", mTitle, mDescription);
    }

}
