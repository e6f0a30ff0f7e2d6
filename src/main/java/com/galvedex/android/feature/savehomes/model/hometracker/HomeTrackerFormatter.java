/*
 * Formats dates, times and "who saved" text for the home tracker conversation, builds its
 * conversation items, and adjusts per-day header items in those lists. getConversationItems turns
 * the current user's save date and tags into items and passes them to correctDateItems.
 * correctDateItems first builds a state for each day with getDayStateMap, and only then adds or
 * removes headers, so the list is never changed while it is being walked. The two SimpleDateFormat
 * fields are shared static state whose locale is read once, when the class is loaded.
 */
package com.galvedex.android.feature.savehomes.model.hometracker;

import android.content.Context;
import android.text.format.DateUtils;

import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeTrackerFormatter {
    /**
     * The pattern gives an abbreviated month name, a two-digit day and a four-digit year, in the
     * default locale at class load time.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    /**
     * Uses a twelve-hour clock with no leading zero on the hour, followed by the AM/PM marker.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

    public static String getDateTitleString(long date) {
        // Wraps the day text in dashes, giving "- Today -" for any time within the current day.
        return String.format("- %s -", getDateString(date));
    }

    public static String getDateString(long date) {
        // isToday compares the epoch milliseconds with the device's current date, so the same
        // value can produce different text after midnight.
        if (DateUtils.isToday(date)) {
            return "Today";
        }

        return dayFormat.format(new Date(date));
    }

    public static String getTimeString(long time) {
        return timeFormat.format(new Date(time));
    }

    public static String getWhoSavedString(Context context, ConversationItem item) {
        // The current user is the default; only a co-shopper is named differently.
        String who = context.getString(R.string.you);

        if (item.getUser().getType() == UserType.COSHOPPER) {
            if (item.getUser().getInfo() != null) {
                // Uses the partner's e-mail when their info is present; without it, a generic
                // partner label is used.
                who = item.getUser().getInfo().getUserEmail();
            } else {
                who = context.getString(R.string.your_shopping_partner);
            }
        }

        // The resource string is used as a format pattern, with the chosen name as its argument.
        return String.format(context.getString(R.string._saved_this_home), who);
    }

    // Generates ConversationItem List from TrackedHome
    public static List<ConversationItem> getConversationItems (HomeTrackerSingleHome singleHome) {
        ArrayList<ConversationItem> items = new ArrayList<>();

        TrackedInfo trackedInfo = singleHome.getTrackedHome().getUserTrackedInfo();

        // With no tracked info for the current user, the list stays empty and correctDateItems
        // returns it unchanged.
        if (trackedInfo != null) {
            ConversationUser user = new ConversationUser(UserType.CURRENT_USER);
            if (trackedInfo.getSaveDate() != null) {
                items.add(new ConversationItem.SaveItem(user, trackedInfo.getSaveDate()));
            }

            if (trackedInfo.getTags() != null) {
                items.add(new ConversationItem.TagItem(user, trackedInfo.getTags()));
            }
        }

        // items is an ArrayList, so this call resolves to the List overload.
        return correctDateItems(items);
    }

    /**
     * Changes the given list in place and returns that same instance. Added headers go to the end
     * of the list in HashMap order, so they are not placed next to their day's items here.
     */
    public static ConversationList correctDateItems(ConversationList conversationItems) {
        Map<ConversationItem.DayItem, HomeTrackerFormatter.DayItemState> dayStateMap = getDayStateMap(conversationItems);

        for (ConversationItem.DayItem dayItem : dayStateMap.keySet()) {
            DayItemState state = dayStateMap.get(dayItem);
            if (state == HomeTrackerFormatter.DayItemState.ADD) {
                conversationItems.add(dayItem);
            } else if (state == HomeTrackerFormatter.DayItemState.UNUSED) {
                conversationItems.remove(dayItem);
            }
        }

        return conversationItems;
    }

    public static List<ConversationItem> correctDateItems(List<ConversationItem> conversationItems) {
        Map<ConversationItem.DayItem, HomeTrackerFormatter.DayItemState> dayStateMap = getDayStateMap(conversationItems);

        for (ConversationItem.DayItem dayItem : dayStateMap.keySet()) {
            DayItemState state = dayStateMap.get(dayItem);
            if (state == HomeTrackerFormatter.DayItemState.ADD) {
                conversationItems.add(dayItem);
            } else if (state == HomeTrackerFormatter.DayItemState.UNUSED) {
                conversationItems.remove(dayItem);
            }
        }

        return conversationItems;
    }

    /**
     * ADD means items of that day need a header but the list has none; USED means a header is
     * present and needed; UNUSED means a header is present with nothing needing it, and it is
     * removed. USED days are left as they are.
     */
    private enum DayItemState {
        ADD, USED, UNUSED
    }

    /**
     * Looks at which dates we have day items for, and which we need to add
     */
    private static Map<ConversationItem.DayItem, HomeTrackerFormatter.DayItemState>
    getDayStateMap(Iterable<ConversationItem> items) {
        Iterator<ConversationItem> iterator = items.iterator();
        Map<ConversationItem.DayItem, HomeTrackerFormatter.DayItemState> map =
                new HashMap<>();

        while (iterator.hasNext()) {
            ConversationItem conversationItem = iterator.next();

            ConversationItem.DayItem  day;
            if (conversationItem instanceof ConversationItem.DayItem) {
                day = (ConversationItem.DayItem ) conversationItem;
            } else {
                // Non-header items are keyed by a header built from the start of their day, so
                // matching an existing header relies on DayItem equality for the same day.
                day = new ConversationItem.DayItem(ConversationItem.DayItem .Companion.getStartOfDayFromEpochTime(conversationItem.getTime()));
            }

            // Example: a list holding only an item whose shouldHaveDayItem() is true yields ADD,
            // so a header is added. A lone header whose shouldHaveDayItem() is false yields UNUSED
            // and is removed. Items that are neither leave no entry, so a later item of that day
            // starts fresh.
            if (!map.containsKey(day)) {
                if (conversationItem.shouldHaveDayItem()) {
                    map.put(day, HomeTrackerFormatter.DayItemState.ADD);
                } else if (conversationItem instanceof ConversationItem.DayItem) {
                    // Otherwise remove
                    map.put(day, HomeTrackerFormatter.DayItemState.UNUSED);
                }
            } else {
                // A later item that needs a header turns an UNUSED header into USED. ADD is kept,
                // because no header exists yet. If the header comes after its items, the day
                // becomes USED.
                if (conversationItem.shouldHaveDayItem() &&
                        map.get(day) != HomeTrackerFormatter.DayItemState.ADD) {
                    map.put(day, HomeTrackerFormatter.DayItemState.USED);
                } else if (conversationItem instanceof ConversationItem.DayItem &&
                        map.get(day) == HomeTrackerFormatter.DayItemState.ADD) {
                    map.put(day, HomeTrackerFormatter.DayItemState.USED);
                }
            }
        }

        return map;
    }

    public static HomeTrackerContainer convertMappableItemToHomeTrackerContainer(MappableItemContainerInterface container) {
        List<TrackedHome> trackedHomes = new ArrayList<>();

        for (MappableItem item : container) {
            // Each item becomes a TrackedHome with null as its second argument, in the container's
            // iteration order.
            trackedHomes.add(new TrackedHome(item, null));
        }

        return new HomeTrackerContainer(trackedHomes);
    }

    public static ServerSortOrder[] getHomeTrackerSortArray(boolean hasSavedSearch) {
        // Without a saved search, this exact array is returned; this method makes no copy.
        ServerSortOrder[] sortOrders = ServerSortOrder.getSelectableSortOrders();

        if (!hasSavedSearch) {
            return sortOrders;
        }

        // One extra slot puts SAVED_DATE first. For example, three selectable orders give a
        // four-element array with SAVED_DATE at index 0 and the rest shifted up by one.
        ServerSortOrder[] homeTrackerSort = new ServerSortOrder[sortOrders.length + 1];

        int index = 0;
        homeTrackerSort[index++] = ServerSortOrder.SAVED_DATE;

        for (ServerSortOrder option : sortOrders) {
            homeTrackerSort[index++] = option;
        }

        return homeTrackerSort;
    }
}
