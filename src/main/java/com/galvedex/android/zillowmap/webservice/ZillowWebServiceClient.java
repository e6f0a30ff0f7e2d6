/*
 * Builds request URLs for the home-data web service, sends them through one shared Apache
 * HttpClient, and hands each response stream to a matching parser whose result is returned.
 * initialize() must run first. It reads the host domains and a persisted installation ID from the
 * default SharedPreferences, derives a legacy device ID, builds a thread-safe client with a custom
 * User-Agent, and reloads saved cookies. Until then mHttpClient is null, and every request through
 * sendRequest or sendTrackingRequest logs an error and sends nothing. Sign-in, registration and
 * password-reset calls POST form fields to mSecureHostDomain, while most other service calls are
 * GETs on mHostDomain that carry the installation ID as the device parameter. All state is static,
 * so every caller shares the cookies, domains and connection pool.
 */
package com.galvedex.android.zillowmap.webservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.android.maps.GeoPoint;
import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ad.AdConfiguration;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.MortgageRates;
import com.galvedex.android.zillowmap.data.SavedSearchList;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.urlshortener.URLShortenerServiceImpl;
import com.galvedex.android.zillowmap.util.urlshortener.URLShortenerType;
import com.galvedex.android.zillowmap.webservice.parser.AdConfigurationParser;
import com.galvedex.android.zillowmap.webservice.parser.EditFavoritesParser;
import com.galvedex.android.zillowmap.webservice.parser.FacebookConnectAccountParser;
import com.galvedex.android.zillowmap.webservice.parser.FacebookRegisterUserParser;
import com.galvedex.android.zillowmap.webservice.parser.FacebookSignInParser;
import com.galvedex.android.zillowmap.webservice.parser.ForgotPasswordParser;
import com.galvedex.android.zillowmap.webservice.parser.GetPropertyImagesProtoBufParser;
import com.galvedex.android.zillowmap.webservice.parser.GetRateSummaryProtoBufParser;
import com.galvedex.android.zillowmap.webservice.parser.GetZRectResultsProtoBufParser;
import com.galvedex.android.zillowmap.webservice.parser.HomeLookupListProtoBufParser;
import com.galvedex.android.zillowmap.webservice.parser.LocationLookupProtoBufParser;
import com.galvedex.android.zillowmap.webservice.parser.LoginParser;
import com.galvedex.android.zillowmap.webservice.parser.RegisterUserParser;
import com.galvedex.android.zillowmap.webservice.parser.SaveSearchNotificationProtoBufParser;
import com.galvedex.android.zillowmap.webservice.parser.SignInParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * All members are static, so the class is used without instances, and the state it needs lives in
 * the static fields that initialize() sets.
 */
public class ZillowWebServiceClient {

    // Zillow Developer Web Services API ID
    public static final String ZWSID = "YOUR_ZWSID";
    
    // Default value for the host domain.  Can be overridden in the preferences for testing.
    public static final String HOST_DOMAIN_DEFAULT = "http://www.homes-service.example";
    /**
     * The secure domain serves every account POST (sign-in, registration, the Facebook calls and
     * password reset), while sign-out still uses the plain domain.
     */
    public static final String SECURE_HOST_DOMAIN_DEFAULT = "https://www.homes-service.example";
    /**
     * Prefix for the URLs built by getShortViewOnZillowUrl, joined to the encoded path with a
     * single slash.
     */
    public static final String SHORTENED_URL_HOST_DOMAIN_DEFAULT = "http://u.homes-service.example";
    public static final String HOST_NAME_ROOT_DEFAULT = "www.homes-service.example";
    
    // User Agent definitions
    public static final String USER_AGENT_APP = "ZillowMap";
    /**
     * Evaluated once when the class loads, from the Build fields, giving the form "(Android
     * <release>, <brand> <model>)". initialize() puts the app name and version in front of it.
     */
    public static final String USER_AGENT_DEVICE = "(Android " + android.os.Build.VERSION.RELEASE + ", " + android.os.Build.BRAND + " " + android.os.Build.MODEL + ")";
    
    // Constants for HTTP requests
    public static final String HTTP_ACCEPT_ENCODING = "Accept-Encoding";
    public static final String HTTP_CONTENT_ENCODING = "Content-Encoding";
    /**
     * Sent in Accept-Encoding on every sendRequest call, and compared case-insensitively with the
     * Content-Encoding header to decide whether the body is wrapped in a GZIPInputStream.
     */
    public static final String HTTP_ENCODING_GZIP = "gzip";
    /**
     * Passed to HttpConnectionParams.setSocketBufferSize in initialize(), so it sizes the socket
     * buffer of every pooled connection.
     */
    public static final int HTTP_MAX_SOCKET_BUFFER_SIZE = 8192;    // Network receive buffer size
    
    
    /**
     * Each domain starts at its default and is overwritten only by initialize(), which reads the
     * preferences. Every URL method formats one of these into its first %s slot.
     */
    protected static String mHostDomain = HOST_DOMAIN_DEFAULT;
    protected static String mSecureHostDomain = SECURE_HOST_DOMAIN_DEFAULT;
    protected static String mShortenedUrlHostDomain = SHORTENED_URL_HOST_DOMAIN_DEFAULT;
    /**
     * Null until initialize(). sendRequest, sendTrackingRequest, saveCookies and restoreCookies
     * all check for null before touching it. Its cookie store is shared by all requests.
     */
    protected static DefaultHttpClient mHttpClient;
    /**
     * A random UUID kept in preferences so it survives restarts, and it fills the device parameter
     * of most service URLs. Before initialize() it is null, and %s would print it as the text
     * "null".
     */
    protected static String mInstallationId = null;
    /**
     * Starts as the empty string and stays that way if initialize() cannot read a device ID,
     * because the exception is caught before the assignment.
     */
    protected static String mLegacyDeviceId = "";

    /**
     * @return the hash of the phone's device id made at init, or "" where there is none
     */
    public static String getLegacyDeviceId() {
        return mLegacyDeviceId;
    }

    /**
     * @return the device's Android ID
     */
    public static String getAndroidId() {
        // Asks the provider obtained from ZillowIdInjector on each call, and nothing is cached
        // here.
        return com.galvedex.android.webservices.di.ZillowIdInjector.get().androidIdProvider().getAndroidId();
    }
    
    public static final String LOCATION_LOOKUP_API_VERSION = "1";
    /**
     * Five %s slots: domain, ZWSID, installation ID, API version, then the URL-encoded query text.
     */
    public static final String LOCATION_LOOKUP_URL =
        "%s/web-services/LocationLookup?zws-id=%s&device=%s&v=%s&text=%s";
    
    public static final String GET_ZRECT_API_VERSION = "8";
    /**
     * getZRectResults clamps the zoom it sends into the range 3 to 18 using these bounds.
     */
    public static final int GET_ZRECT_MIN_ZOOM = 3;
    public static final int GET_ZRECT_MAX_ZOOM = 18;
    /**
     * getFilterParams adds the Zestimate flag only when the filter's zoom is strictly greater than
     * this value, so zoom 17 itself does not qualify.
     */
    public static final int GET_ZRECT_MIN_ZESTIMATE_ZOOM = 17;
    /**
     * Fills the res parameter, which is the last %d of GET_ZRECT_URL.
     */
    public static final int GET_ZRECT_MAX_RESULTS = 75;
    /**
     * The four %f slots take degrees and are formatted with a null Locale, so the decimal
     * separator is always '.'. %f prints six fractional digits.
     */
    public static final String GET_ZRECT_URL =
        "%s/web-services/GetZRectResults?zws-id=%s&device=%s&v=%s&southWest=%f,%f&northEast=%f,%f&zoomLevel=%d&res=%d";
    /**
     * Each of these prefixes starts with '&' because getFilterParams appends them directly after
     * an already complete query string, each followed immediately by its value.
     */
    public static final String GET_ZRECT_SEARCH_ID = "&sid=";
    public static final String GET_ZRECT_SEARCH_DATE = "&sdate=";
    public static final String GET_ZRECT_SALE_STATUS = "&fmr=";
    public static final String GET_ZRECT_LISTING_TYPE = "&st=";
    public static final String GET_ZRECT_HOME_TYPE = "&ht=";
    public static final String GET_ZRECT_PRICE_LOW = "&lo=";
    public static final String GET_ZRECT_PRICE_HIGH = "&hi=";
    public static final String GET_ZRECT_MONTHLY_LOW = "&ml=";
    public static final String GET_ZRECT_MONTHLY_HIGH = "&mh=";
    public static final String GET_ZRECT_BEDS = "&be=";
    public static final String GET_ZRECT_BATHS = "&ba=";
    public static final String GET_ZRECT_SQFT_LOW = "&sfl=";
    public static final String GET_ZRECT_SQFT_HIGH = "&sfh=";
    public static final String GET_ZRECT_LOT_LOW = "&ll=";
    public static final String GET_ZRECT_LOT_HIGH = "&lh=";
    public static final String GET_ZRECT_YEAR_LOW = "&yl=";
    public static final String GET_ZRECT_YEAR_HIGH = "&yh=";
    /**
     * getFilterParams sends the negated max-days value under this key.
     */
    public static final String GET_ZRECT_DOZ_HIGH = "&on=";
    /**
     * Its value is a run of single letters built by getFilterParams, one letter for each enabled
     * show-only option.
     */
    public static final String GET_ZRECT_SHOWONLY = "&so=";
    
    public static final String HOME_LOOKUP_LIST_API_VERSION = "1";
    /**
     * The zpids value is the comma-separated list produced by zpidArrayToString.
     */
    public static final String HOME_LOOKUP_LIST_URL =
        "%s/web-services/HomeLookupList?zws-id=%s&device=%s&v=%s&zpids=%s";
    
    public static final String GET_RATE_SUMMARY_API_VERSION = "1";
    public static final String GET_RATE_SUMMARY_URL =
        "%s/web-services/GetRateSummary?zws-id=%s&device=%s&v=%s";
    
    public static final String GET_PROPERTY_IMAGES_API_VERSION = "1";
    public static final String GET_PROPERTY_IMAGES_URL =
        "%s/web-services/GetPropertyImages?zws-id=%s&device=%s&v=%s&zpid=%s";
    
    public static final String PROP_DETAILS_API_VERSION = "3";
    public static final String PROP_DETAILS_PLATFORM = "android";
    /**
     * Only turned into a URL string: getMobilePropertyDetailsUrl fills it without sending a
     * request, and p always gets PROP_DETAILS_PLATFORM.
     */
    public static final String PROP_DETAILS_URL =
        "%s/mobile/AndroidPropertyDetails.htm?zprop=%s&isfav=%s&apiver=%s&p=%s";
    
    /**
     * The long form takes an address slug and a zpid, and the short form takes only a zpid. Each
     * is filled by one of the getViewOnZillowUrl overloads.
     */
    public static final String VIEW_ON_ZILLOW_URL_LONG = "%s/homedetails/%s/%s_zpid/";
    public static final String VIEW_ON_ZILLOW_URL_SHORT = "%s/homedetails/%s_zpid/";
    
    public static final String BANKOWNED_INFO_URL = "%s/mobile/MobileBankOwnedInfo.htm";
    public static final String ZESTIMATE_INFO_URL = "%s/static/mobile/MobileZestimateInfo.html";
    public static final String TERMS_OF_USE_URL = "%s/corp/Terms.htm";
    
    /**
     * A fixed host that the preferences do not change. getMapImageUrl fills center, zoom and size
     * with a null Locale.
     */
    public static final String GOOGLE_STATIC_MAPS_URL =
    	"http://maps.google.com/maps/api/staticmap?center=%f,%f&zoom=%d&size=%dx%d&maptype=hybrid&mobile=false&sensor=true";
    
    public static final String SAVE_SEARCH_ADD_API_VERSION = "8";
    /**
     * Ten slots: four %s, four %f for the corners, then the encoded description and the push ID.
     * addSavedSearch appends the getFilterParams output after the formatted result.
     */
    public static final String SAVE_SEARCH_ADD_URL = 
    	"%s/web-services/SaveSearchNotification?zws-id=%s&device=%s&v=%s&act=add&" +
    	"southWest=%f,%f&northEast=%f,%f&desc=%s&push=%s&p=android";
    
    public static final String SAVE_SEARCH_DELETE_API_VERSION = "8";
    public static final String SAVE_SEARCH_DELETE_URL = 
    	"%s/web-services/SaveSearchNotification?zws-id=%s&device=%s&v=%s&act=del&sid=%s";
    
    public static final String SAVE_SEARCH_UPDATE_API_VERSION = "8";
    public static final String SAVE_SEARCH_UPDATE_URL = 
    	"%s/web-services/SaveSearchNotification?zws-id=%s&device=%s&v=%s&act=upd&sid=%s&push=%s";
    
    public static final String SAVE_SEARCH_LIST_API_VERSION = "8";
    public static final String SAVE_SEARCH_LIST_URL = 
    	"%s/web-services/SaveSearchNotification?zws-id=%s&device=%s&v=%s&act=list&all=%s";
   	
    /**
     * Carries no device or version parameter. The cmd value is the keyword from
     * EditFavoritesCommand.
     */
    public static final String EDIT_FAVORITES_URL = "%s/mobile/EditFavorites.htm?zws-id=%s&cmd=%s&zpids=%s";
    
    // For ad configuration
    public static final String AD_CONFIGURATION_API_VERSION = "2";
    /**
     * Only the domain and version are filled, so neither ZWSID nor the installation ID is sent.
     */
    public static final String AD_CONFIGURATION_URL =
        "%s/mobile/GetAdConfiguration.htm?p=android&v=%s";
    
    /**
     * The account endpoints carry only ZWSID in the query. Credentials travel as POST form fields
     * named by the constants that follow each URL.
     */
    public static final String SIGN_IN_URL = "%s/web-services/SignIn?zws-id=%s";
    // The server uses the term "email" for the user ID, so we do also.
    public static final String SIGN_IN_EMAIL = "email";
    public static final String SIGN_IN_PASSWORD = "pwd";
    public static final String SIGN_IN_REMEMBER = "remember";
    
    public static final String SIGN_OUT_URL = "%s/mobile/DoLogout.htm?zws-id=%s";
    
    public static final String REGISTER_USER_URL = "%s/web-services/RegisterUser?zws-id=%s";
    public static final String REGISTER_EMAIL = "email";
    public static final String REGISTER_PASSWORD = "pwd";
    public static final String REGISTER_SCREEN_NAME = "screen";
    public static final String REGISTER_SUBSCRIBE = "subscribe";
    public static final String REGISTER_REMEMBER = "remember";
    
    public static final String RESET_PASSWORD_URL = "%s/web-services/ForgotPassword?zws-id=%s";
    public static final String RESET_PASSWORD_EMAIL = "email";

    public static final String FACEBOOK_SIGN_IN_URL = "%s/web-services/FBSignIn?zws-id=%s";
    public static final String FACEBOOK_SIGN_IN_FBUID = "fbuid";
    public static final String FACEBOOK_SIGN_IN_TOKEN = "token";
    public static final String FACEBOOK_SIGN_IN_REMEMBER = "remember";
    
    public static final String FACEBOOK_REGISTER_USER_URL = "%s/web-services/FBRegisterUser?zws-id=%s";
    public static final String FACEBOOK_REGISTER_FBUID = "fbuid";
    public static final String FACEBOOK_REGISTER_TOKEN = "token";
    public static final String FACEBOOK_REGISTER_SCREEN = "screen";
    public static final String FACEBOOK_REGISTER_SUBSCRIBE = "subscribe";
    public static final String FACEBOOK_REGISTER_REMEMBER = "remember";

    public static final String FACEBOOK_CONNECT_ACCOUNT_URL = "%s/web-services/FBConnectAccount?zws-id=%s";
    public static final String FACEBOOK_CONNECT_FBUID = "fbuid";
    public static final String FACEBOOK_CONNECT_TOKEN = "token";
    public static final String FACEBOOK_CONNECT_PASSWORD = "pwd";
    public static final String FACEBOOK_CONNECT_REMEMBER = "remember";
    
    
    /**
     * Each constant holds the literal keyword written into the cmd parameter of
     * EDIT_FAVORITES_URL.
     */
    public enum EditFavoritesCommand {
    	ADD("add"),
    	DELETE("del"),
    	LIST("list");
    	
    	private String mKeyword;
    	private EditFavoritesCommand(String keyword) {
    		mKeyword = keyword;
    	}
    	public String getKeyword() {
    		return mKeyword;
    	}
    }
    
    /**
     * The keywords match the literal act values already written into the SAVE_SEARCH_*_URL
     * templates: add, del, upd and list.
     */
    public enum SaveSearchCommand {
    	ADD("add"),
    	DELETE("del"),
    	UPDATE("upd"),
    	LIST("list");
    	
    	private String mKeyword;
    	private SaveSearchCommand(String keyword) {
    		mKeyword = keyword;
    	}
    	public String getKeyword() {
    		return mKeyword;
    	}
    }
    
	/**
	 * Initializes the Zillow Web Service Client code.  Should be called once per application session.
	 */
	public static void initialize(Context context)
	{
		// Allow the host domain to be customized in the preferences
		// (e.g. to use a test server).
	    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Each domain is looked up under a key taken from string resources, falling back to the
		// compiled default when the preference is absent.
		String hostDomainKey = context.getString(R.string.pref_key_host_domain);
		mHostDomain = preferences.getString(hostDomainKey, HOST_DOMAIN_DEFAULT);
		ZLog.info("mHostDomain=" + mHostDomain);
		
		// Allow the secure host domain to be customized in the preferences as well.
		String secureHostDomainKey = context.getString(R.string.pref_key_secure_host_domain);
		mSecureHostDomain = preferences.getString(secureHostDomainKey, SECURE_HOST_DOMAIN_DEFAULT);
		ZLog.info("mSecureHostDomain=" + mSecureHostDomain);
		
		String shortenedUrlHostDomainKey = context.getString(R.string.pref_key_shortened_url_host_domain);
		mShortenedUrlHostDomain = preferences.getString(shortenedUrlHostDomainKey, SHORTENED_URL_HOST_DOMAIN_DEFAULT);
		ZLog.info("mShortenedUrlHostDomain=" + mShortenedUrlHostDomain);
		
		// Only the plain domain is compared, case-insensitively. A changed secure or short-URL
		// domain on its own shows no warning.
		if (!HOST_DOMAIN_DEFAULT.equalsIgnoreCase(mHostDomain))
		{
			// Warn users that this is a test server.
			ZillowApplication.displayToast(context,
	                "WARNING: This version of the Zillow application is using a Zillow test " +
	                "server.  Home data may not be available for all areas.");
		}
		
		String installationIdKey = context.getString(R.string.pref_key_zillow_install_id);
        // A missing key returns null, which is the signal to create and store a new ID.
        mInstallationId = preferences.getString(installationIdKey, null);
		if (mInstallationId == null)
		{
		    ZLog.info("Creating new installation ID...");
		    // Generate new Installation ID and save it for future use
		    mInstallationId = UUID.randomUUID().toString();
            // commit() writes synchronously, so the ID is on disk before any request uses it and
            // stays the same in later sessions.
            SharedPreferences.Editor prefsEditor = preferences.edit();
            prefsEditor.putString(installationIdKey, mInstallationId);
            prefsEditor.commit();
		}
		ZLog.info("mInstallationId=" + mInstallationId);
		
		// Generate legacy ID from a hash of the device ID
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
		// Any failure here is caught and logged, for example a null TelephonyManager or a null
		// device ID reaching hashCode(), and mLegacyDeviceId keeps its previous value.
		try {
			String deviceId = telephonyManager.getDeviceId();
			if (mLegacyDeviceId == null)
			{
				mLegacyDeviceId = "";
			}
			// Hex of String.hashCode(): a hash of 255 gives "ff", and a negative hash such as -1
			// gives "ffffffff" because toHexString treats the value as unsigned.
			mLegacyDeviceId = Integer.toHexString(deviceId.hashCode());
			ZLog.info("mLegacyDeviceId=" + mLegacyDeviceId);
		} catch (Exception e) {
			ZLog.error(e.toString());
		}
		
		// Create a new HttpClient with a custom User-Agent string that contains app version, device, and os version
		String packageName = context.getPackageName();
		// Stays "unknown" if the package lookup throws, so the User-Agent is still complete.
		String packageVer = "unknown";
		try {
		    PackageManager packageMgr = context.getPackageManager();
            PackageInfo packageInfo = packageMgr.getPackageInfo(packageName, 0);
            packageVer = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }
		// Gives USER_AGENT_APP, a slash, the version name, a space, then USER_AGENT_DEVICE.
		String userAgent = USER_AGENT_APP + "/" + packageVer + " " + USER_AGENT_DEVICE;

		HttpParams params = new BasicHttpParams();
		params.setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
        HttpConnectionParams.setSocketBufferSize(params, HTTP_MAX_SOCKET_BUFFER_SIZE);
        
        // Reuse the default scheme registry with a thread-safe connection manager.
        SchemeRegistry schemeReg = new DefaultHttpClient().getConnectionManager().getSchemeRegistry();
        // A throwaway DefaultHttpClient supplies the default scheme registry for plain and secure
        // URLs. The thread-safe manager lets the background tracking task and other callers use
        // mHttpClient at the same time.
        ClientConnectionManager connMgr = new ThreadSafeClientConnManager(params, schemeReg);
        // The same params go to both the manager and the client, so the User-Agent and buffer size
        // apply to every request.
        mHttpClient = new DefaultHttpClient(connMgr, params);

        // Must come after mHttpClient is assigned, because restoreCookies only logs an error while
        // the client is null.
        restoreCookies();
	}
	
    /**
     * Cleans up the Zillow web services client code.  Should be called before the application terminates.
     */
	public static void cleanup()
	{
        if (mHttpClient != null) {
            ClientConnectionManager connMgr = mHttpClient.getConnectionManager();
            // Shuts down the pool and its connections. mHttpClient itself is not set back to null.
            connMgr.shutdown();
        }
	}
	
    /**
     * Save HTTP cookies to the application's cookie file.
     */
	public static void saveCookies()
    {
        if (mHttpClient == null)
        {
            ZLog.error("ZillowWebServiceClient used before initialize() called!");
        }
        else
        {
            CookieStore cookieStore = mHttpClient.getCookieStore();
            // Expired cookies are dropped first so they never reach the file. The rest are wrapped
            // in a CookieList and written by the application object.
            cookieStore.clearExpired(new Date());   // remove any expired cookies
		    List<Cookie> cookies = cookieStore.getCookies();
		    CookieList cookieList = new CookieList(cookies);
            ZillowApplication.getInstance().writeCookieListToFile(cookieList);
        }
    }
	
    /**
     * Restore HTTP cookies from the application's cookie file.
     */
	public static void restoreCookies()
    {
        if (mHttpClient == null)
        {
            ZLog.error("ZillowWebServiceClient used before initialize() called!");
        }
        else
        {
            CookieList cookieList = ZillowApplication.getInstance().readCookieListFromFile();
            // A null result from the application leaves both the cookie store and the logged-in
            // state untouched.
            if (cookieList != null)
            {
		        CookieStore cookieStore = mHttpClient.getCookieStore();
                for (Cookie cookie : cookieList.getCookieList())
	            {
                    // Only a non-expired cookie named userid marks the user as logged in. This
                    // method never sets the flag to false, so without that cookie the earlier
                    // state remains.
                    cookieStore.addCookie(cookie);
                    // If the "userid" cookie is present, treat the user as signed in.
                    if (cookie.getName().equals("userid") && !cookie.isExpired(new Date()))
                    {
                        ZillowApplication.getInstance().setUserLoggedIn(true);
                    }
	            }
                // In case cookies expired since saved to disk...
	    		cookieStore.clearExpired(new Date());
            }
        }
    }
    
    /**
     * Searches raw address text for a matching location and returns the location
     * as a bounding rectangle.
     * 
     * @return A GeoRect bounding the matching location, or null.
     */
    public static GeoRect locationLookup(String locationQuery)
    {
        String url;
        // Escape any special characters in the address
        String locationEscaped = URLEncoder.encode(locationQuery);
        // Returns null without any request if formatting fails. Otherwise whatever sendRequest
        // returns, null included, goes straight to the parser.
        try {
            url = String.format(LOCATION_LOOKUP_URL,
                    mHostDomain, ZWSID, mInstallationId, LOCATION_LOOKUP_API_VERSION, locationEscaped);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for LocationLookup!");
            return null;
        }
        InputStream inputStream = sendRequest(url);
        return LocationLookupProtoBufParser.parseLocationLookupResults(inputStream);
    }
    
    public static HomeInfoContainer getZRectResults(HomeSearchFilter homeSearchFilter, boolean showZestimates)
    {
    	// The filter is required: its bounds supply the four corner values and its zoom level
    	// supplies zoomLevel.
    	ZAssert.assertTrue(homeSearchFilter != null);
    	GeoRect rect = homeSearchFilter.getBounds();
    	
        String url;
        // Clamps to GET_ZRECT_MIN_ZOOM..GET_ZRECT_MAX_ZOOM. A filter zoom of 20 becomes
        // min(20,18)=18 and then max(18,3)=18, and a zoom of 1 becomes max(1,3)=3. The Zestimate
        // check in getFilterParams still reads the filter's own unclamped zoom.
        int zoomLevel = Math.max(Math.min(homeSearchFilter.getZoomLevel(), GET_ZRECT_MAX_ZOOM), GET_ZRECT_MIN_ZOOM);
        try {
            // No localization, so decimal values always use '.'
            url = String.format(
                    (Locale) null,
                    GET_ZRECT_URL,
                    mHostDomain, ZWSID, mInstallationId, GET_ZRECT_API_VERSION,
	    			GeoRect.microdegreesToDegrees(rect.getSwCorner().getLatitudeE6()),
    		        GeoRect.microdegreesToDegrees(rect.getSwCorner().getLongitudeE6()),
    		        GeoRect.microdegreesToDegrees(rect.getNeCorner().getLatitudeE6()),
    		        GeoRect.microdegreesToDegrees(rect.getNeCorner().getLongitudeE6()),
    		        zoomLevel,
    		        GET_ZRECT_MAX_RESULTS
            );
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for GetZRectResults!");
            return null;
        }
        // Tell server to include Zestimate info if we're zoomed in enough to see Zestimate values
        String urlParams = getFilterParams(homeSearchFilter, true, showZestimates);
        // The filter parameters already begin with '&', so plain concatenation is enough.
        // includeSearchId is true here, so a saved filter's sid is sent.
        url += urlParams;
        
        ZLog.info("getRectRequestUrl=" + url);
        InputStream inputStream = sendRequest(url);
        HomeInfoContainer homes = GetZRectResultsProtoBufParser.parseGetZRectResults(inputStream);
        // The boundary is set before the filtering steps because workaroundForSaleFilterProblem
        // copies it into the new container it returns.
        if (homes != null) {
        	homes.setBoundary(rect);
        }
        // removeOldHomes edits the container in place and keeps only the highlighted homes.
        if (homes != null && homeSearchFilter.getShowNewResultsOnly()) {
        	// Remove all but the highlighted (new) homes if we requested "show new results only"
        	removeOldHomes(homes);
        }
        
        // When for-sale listings are excluded, the container is replaced by a copy in which
        // FOR_SALE and PENDING homes appear as RECENTLY_SOLD. Every other status is kept.
        if (homes != null && !homeSearchFilter.isIncludeForSale()) {
        	// For-sale homes are excluded, so change all for-sale and pending homes to recently-sold.
        	homes = workaroundForSaleFilterProblem(homes);
        }
        
        return homes;    	
    }

    public static HomeInfoContainer homeLookupList(Integer[] zpidList)
    {
    	HomeInfoContainer result;
    	
        // An empty array trips an assertion and returns null without any request. The array itself
        // must not be null, because its length is read first.
        if (zpidList.length == 0)
        {
            ZAssert.assertTrue(false, "homeLookupList() zpidList must contain at least one ZPID!");
            result = null;
        }
        else
        {
            // For example, {101, 202} becomes "101,202" for the zpids parameter.
            String zpids = zpidArrayToString(zpidList);
            String url;
            try {
                url = String.format(HOME_LOOKUP_LIST_URL,
                    	mHostDomain, ZWSID, mInstallationId, HOME_LOOKUP_LIST_API_VERSION, zpids);
            }
            catch (IllegalFormatException e)
            {
                ZAssert.assertTrue(false, "Illegal string format creating URL for HomeLookupList!");
                return null;
            }
            InputStream inputStream = sendRequest(url);
            result = HomeLookupListProtoBufParser.parseHomeLookupListResults(inputStream);
        }
        
    	return result;
    }

    public static MortgageRates getRateSummary()
    {
        String url;
        try {
            url = String.format(GET_RATE_SUMMARY_URL,
                    mHostDomain, ZWSID, mInstallationId, GET_RATE_SUMMARY_API_VERSION);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for GetRateSummary!");
            return null;
        }
        InputStream inputStream = sendRequest(url);
        return GetRateSummaryProtoBufParser.parseGetRateSummary(inputStream);
    }
    
    /**
     * Returns nothing: the parser updates the state of AdConfiguration, and that configuration is
     * then written to a file.
     */
    public static void getAdConfiguration()
    {
        String url;
        try {
            url = String.format(AD_CONFIGURATION_URL,
                    mHostDomain, AD_CONFIGURATION_API_VERSION);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for GetAdConfiguration!");
            return;
        }
        ZLog.verbose("Getting AdConfig from: " + url);
        // The parse and the write to file run whether or not a stream came back, and the parser
        // gets exactly what sendRequest returned.
        InputStream inputStream = sendRequest(url);
        // Parse the response and update the AdConfiguration class
        AdConfigurationParser.parseAdConfiguration(inputStream);
        // Cache latest ad configuration to file
        AdConfiguration.writeConfigurationToFile();
        ZLog.verbose("Got AdConfig.");
    }

    /**
     * Sign in to a Zillow account.
     * @return The ZillowError parsed from the server response, or null if
     * the email or password is null.
     */
    public static ZillowError signIn(String userId, String password, boolean remember)
    {
    	ZillowError error;
    	
        // Null credentials return null without contacting the server, the same value a URL format
        // failure gives.
        if (userId == null || password == null)
        {
            ZLog.error("signIn() called with invalid email or password!");
        	error = null;
        }
        else
        {
	        String url;
	        try {
	            // Uses the secure domain, and the credentials go in the POST body rather than the
	            // URL.
	            url = String.format(SIGN_IN_URL, mSecureHostDomain, ZWSID);
	        }
	        catch (IllegalFormatException e)
	        {
	            ZAssert.assertTrue(false, "Illegal string format creating URL for SignIn!");
	            return null;
	        }
	        List<NameValuePair> paramList = new LinkedList<NameValuePair>();
	        // Only the user ID is trimmed; the password is sent exactly as given.
	        paramList.add(new BasicNameValuePair(SIGN_IN_EMAIL, userId.trim()));
	        paramList.add(new BasicNameValuePair(SIGN_IN_PASSWORD, password));
	        paramList.add(new BasicNameValuePair(SIGN_IN_REMEMBER, Boolean.toString(remember)));
	        // Passing isGet false with a non-null list makes sendRequest build an HttpPost with
	        // the list as a URL-encoded form body.
	        InputStream inputStream = sendRequest(url, false, paramList);
	        error = SignInParser.parseSignIn(inputStream);
        }
        return error;
    }
    
    /**
     * Sign out of a Zillow account.
     * @return The ZillowError parsed from the server response.
     */
    public static ZillowError signOut()
    {
        String url;
        try {
            // Unlike the sign-in calls, this is a GET on the plain domain, and the shared cookie
            // store sends its cookies along with it.
            url = String.format(SIGN_OUT_URL, mHostDomain, ZWSID);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for SignOut!");
            return null;
        }
        InputStream inputStream = sendRequest(url);
        return LoginParser.parseDoLogout(inputStream);
    }

    /**
     * Sign in to Zillow with a Facebook account.
     * @return The ZillowError parsed from the server response, or null if
     * the user ID or auth token is null.
     */
    public static ZillowError facebookSignIn(String facebookUserId, String authToken, boolean remember)
    {
        ZillowError error;
        
        // Both the ID and the token are required. If either is null, the method logs an error and
        // returns null without any request.
        if (facebookUserId == null || authToken == null)
        {
            ZLog.error("facebookSignIn() called with invalid userId or authToken!");
        	error = null;
        }
        else
        {
            // Only the user ID is logged, never the token.
            ZLog.info("userId=" + facebookUserId);
	        String url;
	        try {
	            url = String.format(FACEBOOK_SIGN_IN_URL, mSecureHostDomain, ZWSID);
	        }
	        catch (IllegalFormatException e)
	        {
	            ZAssert.assertTrue(false, "Illegal string format creating URL for FBSignIn!");
	            return null;
	        }
	        List<NameValuePair> paramList = new LinkedList<NameValuePair>();
	        paramList.add(new BasicNameValuePair(FACEBOOK_SIGN_IN_FBUID, facebookUserId));
	        paramList.add(new BasicNameValuePair(FACEBOOK_SIGN_IN_TOKEN, authToken));
	        paramList.add(new BasicNameValuePair(FACEBOOK_SIGN_IN_REMEMBER, Boolean.toString(remember)));
	        InputStream inputStream = sendRequest(url, false, paramList);
	        error = FacebookSignInParser.parseSignIn(inputStream);
        }
        return error;
    }

    /**
     * Create a new Zillow user account using a username and password.
     * @return The ZillowError parsed from the server response, or null if
     * the email or password is null.
     */
    public static ZillowError registerUser(String email, String password, String screenName,
    		boolean subscribe, boolean remember)
    {
    	ZillowError error;
    	
        if (email == null || password == null)
        {
            ZLog.error("createNewUser() called with invalid email or password!");
        	error = null;
        }
        else
        {
            String screenNameStringToUse;
        	// A null screen name is sent as an empty string and any other value is trimmed. The
        	// email is trimmed too, while the password is sent unchanged.
        	if (screenName == null)
        	{
        		screenNameStringToUse = "";
        	}
        	else
        	{
        		screenNameStringToUse = screenName.trim();
        	}
	        String url;
	        try {
	            url = String.format(REGISTER_USER_URL, mSecureHostDomain, ZWSID);
	        }
	        catch (IllegalFormatException e)
	        {
	            ZAssert.assertTrue(false, "Illegal string format creating URL for RegisterUser!");
	            return null;
	        }
	        List<NameValuePair> paramList = new LinkedList<NameValuePair>();
	        paramList.add(new BasicNameValuePair(REGISTER_EMAIL, email.trim()));
	        paramList.add(new BasicNameValuePair(REGISTER_PASSWORD, password));
	        paramList.add(new BasicNameValuePair(REGISTER_SCREEN_NAME, screenNameStringToUse));
	        paramList.add(new BasicNameValuePair(REGISTER_SUBSCRIBE, Boolean.toString(subscribe)));
	        // Both booleans are sent as "true" or "false" through Boolean.toString.
	        paramList.add(new BasicNameValuePair(REGISTER_REMEMBER, Boolean.toString(remember)));

	        InputStream inputStream = sendRequest(url, false, paramList);
	        error = RegisterUserParser.parseRegisterUser(inputStream);
        }
        return error;
    }

    /**
     * Create a new Zillow user account using a Facebook authentication token.
     * @return The ZillowError parsed from the server response, or null if
     * the user ID or auth token is null.
     */
    public static ZillowError facebookRegisterUser(String facebookUserId, String authToken, String screenName,
            boolean subscribe, boolean remember)
    {
        ZillowError error;
        
        if (facebookUserId == null || authToken == null)
        {
            ZLog.error("facebookCreateUser() called with invalid userId or authToken!");
        	error = null;
        }
        else
        {
        	// Same screen-name rule as registerUser: null becomes "", and anything else is
        	// trimmed.
        	String screenNameStringToUse;
        	if (screenName == null)
        	{
        		screenNameStringToUse = "";
        	}
        	else
        	{
        		screenNameStringToUse = screenName.trim();
        	}
            ZLog.info("userId=" + facebookUserId);
	        String url;
	        try {
	            url = String.format(FACEBOOK_REGISTER_USER_URL, mSecureHostDomain, ZWSID);
	        }
	        catch (IllegalFormatException e)
	        {
	            ZAssert.assertTrue(false, "Illegal string format creating URL for FBRegisterUser!");
	            return null;
	        }
	        List<NameValuePair> paramList = new LinkedList<NameValuePair>();
	        paramList.add(new BasicNameValuePair(FACEBOOK_REGISTER_FBUID, facebookUserId));
	        paramList.add(new BasicNameValuePair(FACEBOOK_REGISTER_TOKEN, authToken));
	        paramList.add(new BasicNameValuePair(FACEBOOK_REGISTER_SCREEN, screenNameStringToUse));
	        paramList.add(new BasicNameValuePair(FACEBOOK_REGISTER_SUBSCRIBE, Boolean.toString(subscribe)));
	        paramList.add(new BasicNameValuePair(FACEBOOK_REGISTER_REMEMBER, Boolean.toString(remember)));

	        InputStream inputStream = sendRequest(url, false, paramList);
	        error = FacebookRegisterUserParser.parseRegisterUser(inputStream);
        }
	        return error;
    }

    /**
     * Connect a Zillow user account to a Facebook authentication token.
     * @return The ZillowError parsed from the server response, or null if
     * the user ID, auth token or password is null.
     */
    public static ZillowError facebookConnectAccount(String facebookUserId, String authToken,
            String password, boolean rememberPassword)
    {
        ZillowError error;
    	
        // User ID, token and password must all be non-null, or null is returned without any
        // request.
        if (facebookUserId == null || authToken == null || password == null)
        {
            ZLog.error("facebookCreateUser() called with invalid userId, authToken, or password!");
        	error = null;
        }
        else
        {
            ZLog.info("userId=" + facebookUserId);
	        String url;
	        try {
	            url = String.format(FACEBOOK_CONNECT_ACCOUNT_URL, mSecureHostDomain, ZWSID);
	        }
	        catch (IllegalFormatException e)
	        {
	            ZAssert.assertTrue(false, "Illegal string format creating URL for FBConnectUser!");
	            return null;
	        }
	        List<NameValuePair> paramList = new LinkedList<NameValuePair>();
	        paramList.add(new BasicNameValuePair(FACEBOOK_CONNECT_FBUID, facebookUserId));
	        paramList.add(new BasicNameValuePair(FACEBOOK_CONNECT_TOKEN, authToken));
	        paramList.add(new BasicNameValuePair(FACEBOOK_CONNECT_PASSWORD, password));
	        paramList.add(new BasicNameValuePair(FACEBOOK_CONNECT_REMEMBER, Boolean.toString(rememberPassword)));

	        InputStream inputStream = sendRequest(url, false, paramList);
	        error = FacebookConnectAccountParser.parseConnectAccount(inputStream);
        }
        return error;
    }

    /**
     * Initiate the "forgot password" process.
     * @return The ZillowError parsed from the server response.
     */
    public static ZillowError resetPassword(String email)
    {
        String url;
        try {
            url = String.format(RESET_PASSWORD_URL, mSecureHostDomain, ZWSID);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for ForgotPassword!");
            return null;
        }
        List<NameValuePair> paramList = new LinkedList<NameValuePair>();
        // Precondition: email is non-null, because trim() is called on it directly.
        paramList.add(new BasicNameValuePair(RESET_PASSWORD_EMAIL, email.trim()));
        InputStream inputStream = sendRequest(url, false, paramList);
        return ForgotPasswordParser.parseForgotPassword(inputStream);
    }

    public static Integer[] editFavorites(EditFavoritesCommand command, Integer[] zpidArray)
    {
    	Integer[] result = null;
    	
        String zpids;
        // A null or empty array gives an empty zpids value rather than an error, so the command is
        // sent with nothing after zpids=.
        zpids = zpidArrayToString(zpidArray);
        String url;
        try {
        	// The command keyword fills cmd. Neither the installation ID nor an API version is
        	// part of this URL.
        	url = String.format(EDIT_FAVORITES_URL, mHostDomain, ZWSID, command.getKeyword(), zpids);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for EditFavorites!");
            return result;
        }
        InputStream inputStream = sendRequest(url);
        result = EditFavoritesParser.parseEditFavorites(inputStream);
        
    	return result;
    }

    public static String[] getHomePhotoUrls(int zpid) {
        String url;
        try {
            // The int zpid fills a %s slot and is printed as its decimal string.
            url = String.format(GET_PROPERTY_IMAGES_URL,
            		mHostDomain, ZWSID, mInstallationId, GET_PROPERTY_IMAGES_API_VERSION, zpid);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for GetPropertyImages!");
            return null;
        }
        InputStream inputStream = sendRequest(url);
        return GetPropertyImagesProtoBufParser.parsePropertyImages(inputStream);
    }
    
    public static Bitmap getHomePhoto(String imageUrlString) {
        // maxSize is the largest width or height the app decodes, and an image larger in either
        // dimension is subsampled.
        int maxSize = ZillowApplication.getInstance().getMaxBitmapSize();
        Bitmap image = null;
        try {
        	// First, use inJustDecodeBounds to see how big the image is, then
        	// send request again to get the image, but use inSampleSize to decode
        	// at a lower resolution if the original image is large.
        	BitmapFactory.Options options = new BitmapFactory.Options();
        	// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
        	// are allocated, so the first download only measures the size.
        	options.inJustDecodeBounds = true;
        	InputStream inputStream = sendRequest(imageUrlString);
        	if (inputStream == null) {
                ZLog.error("Failed to download image: " + imageUrlString);
        		image = null;
        	} else {
        		BitmapFactory.decodeStream(inputStream, null, options);
        		// The measured stream is closed here, which is why the same URL is fetched a
        		// second time for the real decode.
        		inputStream.close();
        		
        		int sampleSize = 1;
	        	// sampleSize stays 1 unless a dimension exceeds maxSize. Example: maxSize 1024 and
	        	// a 3000-pixel side give 1024/3000 ≈ 0.341, log(0.341)/log(0.5) ≈ 1.55, rounded to
	        	// 2, so sampleSize = 4 and the side decodes to about 750. Because the exponent is
	        	// rounded rather than raised, a 2100-pixel side gives sampleSize 2 and about 1050.
	        	if (options.outHeight > maxSize || options.outWidth > maxSize) {
		            // Decode to a smaller size to save memory.  The sample size is the
		            // power of two nearest to the required reduction factor.
		            sampleSize = (int) Math.pow(2, (int) Math.round(Math.log(maxSize / (double) 
		            		Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
		            ZLog.warn("Subsampling large image to save memory! sampleSize=" + sampleSize);
	        	}
	        	// Download again so we can re-decode at the reduced resolution
	            BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
	            // These are fresh options without inJustDecodeBounds, so this decode returns a
	            // real bitmap.
	            sampledOptions.inSampleSize = sampleSize;
	        	inputStream = sendRequest(imageUrlString);
	        	if (inputStream == null) {
		            ZLog.error("Failed to download image: " + imageUrlString);
	        		image = null;
	        	} else {
	                image = BitmapFactory.decodeStream(inputStream, null, sampledOptions);
	                // image is assigned before close(), so an IOException from close still returns
	                // the decoded bitmap.
	                inputStream.close();
	        	}
        	}
        } catch (IOException e) {
            // Any other IOException is logged, and image is returned as it stands, null if the
            // second decode has not finished.
            ZLog.error(e.toString());
        } catch (OutOfMemoryError e) {
            ZLog.error(e.toString());
            // Running out of memory while decoding is caught, the application is told memory is
            // low, and image stays null.
            ZillowApplication.getInstance().onLowMemory();
        }
    	return image;
    }

    public static String getMobilePropertyDetailsUrl(int zpid, boolean isFavorite) {
        String url;
        try {
            // Builds a string only, with no request sent. Example: zpid 123 and isFavorite true
            // give zprop=123&isfav=true, then the API version and the platform.
            url = String.format(PROP_DETAILS_URL,
            		mHostDomain, Integer.toString(zpid), Boolean.toString(isFavorite),
            		PROP_DETAILS_API_VERSION, PROP_DETAILS_PLATFORM);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for MobilePropertyDetails!");
            url = null;
        }
        return url;
    }
    
    public static String getViewOnZillowUrl(String street, String city, String state, String zip, int zpid) {
        // The parts are joined with '-' and then every space becomes '-'. Street "12 Main St",
        // city "Springfield", state "IL" and zip "62701" give "12-Main-St-Springfield-IL-62701",
        // and no other character is changed.
        String encodedAddressString = street + "-" + city + "-" + state + "-" + zip;
        encodedAddressString = encodedAddressString.replace(' ', '-');
    	String url;
        try {
            url = String.format(VIEW_ON_ZILLOW_URL_LONG, mHostDomain,
                    encodedAddressString, Integer.toString(zpid));
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for ViewOnZillow!");
            url = null;
        }
    	return url;
    }
    
    public static String getViewOnZillowUrl(int zpid) {
    	String url;
        try {
            // The short form puts only the zpid in the path, so it needs no address data.
            url = String.format(VIEW_ON_ZILLOW_URL_SHORT, mHostDomain, 
            		Integer.toString(zpid));
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for ViewOnZillow!");
            url = null;
        }
    	return url;
    }

    public static String getShortViewOnZillowUrl(int zpid) {    	
    	URLShortenerServiceImpl impl = new URLShortenerServiceImpl();
    	// The path comes from URLShortenerServiceImpl encoding the zpid with type HDP. Joining
    	// uses plain concatenation, so there is no format-failure branch and this method itself
    	// never returns null.
    	String path = impl.encodeURLIdentifier(zpid, URLShortenerType.HDP);
        return mShortenedUrlHostDomain + "/" + path;        
    }
    
    public static String getZestimateInfoUrl() {
    	String url;
        try {
            url = String.format(ZESTIMATE_INFO_URL, mHostDomain);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for ZestimateInfo!");
            url = null;
        }
    	return url;
    }

    public static String getBankOwnedInfoUrl() {
    	String url;
        try {
            url = String.format(BANKOWNED_INFO_URL, mHostDomain);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for Bank-owned Info!");
            url = null;
        }
    	return url;
    }
    
    public static String getZillowTermsOfUseUrl() {
    	String url;
        try {
            url = String.format(TERMS_OF_USE_URL, mHostDomain);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for Terms of Use!");
            url = null;
        }
    	return url;
    }
    
    public static String getMapImageUrl(GeoPoint pt, int zoomLevel, int width, int height) {
    	String url;
        try {
            // A null Locale keeps '.' as the decimal separator in the coordinates. Width and
            // height become the size value in the form WIDTHxHEIGHT.
            url = String.format(
                    (Locale) null, 
                    GOOGLE_STATIC_MAPS_URL, 
                    GeoRect.microdegreesToDegrees(pt.getLatitudeE6()), 
                    GeoRect.microdegreesToDegrees(pt.getLongitudeE6()),
                    zoomLevel, width, height);
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for Google Static Maps!");
            url = null;
        }
    	return url;
    }

    /**
     * Saves the search filter to the server for notification of future new search results.
     * @param searchFilter The boundary and search criteria to save.
     * @return The searchId of the saved search.  This search ID can be passed to the deleteSavedSearch()
     * function to delete the saved search from the server.  If an error occurs, -1 is returned.
     */
    public static int addSavedSearch(HomeSearchFilter searchFilter) {
    	// The filter and its description are both required, as these assertions check before
    	// either is used.
    	ZAssert.assertTrue(searchFilter != null);
    	ZAssert.assertTrue(searchFilter.getDescription() != null);
    	GeoRect rect = searchFilter.getBounds();
    	String desc = searchFilter.getDescription();
    	
    	// URL Encode the description string to escape any special characters
    	String encodedDesc = URLEncoder.encode(desc);
    	
        String url;
        try {
            // The push slot gets the registration ID from the application; if that ID is null, %s
            // prints it as the text "null".
            url = String.format(
                    (Locale) null,
                    SAVE_SEARCH_ADD_URL, 
                    mHostDomain,
                    ZWSID,
                    mInstallationId,
                    SAVE_SEARCH_ADD_API_VERSION,
                    GeoRect.microdegreesToDegrees(rect.getSwCorner().getLatitudeE6()),
	    			GeoRect.microdegreesToDegrees(rect.getSwCorner().getLongitudeE6()),
		            GeoRect.microdegreesToDegrees(rect.getNeCorner().getLatitudeE6()),
		            GeoRect.microdegreesToDegrees(rect.getNeCorner().getLongitudeE6()),
		            encodedDesc,
		            ZillowApplication.getInstance().getC2DMRegistrationId());
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for SaveSearchNotification Add!");
            return -1;
        }
        // Neither the sid nor the Zestimate flag is added here, unlike getZRectResults.
        String urlParams = getFilterParams(searchFilter, false, false);
        url += urlParams;
        
        InputStream inputStream = sendRequest(url);
        // The parser's integer is returned unchanged, and by the method's contract -1 means
        // failure.
        int filterId = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(inputStream);
        return filterId;
    }
    
    /**
     * Deletes a search that was previously saved to the server via the addSavedSearch() function.
     * @param filterId The filter ID returned by the addSavedSearch() function.
     * @return true if the SavedSearch was deleted, false if not.
     */
    public static boolean deleteSavedSearch(int filterId) {
    	boolean result;
    	
    	// -1 is the failure value that addSavedSearch returns, so it is refused without a request.
    	if (filterId == -1) {
    	    ZLog.error("Invalid filterId passed to deleteSavedSearch()");
    		result = false;
    	} else {
	        String url;
	        try {
	            url = String.format(
	            		SAVE_SEARCH_DELETE_URL, 
	                    mHostDomain,
	                    ZWSID,
	                    mInstallationId,
	                    SAVE_SEARCH_DELETE_API_VERSION,
	                    Integer.toString(filterId));
	        }
	        catch (IllegalFormatException e)
	        {
	            ZAssert.assertTrue(false, "Illegal string format creating URL for SaveSearchNotification Delete!");
	            return false;
	        }
	        
	        InputStream inputStream = sendRequest(url);
	        int filterIdReturned = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(inputStream);
	        // A returned ID that does not match is only logged. Success depends only on the
	        // returned ID not being -1, so a different valid ID still gives true.
	        if (filterId != filterIdReturned) {
                ZLog.error("SaveSearchNotification API deleted wrong search ID!");
	        }
	        result = (filterIdReturned != -1);
    	}
        return result;
    }
    
    /**
     * Updates search notification parameters for a search that was previously saved to the server via
     * the addSavedSearch() function.
     * 
     * @param filterId The filter ID returned by the addSavedSearch() function.
     * @param pushId The push notification ID to send to the server.
     * 
     * @return true if the SavedSearch was successfully updated, false if not.
     */
    public static boolean updateSavedSearch(int filterId, String pushId){
    	boolean result;
    	
    	// -1 is refused without a request, exactly as in deleteSavedSearch.
    	if (filterId == -1) {
    	    ZLog.error("Invalid filterId passed to updateSavedSearch()");
    		result = false;
    	} else {
	        String url;
	        try {
	            // pushId goes into the push parameter through %s without URL encoding, and a null
	            // pushId appears as "null".
	            url = String.format(
	            		SAVE_SEARCH_UPDATE_URL, 
	                    mHostDomain,
	                    ZWSID,
	                    mInstallationId,
	                    SAVE_SEARCH_UPDATE_API_VERSION,
	                    Integer.toString(filterId), 
	                    pushId);
	        }
	        catch (IllegalFormatException e)
	        {
	            ZAssert.assertTrue(false, "Illegal string format creating URL for SaveSearchNotification Update!");
	            return false;
	        }
	        
	        InputStream inputStream = sendRequest(url);
	        int filterIdReturned = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(inputStream);
	        if (filterId != filterIdReturned) {
                ZLog.error("SaveSearchNotification API updated wrong search ID!");
	        }
	        // Any returned ID other than -1 counts as success, even if it differs from filterId.
	        result = (filterIdReturned != -1);
    	}
        return result;
    }

    /**
     * Get list of saved searches (add these using addSavedSearch()).
     * @param allSearches True to list ALL saved searches.
     * @return the list of saved searches.
     */
    public static SavedSearchList listSavedSearches(boolean allSearches) {
        String url;
        try {
            // allSearches becomes the literal "true" or "false" in the all parameter.
            url = String.format(
            		SAVE_SEARCH_LIST_URL, 
                    mHostDomain,
                    ZWSID,
                    mInstallationId,
                    SAVE_SEARCH_LIST_API_VERSION,
                    allSearches ? "true" : "false");
        }
        catch (IllegalFormatException e)
        {
            ZAssert.assertTrue(false, "Illegal string format creating URL for SaveSearchNotification List!");
            return null;
        }
        InputStream inputStream = sendRequest(url);
        return SaveSearchNotificationProtoBufParser.parseSaveSearchListResults(inputStream);
    }
    
    /**
     * Generates and executes an HTTP or HTTPS GET request for the given url.
     * @param url The URL to request
     * @return An InputStream containing the response from the server (or null if an
     * error occurred).
     */
    protected static InputStream sendRequest(String url) {
        // A GET with no form parameters; the three-argument overload does all the work.
        return sendRequest(url, true /*isGet*/, null);
    }

    /**
     * Generates and executes an HTTP or HTTPS GET or POST request.
     * @param url The URL to request
     * @param isGet If true, a GET request is performed.  If false, a POST request is performed.
     * @param paramList List of name-value parameters to include in a POST request (null for GET requests).
     * @return An InputStream containing the response from the server (or null if an
     * error occurred).
     */
    protected static InputStream sendRequest(String url, boolean isGet, List<NameValuePair> paramList) {
        // Stays null on every failure path: no client, a non-200 status, a missing entity, or any
        // caught exception or OutOfMemoryError.
        InputStream ins = null;
        if (mHttpClient == null)
        {
            ZLog.error("ZillowWebServiceClient used before initialize() called!");
        }
        else
        {
            ZLog.info("sendRequest(): " + url);
            try 
            {
            	// A URL that is not a valid URI, such as one with raw spaces, throws here and is
            	// caught below, so the method returns null.
            	URI uri = new URI(url);
            	// isGet chooses the method. A non-null paramList requires isGet to be false,
            	// because the request is cast to HttpPost below, and a failed cast would be caught
            	// and turn into a null return.
            	HttpRequestBase request = isGet ? new HttpGet(uri) : new HttpPost(uri);
	        	
	        	// Ask the server for GZIP-encoded responses
	            request.addHeader(HTTP_ACCEPT_ENCODING, HTTP_ENCODING_GZIP);
	            
	            // If param list is given, do a POST with the list of name/value param strings
	            if (paramList != null)
	            {
	            	// Convert String un-encoded parameters to form-encoded parameters
	            	{
		            	// UrlEncodedFormEntity form-encodes every name and value, so callers pass
		            	// raw strings.
		            	UrlEncodedFormEntity postFormEntity = new UrlEncodedFormEntity(paramList);      
		            	HttpPost postRequest = (HttpPost)request; 
		            	postRequest.setEntity(postFormEntity);
		            }
	            }
	            
	            // Runs on the shared client, so cookies stored from earlier responses, such as
	            // sign-in, are sent with this request, and any new ones are stored back.
	            HttpResponse response = mHttpClient.execute(request);
	            
	            // Get the Status
	            StatusLine status = response.getStatusLine();
	            
	            // Check for HTTP OK status
	            if (status.getStatusCode() == HttpStatus.SC_OK) {
	                // Get the response Entity, this object offers a method that allows
	                // retrieval of the response body
	                HttpEntity entity = response.getEntity();
	                
	                // A 200 response without an entity also leaves ins null.
	                if (entity != null)
	                {
		                // Check if the server sent a GZIP-encoded response
		                Header encoding = response.getFirstHeader(HTTP_CONTENT_ENCODING);
		                // Only a gzip Content-Encoding triggers decompression. Any other value, or
		                // no header at all, returns the raw content stream.
		                if ((encoding != null) && (encoding.getValue().equalsIgnoreCase(HTTP_ENCODING_GZIP))) {
		                	ZLog.info("Zillow server returned GZipped response.");
		                	// The caller owns the returned stream, and the pooled connection stays
		                	// in use until the parser reads it to the end or closes it.
		                	ins = new GZIPInputStream(entity.getContent());
		                } else {
		                	ZLog.info("Zillow server returned unencoded response.");
		                    ins = entity.getContent();
		                }
	                }
	            } else {
	                ZLog.error("sendRequest() - Zillow server returned HTTP status=" + 
	                        status.getStatusCode() + ", request=" + url);
	                // Nobody reads this body: consuming it gives the connection back to the pool.
	                if (response.getEntity() != null) {
	                    response.getEntity().consumeContent();
	                }
	            }
	        }
            catch (Exception e) 
	        {
	            // Catching Exception covers URI errors, I/O failures and a failed HttpPost cast,
	            // and each is only logged.
	            ZLog.error(e.toString());
	        } catch (OutOfMemoryError e) {
	            ZLog.error(e.toString());
	            // The application is told memory is low, and then null is returned.
	            ZillowApplication.getInstance().onLowMemory();
	        }
        }
        return ins;
    }
    
    public static void sendTrackingRequest(final String trackingUrl) {    
        // Checked on the calling thread, so no task is started while the client does not exist.
        if (mHttpClient == null)
        {
            ZLog.error("ZillowWebServiceClient used before initialize() called!");
            return;
        }
        // The request runs inside doInBackground of a ZAsyncTask started by execute() below.
        // Nothing is returned to the caller, and failures are only logged.
        ZAsyncTask task = new ZAsyncTask() {
            @Override
            protected Void doInBackground(Void... params) {
                try 
                {
                    URI uri = new URI(trackingUrl);
                    // A plain GET without the Accept-Encoding header; its body is never read as
                    // data.
                    HttpGet request = new HttpGet(uri); 
                    HttpResponse response = mHttpClient.execute(request);
                    // Get the Status
                    StatusLine status = response.getStatusLine();
                    // Check for HTTP OK status
                    if (status.getStatusCode() != HttpStatus.SC_OK) {
                        ZLog.error("sendTrackingRequest() - server returned HTTP status=" + 
                                status.getStatusCode() + ", request=" + trackingUrl);
                    }                    
                    // The body is consumed whatever the status, which gives the connection back to
                    // the shared pool.
                    if (response.getEntity() != null) {
                        response.getEntity().consumeContent();
                    }
                } catch (Exception e) {
                    ZLog.error(e.toString());
                }
                return null;
            }        
        };        
        task.execute();        
    }
    
    /**
     * Builds a string of "&name=value" pairs in a fixed order: price, monthly price, sale status,
     * listing type, home type, beds, baths, square feet, lot, year built, days, sid, show-only.
     * Max days on Zillow is negated, so 30 days sends "&on=-30", while 0 negates to 0 and is left
     * out.
     */
    protected static String getFilterParams(HomeSearchFilter homeSearchFilter, 
    		boolean includeSearchId, boolean showZestimates) {
    	StringBuilder builder = new StringBuilder();
    	
    	// Price bounds are sent even when they are 0 (appendZeroValue true), so a range of 0 to
    	// 500000 yields "&lo=0&hi=500000".
    	if (homeSearchFilter.isIncludeAnyFMR()) {
    		appendIntegerFilterParam(builder, GET_ZRECT_PRICE_LOW, homeSearchFilter.getPriceRange().getMin(), true);
    		appendIntegerFilterParam(builder, GET_ZRECT_PRICE_HIGH, homeSearchFilter.getPriceRange().getMax(), true);
    	}
    	
    	// Monthly bounds follow the same rule as prices, so zeros are sent, but only when rentals
    	// are included.
    	if (homeSearchFilter.isIncludeRentals()) {
    		appendIntegerFilterParam(builder, GET_ZRECT_MONTHLY_LOW, homeSearchFilter.getMonthlyPriceRange().getMin(), true);
    		appendIntegerFilterParam(builder, GET_ZRECT_MONTHLY_HIGH, homeSearchFilter.getMonthlyPriceRange().getMax(), true);
    	}

        String fmr = homeSearchFilter.getSaleStatusFilter().getSaleStatusFlagsString();
        // If we are zoomed in enough to see Zestimates, then request to show the Zestimate of every home.
        // The "z" flag indicates this.  The min Zestimate zoom is 17.
        if (showZestimates && (homeSearchFilter.getZoomLevel() > GET_ZRECT_MIN_ZESTIMATE_ZOOM)) {
            // With showZestimates true and a filter zoom of 18, the value gains a trailing "z". At
            // zoom 17 it does not, because the test is strictly greater than 17.
            fmr += "z";
        }
    	// An empty fmr string is skipped by appendStringFilterParam, so no "&fmr=" appears at all.
    	appendStringFilterParam(builder, GET_ZRECT_SALE_STATUS, fmr);
    	
    	// Listing and home types are sent only when the filter does not include every type; the
    	// include-all case adds nothing.
    	if (!homeSearchFilter.getListingTypeFilter().isIncludeAll()) {
    		appendStringFilterParam(builder,
    				GET_ZRECT_LISTING_TYPE, 
    				homeSearchFilter.getListingTypeFilter().getListingTypeFlagsString());
    	}
    	
    	if (!homeSearchFilter.getHomeTypeFilter().isIncludeAll()) {
    		appendStringFilterParam(builder,
    				GET_ZRECT_HOME_TYPE,
    				homeSearchFilter.getHomeTypeFilter().getHomeTypeFlagsString());
    	}
    	
    	// A zero value leaves out the parameter: min beds 0 adds nothing, while 3 adds "&be=3".
    	// The same holds for baths, square feet, lot size and year built.
    	appendIntegerFilterParam(builder, GET_ZRECT_BEDS, homeSearchFilter.getMinBeds(), false);
    	appendIntegerFilterParam(builder, GET_ZRECT_BATHS, homeSearchFilter.getMinBaths(), false);
    	
    	appendIntegerFilterParam(builder, GET_ZRECT_SQFT_LOW, homeSearchFilter.getSquareFeetRange().getMin(), false);
    	appendIntegerFilterParam(builder, GET_ZRECT_SQFT_HIGH, homeSearchFilter.getSquareFeetRange().getMax(), false);
    	
    	appendIntegerFilterParam(builder, GET_ZRECT_LOT_LOW, homeSearchFilter.getLotSizeRange().getMin(), false);
    	appendIntegerFilterParam(builder, GET_ZRECT_LOT_HIGH, homeSearchFilter.getLotSizeRange().getMax(), false);
    	
    	appendIntegerFilterParam(builder, GET_ZRECT_YEAR_LOW, homeSearchFilter.getYearBuiltRange().getMin(), false);
    	appendIntegerFilterParam(builder, GET_ZRECT_YEAR_HIGH, homeSearchFilter.getYearBuiltRange().getMax(), false);
    	
    	// The max number of days on Zillow is sent negated.
    	appendIntegerFilterParam(builder, GET_ZRECT_DOZ_HIGH, -homeSearchFilter.getMaxDaysOnZillow(), false);
    	
    	// The sid is added only when the caller asks for it and the filter's ID is not -1.
    	// getZRectResults asks for it and addSavedSearch does not.
    	if (includeSearchId && (homeSearchFilter.getFilterId() != -1)) {
	    	appendIntegerFilterParam(builder,
	    			GET_ZRECT_SEARCH_ID,
	    			homeSearchFilter.getFilterId(),
	    			false);
    	}
    	
    	// Flags are appended in the fixed order o, p, r, s. Open houses plus price cuts give
    	// "&so=or", and no flags give no parameter.
    	StringBuilder showonly = new StringBuilder();
    	if (homeSearchFilter.isShowOnlyOpenHouse()) {
    		showonly.append("o");
    	}
    	if (homeSearchFilter.isShowOnlyPhotos()) {
    		showonly.append("p");
    	}
    	if (homeSearchFilter.isShowOnlyPriceCuts()) {
    		showonly.append("r");
    	}
    	if (homeSearchFilter.isShowOnlySOL()) {
    		showonly.append("s");
    	}    	
    	if (showonly.length() > 0) {
    		appendStringFilterParam(builder, GET_ZRECT_SHOWONLY, showonly.toString());
    	}
    	
    	String retval = builder.toString();
    	return retval;
    }
    
    /**
     * Returns the same builder, which allows chaining.
     */
    protected static StringBuilder appendIntegerFilterParam(StringBuilder builder, String webServiceParam,
                                                            int value, boolean appendZeroValue) {
        // Zero values are skipped unless appendZeroValue is set to true.
        // appendZeroValue == true is used for the price ranges.
        if ((value != 0) || appendZeroValue) {
            // The value is written with StringBuilder.append(int), so a negative number keeps its
            // minus sign.
            builder.append(webServiceParam);
            builder.append(value);
        }
        return builder;
    }
    
    protected static StringBuilder appendStringFilterParam(StringBuilder builder, String webServiceParam,
                                                           String value) {
    	// Null and empty values both add nothing, not even the parameter name.
    	if (value != null && value.length() != 0) {
    		builder.append(webServiceParam);
    		builder.append(value);    		
    	}
    	return builder;
    }

    /**
     * Removes all but the highlighted (new) homes from the given HomeInfoContainer.
     */
    protected static void removeOldHomes(HomeInfoContainer homes) {
        // The zpid array is fetched once before the loop, and removals go through removeHome while
        // the loop walks that array.
        Integer[] zpidArrayBeforeFilter = homes.getZpidArray();
    	for (int zpid : zpidArrayBeforeFilter) {
    		HomeInfo home = homes.getHome(zpid);
    		// A zpid with no matching home is skipped.
    		if (home != null) {
	    		if (!home.isHighlighted()) {
	    			homes.removeHome(zpid);
	    		}
    		}
    	}    	
    }

    protected static HomeInfoContainer workaroundForSaleFilterProblem(HomeInfoContainer homes) {
    	// A new container is built rather than editing the old one. Boundary and total count are
    	// copied, so callers see the same area and count.
    	HomeInfoContainer hackedHomes = new HomeInfoContainer();
    	hackedHomes.setBoundary(homes.getBoundary());
    	hackedHomes.setTotalHomeCount(homes.getTotalHomeCount());
    	
    	// Homes are added in the order of the source container's zpid array.
    	for (int zpid : homes.getZpidArray()) {
    		HomeInfo home = homes.getHome(zpid);
    		if (home != null && ((home.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE) || 
    				(home.getSaleStatus() == HomeInfo.SaleStatus.PENDING))) {
    			// Re-add this home, but set the sale status to recently sold
    			HomeInfo newHome = new HomeInfo(home, HomeInfo.SaleStatus.RECENTLY_SOLD);
    			// HomeInfo's two-argument constructor builds the replacement with RECENTLY_SOLD
    			// status.
    			hackedHomes.addHome(newHome);
    		} else {
    			// Every other home is carried over as the same object.
    			hackedHomes.addHome(home);
    		}
    	}
    	return hackedHomes;		
    }

	public static String zpidArrayToString(Integer[] zpidArray) {
		String zpids;
		// Null and empty input both give "".
		if ((zpidArray == null) || (zpidArray.length == 0))
		{
			zpids = "";
		}
		else
		{
			StringBuilder zpidListStringBuf = new StringBuilder();
	        // The first element is written before the loop so commas fall only between items: {7,
	        // 8, 9} becomes "7,8,9". A null element would appear as "null".
	        zpidListStringBuf.append(zpidArray[0]);
	        for (int index = 1; index < zpidArray.length; ++index)
	        {
	        	zpidListStringBuf.append(",");
	        	zpidListStringBuf.append(zpidArray[index]);
	        }
	        zpids = zpidListStringBuf.toString();
		}
		return zpids;
	}
	
	public static Integer[] zpidListToArray(String zpidList) {
	    Integer[] zpidArray;
	    
		// Null or empty input gives a zero-length array, never null.
		if ((zpidList == null) || (zpidList.length() == 0))
        {
		    zpidArray = new Integer[0];
        }
        else
        {
            // Only the whole string is trimmed, not each piece, so "5, 7" splits into "5" and "
            // 7", and the second fails parseInt.
            String[] allZpids = zpidList.trim().split(",");
            // String.split drops trailing empty pieces, so "5,7," gives two entries, while a
            // leading comma gives an empty first piece that becomes -1.
            zpidArray = new Integer[allZpids.length];
            for (int index = 0; index < allZpids.length; ++index)
            {
                // Convert the string to a zpid and append to zpid array.
                try {
                    zpidArray[index] = Integer.parseInt(allZpids[index]);
                } catch (NumberFormatException e) {
                    ZLog.error("Illegal value in ZPID list string!");
                    // Each unparseable piece becomes -1 in its position, so the array length
                    // matches the number of pieces: "5,x,7" gives {5, -1, 7}.
                    zpidArray[index] = -1;
                }
            }
        }
        
		return zpidArray;
	}
}
