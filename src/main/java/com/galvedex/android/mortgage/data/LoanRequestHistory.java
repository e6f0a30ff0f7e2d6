/*
 * Keeps up to ten recent loan requests, newest first, in a single instance created when the class
 * loads. The list is saved as one serialized object through the application's file helpers. The
 * constructor loads it, falls back to an empty list and purges once. Adding, updating or removing
 * writes the whole list back. Each getLoanRequests call purges requests older than three months,
 * at most once a day. mLastPurgeTime is not stored, so the first purge after every process start
 * always runs.
 */
package com.galvedex.android.mortgage.data;

import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.ui.ZillowBaseApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LoanRequestHistory {

	private static final String SAVED_LOAN_REQUEST_FILE_NAME = "ZMMSavedLoanRequests";
	private static LoanRequestHistory mInstance = new LoanRequestHistory();
	private ArrayList<LoanRequest> mRequests;
	/**
	 * Held in memory only, and null until the first purge.
	 */
	private Date mLastPurgeTime;
	
	private static final int LOAN_REQUEST_PURGE_INTERVAL_DAYS = 1; 
	private static final int LOAN_REQUEST_EXPIRATION_MONTHS = 3; 
	private static final int LOAN_REQUEST_HISTORY_MAX_ITEMS = 10; 

	private LoanRequestHistory() {
		readFromStore();
		if (mRequests == null) {
			mRequests = new ArrayList<LoanRequest> ();		
		}
		
		purgeOldRequests();
	}
	
	
	synchronized private void purgeAllLoanRequests() {
		// Clears memory and writes the empty list to the stored file.
		mRequests.removeAll(mRequests);
		mLastPurgeTime  = new Date();
		writeToStore();
	}
	
	@SuppressWarnings("unchecked")
	synchronized private void readFromStore() {
		// Null when nothing has been stored yet, in which case the constructor substitutes an
		// empty list.
		mRequests = (ArrayList<LoanRequest>) ZillowBaseApplication.getInstance().readObjectFromFile(SAVED_LOAN_REQUEST_FILE_NAME);
	}
	
	synchronized private void writeToStore() {
		ZillowBaseApplication.getInstance().writeObjectToFile(mRequests, SAVED_LOAN_REQUEST_FILE_NAME);
	}
	
	synchronized private void purgeOldRequests() {
		
		if (mLastPurgeTime != null) {
		
			// purge only once a day
			Calendar c = Calendar.getInstance(); 
			c.setTime(mLastPurgeTime); 
			c.add(Calendar.DATE, LOAN_REQUEST_PURGE_INTERVAL_DAYS);
			Date nextPurgeTime = c.getTime();
			Date now = new Date();
			
			// Example: after a purge at 10:00, the next one may run from 10:00 the following day.
			if (now.before(nextPurgeTime)) {
				return;
			}		
		}
		
		// now do the actual purging
		ArrayList<LoanRequest> toRemove = new ArrayList<LoanRequest>();
		
		// determine how old a loan request has to be before purging it
		Calendar c = Calendar.getInstance(); 
		// The cutoff is three months before now. Each stored request must have a non-null date.
		c.add(Calendar.MONTH, -LOAN_REQUEST_EXPIRATION_MONTHS);
		Date oldestValid = c.getTime();
		
		for (LoanRequest lr : mRequests) {
			if (lr.getRequestDate().before(oldestValid)) {
				toRemove.add(lr);
			}
		}
		// Removes after the loop, since removing inside the for-each would throw
		// ConcurrentModificationException. The purged list is not written here; it is saved on the
		// next change.
		mRequests.removeAll(toRemove);
		mLastPurgeTime = new Date();
	}
	
	static public LoanRequest addLoanRequest(String requestId, LoanType loanType, double loanAmount, String zipCode) {

		LoanRequest loanRequest = new LoanRequest (requestId, loanType, loanAmount, zipCode);
		
		// The newest request goes first. When an eleventh is added, the one at index 10, which is
		// the oldest, is dropped.
		mInstance.mRequests.add(0, loanRequest);
		
		if (mInstance.mRequests.size() > LOAN_REQUEST_HISTORY_MAX_ITEMS) {
			mInstance.mRequests.remove(LOAN_REQUEST_HISTORY_MAX_ITEMS);
		}
		mInstance.writeToStore();
		
		return loanRequest;
	}
	
	static public LoanRequest updateLoanRequest(String requestId, double bestRate, int numQuotes) {
		LoanRequest ret = null;
		for (LoanRequest lr : mInstance.mRequests) {
			// Only the first match with a non-null id is updated and saved. An unknown id returns
			// null and writes nothing.
			if (lr.getRequestId() != null && lr.getRequestId().equals(requestId)) {
				ret = lr;
				break;
			}
		}
		
		if (ret != null) {
			ret.setBestRate(bestRate);
			ret.setNumQuotes(numQuotes);
			mInstance.writeToStore();
		}
		return ret;
	}
	
	static public LoanRequest removeLoanRequest(String requestId) {
		for (LoanRequest lr : mInstance.mRequests) {
			if (lr.getRequestId() != null && lr.getRequestId().equals(requestId)) {
				// just delete the one we removed and nothing else
				mInstance.mRequests.remove(lr);
				mInstance.writeToStore();
				return lr;
			}
		}		
		return null;
	}
	
	static public List<LoanRequest> getLoanRequests() {
		mInstance.purgeOldRequests();
		
		// Returns the live internal list, so callers' changes reach the history directly.
		return mInstance.mRequests;
	}
	
	static public void removeAllLoanRequests() {
		mInstance.purgeAllLoanRequests();
	}
}
