/*
 * Builds the FavoriteProperty web-service URL for one EditFavoritesTask command and a list of
 * zpids, returning null if formatting fails.
 */
package com.galvedex.android.webservices.urlutil;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.tasks.EditFavoritesTask;

import java.util.IllegalFormatException;

public class EditFavoritesUrlUtil extends UrlUtil
{
	public static String getEditFavoritesUrl(String hostDomain, String globalParams, EditFavoritesTask.EditFavoritesCommand action, Integer[] zpids, boolean subscribeToEmail)
	{
		String editFavoritesUrl = null;
		String zpidList = zpidArrayToString(zpids);

		try
		{
			editFavoritesUrl = String.format("%s/web-services/FavoriteProperty?%s&v=%s&act=%s&zpids=%s", hostDomain, globalParams, 1, action.getKeyword(), zpidList);
			// Only ADD carries the email flag, appended as "&subemail=true" or "&subemail=false";
			// other actions end at the zpids parameter.
			if (action.equals(EditFavoritesTask.EditFavoritesCommand.ADD))
			{
				editFavoritesUrl += "&subemail=" + subscribeToEmail;
			}

		} catch (IllegalFormatException e)
		{
			ZLog.error("Illegal string format creating URL for EditFavorites!");
			editFavoritesUrl = null;
		}

		return editFavoritesUrl;
	}
}
