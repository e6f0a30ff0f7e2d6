/*
 * Shows a list of Coshopper objects as rows in a list view. A data-bound row layout is inflated
 * the first time, and its binding is reused when a row view is recycled. Each row is bound to its
 * coshopper and to one shared click callback. Its icon comes from the nested enum, chosen by the
 * coshopper's link statuses and by whether the signed-in user is professional. A null list becomes
 * an empty one in both the constructor and updateData, and updateData also notifies observers so
 * the list redraws.
 */
package com.galvedex.android.re.ui.coshopping;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.CoshopperListItemBinding;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

import java.util.ArrayList;
import java.util.List;

public class CoshopperListAdapter extends BaseAdapter {
    private final Context mContext;
    private List<Coshopper> mCoshoppers;
    private CoshoppingItemClickCallback mCallback;

    public CoshopperListAdapter(Context context, CoshoppingItemClickCallback callback, List<Coshopper> coshoppers) {
        // Replacing null with an empty list means getItem and getView never dereference a null
        // list.
        mCoshoppers = ((coshoppers == null) ? new ArrayList<Coshopper>() : coshoppers);
        mContext = context;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return ((mCoshoppers != null) ? mCoshoppers.size() : 0);
    }

    @Override
    public Object getItem(int i) {
        return mCoshoppers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        CoshopperListItemBinding binder;
        // A null convertView means the list has no recycled row to offer, so a new one is
        // inflated. attachToRoot is false because the list view attaches the row itself.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            binder = DataBindingUtil.inflate(inflater, R.layout.coshopper_list_item, parent, false);
            row = binder.getRoot();
        } else {
            // A recycled row still carries the binding it got at inflation, so that binding is
            // fetched instead of inflating the layout again.
            binder = (CoshopperListItemBinding) DataBindingUtil.getBinding(row);
        }

        Coshopper coshopper = mCoshoppers.get(position);
        binder.setCoshopper(coshopper);
        binder.setCallback(mCallback);

        // The icon is set every time because a recycled binding may still show the previous row's
        // icon.
        CoshopperLinkType coshopperLinkType = CoshopperLinkType.getForCoshopper(coshopper);
        binder.coshopperRelation.setImageResource(coshopperLinkType.getDrawableId());

        return row;
    }

    /**
     * Maps each link direction to a drawable, a header string and a detail string. FROM and
     * ALAN_FROM use the same drawable.
     */
    public static enum CoshopperLinkType {
        TO(R.drawable.ic_coshopping1, R.string.coshopping_status_header_to, R.string.coshopping_detail_to),
        FROM(R.drawable.ic_coshopping3, R.string.coshopping_status_header_from, R.string.coshopping_detail_from),
        TWO_WAY(R.drawable.ic_coshopping2, R.string.coshopping_status_header_two_way, R.string.coshopping_detail_two_way),
        ALAN_FROM(R.drawable.ic_coshopping3, R.string.coshopping_status_header_alan_from, R.string.coshopping_detail_alan_from);

        private int mDrawableId;
        private int mHeaderStrId;
        private int mDetailStrId;

        CoshopperLinkType(int drawableId, int headerId, int detailId) {
            mDrawableId = drawableId;
            mHeaderStrId = headerId;
            mDetailStrId = detailId;
        }

        public int getDrawableId() {
            return mDrawableId;
        }

        public int getHeaderStrId() {
            return mHeaderStrId;
        }

        public int getDetailStrId() {
            return mDetailStrId;
        }

        /**
         * The checks run in order, so a professional user with a pending outgoing link gets
         * ALAN_FROM even when the incoming link is Linked. For example, outgoing Linked with
         * incoming Pending gives TO, while a non-professional with outgoing Pending falls through
         * to FROM.
         */
        public static CoshopperLinkType getForCoshopper(Coshopper coshopper) {
            if (LoginManager.getInstance().isProfessional(true) && coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Pending) {
                return ALAN_FROM;
            } else if (coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Linked && coshopper.getIncomingLinkStatus() == Coshopper.LinkStatus.Linked) {
                return TWO_WAY;
            } else if ( coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Linked) {
                return CoshopperLinkType.TO;
            } else {
                return CoshopperLinkType.FROM;
            }
        }
    }

    public void updateData(List<Coshopper> coshoppers) {
        mCoshoppers = (coshoppers == null ? new ArrayList<Coshopper>() : coshoppers);
        notifyDataSetChanged();
    }

    /**
     * Lets layouts pass an int resource id to android:src, which is applied through
     * setImageResource.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * The host implements this interface, and every row is bound to the same instance.
     */
    public interface CoshoppingItemClickCallback {
        void onItemClick(Coshopper coshopper);
        void onEditButtonClick(Coshopper coshopper);
    }
}
