/*
 * Converts the key/value ad parameters from a server ad response into local AdParam pairs and
 * looks values up by key in such a list.
 */
package com.galvedex.android.data;

import com.galvedex.mobile.webservices.Ads;

import java.util.ArrayList;
import java.util.List;

public class AdParam {
    private String mKey;
    private String mValue;

    public AdParam(String key, String value) {
        this.mKey = key;
        this.mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public static List<AdParam> getParamListFromServerResponse(Ads.MobileAdInfo adInfo) {
        // A null response gives null, not an empty list.
        if (adInfo == null)
            return null;

        List<AdParam> list = new ArrayList<AdParam>();
        List<Ads.MobileAdParam> mobAdParamList = adInfo.getAdParamsList();
        // A missing or empty parameter list also returns null, so callers only ever see null or a
        // non-empty list.
        if ((mobAdParamList != null) && !mobAdParamList.isEmpty())
        {
            for (Ads.MobileAdParam mobParam : mobAdParamList) {
                AdParam param = new AdParam(mobParam.getKey(), mobParam.getValue());
                list.add(param);
            }
            return list;
        }
        else
        {
            return null;
        }
    }

    /**
     * Linear scan that stops at the first matching key. For example, with [(a,1),(a,2)] and key
     * "a" it returns "1". It returns null when the list is null or the key is absent.
     */
    public static String getValueForKey(List<AdParam> list, String key) {
        String value = null;
        if (list != null) {
            for (AdParam qparam : list) {
                if (qparam.getKey().equals(key)) {
                    value = qparam.getValue();
                    break;
                }
            }
        }

        return value;
    }

}
