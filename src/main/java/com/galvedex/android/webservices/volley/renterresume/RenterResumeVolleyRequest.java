/*
 * Base for the renter resume Volley requests. It parses the raw response bytes with the injected
 * parser and lets the subclass turn the parsed value into a result or throw. It reports the
 * outcome to a listener, tagged with the request type. T is the success result, E the extra error
 * data a subclass may pass on failure, and V the parsed wrapper type. convertResponse funnels
 * failures into RenterResumeApiCallException, and deliverError maps errors back to a
 * RenterResumeError. The static helpers serialize single RenterResume fields for update bodies.
 */
package com.galvedex.android.webservices.volley.renterresume;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.IResponseParser;
import com.galvedex.android.webservices.volley.ZillowVolleyRequest;

import java.io.ByteArrayInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for all renter resume volley request.
 *
 */
public abstract class RenterResumeVolleyRequest<T, E, V> extends ZillowVolleyRequest<T> {

    /**
     * Passed to every listener callback so one listener can tell list and update outcomes apart;
     * the parser factory also takes it to choose a parser.
     */
    public enum RenterResumeRequestType {
        LIST, UPDATE
    }

    protected RenterResumeRequestType mRequestType;
    protected IResponseParser<V> mResponseParser;
    protected RenterResumeRequestListener<T, E> mListener;

    protected RenterResumeVolleyRequest(int method, String url, RenterResumeRequestType requestType,
                                        RenterResumeRequestListener<T, E> listener, IResponseParser<V> responseParser) {
        // Delivery to the listener goes through mListener in the overrides below, not through the
        // superclass.
        super(method, url, null);
        ZLog.debug("Renter resume volley request created. Type: " + requestType.name() + ". URL: " + url);
        mRequestType = requestType;
        mResponseParser = responseParser;
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T convertResponse(NetworkResponse response) throws ServerException, Exception {
        T result;
        try {
            // The whole body is already in memory; each call wraps it in a fresh stream for the
            // parser.
            ByteArrayInputStream bais = new ByteArrayInputStream(response.data);
            V resultWrapper = mResponseParser.parseResponse(bais);
            result = processResponse(resultWrapper);
        } catch (ResponseParsingException e) {
            ZLog.error(" Response parsing failed: " + e.getMessage());
            throw new RenterResumeApiCallException(RenterResumeError.RESPONSE_PARSING_ERROR, e);
        } catch (RenterResumeApiCallException e) {
            ZLog.error("Renter resume api exception! ");
            throw e;
        } catch (Exception e) {
            ZLog.debug(" Generic error in renter resume operation: " + e.getMessage());
            throw new RenterResumeApiCallException(RenterResumeError.GENERIC_CLIENT_ERROR, e);
        }
        return result;
    }

    @Override
    protected void deliverResponse(T response) {
        ZLog.debug("Renter resume operation success! \n " + toString());
        // With no listener a success is only logged.
        if (mListener != null) {
            mListener.onRequestSuccess(mRequestType, response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The superclass handling runs first, then the listener is told.
        super.deliverError(error);
        ZLog.debug("Renter resume operation failed! \n " + toString());
        // Rethrowing lets the catch clauses choose by runtime type. A RenterResumeApiCallException
        // reports its own error, a TimeoutError maps to TIMEOUT, and any other VolleyError maps to
        // GENERIC_CLIENT_ERROR. Error data is null on all three paths.
        try {
            throw error;
        } catch (RenterResumeApiCallException e) {
            mListener.onRequestFailure(mRequestType, e.getRenterResumeError(), null);
        } catch (TimeoutError e) {
            mListener.onRequestFailure(mRequestType, RenterResumeError.TIMEOUT, null);
        } catch (VolleyError e) {
            mListener.onRequestFailure(mRequestType, RenterResumeError.GENERIC_CLIENT_ERROR, null);
        }
    }

    @Override
    public String toString() {
        // Used by the success and failure log lines, e.g. "Request type: UPDATE, URL: " followed
        // by the request URL.
        StringBuilder str = new StringBuilder("Request type: ");
        str.append(mRequestType.name())
                .append(", ")
                .append("URL: ")
                .append(getUrl());
        return str.toString();
    }

    /**
     * Subclass hook: return the success result, or throw a RenterResumeApiCallException or
     * subclass whose error deliverError will report.
     */
    protected abstract T processResponse(V parsedResponse) throws RenterResumeApiCallException;

    /**
     * Returns the text the update body stores for a single-valued field. Numbers become decimal
     * strings, enums their constant name and dates their epoch milliseconds. A null enum or date
     * becomes "", and a negative monthly income becomes "", so -1 gives "" and 2500 gives "2500".
     * String getters are returned as they are, null included. Fields without a case here, such as
     * REGIONS, throw IllegalArgumentException.
     */
    protected static String getJsonStringForField(RenterResumeField field, RenterResume renterResume) {
        JSONArray jsonArray = new JSONArray();
        String result;
        switch(field) {
            case USER_NAME:
                result = renterResume.getName();
                break;
            case PHONE_NUMBER:
                result = renterResume.getPhoneNumber();
                break;
            case EMAIL_ADDRESS:
                result = renterResume.getEmail();
                break;
            case SELF_DESCRIPTION:
                result = renterResume.getSelfDescription();
                break;
            case CURRENT_HOUSING_POSTAL_CODE:
                result = renterResume.getCurrentHousingPostalCode();
                break;
            case REASON_TO_MOVE_DESCRIPTION:
                result = renterResume.getReasonToMove();
                break;
            case JOB_TITLE_DESCRIPTION:
                result = renterResume.getJobTitle();
                break;
            case EMPLOYER_DESCRIPTION:
                result = renterResume.getEmployerDescription();
                break;
            case PAST_EMPLOYERS_DESCRIPTION:
                result = renterResume.getPastEmployersDesc();
                break;
            case HOUSEHOLD_SIZE:
                // Household size and bedroom counts have no sentinel check, unlike income, so a
                // negative value is sent as its digits.
                result = Integer.toString(renterResume.getHouseholdSize());
                break;
            case MONTHLY_INCOME_AMOUNT:
                result = renterResume.getMonthlyIncome() < 0? "": Integer.toString(renterResume.getMonthlyIncome());
                break;
            case BEDROOM_NUMBER_MIN:
                result = Integer.toString(renterResume.getMinBedroom());
                break;
            case BEDROOM_NUMBER_MAX:
                result = Integer.toString(renterResume.getMaxBedroom());
                break;
            case CURRENT_HOUSING_TYPE:
                result = renterResume.getCurrentHousingType() != null ? renterResume.getCurrentHousingType().name(): "";
                break;
            case CREDIT_SCORE_TYPE:
                result = renterResume.getCreditScoreType() != null? renterResume.getCreditScoreType().name(): "";
                break;
            case MOVE_IN_PERIOD_TYPE:
                result = renterResume.getMoveInPeriod() != null ? renterResume.getMoveInPeriod().name(): "";
                break;
            case LEASE_DURATION_TYPE:
                result = renterResume.getLeaseDuration() != null ? renterResume.getLeaseDuration().name(): "";
                break;
            case PARKING_NEED_TYPE:
                result = renterResume.getParkingNeed() != null? renterResume.getParkingNeed().name(): "";
                break;
            case CURRENT_HOUSING_SINCE_DATE:
                result = renterResume.getCurrentHousingSinceDate() != null? String.valueOf(renterResume.getCurrentHousingSinceDate().getTimeInMillis()): "";
                break;
            case EMPLOYED_SINCE_DATE:
                result = renterResume.getEmployedSinceDate() != null? String.valueOf(renterResume.getEmployedSinceDate().getTimeInMillis()): "";
                break;
            default:
                throw new IllegalArgumentException("Invalid field name: " + field);
        }
        return result;
    }

    /**
     * Builds the JSON array for a multi-valued field: housing type names, region ids as strings,
     * or one object per pet with PET_TYPE and PET_DESC keys. Null pets and pets without a type are
     * skipped, and an empty other-description is sent as "". A JSONException while filling a pet
     * is rethrown as IllegalArgumentException, as is any unlisted field.
     */
    public static JSONArray getJsonArrayForField(RenterResumeField field, RenterResume renterResume) {
        JSONArray jsonArray = new JSONArray();
        switch(field) {
            case DESIRED_HOUSING_TYPES:
                for(RenterResume.DesiredHousingType desiredHousingType: renterResume.getDesiredHousingTypes()) {
                    jsonArray.put(desiredHousingType.name());
                }
                break;
            case PETS:
                try {
                    for(RenterResume.RenterResumePet pet: renterResume.getPets()) {
                        if (pet != null && pet.getPetType() != null) {
                            JSONObject jsonPet = new JSONObject();
                            jsonPet.put("PET_TYPE", pet.getPetType());
                            jsonPet.put("PET_DESC", StringUtil.isEmpty(pet.getOtherDesc()) ? "" : pet.getOtherDesc());
                            jsonArray.put(jsonPet);
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                break;
            case REGIONS:
                for(String regionId: renterResume.getRegionIds()) {
                    jsonArray.put(regionId);
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid field name: " + field);
        }
        return jsonArray;
    }

    /**
     *  Volley listener interface to be implemented by listener classes.
     * @param <E>
     */
    public interface RenterResumeRequestListener<T, E> {
        void onRequestSuccess(RenterResumeRequestType requestType, T response);
        /**
         * errorData is null unless a subclass supplies it: progress points for a missing resume on
         * LIST, per-field messages for a failed UPDATE.
         */
        void onRequestFailure(RenterResumeRequestType requestType, RenterResumeError error, E errorData);
    }
}
