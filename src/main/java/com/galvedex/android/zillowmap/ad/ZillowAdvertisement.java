/*
 * Loads a banner ad for one home into a WebView and reports whether a real ad appeared.
 * showOrHideAdForHome builds a lowercased ad-server URL from the home's location, price, type, lot
 * size and status, then loads it with mLoadingAd set. When the page finishes, injected JavaScript
 * calls onAdContent through the registered bridge with the page height and body HTML. onAdContent
 * decides between blank and loaded and posts the result to mHandler. After loading, each
 * navigation in the WebView is sent to an external activity instead, once any click-tracking
 * parameter on a mail, phone or SMS link has been stripped and fired.
 */
package com.galvedex.android.zillowmap.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.ParamListStringBuilder;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.Random;

/**
 * This is the ad provider for the Zillow ad server
 */
public class ZillowAdvertisement extends AdBase
{
   /**
    * Marker searched for in the returned ad HTML; if present, onAdContent treats the ad as blank.
    */
   private static final String DOUBLE_CLICK_BLANK_GIF = "-grey.gif";
   /**
    * Error text whose presence in the loaded HTML also counts as no ad, so an error page is never
    * shown as an ad.
    */
   private static final String WEB_PAGE_NOT_AVAILABLE = "Web page not available";

   // Ad Scheme identifiers
   private static final String SCHEME_MAILTO = "mailto:";
   private static final String SCHEME_TEL = "tel:";
   private static final String SCHEME_SMS = "sms:";
   
   // Click URL prefix
   private static final String PREFIX_CLICK_URL = "clickURL=";

   /**
    * The WebView given to the constructor, which this class configures and drives for every load.
    */
   private WebView                 mWebView;
   private Context                 mContext;
   /**
    * True from the moment an ad URL is loaded until onPageFinished. While set, onLoadPage lets the
    * WebView follow URLs itself; once cleared, every navigation is treated as a user click.
    */
   private boolean                 mLoadingAd = false;

   private static String AD_SERVER_HOST = "https://ad.doubleclick.net/adi";
   private static String AD_SITE = "/zillow.mobile.android/";

   /**
    * Construct the ad provider for the given WebView
    */
   public ZillowAdvertisement(WebView webView)
   {
      // AdBase receives the same WebView; mHandler and the onNoAdToLoad and onAdLoaded callbacks
      // used below come from it.
      super(webView, AdServer.ZillowAdServer);

      mWebView = webView;
      mContext = webView.getContext();

      // setup webview
      WebSettings cSettings = mWebView.getSettings();
      // JavaScript is required, because the ad content is read back through the injected scripts
      // in onAdFinishedLoading.
      cSettings.setJavaScriptEnabled(true);
      cSettings.setSupportZoom(false);
      mWebView.setHorizontalScrollBarEnabled(false);
      mWebView.setVerticalScrollBarEnabled(false);

      // The bridge name must match the adJavaInterface call in onAdFinishedLoading, or onAdContent
      // is never reached.
      mWebView.addJavascriptInterface(this, "adJavaInterface");

      mWebView.setWebViewClient(new WebViewClient() {
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url)
         {
            super.onLoadResource(view, url);
            // The result of onLoadPage decides whether the WebView loads the URL itself (false) or
            // leaves it to the external intent (true).
            return onLoadPage(view, url);
         }

         @Override
         public void onPageFinished(WebView view, String url)
         {
            super.onPageFinished(view, url);

            // Fires for each finished page load, which starts the blank-ad check.
            onAdFinishedLoading();
         }

         @Override
         public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl)
         {
            // Any load error is reported as no ad rather than left showing an error page.
            onAdFailed();
         }
      });

      if (AndroidCompatibility.isAndroidDonutOrOlder())
      {
         // Make the WebView fill its parent on older Android versions
         mWebView.setLayoutParams(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
      }
   }

   @Override
   public void showOrHideAdForHome(AdArea area, final HomeInfo home)
   {
      // The area and home are recorded even when home is null, before either branch runs.
      setAdArea(area);
      setHomeInfo(home);

      if (home != null)
      {
         // Start loading the ad
         String url = createAdUrl(area, home);
         ZLog.verbose("Loading ad URL: " + url);
         // Set before loadUrl so that redirects during the ad load stay inside the WebView.
         mLoadingAd = true;
         mWebView.loadUrl(url);
      }
      else
      {
         // Without a home there is nothing to target, so no request is made.
         onNoAdToLoad();
      }
   }

   private void onAdFinishedLoading()
   {
      ZLog.verbose("onAdFinishedLoading");

      // Cleared first so that later link clicks in the ad go through the external-intent path in
      // onLoadPage.
      mLoadingAd = false;
      // Removes the default body margin so the ad sits flush in the view before its height is
      // measured.
      mWebView.loadUrl("javascript:document.body.style.margin = \"0px\"");
      mWebView
         .loadUrl("javascript:adJavaInterface.onAdContent(document.documentElement.scrollHeight, document.body.innerHTML)");
   }

   private void onAdFailed()
   {
      onNoAdToLoad();
   }
   
   /**
    * Invoked from JavaScript, which runs outside the UI thread, so the outcome is posted to
    * mHandler instead of calling the callbacks directly.
    */
   public void onAdContent(int height, String content)
   {
      // Very small results count as empty. For example, a page 8 pixels high, or a body of 39
      // characters, is reported as no ad.
      boolean noAdToLoad = height < 10 || content.length() < 40;
      if (!noAdToLoad)
      {
          // a blank gif from the ad server means there is no ad
          noAdToLoad |= content.contains(DOUBLE_CLICK_BLANK_GIF);
      }
      
      if (!noAdToLoad)
      {
    	  noAdToLoad |= content.contains(WEB_PAGE_NOT_AVAILABLE);
      }
      
      // The lambda-free anonymous Runnable needs an effectively final copy of the flag.
      final boolean noAdToLoadFinal = noAdToLoad;
      mHandler.post(new Runnable() {
         @Override
         public void run()
         {
            if (noAdToLoadFinal)
            {
               ZLog.verbose("Loaded blank ad");
               ZillowAdvertisement.this.onNoAdToLoad();
            }
            else
            {
               ZLog.verbose("Loaded non-blank ad");
               ZillowAdvertisement.this.onAdLoaded();
            }
         }

      });
   }

   /**
    * Returns true whenever an ad is not loading, even when starting the activity fails, so the
    * WebView itself never navigates away from the ad.
    */
   private boolean onLoadPage(WebView view, String url)
   {
      boolean handledUrl = false;
      
      if (!mLoadingAd)
      {
         // override URL's to add tracking for click-to-call, email, and text
         url = handleClickUrlTracking(url);

         // Uses the URL with its click-tracking parameter already removed, so the target app never
         // sees it.
         Uri uri = Uri.parse(url);
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         ZLog.info("Starting intent for URI=" + uri.toString());
         try
         {
            mContext.startActivity(intent);
         }
         catch (ActivityNotFoundException e)
         {
            ZLog.error(e.toString());
            
            // The error message is chosen by the scheme prefix of the rewritten URL, using
            // case-sensitive matching. Any other scheme gets the browser message.
            int errorMessageId = R.string.browser_app_not_found;
            if (url.startsWith(SCHEME_MAILTO))
            {
               errorMessageId = R.string.email_app_not_found;
            }
            else if (url.startsWith(SCHEME_TEL))
            {
               errorMessageId = R.string.dialer_app_not_found;
            }
            else if (url.startsWith(SCHEME_SMS))
            {
               errorMessageId = R.string.messaging_app_not_found;
            }
            
            ZillowApplication.displayToast(mContext, errorMessageId);
         }

         // Marked as handled after both a successful launch and a failed one.
         handledUrl = true;
      }
         
      return handledUrl;
   }
   
   /**
    * Removes clickURL= parameters from mail, phone and SMS links and sends each one as a tracking
    * request. For example, "tel:123&clickURL=abc" sends "abc" and returns "tel:123".
    */
   private String handleClickUrlTracking(String url)
   {
      String trackedUrl = url;
      // The scheme is checked on a lowercased, trimmed copy, but the split and the rebuild use the
      // original URL.
      String lcaseUrl = url.toLowerCase().trim();
      if (lcaseUrl.startsWith(SCHEME_MAILTO) ||
         lcaseUrl.startsWith(SCHEME_TEL) ||
         lcaseUrl.startsWith(SCHEME_SMS))
      {
         String[] urlComponents = url.split("&");
         // A URL with no "&" has no parameters to strip and is returned unchanged.
         if (urlComponents.length > 1)
         {
            StringBuilder sb = new StringBuilder(url.length());
            for (String component : urlComponents)
            {
               // The prefix match is case-sensitive, so "ClickURL=" would be kept as an ordinary
               // parameter.
               if (component.startsWith(PREFIX_CLICK_URL))
               {
                  // this is a match - send the tracking URL
                  int pos = PREFIX_CLICK_URL.length();
                  String trackingUrl = component.substring(pos);
                  ZillowWebServiceClient.sendTrackingRequest(trackingUrl);
               }
               else
               {
                  // Kept components are joined with "&" again in their original order. The first
                  // component, which holds the scheme, is always kept unless it starts with the
                  // click prefix.
                  if (sb.length() > 0)
                  {
                     sb.append("&");
                  }
                  sb.append(component);
               }
            }
         
            trackedUrl = sb.toString();
         }
      }

      return trackedUrl;
   }

   /**
    * create an ad URL for the given area and home
    */
   private String createAdUrl(AdArea area, HomeInfo home)
   {
      ParamListStringBuilder paramsBuilder = new ParamListStringBuilder(";", true);
      paramsBuilder.append(AD_SERVER_HOST);
      paramsBuilder.append(AD_SITE);

      // List or Details
      paramsBuilder.append(valueForArea(area));

      // Separates the site path and area from the key/value parameters that follow.
      paramsBuilder.append(";");

      // Sizes
      paramsBuilder.appendParam("sz", "320x50");

      // Home specific
      paramsBuilder.appendParam("zzip_code", home.getZipCode());
      // City and state are each sent twice, and the zip code is sent both here and as "generic".
      paramsBuilder.appendParam("zcity", home.getCity());
      paramsBuilder.appendParam("zcounty", home.getCounty());
      paramsBuilder.appendParam("zstate", home.getStateCode());
      paramsBuilder.appendParam("generic", home.getZipCode());
      paramsBuilder.appendParam("aamgnrc1", home.getStreetAddress());
      paramsBuilder.appendParam("aamngrc2", home.getCity());
      paramsBuilder.appendParam("aambnrc3", home.getStateCode());

      // Optional parameters are added only when the home has a non-zero or known value, so missing
      // data is left out of the URL.
      if (home.getBrokerId() != 0)
      {
         paramsBuilder.appendParam("fsbid", Integer.toString(home.getBrokerId()));
      }

      if (home.getPrice() != 0)
      {
         paramsBuilder.appendParam("price_band", valueForPrice(home.getPrice()));
      }

      if (home.getHomeType() != HomeInfo.HomeType.OTHER)
      {
         paramsBuilder.appendParam("rt", valueForHomeType(home.getHomeType()));
      }

      if (home.getPrice() != 0)
      {
         paramsBuilder.appendParam("zask", askForPrice(home.getPrice()));
      }
      
      // Lot size is sent only for the home-details area.
      if (home.getLotSize() != 0 && area == AdArea.AdAreaHomeDetails)
      {
         paramsBuilder.appendParam("zls", valueForLotSize(home.getLotSize()));
      }

      // UNKNOWN is skipped here, so the "Inferred" default in valueForSaleStatus is reached only
      // by statuses it does not list.
      if (home.getSaleStatus() != HomeInfo.SaleStatus.UNKNOWN)
      {
         paramsBuilder.appendParam("zmo", valueForSaleStatus(home.getSaleStatus()));
      }

      if (home.getRenovatorTag() != 0)
      {
         paramsBuilder.appendParam("zrm", Integer.toString(home.getRenovatorTag()));
      }

      // Append random number param
      paramsBuilder.appendParam("ord", randomValueString());

      // return entire string
      return paramsBuilder.toString().toLowerCase();
   }

   /**
    * value of the "zmo" param of the URI, one of the following: ForSale,
    * MakeMeMove, RecentlySold, Rental, Inferred
    */
   private static String valueForSaleStatus(HomeInfo.SaleStatus status)
   {
      String value = "Inferred";
      switch (status)
      {
         case FOR_SALE:
         // Pending homes are grouped with for-sale homes, and SOLD with RECENTLY_SOLD.
         case PENDING:
         {
            value = "ForSale";
            break;
         }
         case RECENTLY_SOLD:
         case SOLD:
         {
            value = "RecentlySold";
            break;
         }
         case RENTAL:
         {
            value = "Rental";
            break;
         }
         case MAKE_ME_MOVE:
         {
            value = "MakeMeMove";
            break;
         }
         default:
         {
            break;
         }
      }

      return value;
   }

   /**
    * value of the "zask" param of the URI: a price bucket from "0" to "300"
    */
   private static String askForPrice(float unexpectedPrice)
   {
      // The cast truncates any fractional price. Buckets are upper-exclusive: 450000 falls in
      // [400000, 600000) and gives "40", and 2000000 gives "200".
      int price = (int)unexpectedPrice;
      String value = "0";

      if (price < 100000)
      {
         value = "0";
      }
      else if (price < 200000)
      {
         value = "10";
      }
      else if (price < 400000)
      {
         value = "20";
      }
      else if (price < 600000)
      {
         value = "40";
      }
      else if (price < 800000)
      {
         value = "60";
      }
      else if (price < 1000000)
      {
         value = "80";
      }
      else if (price < 2000000)
      {
         value = "100";
      }
      else if (price < 3000000)
      {
         value = "200";
      }
      else
      {
         value = "300";
      }

      return value;
   }

   /**
    * value of the "rt" param of the URI. Home types: "62", "65", "64", "154",
    * "66"
    */
   private static String valueForHomeType(HomeInfo.HomeType type)
   {
      String value = "66"; // other
      switch (type)
      {
         case CONDO_APT:
         {
            value = "62";
            break;
         }
         case MULTI_FAMILY:
         {
            value = "65";
            break;
         }
         case MANUFACTURED:
         {
            value = "64";
            break;
         }
         case LOT_LAND:
         {
            value = "154";
            break;
         }
         case OTHER:
         {
            value = "66";
            break;
         }
         case SINGLE_FAMILY:
         // SINGLE_FAMILY gets the same code as OTHER, although the caller never passes OTHER.
         default:
         {
            value = "66";
            break;
         }
      }

      return value;
   }

   /**
    * value of the "zls" param of the URI. Lot size buckets in acres: "1" - "11"
    * 
    * @param lotSize lot size in square feet
    */
   private static String valueForLotSize(int lotSize)
   {
      String value = "1";
      
      // Converts square feet to acres (43560 per acre). For example, 21780 sq ft is 0.5 acres,
      // which is not below 0.50, so it gives "4".
      float acres = (float)lotSize / 43560.0f;

      if (acres < 0.125)
      {
         value = "1";
      }
      else if (acres < 0.25)
      {
         value = "2";
      }
      else if (acres < 0.50)
      {
         value = "3";
      }
      else if (acres < 0.75)
      {
         value = "4";
      }
      else if (acres < 1.0)
      {
         value = "5";
      }
      else if (acres < 2.0)
      {
         value = "6";
      }
      else if (acres < 5.0)
      {
         value = "7";
      }
      else if (acres < 10.0)
      {
         value = "8";
      }
      else if (acres < 20.0)
      {
         value = "9";
      }
      else if (acres < 50)
      {
         value = "10";
      }
      else
      {
         value = "11";
      }

      return value;
   }

   /**
    * value of the "price_band" param of the URI: "z" followed by the price
    * rounded down to a multiple of 100,000, in thousands
    */
   private static String valueForPrice(float unexpectedPrice)
   {
      int price = (int)unexpectedPrice;
      // Integer division rounds down to a whole 100000. For example, 450000 gives 4 * 100, so
      // "z400", and 99999 gives "z0".
      return "z" + (price / 100000) * 100;
   }

   /**
    * site section of the ad URL: "List", "HDP" or "Search"
    */
   private static String valueForArea(AdArea area)
   {
      // Any area other than home list and home details uses the search section.
      String value = "Search";
      switch (area)
      {
         case AdAreaHomeList:
         {
            value = "List";
            break;
         }
         case AdAreaHomeDetails:
         {
            value = "HDP";
            break;
         }
         default:
         {
            value = "Search";
            break;
         }
      }

      return value;
   }

   /**
    * value of the "ord" param of the URI, a random integer
    */
   private static String randomValueString()
   {
      Random random = new Random();
      int rand = random.nextInt();
      // nextInt covers the full int range, so the value may be negative, with a leading minus
      // sign.
      return new Integer(rand).toString();
   }

}
