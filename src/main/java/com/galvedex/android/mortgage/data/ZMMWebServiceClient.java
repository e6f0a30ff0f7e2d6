/*
 * Static client for a mortgage web service: it fills JSON request objects, posts them over Apache
 * HTTP and turns each reply into a success-or-error wrapper. Most public calls follow one path.
 * They fill a parameter object, usually stamped with getPartnerId, and format an endpoint against
 * getSecureMaxServerHost. They then call sendJsonRequest, which serializes the object with Gson
 * and hands the bytes to sendRequest, and finally wrap the parsed output or the server's error
 * code. All state is static and shared, so initialize must run first to set the HTTP client, data
 * store, host override and partner id. getLoanQuotes also fills the lender and request maps that
 * the lookup methods read.
 */
package com.galvedex.android.mortgage.data;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder;
import com.galvedex.android.mortgage.worker.volley.GetQuotesVolleyRequest.GetQuotesOutput;
import com.galvedex.android.mortgage.worker.volley.ParsePhoneNumberVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.SelectLongFormLenderVolleyRequest.SelectLongFormLenderOutput;
import com.galvedex.android.mortgage.worker.volley.SelectLongFormLenderVolleyRequest.SelectLongFormLenderOutputAndError;
import com.galvedex.android.mortgage.worker.volley.SelectLongFormLenderVolleyRequest.SelectLongFormLenderParameters;
import com.galvedex.android.mortgage.worker.volley.StartLongFormContactVolleyRequest.StartLongFormOutput;
import com.galvedex.android.mortgage.worker.volley.StartLongFormContactVolleyRequest.StartLongFormOutputAndError;
import com.galvedex.android.mortgage.worker.volley.StartLongFormContactVolleyRequest.StartLongFormParameters;
import com.galvedex.android.mortgage.worker.volley.SubmitRequestVolleyRequest.SubmitRequestInput;
import com.galvedex.android.mortgage.worker.volley.SubmitRequestVolleyRequest.SubmitRequestOutput;
import com.galvedex.android.mortgage.worker.volley.TrackQuoteViewedVolleyRequest.TrackQuoteViewedInput;
import com.galvedex.android.ui.MortgageStateManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.AppMarketUtil;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.Logger;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URI;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

public class ZMMWebServiceClient extends ZillowWebServiceClient
{
    /**
     * Key for the single rate query in getRateTrends; the response's rates map is read back under
     * this same key, so the request and the read must use the same constant.
     */
    private static final String FOO = "foo";

    /**
     * Pattern with milliseconds and a zone offset; it differs from the pattern in mDateFormatter,
     * which has no millisecond field.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Null until initialize runs; both getMaxAPIId and getPartnerId return it, and nearly every
     * request body carries it.
     */
    protected static String mZmmApiId;

    private static final String ZMM_ANDROID_ZMM_HOME_URL = "http://www.acme.example/mobile/#mortgages";

    /**
     * Created by initialize; every host getter dereferences it, so calling them before initialize
     * throws NullPointerException.
     */
    private static DataStore mDataStore;
    /**
     * One Gson instance, built with the JSONNullExclusion strategy, used by toJson and all
     * fromJson overloads, so every request body and every response passes through this
     * configuration.
     */
    private static Gson mGson = new GsonBuilder().setExclusionStrategies(new JSONNullExclusion()).create();

    // Used to interpret the date format in MAX
    private static DateFormat mDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    /**
     * Scratch Timestamp reused by parseTimeStamp; that method is synchronized, so concurrent
     * parses do not interleave on this shared object or on mDateFormatter.
     */
    private static Timestamp mTimeStamp = new Timestamp(0);

    /**
     * Filled only by getLoanQuotes through putAll, keyed by lender id; entries are never removed,
     * and a later response replaces an entry with the same key.
     */
    public static Map<String, Lender> mLenderMap = new HashMap<String, Lender>();
    /**
     * Filled only by getLoanQuotes, keyed by the loan request id that the server returned, and
     * read by lookupSavedRequest.
     */
    public static Map<String, ZMMWebServiceClient$LoanRequest> mRequestMap = new HashMap<String, ZMMWebServiceClient$LoanRequest>();

    // All static: the client is never made.
    private ZMMWebServiceClient()
    {
        super(null, false, null);
    }

    public static String getMaxAPIId()
    {
        return mZmmApiId;
    }

    public static String getPartnerId()
    {
        return mZmmApiId;
    }

    /**
     * Builds a new InstallationIdProvider on each call. The value feeds trackQuoteViewed, the
     * quote redirect URL and UUID.fromString in the long-form and pre-approval calls, so a value
     * not in UUID form makes those calls throw IllegalArgumentException.
     */
    public static String getUserSessionId()
    {
        return new InstallationIdProvider(mApp).getInstallationId();
    }

    public static String getMaxServerHost()
    {
        return "http://" + mDataStore.getSavedMEXServerHost();
    }

    public static String getSecureMaxServerHost()
    {
        String host = mDataStore.getSavedMEXServerHost();

        // Send to us through the HTTPS proxy if not pointing to a dev host
        if (!host.startsWith("http"))
            host = "https://" + host;

        return host;
    }

    /**
     * Order matters: the base HTTP client first, then the data store, then the host override read
     * from that store, then the partner id. The context argument is used only for the DataStore,
     * and the base client is set up from the application instance.
     */
    public static void initialize(Context context)
    {
        // Repeated calls keep the existing HTTP client and only rebuild the data store and reread
        // the saved settings.
        if (mHttpClient == null) {
            ZillowWebServiceClient.initialize(ZillowBaseApplication.getInstance(), getUserAgentApp(), getZwsid(),
                    ZillowBaseApplication.getInstance().getDebugging());
        }

        mDataStore = new DataStore(context);

        // Setup the API host URL overrides so we can talk to our dev hosts if needed
        if (!mDataStore.getSavedMobileServerHost().equals(DataStore.DEFAULT_MOBILE_SERVER_HOST))
            mApiHostDomain = "http://" + mDataStore.getSavedMobileServerHost();

        // The MAX partner id doubles as the API id
        mZmmApiId = DataStore.DEFAULT_MAX_PARTNER_ID;
    }

    /**
     * Returns epoch milliseconds for a string matching mDateFormatter's pattern, which needs a
     * time zone after the seconds. A string that does not match throws ParseException to the
     * caller; getRateTrends catches it and returns null.
     */
    public static synchronized long parseTimeStamp(String timeStampString) throws ParseException
    {
        // This is the format coming from MAX
        Date date = mDateFormatter.parse(timeStampString);

        // The round trip through mTimeStamp yields the same milliseconds as date.getTime().
        mTimeStamp.setTime(date.getTime());

        return mTimeStamp.getTime();
    }

    /**
     * Formats with the same pattern that parseTimeStamp reads, so the output parses back. The
     * pattern has no millisecond field, so a value 1500 ms past a whole second parses back 1000 ms
     * past it.
     */
    public static String formatTimeStamp(long timeStamp)
    {
        Date date = new Date(timeStamp);
        return mDateFormatter.format(date);
    }

    /**
     * Builds one rate query for the chosen program, region and span, posts it, and on success
     * turns each sample into a chart point of epoch millis and rate. It also stores the current
     * rate in the mortgage state manager. Returns null when the call fails or any step throws,
     * because every exception is caught below.
     */
    public static GetRateTrendsResult getRateTrends(com.galvedex.android.mortgage.LoanProgram loanProgram, TrendTimeSpan trendTimeSpan, MarketRegion region)
    {
        GetRateTrendsResult result = null;

        try
        {
            // Request carrying the partner id; the query map below is attached to it before
            // sending.
            GetRatesInput params = new GetRatesInput(getPartnerId());
            Map<String, ZMMWebServiceClient$RateQuery> queryList = new HashMap<String, ZMMWebServiceClient$RateQuery>();
            ZMMWebServiceClient$RateQuery query = new ZMMWebServiceClient$RateQuery();
            queryList.put(FOO, query);
            params.queries = queryList;
            // Needed because the success branch reads rates.currentRate.rate; without the current
            // rate that read throws and the method returns null.
            params.includeCurrentRate = true;

            // The default covers every program other than the fifteen-year fixed and five-year
            // adjustable cases checked below.
            LoanProgram internalLoanProgram = LoanProgram.Fixed30Year;
            if (loanProgram == com.galvedex.android.mortgage.LoanProgram.FIXED_FIFTEEN_YEAR)
                internalLoanProgram = LoanProgram.Fixed15Year;
            else if (loanProgram == com.galvedex.android.mortgage.LoanProgram.ADJUSTABLE_FIVE_YEAR)
                internalLoanProgram = LoanProgram.ARM5;

            query.program = internalLoanProgram;
            // Only two-letter abbreviations are sent as a state; a region whose abbreviation has
            // any other length leaves stateAbbreviation unset.
            if (region.getAbbreviation().length() == 2)
                query.stateAbbreviation = region.getAbbreviation();

            // Span in days: Day 1, Week 7, Month 31, Quarter 90, Year 365, TwoYear 730.
            int timeSpan = 1;   // One day
            switch (trendTimeSpan)
            {
                case Day:
                        timeSpan = 1;
                    break;

                case Week:
                    timeSpan = 7;
                    break;

                case Month:
                    timeSpan = 31;
                    break;

                case Quarter:
                    timeSpan = 90;
                    break;

                case Year:
                    timeSpan = 365;
                    break;

                case TwoYear:
                    timeSpan = 730;
                    break;

                // Reached only for an enum constant not listed above; the assertion reports it,
                // and the query then falls back to 90 days.
                default:
                    Assertions.assertTrue(false, "Unknown timespan");
                    timeSpan = 90;
            }

            params.durationDays = timeSpan;

            String requestUrl = String.format(ZILLOW_MAX_GET_RATES_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<GetRatesOutput> response = sendJsonRequest(requestUrl, params, GetRatesOutput.class);
            // Any non-success outcome, including a server error or no response at all, leaves
            // result null.
            if (response.isSuccess())
            {
                List<ZMMWebServiceClient$BareRateData> rateChartData = new ArrayList<ZMMWebServiceClient$BareRateData>();
                float minRate = 0;

                // Read under the same FOO key used for the query; if that entry is missing, the
                // loop throws NullPointerException, which the catch below turns into a null
                // result.
                ZMMWebServiceClient$RateData rates = response.getSuccessData().rates.get(FOO);
                for (ZMMWebServiceClient$RateSample sample : rates.samples)
                {
                    minRate += sample.rate;

                    // One bad timestamp throws ParseException and aborts the whole result, not
                    // just that sample.
                    ZMMWebServiceClient$BareRateData data = new ZMMWebServiceClient$BareRateData(parseTimeStamp(sample.time), sample.rate);
                    rateChartData.add(data);
                }

                // Pull the current rate and return that as well
                MortgageStateManager manager = ZillowBaseApplication.getInstance().getMortgageStateManager();
                // This side effect happens only on success and before the result is returned, so
                // UI reading the manager sees the new rate and time as soon as this returns.
                manager.setInterestRate(rates.currentRate.rate);
                manager.setLastInterestRateUpdateTime(new Date());

                result = new GetRateTrendsResult(rates.currentRate.rate, rateChartData);
            }
        }
        catch (Exception e)
        {
            // The broad catch covers parse, null and format errors alike; each leaves result null
            // after printing the stack trace.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns the whole RequestResult only on success; on a server error the failure data is
     * dropped and null is returned.
     */
    public static ZMMWebServiceClient$RequestResult<SubmitRequestOutput> submitLoanRequest(SubmitRequestInput loanRequest)
    {
        ZMMWebServiceClient$RequestResult<SubmitRequestOutput> result = null;

        try
        {
            String requestUrl = String.format(ZILLOW_MAX_SUBMIT_REQUEST_URL_FORMAT, getSecureMaxServerHost());

            // Send the loan request off to MAX and get a response back( hopefully success )
            ZMMWebServiceClient$RequestResult<SubmitRequestOutput> response = sendJsonRequest(requestUrl, loanRequest, SubmitRequestOutput.class);
            if (response.isSuccess())
                result = response;
        }
        catch (IllegalFormatException ex )
        {
            // IllegalFormatException can only come from the String.format call above; the
            // assertion reports it and null is returned.
            Assertions.assertTrue( false, "Illegal string format creating URL for submitLoanRequest!" );
        }

        return result;
    }

    /**
     * Wraps the id in a RequestReference, posts it, and returns the loan request object from the
     * output, or null on failure.
     */
    public static ZMMWebServiceClient$LoanRequest fetchLoanRequest(String requestId)
    {
        ZMMWebServiceClient$LoanRequest result = null;

        try
        {
            ZMMWebServiceClient$RequestReference reference = new ZMMWebServiceClient$RequestReference();
            reference.id = requestId;

            GetRequestInput input = new GetRequestInput(getPartnerId(), reference);

            String requestUrl = String.format(ZILLOW_MAX_GET_REQUEST_URL_FORMAT, getSecureMaxServerHost());

            // Send the loan request off to MAX and get a response back( hopefully success )
            ZMMWebServiceClient$RequestResult<GetRequestOutput> response = sendJsonRequest(requestUrl, input, GetRequestOutput.class);
            if (response.isSuccess())
            {
                result = response.getSuccessData().request;
            }
        }
        catch (IllegalFormatException ex)
        {
            Assertions.assertTrue(false, "Illegal string format creating URL for submitLoanRequest!");
        }

        return result;
    }

    /**
     * Returns 0 both when the call does not succeed and when the server reports zero quotes. There
     * is no try block here, so a format error from String.format propagates to the caller.
     */
    public static Integer getLoanQuoteCount(String loanRequestId)
    {
        // TODO: Make this return a valid error if something goes wrong
        Integer result = 0;

        ZMMWebServiceClient$RequestReference reference = new ZMMWebServiceClient$RequestReference();
        reference.id = loanRequestId;

        // Send off the request and get some results back
        ZMMWebServiceClient$GetQuoteCountInput params = new ZMMWebServiceClient$GetQuoteCountInput(getPartnerId(), reference);

        String requestUrl = String.format(ZILLOW_MAX_GET_QUOTE_COUNT_URL_FORMAT, getSecureMaxServerHost());
        ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$GetQuoteCountOutput> response = sendJsonRequest(requestUrl, params, ZMMWebServiceClient$GetQuoteCountOutput.class);
        if (response.isSuccess())
        {
            // Unboxed assignment of the server's Integer, so a missing quoteCount in the reply
            // makes this return null.
            result = response.getSuccessData().quoteCount;
        }

        return result;
    }

    /**
     * Asks for the quotes together with lenders, lender details, the request and adjustments. On
     * success it caches the whole output in CachedLoanQuotes, merges lenders into mLenderMap and
     * stores the request in mRequestMap. It then returns the quote list, or null on failure.
     */
    public static List<LoanQuote> getLoanQuotes(Object context, String loanRequestId)
    {
        List<LoanQuote> result = null;

        try
        {
            ZMMWebServiceClient$RequestReference reference = new ZMMWebServiceClient$RequestReference();
            reference.id = loanRequestId;

            // Send off the request and get some results back
            GetQuotesInput params = new GetQuotesInput(getPartnerId(), reference);
            params.includeLenders = true;
            params.includeLendersRatings = true;
            params.includeLendersAboutMe = true;
            params.includeLendersContactPhone = true;
            params.includeRequest = true;
            params.includeAdjustments = true;
            params.includeLendersDisclaimers = true;
            // Asks the server for quotes ordered by relevance, by sponsored relevance and by
            // lender ratings in the same call.
            params.sorts = new LoanQuoteSort[]{LoanQuoteSort.Relevance,
                LoanQuoteSort.SponsoredRelevance,
                LoanQuoteSort.LenderRatings};

            String requestUrl = String.format(ZILLOW_MAX_GET_QUOTES_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<GetQuotesOutput> response = sendJsonRequest(requestUrl, params, GetQuotesOutput.class);
            if (response.isSuccess())
            {
                // Provide the cache with the data it needs to back this data
                CachedLoanQuotes quoteManager = CachedLoanQuotes.getInstance();
                // The cache key is the request id the server sent back, not the loanRequestId
                // argument.
                String newLoanRequestId = response.getSuccessData().request.id;
                quoteManager.saveOutput( newLoanRequestId, response.getSuccessData() );

                // The lender list is built into the response packet from the server, pull it locally for faster lookups later
                if ( response.getSuccessData().lenders != null )
                    mLenderMap.putAll( response.getSuccessData().lenders );

                // The loan request is built into the response packet from the server, pull it locally for faster lookups later
                if ( response.getSuccessData().request != null )
                    mRequestMap.put( response.getSuccessData().request.id, response.getSuccessData().request );

                result = response.getSuccessData().getQuotesList();
            }
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for submitLoanRequest!" );
        }

        return result;
    }

    // Used for tracking when a loan quote was viewed
    public static boolean trackQuoteViewed(String loanRequestQuoteId)
    {
        try
        {
            TrackQuoteViewedInput input = new TrackQuoteViewedInput(getPartnerId(), loanRequestQuoteId, getUserSessionId());
            // Built by hand instead of through sendJsonRequest because no response body is parsed.
            String rawInput = toJson(input);

            String requestUrl = String.format(ZMMWebServiceClient.ZILLOW_MAX_TRACK_QUOTE_VIEWED_URL_FORMAT, getSecureMaxServerHost());
            // sendRequest yields a stream for status 200 and also for status 500, so both produce
            // true here; false comes only from no response, a missing body, or an exception.
            ZMMWebServiceClient$ServerResponse serverResponse = sendRequest(requestUrl, false, null, rawInput.getBytes());

            if ( serverResponse != null && serverResponse.stream != null)
            {
                // Closing the body releases the HTTP connection even though nothing is read from
                // it.
                serverResponse.stream.close();

                // The call itself had no data returned, so assume we worked if no exception was thrown
                return true;
            }
        }
        catch ( IOException ex )
        {
            // Covers IOException from closing the stream; it is logged and the method falls
            // through to return false.
            Logger.error(ex.toString());
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for trackQuoteView!" );
        }

        return false;
    }

    /**
     * Unlike most calls here, this returns the raw RequestResult whenever it is a success or
     * carries failure data, so callers can read the server's error. It returns null only when
     * neither is present, as when sendRequest got no response.
     */
    public static ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$ContactLenderResponse> submitContactLender(ZMMWebServiceClient$ContactLenderRequest contactLenderRequest)
    {
        ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$ContactLenderResponse> result = null;

        try
        {
            String requestUrl = String.format(ZILLOW_MAX_CONTACT_LENDER_REQUEST_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$ContactLenderResponse> response = sendJsonRequest(requestUrl, contactLenderRequest, ZMMWebServiceClient$ContactLenderResponse.class);
            if (response.isSuccess() || (response.getFailureData() != null))
            {
                result = response;
            }
        }
        catch ( IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for contactLender!" );
        }

        return result;
    }

    // Submit a request
    public static ZMMWebServiceClient$GetLenderReviewsOutputAndError submitLenderReviewRequest(ZMMWebServiceClient$GetLenderReviewsParameters parameters)
    {
        // Folds the reply into an output-or-error pair. When there was no server response, failure
        // data is null, so both fields of the pair are null; null is returned only after a format
        // error.
        ZMMWebServiceClient$GetLenderReviewsOutputAndError result = null;

        try
        {
            String requestUrl = String.format(ZILLOW_MAX_LENDER_REVIEWS_REQUEST_URL_FORMAT, getSecureMaxServerHost());

            ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$GetLenderReviewsOutput> response = sendJsonRequest(requestUrl, parameters, ZMMWebServiceClient$GetLenderReviewsOutput.class);
            if (response.isSuccess())
                result = new ZMMWebServiceClient$GetLenderReviewsOutputAndError(response.getSuccessData(), null);
            else
                result = new ZMMWebServiceClient$GetLenderReviewsOutputAndError(null, response.getFailureData() != null ? response.getFailureData().error : null);
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for contactLender!" );
        }

        return result;
    }

    // Check the local in memory cache
    public static Lender lookupSavedLender(String lenderId)
    {
        // Finds only lenders loaded by an earlier getLoanQuotes call; a null id returns null
        // without touching the map.
        return (lenderId == null) ? (null) : (mLenderMap.get( lenderId ));
    }

    // Check the local in memory cache
    public static ZMMWebServiceClient$LoanRequest lookupSavedRequest(String loanRequestId)
    {
        // Finds only requests stored by an earlier getLoanQuotes call, keyed by the
        // server-returned id.
        return (loanRequestId == null) ? (null) : (mRequestMap.get(loanRequestId));
    }

    private static String convertStreamToString(InputStream is) {

        // The "\\A" delimiter matches only the start of input, so next() returns the whole stream
        // as one token, decoded with the default charset; an empty stream gives "". The stream is
        // not closed here.
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    // JSON translation helper methods, this will be used in all of our queries to the server
    public static String toJson(Object object) {
        // Every request body in this class is produced here from the shared mGson.
        return mGson.toJson(object);
    }

    public static void writeTo(Object object, OutputStream out) throws IOException {

        // Encodes with the platform default charset and neither flushes nor closes out, so the
        // caller owns the stream.
        out.write(toJson(object).getBytes());
    }

    /**
     * Malformed JSON or a type mismatch is logged and turned into null, so callers must treat null
     * as a failed parse. Gson also returns null for input that is empty.
     */
    public static <T> T fromJson(Reader input, Class<T> clasz)
    {
        T result = null;
        try
        {
            result = mGson.fromJson(input, clasz);
        }
        catch ( Exception ex )
        {
            Logger.error( ex.getMessage() );
        }

        return result;
    }

    /**
     * Same contract as the Reader overload: any parse exception is logged and null is returned.
     */
    public static <T> T fromJson(String input, Class<T> clasz)
    {
        T result = null;
        try
        {
            result = mGson.fromJson(input, clasz);
        }
        catch ( Exception ex )
        {
            Logger.error( ex.getMessage() );
        }

        return result;
    }

    public static <T> T fromJson(InputStream input, Class<T> clasz)
    {
        // Uses the default charset and does not close the reader; the caller closes the underlying
        // stream, as sendJsonRequest does after parsing.
        InputStreamReader reader = new InputStreamReader(input);

        T result = null;
        try
        {
            result = mGson.fromJson(reader, clasz);
        } catch (Exception ex)
        {
            Logger.error( ex.getMessage() );
        }

        return result;
    }

    public static <T> T parseFrom(byte[] input, Class<T> clasz)
    {
        // Bytes are decoded with the platform default charset before parsing.
        String jsonString = new String(input);
        return ZMMWebServiceClient.fromJson(jsonString, clasz);
    }

    // This is a single method the app should use to request data from MAX, this method is synchronous
    protected static <I, O> ZMMWebServiceClient$RequestResult<O> sendJsonRequest(String serverUrl, I parameters, Class<O> outputClass)
    {
        // Never returns null. Status 200 gives the parsed output as success data, which is null if
        // the body failed to parse. Status 500 gives a MaxError with an error code. No usable
        // response gives a result with both parts null.
        ZMMWebServiceClient$RequestResult<O> result = null;
        String postData = toJson(parameters);

        // Send it off to the server and get the results back
        ZMMWebServiceClient$ServerResponse serverResponse = sendRequest(serverUrl, false, null, postData.getBytes());
        if (serverResponse != null )
        {
            if (serverResponse.status == HttpStatus.SC_OK)
            {
                // This should be a successful parse if the response from the server is valid
                O loanResult = fromJson(serverResponse.stream, outputClass);

                result = new ZMMWebServiceClient$RequestResult<O>(loanResult, null);
            }
            else
            {
                MaxError error = fromJson(serverResponse.stream, MaxError.class);
                // A body that fails to parse still yields a blank MaxError, so on this branch
                // getFailureData is never null.
                result = new ZMMWebServiceClient$RequestResult<O>(null, error != null ? error : new MaxError());
                // Only reached when the status was not 200, and sendRequest only returns a
                // response for 200 or 500, so this branch handles the 500 case, whose body is
                // parsed as a MaxError; a body without an error code gets UnknownError.
                if ( result.getFailureData().error == null )
                    result.getFailureData().error = ZMMWebServiceClient$ErrorCode.UnknownError;
            }
        }

        // Make sure to close the result stream after we are done
        try
        {
            // Runs after either branch has read the body, which releases the connection; an
            // IOException on close is ignored because the result is already built.
            if ( serverResponse != null && serverResponse.stream != null )
                serverResponse.stream.close();
        }
        catch (IOException ex) { }

        // If we failed from a server perspective, we return no data and no failure data
        if (result == null)
        {
            // Both parts null lets callers tell "no response" apart from a server error, whose
            // failure data is always set.
            O emptyResult = null;
            result = new ZMMWebServiceClient$RequestResult<O>(emptyResult, null);
        }

        return result;
    }

    /**
     * Sends a GET or POST that asks for gzip and returns the body stream with its status, but only
     * for status 200 or 500 with an entity. Other statuses, a missing entity, any exception and
     * OutOfMemoryError all give null. The caller owns the returned stream and must close it.
     */
    protected static ZMMWebServiceClient$ServerResponse sendRequest(String serverUrl, boolean useGet, List<NameValuePair> data, byte[] postData )
    {
        ZMMWebServiceClient$ServerResponse result = null;   // Return a failed response by default

        InputStream inputStream = null;
        HttpResponse response;
        int statusResult = 0;

        // mHttpClient is set up by the base class's initialize; without it no request is sent and
        // null is returned.
        if ( mHttpClient == null )
        {
            Logger.error("ZillowWebServiceClient used before initialize() called!");
        }
        else
        {
            Logger.debug("sendRequest(): " + serverUrl);

            try
            {
                // A malformed URL throws URISyntaxException, which the generic catch below turns
                // into a null result.
                URI serverUri = new URI(serverUrl);

                if (useGet)
                {
                    HttpGet httpRequest = new HttpGet(serverUri);
                    // Advertises gzip; the body is decompressed below only when the response's
                    // Content-Encoding says gzip.
                    httpRequest.addHeader("Accept-Encoding", "gzip");

                    response = mHttpClient.execute(httpRequest);
                }
                else
                {
                    HttpPost httpRequest;


                    httpRequest = new HttpPost(serverUri);                    
                    httpRequest.addHeader("Accept-Encoding", "gzip");

                    // Form pairs win over raw bytes when both are given; with neither, the POST
                    // has no body.
                    if ( data != null )
                    {
                        httpRequest.setEntity( new UrlEncodedFormEntity(data) );
                    }
                    else if ( postData != null )
                    {
                        httpRequest.setEntity( new ByteArrayEntity( postData ) );
                    }

                    response = mHttpClient.execute(httpRequest);
                }

                statusResult = response.getStatusLine().getStatusCode();
                // Status 500 is let through with its body so sendJsonRequest can parse the
                // server's error object; any other status gives null.
                if ( statusResult == HttpStatus.SC_OK || statusResult == HttpStatus.SC_INTERNAL_SERVER_ERROR ) // Count our Internal Server error as a specific type of failure
                {
                    HttpEntity entity = response.getEntity();
                    // With no entity the input stream stays null, so even a 200 response yields
                    // null.
                    if (entity != null)
                    {
                        Header contentEncoding = response.getFirstHeader("Content-Encoding");
                        // The comparison ignores case, so "GZIP" is decompressed too.
                        if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip"))
                        {
                            Logger.debug( "Acme server returned GZipped response." );
                            inputStream = new GZIPInputStream(entity.getContent());
                        }
                        else
                        {
                            Logger.debug( "Acme server returned unencoded response.");
                            inputStream = entity.getContent();
                        }
                    }
                }
                else
                {
                    // The status code and request URL are logged for any status other than 200 or
                    // 500.
                    Logger.error( "sendRequest() - Acme server returned HTTP status=" + response.getStatusLine().getStatusCode() + ", request=" + serverUrl);
                    // Nobody reads this body: consuming it gives the connection back.
                    if (response.getEntity() != null)
                        response.getEntity().consumeContent();
                }
            }
            catch (Exception ex)
            {
                // Any exception, including a bad gzip header read by GZIPInputStream's
                // constructor, ends with a null result.
                Logger.error(ex.toString());

                inputStream = null;
            }
            catch (OutOfMemoryError e)
            {
                // OutOfMemoryError is an Error rather than an Exception, so it needs its own
                // catch; the application is told that memory is low.
                Logger.error(e.toString());
                mApp.onLowMemory();
                inputStream = null;
            }

            // The status travels with the stream so the caller can tell a 200 body from a 500
            // body.
            if ( inputStream != null )
                result = new ZMMWebServiceClient$ServerResponse(inputStream, statusResult);
        }

        return result;
    }

    public static String getWebServerHostName()
    {
        // Read from the data store, so initialize must run first.
        return mDataStore.getSavedWebServerHost();
    }

    protected static String getUserAgentApp()
    {
        // Passed to the base class's initialize when this class sets up the shared HTTP client.
        return "ZMM";
    }

    public static String getZwsid()
    {
        // Passed as the key argument to the base class's initialize.
        return "YOUR_ZWSID";
    }

    //
    // ZMM specific SEO utility methods
    //
    public static String getZMMAppMarketShortURL()
    {
        String result = "";

        Uri uri = AppMarketUtil.getAppMarketShortUri(mApp);
        // Returns "" rather than null when no short market URI is available.
        result = (uri == null) ? ("") : (uri.toString());

        return result;
    }

    public static String getZMMAndroidHomePageHTMLLink()
    {
        // The upsell string resource is a format with two %s slots, and both receive the same home
        // URL.
        String result = String.format(mApp.getString(R.string.zmm_app_market_upsell), ZMM_ANDROID_ZMM_HOME_URL, ZMM_ANDROID_ZMM_HOME_URL);

        return result;
    }

    public static String getZMMAppMarketHTMLLink()
    {
        // Same format resource as above, with both slots filled by the app market URI instead of
        // the home URL.
        String result = String.format(mApp.getString(R.string.zmm_app_market_upsell), AppMarketUtil.getAppMarketUri(mApp).toString(), AppMarketUtil.getAppMarketUri(mApp).toString());

        return result;
    }

    public static ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError getPreapprovalAffordabilityParameters(ZMMWebServiceClient$PreapprovalLocation location)
    {
        // Sends the partner id and location and returns the output or the server's error code.
        // Both fields are null when there was no response, and the method returns null after a
        // format error.
        ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError result = null;

        try
        {
            ZMMWebServiceClient$PreapprovalAffordabilityParameters requester = new ZMMWebServiceClient$PreapprovalAffordabilityParameters(getPartnerId(), location);

            String requestUrl = String.format(ZILLOW_MAX_PREAPPROVAL_AFFORDABILITY_REQUEST_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$PreapprovalAffordabilityResult> response = sendJsonRequest(requestUrl, requester, ZMMWebServiceClient$PreapprovalAffordabilityResult.class);
            if (response.isSuccess())
                result = new ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError(response.getSuccessData(), null);
            else
                result = new ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError(null, response.getFailureData() != null ? response.getFailureData().error : null);
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for PreapprovalAffordability!" );
        }

        return result;
    }

    // TODO: Break this out into many query helpers, there is just too much logic being duplicated in the ui
    public static ZMMWebServiceClient$StartPreApprovalOutputAndError StartPreApproval(LongFormInfoHolder input)
    {
        // First pre-approval step: sends the borrower's contact details and finances with ratings
        // and phone numbers requested. The caller keeps the contact id from the output for
        // CompletePreApproval.
        ZMMWebServiceClient$StartPreApprovalOutputAndError result = null;

        try
        {
            // Build the contact info and location
            ZMMWebServiceClient$StartPreApprovalParameters requester = new ZMMWebServiceClient$StartPreApprovalParameters();
            requester.partnerId = getPartnerId();
            // UUID.fromString throws IllegalArgumentException for an id not in UUID form; the
            // catch below handles only IllegalFormatException, so that exception reaches the
            // caller.
            requester.userSessionId = UUID.fromString(getUserSessionId());

            requester.firstName = input.mFirstName;
            requester.lastName = input.mLastName;
            requester.emailAddress = input.mEmail;
            requester.phoneNumber = input.mPhoneNumber;

            // Need to pull the financials out of the loan quote request data
            requester.location = new ZMMWebServiceClient$PreapprovalLocation();
            // mAddressState must be non-null here, unlike in CompletePreApproval, which checks it
            // before use.
            requester.location.stateAbbreviation = input.mAddressState.getAbbreviation();
            requester.downPayment = input.mDownPayment;
            requester.creditScoreRange = CreditScoreRange.convertToMAXCreditScoreRange(input.mCreditScoreRange);
            requester.annualIncome = input.mIncome;
            requester.monthlyDebts = input.mTotalMonthlyDebt;
            requester.selfEmployed = input.mSelfEmployed;
            // Both the foreclosure and bankruptcy flags are taken from the same combined input
            // field, so they are always sent equal.
            requester.hasForeclosure = input.mBankruptcyForeclosureShortSaleInLast7Years;
            requester.hasBankruptcy = input.mBankruptcyForeclosureShortSaleInLast7Years;
            requester.hasCoborrower = input.mHasCoborrower;
            // Always sent as true.
            requester.interestedInCreditCheck = true;

            requester.includeRatings = true;
            requester.includeContactPhone = true;

            String requestUrl = String.format(ZILLOW_MAX_PREAPPROVAL_START_REQUEST_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$StartPreApprovalOutput> response = sendJsonRequest(requestUrl, requester, ZMMWebServiceClient$StartPreApprovalOutput.class);
            if (response.isSuccess())
                result = new ZMMWebServiceClient$StartPreApprovalOutputAndError(response.getSuccessData(), null);
            else
                result = new ZMMWebServiceClient$StartPreApprovalOutputAndError(null, response.getFailureData() != null ? response.getFailureData().error : null);
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for PreapprovalAffordability!" );
        }

        return result;
    }

    public static ZMMWebServiceClient$CompletePreApprovalOutputAndError CompletePreApproval(LongFormInfoHolder input)
    {
        // Second pre-approval step: sends the contact id from the start step and, only when an SSN
        // was entered, the credit-check details for the borrower and any coborrower.
        ZMMWebServiceClient$CompletePreApprovalOutputAndError result = null;

        try
        {
            // Build the contact info and location
            ZMMWebServiceClient$CompletePreApprovalParameters requester = new ZMMWebServiceClient$CompletePreApprovalParameters();
            requester.partnerId = getPartnerId();
            requester.userSessionId = UUID.fromString(getUserSessionId());
            requester.contactId = input.mContactId;

            requester.creditCheck = new ZMMWebServiceClient$PreapprovalCreditCheck();

            // User filled out their long form, so pass the values up to the server
            if ( input.mSSN != null )
            {
                // Submit the main borrower SSN number
                requester.creditCheck.ssn = input.mSSN;
                requester.creditCheck.address = input.mStreetAddress;
                requester.creditCheck.city = input.mCity;
                if ( input.mAddressState != null )
                    requester.creditCheck.stateAbbreviation = input.mAddressState.getAbbreviation();
                requester.creditCheck.zipCode = input.mAddressZipCode;
                // Birth dates go out as date only, such as year-month-day, whereas
                // CompleteLongFormContact sends a full timestamp.
                SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd" );
                if ( input.mBirthDate != null )
                    requester.creditCheck.birthDate = dateFormat.format( input.mBirthDate.getTime() );

                // If present, submit the coborrower information
                if ( input.mHasCoborrower )
                {
                    requester.creditCheck.coborrower = new ZMMWebServiceClient$PreapprovalCreditCheckCoborrowerDetails();
                    requester.creditCheck.coborrower.firstName = input.mCoborrowerFirstName;
                    requester.creditCheck.coborrower.lastName = input.mCoborrowerLastName;
                    requester.creditCheck.coborrower.ssn = input.mCoborrowerSSN;
                    requester.creditCheck.coborrower.address = input.mCoborrowerStreetAddress;
                    requester.creditCheck.coborrower.city = input.mCoborrowerCity;
                    if ( input.mCoborrowerState != null )
                        requester.creditCheck.coborrower.stateAbbreviation = input.mCoborrowerState.getAbbreviation();
                    requester.creditCheck.coborrower.zipCode = input.mCoborrowerAddressZipCode;
                    if ( input.mCoborrowerBirthDate != null )
                        requester.creditCheck.coborrower.birthDate = dateFormat.format( input.mCoborrowerBirthDate.getTime() );
                }
            }
            // User did not fill anything out, so don't return any creditCheck details
            else
            {
                // Replaces the object built above with null, so no credit-check details are
                // attached to the request.
                requester.creditCheck = null;
            }

            String requestUrl = String.format(ZILLOW_MAX_PREAPPROVAL_COMPLETE_PREAPPROVAL_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$CompletePreApprovalOutput> response = sendJsonRequest(requestUrl, requester, ZMMWebServiceClient$CompletePreApprovalOutput.class);
            if (response.isSuccess())
                result = new ZMMWebServiceClient$CompletePreApprovalOutputAndError( response.getSuccessData(), null );
            else
                result = new ZMMWebServiceClient$CompletePreApprovalOutputAndError( null, response.getFailureData() != null ? response.getFailureData().error : null );
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for PreapprovalAffordability!" );
        }

        return result;
    }

    public static boolean sendPreapprovalLetterEmail(LongFormInfoHolder input)
    {
        // Starts true and turns false only on a non-success reply or a format error.
        boolean result = true;

        try
        {
            ZMMWebServiceClient$PreapprovalLetterEmailParameters requester = new ZMMWebServiceClient$PreapprovalLetterEmailParameters();
            requester.partnerId = getPartnerId();
            requester.preapprovalLetterId = input.mPreApprovalLetterId;
            requester.emailAddress = input.mEmail;

            String requestUrl = String.format(ZILLOW_MAX_PREAPPROVAL_EMAIL_PREAPPROVAL_LETTER_URL_FORMAT, getSecureMaxServerHost());
            // The body is parsed as a ServerResponse type, but only the success flag is checked.
            ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$ServerResponse> response = sendJsonRequest( requestUrl, requester, ZMMWebServiceClient$ServerResponse.class);

            if ( !response.isSuccess() )
                result = false;
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for PreapprovalAffordability!" );
            result = false;
        }

        return result;
    }

    public static String gotQuoteWebsiteRedirect(String quoteId)
    {
        String result = String.format(ZILLOW_MAX_QUOTE_WEBSITE_REDIRECT_URL_FORMAT, getSecureMaxServerHost(), getPartnerId(), quoteId, getUserSessionId() );

        return result;
    }

    public static InputStream getPreapprovalLetter(LongFormInfoHolder input)
    {
        String requestUrl = String.format(ZILLOW_MAX_PREAPPROVAL_DOWNLOAD_PREAPPROVAL_LETTER_URL_FORMAT, getSecureMaxServerHost()) + input.mPreApprovalLetterId;
        if ( input.mAffordabilityChanged == true )
        {
            requestUrl += ZILLOW_MAX_PREAPPROVAL_DOWNLOAD_PREAPPROVAL_LETTER_NEW_AFFORDABILITY + input.mMaxPreApprovalAmount;
        }

        // A GET through this class's sendRequest; its body stream is the letter.
        ZMMWebServiceClient$ServerResponse response = sendRequest(requestUrl, true, null, null);
        // Returns the raw body stream, gunzipped when the server says so, for a 200 and also for a
        // 500; the caller must close it. Null means no usable response.
        return response == null ? null : response.stream;
    }

    public static String getPreapprovalLetterUrl(LongFormInfoHolder input)
    {
        // Builds the same URL as getPreapprovalLetter without sending it, so the two must stay in
        // step.
        String result = String.format(ZILLOW_MAX_PREAPPROVAL_DOWNLOAD_PREAPPROVAL_LETTER_URL_FORMAT, getSecureMaxServerHost()) + input.mPreApprovalLetterId;
        if ( input.mAffordabilityChanged == true )
            result += ZILLOW_MAX_PREAPPROVAL_DOWNLOAD_PREAPPROVAL_LETTER_NEW_AFFORDABILITY + input.mMaxPreApprovalAmount;

        return result;
    }

    public static StartLongFormOutputAndError StartLongFormContact(LongFormInfoHolder input, Lender selectedLender)
    {
        // Validates the request locally before any network call and returns the validation error
        // without sending. selectedLender must be non-null, since its id is read directly.
        StartLongFormOutputAndError result = null;

        try
        {
            StartLongFormParameters requester = new StartLongFormParameters();
            requester.partnerId = getPartnerId();
            requester.userSessionId = UUID.fromString(getUserSessionId());
            requester.lenderId = selectedLender.id;
            requester.firstName = input.mFirstName;
            requester.lastName = input.mLastName;
            requester.emailAddress = input.mEmail;
            requester.phoneNumber = input.mPhoneNumber;
            requester.location = new ZMMWebServiceClient$BorrowerLocation();
            requester.location.zipCode = input.mZipCode;
            requester.propertyValue = input.mPropertyValue;

            requester.details = new ZMMWebServiceClient$BorrowerDetails();
            // Any loan type other than PURCHASE is sent as a refinance with current balance,
            // cash-out, HARP and second-mortgage flags.
            if (input.getLoanType() == LoanType.PURCHASE)
            {
                requester.details.purchase = new ZMMWebServiceClient$BorrowerPurchaseDetails();
                requester.details.purchase.downPayment = input.mDownPayment;
            }
            else
            {
                requester.details.refinance = new ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails();
                requester.details.refinance.currentBalance = input.mCurrentBalance;
                requester.details.refinance.wantsCashOut = input.mCashOut;
                requester.details.refinance.harpEligible = input.mHarpLoan;
                requester.details.refinance.hasSecondMortgage = input.mSecondMortgage;
            }

            requester.creditScoreRange = CreditScoreRange.convertToMAXCreditScoreRange(input.mCreditScoreRange);
            requester.annualIncome = input.mIncome;
            requester.monthlyDebts = input.mTotalMonthlyDebt;
            requester.selfEmployed = input.mSelfEmployed;
            requester.hasForeclosure = input.mBankruptcyForeclosureShortSaleInLast7Years;
            requester.hasBankruptcy = input.mBankruptcyForeclosureShortSaleInLast7Years;
            requester.hasCoborrower = input.mHasCoborrower;
            requester.interestedInCreditCheck = true;

            // Null means the parameters passed validation, and only then is the request sent.
            ZMMWebServiceClient$ErrorCode validationError = requester.validateParameters();
            if (validationError != null)
            {
                result = new StartLongFormOutputAndError(null, validationError);
            }
            else
            {
                String requestUrl = String.format(ZILLOW_MAX_START_LONG_FORM_CONTACT_URL_FORMAT, getSecureMaxServerHost());
                ZMMWebServiceClient$RequestResult<StartLongFormOutput> response = sendJsonRequest(requestUrl, requester, StartLongFormOutput.class);
                if (response.isSuccess())
                    result = new StartLongFormOutputAndError(response.getSuccessData(), null);
                else
                    result = new StartLongFormOutputAndError(null, response.getFailureData() != null ? response.getFailureData().error : null);
            }
        }
        catch (IllegalFormatException ex)
        {
            Assertions.assertTrue(false, "Illegal string format creating URL for StartLongForm!");
        }

        return result;
    }

    public static ZMMWebServiceClient$CompleteLongFormOutputAndError CompleteLongFormContact(LongFormInfoHolder input)
    {
        // Mirrors CompletePreApproval, sending the contact id and credit-check details only when
        // an SSN was entered, but to the long-form completion endpoint.
        ZMMWebServiceClient$CompleteLongFormOutputAndError result = null;

        try
        {
            // Build the contact info and location
            ZMMWebServiceClient$CompleteLongFormParameters requester = new ZMMWebServiceClient$CompleteLongFormParameters();
            requester.partnerId = getPartnerId();
            requester.userSessionId = UUID.fromString(getUserSessionId());
            requester.contactId = input.mContactId;

            requester.creditCheck = new ZMMWebServiceClient$PreapprovalCreditCheck();

            // User filled out their long form, so pass the values up to the server
            if ( input.mSSN != null )
            {
                // Submit the main borrower SSN number
                requester.creditCheck.ssn = input.mSSN;
                requester.creditCheck.address = input.mStreetAddress;
                requester.creditCheck.city = input.mCity;
                if ( input.mAddressState != null )
                    requester.creditCheck.stateAbbreviation = input.mAddressState.getAbbreviation();
                requester.creditCheck.zipCode = input.mAddressZipCode;
                // Birth dates are sent as a full timestamp ending in a literal 'Z' character, not
                // a computed zone offset, unlike the date-only format in CompletePreApproval.
                SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" );
                if ( input.mBirthDate != null )
                    requester.creditCheck.birthDate = dateFormat.format( input.mBirthDate.getTime() );

                // If present, submit the coborrower information
                if ( input.mHasCoborrower )
                {
                    requester.creditCheck.coborrower = new ZMMWebServiceClient$PreapprovalCreditCheckCoborrowerDetails();
                    requester.creditCheck.coborrower.firstName = input.mCoborrowerFirstName;
                    requester.creditCheck.coborrower.lastName = input.mCoborrowerLastName;
                    requester.creditCheck.coborrower.ssn = input.mCoborrowerSSN;
                    requester.creditCheck.coborrower.address = input.mCoborrowerStreetAddress;
                    requester.creditCheck.coborrower.city = input.mCoborrowerCity;
                    if ( input.mCoborrowerState != null )
                        requester.creditCheck.coborrower.stateAbbreviation = input.mCoborrowerState.getAbbreviation();
                    requester.creditCheck.coborrower.zipCode = input.mCoborrowerAddressZipCode;
                    if ( input.mCoborrowerBirthDate != null )
                        requester.creditCheck.coborrower.birthDate = dateFormat.format( input.mCoborrowerBirthDate.getTime() );
                }
            }
            // User did not fill anything out, so don't return any creditCheck details
            else
            {
                requester.creditCheck = null;
            }

            String requestUrl = String.format(ZILLOW_MAX_COMPLETE_LONG_FORM_CONTACT_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<ZMMWebServiceClient$CompleteLongFormOutput> response = sendJsonRequest( requestUrl, requester, ZMMWebServiceClient$CompleteLongFormOutput.class);
            if (response.isSuccess())
                result = new ZMMWebServiceClient$CompleteLongFormOutputAndError( response.getSuccessData(), null);
            else
                result = new ZMMWebServiceClient$CompleteLongFormOutputAndError( null, response.getFailureData() != null ? response.getFailureData().error : null);
        }
        catch ( IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for CompleteLongForm!" );
        }

        return result;
    }

    public static SelectLongFormLenderOutputAndError SelectLongFormLender(LongFormInfoHolder input)
    {
        // Builds a lender-selection request from the long-form answers. Unlike
        // StartLongFormContact, it sends the first-time-buyer and agent flags for purchases, plus
        // property type, property use and VA eligibility. It validates before sending and returns
        // an output-or-error pair.
        SelectLongFormLenderOutputAndError result = null;

        try
        {
            SelectLongFormLenderParameters requester = new SelectLongFormLenderParameters();
            requester.partnerId = getPartnerId();
            requester.location = new ZMMWebServiceClient$BorrowerLocation();
            requester.location.zipCode = input.mZipCode;
            requester.creditScoreRange = CreditScoreRange.convertToMAXCreditScoreRange(input.mCreditScoreRange);
            requester.propertyValue = input.mPropertyValue;

            requester.details = new ZMMWebServiceClient$BorrowerDetails();
            if (LoanType.PURCHASE == input.getLoanType())
            {
                requester.details.purchase = new ZMMWebServiceClient$BorrowerPurchaseDetails();
                requester.details.purchase.downPayment = input.mDownPayment;
                requester.details.purchase.firstTimeBuyer = input.mIsFirstTimeBuyer;
                requester.details.purchase.hasAgent = input.mHasAgent;
            }
            else
            {
                requester.details.refinance = new ZMMWebServiceClient$BorrowerPurchaseRefinanceDetails();
                requester.details.refinance.currentBalance = input.mCurrentBalance;
                requester.details.refinance.wantsCashOut = input.mCashOut;
                requester.details.refinance.harpEligible = input.mHarpLoan;
                requester.details.refinance.hasSecondMortgage = input.mSecondMortgage;
            }

            requester.annualIncome = input.mIncome;
            requester.monthlyDebts = input.mTotalMonthlyDebt;
            requester.selfEmployed = input.mSelfEmployed;
            requester.hasForeclosure = input.mBankruptcyForeclosureShortSaleInLast7Years;
            requester.hasBankruptcy = input.mBankruptcyForeclosureShortSaleInLast7Years;
            requester.hasCoborrower = input.mHasCoborrower;
            requester.interestedInCreditCheck = true;
            requester.propertyType = input.mPropertyType;
            requester.propertyUse = input.mPropertyUse;
            requester.vaEligible = input.mVAEligible;
            // Caps the number of alternate lenders the server may return at 2.
            requester.maxAlternateLenders = 2;

            // Validate that the fields required are good, or show a warning to the UI immediately
            ZMMWebServiceClient$ErrorCode validationError = requester.validateParameters();
            // A validation error is returned at once so the UI can warn without waiting on the
            // network.
            if (validationError != null)
            {
                result = new SelectLongFormLenderOutputAndError( null, validationError );
            }
            else
            {
                String requestUrl = String.format(ZILLOW_MAX_SELECT_LONG_FORM_LENDER_URL_FORMAT, getSecureMaxServerHost());
                ZMMWebServiceClient$RequestResult<SelectLongFormLenderOutput> response = sendJsonRequest( requestUrl, requester, SelectLongFormLenderOutput.class );
                if ( response.isSuccess() )
                    result = new SelectLongFormLenderOutputAndError( response.getSuccessData(), null );
                else
                    result = new SelectLongFormLenderOutputAndError( null, response.getFailureData() != null ? response.getFailureData().error : null );
            }
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for SelectLongFormLender!" );
        }

        return result;
    }

    public static ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutputAndError ParsePhoneNumber(ParsePhoneNumberVolleyRequest.ParsePhoneNumberParameters requesterParams)
    {
        ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutputAndError result = null;

        try
        {
            // Writes the partner id into the caller's own parameter object, so the caller sees
            // that field changed.
            requesterParams.partnerId = getPartnerId();

            String requestUrl = String.format(ZILLOW_MAX_GET_PARSE_PHONE_NUMBER_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutput> response = sendJsonRequest( requestUrl, requesterParams, ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutput.class );
            if ( response.isSuccess() )
                result = new ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutputAndError( response.getSuccessData(), null );
            else
                result = new ParsePhoneNumberVolleyRequest.ParsePhoneNumberOutputAndError( null, response.getFailureData() != null ? response.getFailureData().error : null );
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for parsePhoneNumber!" );
        }

        return result;
    }

    public static ParseEmailAddressOutputAndError ParseEmailAddress(ParseEmailAddressParameters requesterParams)
    {
        ParseEmailAddressOutputAndError result = null;

        try
        {
            // Mutates the caller's object in the same way, then follows the same output-or-error
            // wrapping as ParsePhoneNumber.
            requesterParams.partnerId = getPartnerId();

            String requestUrl = String.format(ZILLOW_MAX_GET_PARSE_EMAIL_ADDRESS_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<ParseEmailAddressOutput> response = sendJsonRequest( requestUrl, requesterParams, ParseEmailAddressOutput.class );
            if ( response.isSuccess() )
                result = new ParseEmailAddressOutputAndError( response.getSuccessData(), null );
            else
                result = new ParseEmailAddressOutputAndError( null, response.getFailureData() != null ? response.getFailureData().error : null );
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for parseEmailAddress!" );
        }

        return result;
    }

    public static GetZIPCodeLocationOutputAndError GetZIPCodeLocation(GetZIPCodeLocationParameters requesterParams)
    {
        GetZIPCodeLocationOutputAndError result = null;

        try
        {
            // Mutates the caller's object as the two parse calls above do, then wraps the ZIP code
            // lookup's output or error code.
            requesterParams.partnerId = getPartnerId();

            String requestUrl = String.format(ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT, getSecureMaxServerHost());
            ZMMWebServiceClient$RequestResult<GetZIPCodeLocationOutput> response = sendJsonRequest( requestUrl, requesterParams, GetZIPCodeLocationOutput.class );
            if ( response.isSuccess() )
                result = new GetZIPCodeLocationOutputAndError( response.getSuccessData(), null );
            else
                result = new GetZIPCodeLocationOutputAndError( null, response.getFailureData() != null ? response.getFailureData().error : null );
        }
        catch (IllegalFormatException ex )
        {
            Assertions.assertTrue( false, "Illegal string format creating URL for GetZipCodeLocation!" );
        }

        return result;
    }

    public static final String ZILLOW_MAX_GET_RATES_URL_FORMAT = "%s/getRates";
    public static final String ZILLOW_MAX_SUBMIT_REQUEST_URL_FORMAT = "%s/submitRequest";
    public static final String ZILLOW_MAX_GET_REQUEST_URL_FORMAT = "%s/getRequest";
    public static final String ZILLOW_MAX_GET_QUOTE_COUNT_URL_FORMAT = "%s/getQuoteCount";
    public static final String ZILLOW_MAX_GET_QUOTES_URL_FORMAT = "%s/getQuotes";
    public static final String ZILLOW_MAX_TRACK_QUOTE_VIEWED_URL_FORMAT = "%s/trackQuoteViewed";
    public static final String ZILLOW_MAX_CONTACT_LENDER_REQUEST_URL_FORMAT = "%s/contactLender";
    public static final String ZILLOW_MAX_LENDER_REVIEWS_REQUEST_URL_FORMAT = "%s/getLenderReviews";
    public static final String ZILLOW_MAX_GET_PARSE_PHONE_NUMBER_URL_FORMAT = "%s/parsePhoneNumber";
    public static final String ZILLOW_MAX_GET_PARSE_EMAIL_ADDRESS_URL_FORMAT = "%s/parseEmailAddress";
    public static final String ZILLOW_MAX_GET_ZIP_CODE_LOCATION_URL_FORMAT = "%s/getZIPCodeLocation";

    /**
     * The first slot takes a host and the second a request id, which lands after "#request=" in
     * the fragment.
     */
    public static final String ZILLOW_RATE_QUOTES_URL_FORMAT = "%s/mortgage-rates/#request=%s";

    /**
     * Same shape as the format above, with the second slot landing after "#quote=".
     */
    public static final String ZILLOW_QUOTE_DETAILS_URL_FORMAT = "%s/mortgage-rates/#quote=%s";

    public static final String ZILLOW_MAX_START_LONG_FORM_CONTACT_URL_FORMAT = "%s/startLongFormContact";
    public static final String ZILLOW_MAX_COMPLETE_LONG_FORM_CONTACT_URL_FORMAT = "%s/completeLongFormContact";
    public static final String ZILLOW_MAX_PREAPPROVAL_START_REQUEST_URL_FORMAT = "%s/startPreapproval";
    public static final String ZILLOW_MAX_PREAPPROVAL_COMPLETE_PREAPPROVAL_URL_FORMAT = "%s/completePreapproval";
    public static final String ZILLOW_MAX_PREAPPROVAL_AFFORDABILITY_REQUEST_URL_FORMAT = "%s/getPreapprovalAffordabilityParameters";
    public static final String ZILLOW_MAX_PREAPPROVAL_EMAIL_PREAPPROVAL_LETTER_URL_FORMAT = "%s/sendPreapprovalLetterEmail";
    /**
     * Ends in a slash so the letter id can be appended directly after formatting.
     */
    public static final String ZILLOW_MAX_PREAPPROVAL_DOWNLOAD_PREAPPROVAL_LETTER_URL_FORMAT = "%s/preapproval-letter/";
    /**
     * Appended after the letter id and followed directly by the new affordability amount.
     */
    public static final String ZILLOW_MAX_PREAPPROVAL_DOWNLOAD_PREAPPROVAL_LETTER_NEW_AFFORDABILITY = "?&affordability=";
    public static final String ZILLOW_MAX_SELECT_LONG_FORM_LENDER_URL_FORMAT = "%s/selectLongFormLender";
    public static final String ZILLOW_MAX_FIND_A_LENDER_URL_FORMATTED = "http://www.acme.example/agent-finder/mortgage-lender-reviews/";
    /**
     * Four slots in the order host, partner id, quote id and session id, matching the argument
     * order in gotQuoteWebsiteRedirect.
     */
    public static final String ZILLOW_MAX_QUOTE_WEBSITE_REDIRECT_URL_FORMAT = "%s/quote-website?partnerId=%s&quoteId=%s&userSessionId=%s";


}
