/*
 * Lists the saved loan requests taken from LoanRequestHistory. Each row shows the loan type, the
 * request time, a quote count and a checkbox. Checked requests are kept in a set, and the listener
 * is told about every change to that set. Rows are recycled, so their click and check handlers
 * look up the request through a position stored in the checkbox tag during binding. The removal
 * methods delete from LoanRequestHistory, clear the selection and call reload, which re-reads the
 * list and refreshes the rows.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.LoanRequest;
import com.galvedex.android.mortgage.data.LoanRequestHistory;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoanRequestHistoryListAdapter extends BaseAdapter implements ListAdapter
{
	public interface LoanRequestHistoryListListener
	{
		// called when a loan request item is clicked
		void onLoanRequestHistoryItemClick(LoanRequest loanRequest, int position);

        /**
         * Called only when a box becomes checked, and before the selected-list callback.
         */
        void onLoanRequestHistoryItemSelect(LoanRequest loanRequest, int position);

        /**
         * Receives the adapter's live selection set, not a copy.
         */
        void onLoanRequestHistorySelectedListChange(Set<LoanRequest> mSelectedRequests);
	}

    /**
     * The one row layout inflated for every item.
     */
    private int mListSectionHeaderLayoutId = R.layout.loan_request_history_list_item_layout;
    private Activity mActivity;
    private LoanRequestHistoryListListener mListener;
    private List<LoanRequest> mRequests;
    /**
     * Membership depends on LoanRequest's equals and hashCode.
     */
    private HashSet<LoanRequest> mSelectedRequests;
    private CurrencyFormatter mCurrencyFormatter;
    private SimpleDateFormat mDateFormatter;

    /**
     * Takes the history list once here; reload must be called to pick up later changes.
     */
    protected LoanRequestHistoryListAdapter(Activity activity,
            LoanRequestHistoryListListener listener)
    {
        mActivity = activity;
        mListener = listener;
        mRequests = LoanRequestHistory.getLoanRequests();
        mSelectedRequests = new HashSet<LoanRequest>();
        mCurrencyFormatter = new CurrencyFormatter();
        mCurrencyFormatter.setAbbreviate(true);
        // Month/day/two-digit year, then a zero-padded 12-hour time with an AM/PM marker.
        mDateFormatter = new SimpleDateFormat("MM/dd/yy, hh:mm a");
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mRequests != null ? mRequests.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing.
        return mRequests != null && mRequests.size() > position ?
                mRequests.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across reloads or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Handlers are attached only when a row is first created. Recycled rows keep them and read
        // the current position from the tag.
        if (view == null) {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            view = inflater.inflate(mListSectionHeaderLayoutId, null);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox)v.findViewById(R.id.loan_history_checkbox);
                    // The tag holds the position set during the most recent bind, so the click
                    // reports the request the row shows now.
                    int checkBoxPosition = (Integer)cb.getTag();
                    LoanRequest lr = mRequests.get(checkBoxPosition);

                    if (mListener != null) {
                        mListener.onLoanRequestHistoryItemClick(lr, checkBoxPosition);
                    }
                }
            });

            // initialize logic for check buttons
            final CheckBox cb = (CheckBox)view.findViewById(R.id.loan_history_checkbox);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                        boolean isChecked) {
                    int checkBoxPosition = (Integer)cb.getTag();
                    LoanRequest lr = mRequests.get(checkBoxPosition);
                    // The set ignores a duplicate add, but the callbacks still fire.
                    if (isChecked)
                    {
                        mSelectedRequests.add(lr);
                        if (mListener != null) {
                            mListener.onLoanRequestHistoryItemSelect(lr, checkBoxPosition);
                        }
                    }
                    else
                    {
                        mSelectedRequests.remove(lr);
                    }
                    if (mListener != null) {
                        mListener.onLoanRequestHistorySelectedListChange(mSelectedRequests);
                    }
                }   
            });
        }

        LoanRequest lr = (LoanRequest)getItem(position);

        CheckBox cb = (CheckBox)view.findViewById(R.id.loan_history_checkbox);
        // The tag must be set before setChecked. On a recycled row, setChecked fires the change
        // listener when the state differs, and that listener must read the new position.
        cb.setTag(new Integer(position));
        // Binding can therefore call the listener: a recycled unchecked row bound to a selected
        // request fires the select and list-change callbacks.
        cb.setChecked(mSelectedRequests.contains(lr));

        TextView type = (TextView)view.findViewById(R.id.loan_history_type);
        // Anything other than REFINANCE is labeled as a purchase.
        type.setText(mActivity.getString(lr.getLoanType() == LoanType.REFINANCE ?
                R.string.loan_type_refinance : R.string.loan_type_purchase));

        String dateTime = "";
        // A missing request date leaves the time part empty.
        if (lr.getRequestDate() != null) {
            dateTime = mDateFormatter.format(lr.getRequestDate());
        }

        TextView details = (TextView)view.findViewById(R.id.loan_history_details);
        // The template receives the time text, the quote count and a plural suffix: 1 gives "",
        // other counts give "s".
        details.setText(
                String.format(mActivity.getString(R.string.quotes_time_and_count_format),
                        dateTime, lr.getNumQuotes(), (lr.getNumQuotes() == 1 ? "" : "s")));

        return view;
    }

    public void reload()
    {
        mRequests = LoanRequestHistory.getLoanRequests();
        notifyDataSetChanged();
        // The selection is not pruned on reload, so it can still hold requests that are no longer
        // in the list.
        if (mListener != null) {
            mListener.onLoanRequestHistorySelectedListChange(mSelectedRequests);
        }
    }

    public void clearSelection()
    {
    	mSelectedRequests.clear();
    	notifyDataSetChanged();
    	if (mListener != null) {
            mListener.onLoanRequestHistorySelectedListChange(mSelectedRequests);
        }
    }
    
    public void removeAllRequests()
    {
        // The store is emptied first, so the reload that follows reports an empty list and an
        // empty selection.
        LoanRequestHistory.removeAllLoanRequests();
        mSelectedRequests.clear();
        reload();
    }
    
    public void removeSelectedRequests()
    {
        for (LoanRequest request : mSelectedRequests)
        {
            // Each selected request is deleted by its id before the selection is cleared.
            LoanRequestHistory.removeLoanRequest(request.getRequestId());
        }
        mSelectedRequests.clear();
        reload();
    }

    public Set<LoanRequest> getSelectedRequests()
    {
    	// Returns the live set, so changes made by the caller alter the adapter's selection
    	// without any callback.
    	return mSelectedRequests;
    }
    
    @Override
    public boolean areAllItemsEnabled() {
        // Every row is enabled, so every row can be clicked.
        return true;
    }

    @Override
    public boolean isEnabled(int i) {
        return true;
    }
}
