/*
 * Converts the server's renter profile messages into client-side renter resume objects.
 * convertServerResumeToClientResume copies each present field into a RenterResume.Builder, turning
 * timestamps into Calendar values and server enums into client enums by constant name. The
 * progress point converters map each point's field list through convertServerFieldToClientField.
 * Enum conversions through getEnumFromName yield null for names the client lacks, whereas the
 * field mapping and the current housing type conversion throw IllegalArgumentException. Every
 * method is static and keeps no state, and the two response parsers call them.
 */
package com.galvedex.android.webservices.parser.renterresume;

import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResume.CreditScoreType;
import com.galvedex.android.data.renterresume.RenterResume.CurrentHousingType;
import com.galvedex.android.data.renterresume.RenterResume.DesiredHousingType;
import com.galvedex.android.data.renterresume.RenterResume.LeaseDuration;
import com.galvedex.android.data.renterresume.RenterResume.MoveInPeriod;
import com.galvedex.android.data.renterresume.RenterResume.ParkingNeedType;
import com.galvedex.android.data.renterresume.RenterResume.PetType;
import com.galvedex.android.data.renterresume.RenterResume.RenterResumePet;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.data.renterresume.RenterResumeProgressPoint;
import com.galvedex.mobile.webservices.RenterProfileResult.LeaseDurationType;
import com.galvedex.mobile.webservices.RenterProfileResult.MoveInPeriodType;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileField;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileRegion;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.ProgressPoint;
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse.GetRenterProfileResponse.RenterProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RenterResumeAdapterUtil {

    /**
     * Each scalar field is copied only when its has check reports it set, so an absent field keeps
     * whatever default the builder has rather than the message's default value. Repeated fields
     * are copied only when non-empty.
     */
    static RenterResume convertServerResumeToClientResume(RenterProfile renterProfile) {
        RenterResume.Builder renterResumeBuilder = new RenterResume.Builder();
        if (renterProfile.hasUserName()) {
            renterResumeBuilder.setName(renterProfile.getUserName());
        }
        if (renterProfile.hasPhoneNumber()) {
            renterResumeBuilder.setPhoneNumber(renterProfile.getPhoneNumber());
        }
        if (renterProfile.hasSelfDescription()) {
            renterResumeBuilder.setSelfDescription(renterProfile.getSelfDescription());
        }
        if (renterProfile.hasHouseholdSize()) {
            renterResumeBuilder.setHouseholdSize(renterProfile.getHouseholdSize());
        }
        if (renterProfile.hasCurrentHousingType()) {
            // Unlike the other enum conversions, this uses valueOf directly, so a server constant
            // the client enum lacks throws IllegalArgumentException, which the parsers'
            // IOException handlers do not catch.
            renterResumeBuilder.setCurrentHousingType(CurrentHousingType.valueOf(renterProfile.getCurrentHousingType().name()));
        }
        if (renterProfile.hasCurrentHousingSinceDate()) {
            // The stored value is treated as milliseconds since the epoch, and the Calendar takes
            // the default time zone and locale.
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(renterProfile.getCurrentHousingSinceDate());
            renterResumeBuilder.setCurrentHousingSinceDate(date);
        }
        if (renterProfile.hasCurrentHousingPostalCode()) {
            renterResumeBuilder.setCurrentHousingPostalCode(renterProfile.getCurrentHousingPostalCode());
        }
        if (renterProfile.getDesiredHousingTypesCount() > 0) {
            // A set, so repeated server entries collapse to one, and each unrecognised server type
            // adds a null element, which HashSet accepts.
            Set<DesiredHousingType> clientDesiredHousingTypes = new HashSet();
            List<com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType> desiredHousingTypesList = renterProfile.getDesiredHousingTypesList();
            for (com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType type : desiredHousingTypesList) {
                clientDesiredHousingTypes.add(convertServerDesiredHousingTypeToClient(type));
            }
            renterResumeBuilder.setDesiredHousingTypes(clientDesiredHousingTypes);
        }
        if (renterProfile.hasReasonToMove()) {
            renterResumeBuilder.setReasonToMove(renterProfile.getReasonToMove());
        }
        if (renterProfile.hasJobTitle()) {
            renterResumeBuilder.setJobTitle(renterProfile.getJobTitle());
        }
        if (renterProfile.hasEmployerDescription()) {
            renterResumeBuilder.setEmployerDescription(renterProfile.getEmployerDescription());
        }
        if (renterProfile.hasEmployedSinceDate()) {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(renterProfile.getEmployedSinceDate());
            renterResumeBuilder.setEmployedSinceDate(date);
        }
        if (renterProfile.hasPastEmployersDescription()) {
            renterResumeBuilder.setPastEmployersDesc(renterProfile.getPastEmployersDescription());
        }
        if (renterProfile.hasCreditScoreType()) {
            // May pass null when the client enum has no constant of the same name.
            renterResumeBuilder.setCreditScoreType(convertServerCreditScoreTypeToClient(renterProfile.getCreditScoreType()));
        }
        if (renterProfile.hasMonthlyIncome()) {
            renterResumeBuilder.setMonthlyIncome(renterProfile.getMonthlyIncome());
        }
        if (renterProfile.hasMoveInPeriodType()) {
            renterResumeBuilder.setMoveInPeriod(convertServerMoveInPeriodToClient(renterProfile.getMoveInPeriodType()));
        }
        if (renterProfile.hasLeaseDuration()) {
            renterResumeBuilder.setLeaseDuration(convertServerLeaseDurationToClient(renterProfile.getLeaseDuration()));
        }
        // The bedroom bounds are copied independently, so either one may be set without the other.
        if (renterProfile.hasMinBedroomCount()) {
            renterResumeBuilder.setMinBedroom(renterProfile.getMinBedroomCount());
        }
        if (renterProfile.hasMaxBedroomCount()) {
            renterResumeBuilder.setMaxBedroom(renterProfile.getMaxBedroomCount());
        }
        if (renterProfile.hasParkingNeedType()) {
            renterResumeBuilder.setParkingNeed(convertServerParkingNeedTypeToClient(renterProfile.getParkingNeedType()));
        }
        if (renterProfile.getPetsCount() > 0) {
            // A list keeps the server's order and any duplicates, and each pet is converted on its
            // own by convertServerPetToClient.
            List<RenterResumePet> clientPets = new ArrayList();
            List<com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet> petsList = renterProfile.getPetsList();
            for (com.galvedex.mobile.webservices.RenterProfileResult.RenterProfilePet pet : petsList) {
                clientPets.add(convertServerPetToClient(pet));
            }
            renterResumeBuilder.setPets(clientPets);
        }
        if (renterProfile.getRegionsCount() > 0) {
            // Only each region's name string is kept, in server order, and the list is handed to
            // setRegionIds as it is.
            ArrayList<String> clientRegions = new ArrayList();
            List<RenterProfileRegion> regionsList = renterProfile.getRegionsList();
            for (RenterProfileRegion region : regionsList) {
                clientRegions.add(region.getRegionName());
            }
            renterResumeBuilder.setRegionIds(clientRegions);
        }
        // build runs even when no field was set, which gives a resume with only the builder's
        // defaults.
        return renterResumeBuilder.build();
    }

    /**
     * Maps each server field constant to the client constant of the same name. Any other server
     * constant reaches the default branch and throws IllegalArgumentException, and a null argument
     * throws NullPointerException from the switch itself.
     */
    static RenterResumeField convertServerFieldToClientField(RenterProfileField fieldName) {
        switch (fieldName) {
            case USER_NAME:
                return RenterResumeField.USER_NAME;
            case PHONE_NUMBER:
                return RenterResumeField.PHONE_NUMBER;
            case SELF_DESCRIPTION:
                return RenterResumeField.SELF_DESCRIPTION;
            case HOUSEHOLD_SIZE:
                return RenterResumeField.HOUSEHOLD_SIZE;
            case CURRENT_HOUSING_TYPE:
                return RenterResumeField.CURRENT_HOUSING_TYPE;
            case CURRENT_HOUSING_SINCE_DATE:
                return RenterResumeField.CURRENT_HOUSING_SINCE_DATE;
            case CURRENT_HOUSING_POSTAL_CODE:
                return RenterResumeField.CURRENT_HOUSING_POSTAL_CODE;
            case DESIRED_HOUSING_TYPES:
                return RenterResumeField.DESIRED_HOUSING_TYPES;
            case REASON_TO_MOVE_DESCRIPTION:
                return RenterResumeField.REASON_TO_MOVE_DESCRIPTION;
            case JOB_TITLE_DESCRIPTION:
                return RenterResumeField.JOB_TITLE_DESCRIPTION;
            case EMPLOYER_DESCRIPTION:
                return RenterResumeField.EMPLOYER_DESCRIPTION;
            case EMPLOYED_SINCE_DATE:
                return RenterResumeField.EMPLOYED_SINCE_DATE;
            case PAST_EMPLOYERS_DESCRIPTION:
                return RenterResumeField.PAST_EMPLOYERS_DESCRIPTION;
            case CREDIT_SCORE_TYPE:
                return RenterResumeField.CREDIT_SCORE_TYPE;
            case MONTHLY_INCOME_AMOUNT:
                return RenterResumeField.MONTHLY_INCOME_AMOUNT;
            case MOVE_IN_PERIOD_TYPE:
                return RenterResumeField.MOVE_IN_PERIOD_TYPE;
            case LEASE_DURATION_TYPE:
                return RenterResumeField.LEASE_DURATION_TYPE;
            case BEDROOM_NUMBER_MIN:
                return RenterResumeField.BEDROOM_NUMBER_MIN;
            case BEDROOM_NUMBER_MAX:
                return RenterResumeField.BEDROOM_NUMBER_MAX;
            case PARKING_NEED_TYPE:
                return RenterResumeField.PARKING_NEED_TYPE;
            case PETS:
                return RenterResumeField.PETS;
            case REGIONS:
                return RenterResumeField.REGIONS;
            default:
                throw new IllegalArgumentException("Invalid renter resume field: " + fieldName);
        }
    }

    /**
     * Keeps the server's order, with one client point per server point; an empty list yields an
     * empty list.
     */
    static List<RenterResumeProgressPoint> convertServerProgressPointMapToClientProgressPointMap(List<ProgressPoint> serverProgressPointMap) {
        List<RenterResumeProgressPoint> clientProgressMap = new ArrayList();
        for (ProgressPoint serverProgressPoint : serverProgressPointMap) {
            clientProgressMap.add(convertServerProgressPointToClientProgressPoint(serverProgressPoint));
        }
        return clientProgressMap;
    }

    /**
     * The field list becomes a set, so repeated fields collapse. The raw list is cast element by
     * element, and any field the client can't map throws out of this method and out of the calling
     * parser.
     */
    static RenterResumeProgressPoint convertServerProgressPointToClientProgressPoint(ProgressPoint serverProgressPoint) {
        Set<RenterResumeField> fields = new HashSet();
        List fieldsList = serverProgressPoint.getRenterProfileFieldsList();
        Iterator iterator = fieldsList.iterator();
        while (iterator.hasNext()) {
            fields.add(convertServerFieldToClientField((RenterProfileField) iterator.next()));
        }
        // Pairs the field set with the server's progress point value unchanged.
        return new RenterResumeProgressPoint(fields, serverProgressPoint.getProgressPoint());
    }

    /**
     * Returns null when the client enum has no constant with the server constant's name, as the
     * other getEnumFromName wrappers below also do.
     */
    static DesiredHousingType convertServerDesiredHousingTypeToClient(com.galvedex.mobile.webservices.RenterProfileResult.DesiredHousingType serverDesiredHousingType) {
        return getEnumFromName(DesiredHousingType.class, serverDesiredHousingType.name());
    }

    static CreditScoreType convertServerCreditScoreTypeToClient(com.galvedex.mobile.webservices.RenterProfileResult.CreditScoreType serverDesiredHousingType) {
        return getEnumFromName(CreditScoreType.class, serverDesiredHousingType.name());
    }

    static MoveInPeriod convertServerMoveInPeriodToClient(MoveInPeriodType serverMoveInPeriodType) {
        return getEnumFromName(MoveInPeriod.class, serverMoveInPeriodType.name());
    }

    static LeaseDuration convertServerLeaseDurationToClient(LeaseDurationType serverLeaseDurationType) {
        return getEnumFromName(LeaseDuration.class, serverLeaseDurationType.name());
    }

    static ParkingNeedType convertServerParkingNeedTypeToClient(com.galvedex.mobile.webservices.RenterProfileResult.ParkingNeedType serverParkingNeedType) {
        return getEnumFromName(ParkingNeedType.class, serverParkingNeedType.name());
    }

    static PetType convertServerPetTypeToClient(com.galvedex.mobile.webservices.RenterProfileResult.PetType serverPetType) {
        return getEnumFromName(PetType.class, serverPetType.name());
    }

    /**
     * Absent fields stay null, and numeric ids become decimal strings, so a pet id of 42 becomes
     * "42".
     */
    static RenterResumePet convertServerPetToClient(RenterProfilePet serverPet) {
        PetType petType = null;
        String descriptionOther = null;
        String petId = null;
        String accountId = null;
        if (serverPet.hasPetType()) {
            petType = convertServerPetTypeToClient(serverPet.getPetType());
        }
        if (serverPet.hasDescriptionOther()) {
            descriptionOther = serverPet.getDescriptionOther();
        }
        if (serverPet.hasPetId()) {
            petId = String.valueOf(serverPet.getPetId());
        }
        if (serverPet.hasAccountId()) {
            accountId = String.valueOf(serverPet.getAccountId());
        }
        return new RenterResumePet(petType, descriptionOther, petId, accountId);
    }

    /**
     * Looks up the constant whose name matches enumName exactly, case included. For example, a
     * server name FOO with no FOO in the client enum makes Enum.valueOf throw, and the method
     * returns null instead.
     */
    private static <T extends Enum<T>> T getEnumFromName(Class<T> enumType, String enumName) {
        Enum result = null;
        try {
            result = Enum.valueOf(enumType, enumName);
        } catch (IllegalArgumentException e) {
            // a name unknown to the client enum maps to null
        }
        // Unchecked cast; the result is either a constant of enumType or null.
        return (T) result;
    }
}
