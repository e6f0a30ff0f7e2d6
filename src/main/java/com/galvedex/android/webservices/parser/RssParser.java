package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.blog.BlogEntry;
import com.galvedex.android.data.blog.BlogEntryList;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.zillowmap.webservice.parser.ZillowResponseParser;
import com.galvedex.android.webservices.exception.ResponseParsingException;

import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * To parse the blog RSS feed.
 * Handles an XML document of form:
 * <pre>
 * &lt;rss&gt;
 * 	&lt;channel&gt;
 *       .
 *       .
 * 		&lt;item&gt;
 * 			&lt;title&gt;title &lt;/title&gt;
 * 			&lt;link&gt;link to blog &lt;/link&gt;
 * 		 	&lt;comments&gt;comments&lt;/comments&gt;
 * 		 	&lt;pubDate&gt;date posted&lt;/pubDate&gt;
 * 		 	&lt;category&gt;category&lt;/category&gt;
 * 		 	&lt;category&gt;category&lt;/category&gt;
 * 			&lt;category&gt;category&lt;/category&gt;
 *		 	&lt;guid&gt;guid&lt;/guid&gt;
 *      	&lt;description&gt;
 * 			&lt;![CDATA[ description ]]&gt;
 * 			&lt;/description&gt;
 * 			&lt;content:encoded&gt;
 * 			&lt;![CDATA[ text and/or image info ]]&gt;
 *      	&lt;/content:encoded&gt;
 * 			&lt;wfw:commentRss&gt;&lt;/wfw:commentRss&gt;
 * 			&lt;slash:comments&gt;0&lt;/slash:comments&gt;
 * 		&lt;/item&gt;
 * 		 .
 * 		 .
 * 		 .
 * 	&lt;/channel&gt;
 * &lt;/rss&gt;
 * </pre>
 */

public class RssParser extends ZillowResponseParser {
    /**
     * Parse the http input stream for Blog api. The return BlogEntryList holds a list of blog post titles, links to the blog posts,
     * main image urls, and description of each blog post.
     *
     * @param responseStream InputStream
     * @returns BlogEntryList BlogEntryList
     * @throws com.galvedex.android.webservices.exception.ResponseParsingException
     */
    public static BlogEntryList parseRss(InputStream responseStream) throws ResponseParsingException {
        try {

            // This check sits inside the try, so the exception it throws is caught below and
            // wrapped again in a new ResponseParsingException.
            if (responseStream == null) {
                throw new ResponseParsingException("Input stream is null");
            }

            //parse the input stream and retrieve the result
            Document response = parseResponse(responseStream);

            //grab the first channel tag
            NodeList temp = response.getElementsByTagName("channel");
            // Only the first channel is read, and it must be an element node.
            if ((temp.getLength() == 0) || (temp.item(0).getNodeType() != Node.ELEMENT_NODE)) {
                throw new ResponseParsingException("Invalid/empty response");
            }

            //assign Node as an Element, grab all posts with tag "item"
            Element channel = (Element) temp.item(0);
            NodeList allPosts = channel.getElementsByTagName("item");

            //create and return a list of posts stored in the BlogEntry object
            return getEntries(allPosts);
        } catch (Exception e) {
            ZLog.error("Exception occured in parseRss" + e.toString());
            throw new ResponseParsingException(e);
        }
    }

    /**
     * Returns null instead of a partial list if any post throws, so one malformed item discards
     * every entry. Posts that are not element nodes are skipped.
     */
    protected static BlogEntryList getEntries(NodeList allPosts) {
        BlogEntryList blogHolder;

        try {
            Element currentPost;
            BlogEntry currentEntry;
            String title;
            String link;
            String description;
            String imageUrl;

            blogHolder = new BlogEntryList();
            System.out.println(allPosts.getLength());
            for (int i = 0; i < allPosts.getLength(); i++) {
                if ((allPosts.item(i).getNodeType() == Node.ELEMENT_NODE)) {

                    currentPost = (Element) allPosts.item(i); //cycle through the posts

                    // Each field takes the first matching descendant, or null when it is absent.
                    title = getContentText(currentPost.getElementsByTagName("title"));
                    description = getContentText(currentPost.getElementsByTagName("description"));
                    link = getContentText(currentPost.getElementsByTagName("link"));

                    //extract image url
                    NodeList temp = currentPost.getElementsByTagName("content:encoded");
                    // Reset for each post so an image URL never carries over from the previous
                    // post.
                    imageUrl = null;
                    if ((temp.getLength() != 0) && (temp.item(0).getNodeType() == Node.ELEMENT_NODE)) {
                        imageUrl = getImageUrl(((Element) temp.item(0)).getTextContent());
                    }

                    currentEntry = new BlogEntry(title, description, imageUrl, link);

                    blogHolder.addEntry(currentEntry);
                }
            }
        } catch (Exception e) {
            ZLog.error("Exception in RssParser.getEntries() method " + e);
            System.out.println("From getEntries " + e);
            blogHolder = null;
        }

        return blogHolder;
    }

    /**
     * Takes the first "src" occurrence in the content and keeps text up to the next space. Chars 0
     * to 4 (src=") are dropped and the text stops before the closing quote. For example, src="a.jpg"
     * gives a.jpg. Content with no "src" yields null.
     */
    protected static String getImageUrl(String xmlContent) throws InterruptedException {
        int imgIndex = xmlContent.indexOf("src");
        String imageUrl;

        if (imgIndex == -1) {
            imageUrl = null;
        } else {  //cut out everything before src
            String[] contentBySpaces = xmlContent.substring(imgIndex).split(" ");

            //cut out src=" and everything from the closing quote on
            int quoteEnd = contentBySpaces[0].indexOf(contentBySpaces[0].charAt(4), 5);
            imageUrl = contentBySpaces[0].substring(5, quoteEnd == -1 ? contentBySpaces[0].length() - 1 : quoteEnd);
        }
        return imageUrl;
    }

    /**
     * Returns the text of the first node only, or null when the list is empty or its first node is
     * not an element.
     */
    protected static String getContentText(NodeList nl) {
        if ((nl.getLength() == 0) || (nl.item(0).getNodeType() != Node.ELEMENT_NODE)) {
            return null;
        }
        return ((Element) nl.item(0)).getTextContent();
    }
}
