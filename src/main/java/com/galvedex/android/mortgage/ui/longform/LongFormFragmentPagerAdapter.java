/*
 * Holds the ordered question fragments that feed the long-form ViewPager, with a parallel list of
 * the LongFormPage each one shows. Pages are appended at most once, removed singly, or cut off
 * after a given page. In the first cut, the tail is stashed, and adding the first stashed page
 * again restores the whole tail. The remaining methods answer position, next, first and last
 * questions from the page list. They also build analytics page-visit strings from it. Each
 * mutation ends with notifyDataSetChanged, so the pager re-queries getItemPosition and drops
 * fragments that are no longer held.
 */
package com.galvedex.android.mortgage.ui.longform;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.ui.longform.LongFormQuestion.LongFormPage;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.ArrayList;

public class LongFormFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * viewArray and pageArray stay parallel: entry i of each describes the same pager position,
     * and every mutation changes both together.
     */
    ArrayList<Fragment> viewArray = new ArrayList<Fragment>();
    ArrayList<LongFormPage> pageArray = new ArrayList<LongFormPage>();
    /**
     * The tail cut off by removeAllAfter, kept in its original order; an empty list means nothing
     * is stashed.
     */
    ArrayList<LongFormPage> removedAfterPages = new ArrayList<LongFormPage>();
    ArrayList<Fragment> removedAfterViews = new ArrayList<Fragment>();
    Activity activity;

    public LongFormFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    } 

    public String getPageVisitString (LongFormPage currentPage) {
        return ZillowBaseApplication.getInstance().getAnalytics().buildLongFormPageVisit(pageArray, currentPage);
    }

    /**
     * Resolves the fragment through getItem, so a position past the end reports the last
     * fragment's page.
     */
    public String getPageVisitString(int position) {
        LongFormFragment currPage = (LongFormFragment)getItem(position);
        return ZillowBaseApplication.getInstance().getAnalytics().buildLongFormPageVisit(pageArray, currPage.getCurrentPage());
    }

    public void addElement(LongFormFragment fragmentToAdd, LongFormPage pageToAdd) {
        // only add if it does not contain
        if (!pageArray.contains(pageToAdd)) { 
            // pages removed earlier are restored when the first of them is added again
            if (removedAfterPages.isEmpty() == false && pageToAdd.equals(removedAfterPages.get(0))) {
                viewArray.addAll(removedAfterViews);
                pageArray.addAll(removedAfterPages);
                removedAfterPages.clear();
                removedAfterViews.clear();
            }
            else {
                viewArray.add(fragmentToAdd);
                pageArray.add(pageToAdd);
            }
        }
        // Runs even when the page was already present and nothing changed.
        notifyDataSetChanged();
    }

    /**
     * remove a page
     * @param toRemove -- instance of page to remove
     */
    public void remove(LongFormPage toRemove) {
        // The stash from removeAllAfter is left untouched here.
        if (pageArray.contains(toRemove)) {
            int indexToRemove = pageArray.indexOf(toRemove);
            viewArray.remove(indexToRemove);
            pageArray.remove(indexToRemove);
        }
        notifyDataSetChanged();
    }

    public void removeAllAfter(LongFormPage removeAfter) {
        // First branch: no stash exists yet, so the tail after removeAfter is saved for later
        // restoring.
        if (pageArray.contains(removeAfter) && removedAfterPages.size() == 0) {
            int indexToRemove = pageArray.indexOf(removeAfter);
            if (indexToRemove == (pageArray.size() - 1)) {
                // do nothing since removing after the last element
                return;
            }

            // The sublists are copied because a subList is only a view of the list that is
            // replaced just below.
            removedAfterViews = new ArrayList<Fragment>(viewArray.subList(indexToRemove + 1, viewArray.size()));
            removedAfterPages = new ArrayList<LongFormPage>(pageArray.subList(indexToRemove + 1, pageArray.size()));

            viewArray = new ArrayList<Fragment>(viewArray.subList(0, indexToRemove + 1));
            pageArray = new ArrayList<LongFormPage>(pageArray.subList(0, indexToRemove + 1));
        } else if (pageArray.contains(removeAfter) && removedAfterPages.size() > 0) {
            int indexToRemove = pageArray.indexOf(removeAfter);
            if (indexToRemove == (pageArray.size() - 1)) {
                // do nothing since removing after the last element
                return;
            }
            removedAfterViews.clear();
            removedAfterPages.clear();

            viewArray = new ArrayList<Fragment>(viewArray.subList(0, indexToRemove + 1));
            pageArray = new ArrayList<LongFormPage>(pageArray.subList(0, indexToRemove + 1));
        }
        notifyDataSetChanged();
    }

    public int getCurrentPosition(LongFormPage posToCheck) {
        return pageArray.indexOf(posToCheck);
    }

    public boolean doesNextPagematch(LongFormPage currentPage, LongFormPage nextPageToCheck) {
        LongFormPage realNextPage = getNextPage(currentPage);
        return nextPageToCheck == realNextPage;
    }

    public LongFormPage getNextPage(LongFormPage posToCheck) {
        // Returns null when the page is not held or is the last one.
        int posOfCurrentPage = pageArray.indexOf(posToCheck);
        if (posOfCurrentPage >= 0 && posOfCurrentPage != (pageArray.size() - 1)) {
            return pageArray.get(posOfCurrentPage + 1);
        }
        return null; 
    }

    public boolean isLastQuestion(LongFormPage checkIfLastPage) {
        // indexOf gives -1 for a page that is not held, so on an empty list this returns true (-1
        // == 0 - 1).
        return pageArray.indexOf(checkIfLastPage) == (pageArray.size() - 1);
    }
    
    public boolean isFirstQuestion(LongFormPage checkIfLastPage) {
        return pageArray.indexOf(checkIfLastPage) == 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment; 

        // A position at or past the end returns the last fragment and logs a breadcrumb with the
        // position, the size and the last page.
        if(position >= viewArray.size())
        {
            // should not happen; fall back to the last question and log a breadcrumb
            LongFormFragment lastFragment = (LongFormFragment) viewArray.get(viewArray.size()-1);
            fragment = lastFragment;

            StringBuilder stringToLog = new StringBuilder();

            stringToLog.append("ME-5301 - position:");
            stringToLog.append(position);
            stringToLog.append(" size:");
            stringToLog.append(viewArray.size());
            stringToLog.append(" last fragment/page: ");
            stringToLog.append(lastFragment.getmCurrentPage().toString());

            ZillowTelemetryUtil.logBreadcrumb(stringToLog.toString());
        }
        else
        {
            fragment = viewArray.get(position);
        }

        return fragment;
    }

    public LongFormPage getPage(int position) {
        return pageArray.get(position);
    }

    @Override
    public int getCount() {
        return viewArray.size();
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for a fragment that is no longer held makes the ViewPager remove
        // it after notifyDataSetChanged; held fragments report their current index.
        if (viewArray.contains(object)) {
            return viewArray.indexOf(object);
        } else { 
            return POSITION_NONE; 
        }
    }

    public LongFormPage getLastPage() {
        return (pageArray.size() == 0) ? null : pageArray.get(pageArray.size() - 1);
    }

    /**
     * Unlike getLastPage, an empty list yields the landing page instead of null.
     */
    public LongFormPage fixStartPageNullCrash() {
        return (pageArray.size() == 0) ? LongFormPage.LongFormPageLanding : pageArray.get(pageArray.size() - 1);
    }
}
