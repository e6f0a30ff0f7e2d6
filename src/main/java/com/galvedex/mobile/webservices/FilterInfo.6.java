package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FilterInfo {

    public static final class Filter extends GeneratedMessageLite<Filter, Builder> implements FilterOrBuilder {
        private static final Filter DEFAULT_INSTANCE = new Filter();
        private static volatile Parser<Filter> PARSER = null;
        private byte memoizedIsInitialized = 2;

        public static Filter parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Filter parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Filter parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Filter parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Filter parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Filter parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Filter parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Filter parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Filter parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Filter parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Filter parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Filter parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Filter filter) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(filter);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Filter();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001Y\0\u0003\u0001YY\0\u0001\u0002\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u1007\b\n\u1007\t\u000b\u1007\n\f\u1007\u000b\r\u1007\u000e\u000e\u1007\u000f\u000f\u1007\u0010\u0010\u1007\u0011\u0011\u1007\u0012\u0012\u1004\u0013\u0013\u1004\u0014\u0014\u1004\u0015\u0015\u1004\u0016\u0016\u1007\u0017\u0017\u1007\u0018\u0018\u1007\u0019\u0019\u1007\u001a\u001a\u1000\u001b\u001b\u1004\u001c\u001c\u1004\u001d\u001d\u1004\u001e\u001e\u1004\u001f\u001f\u1004  \u1004!!\u1004\"\"\u1004##\u1009$$\u1004%%\u1007&&\u1007''\u1007((\u1007))\u1409**\u1007\f+\u1007+,\u1007,-\u1007-.\u1004./\u1007/0\u100401\u1007\r2\u100713\u100424\u100735\u100746\u100757\u100768\u100779\u10078:\u10079;\u1007:<\u1007;=\u100c<>\u1007=?\u1007>@\u1007?A\u1007@B\u1007AC\u1007BD\u1007CE\u1007DF\u100cEG\u041bH\u1009FI\u1007GJ\u1008HK\u1007IL\u1009JM\u1007KN\u1007LO\u1007MP\u1007NQ\u1007OR\u1007PS\u1007QT\u1007RU\u1007SV\u1007TW\u1007UX\u1007VY\u1007W", new Object[]{"bitField0_", "bitField1_", "bitField2_", "northeast_", "southwest_", "polygonList_", "isForSaleOn_", "isMakeMeMoveOn_", "isRecentlySoldOn_", "isForRentOn_", "isZestimateOn_", "isFsbaOn_", "isFsboOn_", "isNewConstructionOn_", "isForeclosureOn_", "isCondoOn_", "isSingleFamilyOn_", "isMultiFamilyOn_", "isManufacturedOn_", "isLotsLandOn_", "priceMin_", "priceMax_", "monthlyMin_", "monthlyMax_", "isShowOnlyPhotosOn_", "isShowOnlyPriceReductionsOn_", "isShowOnlyOpenHousesOn_", "isShowOnlyZillowSpecialsOn_", "bathrooms_", "bedrooms_", "sqftMin_", "sqftMax_", "lotSizeMin_", "lotSizeMax_", "yearBuiltMin_", "yearBuiltMax_", "daysOnZillow_", "keywords_", "isPetsAllowed_", "isForeclosedOn_", "isPreForeclosureOn_", "inUnitLaundry_", "assignedParking_", "region_", "isComingSoonOn_", "isTownHomeOn_", "isApartmentHomeOn_", "incomeRestricted_", "hoaFeeMax_", "isSingleStoryOn_", "bedroomsMax_", "isAuctionOn_", "isGarageOn_", "parkingSpotsMin_", "isPoolOn_", "isWaterfrontOn_", "isAirConditioningOn_", "isIncludeNoHoaDataHomesOn_", "isAcceptingBackupOffersOn_", "isCityViewOn_", "isMountainViewOn_", "isParkViewOn_", "isWaterViewOn_", "basementStatus_", BasementStatus.internalGetVerifier(), "isPendingOn_", "isShowOnlyZillowOwned_", "isCatsAllowed_", "isSmallDogsAllowed_", "isLargeDogsAllowed_", "isVrmodelOn_", "isVrtourOn_", "isFeaturedListing_", "seniorCommunity_", SeniorCommunityType.internalGetVerifier(), "regions_", LocationLookup.Region.class, "commuteFilters_", "isRentalAcceptsApplications_", "rentalAvailabilityDate_", "isExcludeNullRentalAvailabilityDates_", "monthlyCostFilter_", "isEntirePlaceForRent_", "isRoomForRent_", "hasHardwoodFloor_", "hasDisabledAccess_", "areUtilitiesIncluded_", "isInstantTourAvailable_", "isShortTermLease_", "isFurnished_", "isHighSpeedInternetAvailable_", "isElevatorAccessAvailable_", "hasOutdoorSpace_", "hasControlledAccess_", "noPetsAllowed_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Filter> parser = PARSER;
                    if (parser == null) {
                        synchronized (Filter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Filter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Filter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Filter, Builder> implements FilterOrBuilder {
            private Builder() {
                super(Filter.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasNortheast() {
                return ((Filter) this.instance).hasNortheast();
            }

            @Override
            public LatLong getNortheast() {
                return ((Filter) this.instance).getNortheast();
            }

            public Builder setNortheast(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).setNortheast(latLong);
                return this;
            }

            public Builder setNortheast(LatLong.Builder builder) {
                copyOnWrite();
                ((Filter) this.instance).setNortheast(builder.build());
                return this;
            }

            public Builder mergeNortheast(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).mergeNortheast(latLong);
                return this;
            }

            public Builder clearNortheast() {
                copyOnWrite();
                ((Filter) this.instance).clearNortheast();
                return this;
            }

            @Override
            public boolean hasSouthwest() {
                return ((Filter) this.instance).hasSouthwest();
            }

            @Override
            public LatLong getSouthwest() {
                return ((Filter) this.instance).getSouthwest();
            }

            public Builder setSouthwest(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).setSouthwest(latLong);
                return this;
            }

            public Builder setSouthwest(LatLong.Builder builder) {
                copyOnWrite();
                ((Filter) this.instance).setSouthwest(builder.build());
                return this;
            }

            public Builder mergeSouthwest(LatLong latLong) {
                copyOnWrite();
                ((Filter) this.instance).mergeSouthwest(latLong);
                return this;
            }

            public Builder clearSouthwest() {
                copyOnWrite();
                ((Filter) this.instance).clearSouthwest();
                return this;
            }

            @Override
            public boolean hasPolygonList() {
                return ((Filter) this.instance).hasPolygonList();
            }

            @Override
            public PolygonList getPolygonList() {
                return ((Filter) this.instance).getPolygonList();
            }

            public Builder setPolygonList(PolygonList polygonList) {
                copyOnWrite();
                ((Filter) this.instance).setPolygonList(polygonList);
                return this;
            }

            public Builder setPolygonList(PolygonList.Builder builder) {
                copyOnWrite();
                ((Filter) this.instance).setPolygonList(builder.build());
                return this;
            }

            public Builder mergePolygonList(PolygonList polygonList) {
                copyOnWrite();
                ((Filter) this.instance).mergePolygonList(polygonList);
                return this;
            }

            public Builder clearPolygonList() {
                copyOnWrite();
                ((Filter) this.instance).clearPolygonList();
                return this;
            }

            @Override
            public boolean hasIsForSaleOn() {
                return ((Filter) this.instance).hasIsForSaleOn();
            }

            @Override
            public boolean getIsForSaleOn() {
                return ((Filter) this.instance).getIsForSaleOn();
            }

            public Builder setIsForSaleOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsForSaleOn(z);
                return this;
            }

            public Builder clearIsForSaleOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsForSaleOn();
                return this;
            }

            @Override
            public boolean hasIsMakeMeMoveOn() {
                return ((Filter) this.instance).hasIsMakeMeMoveOn();
            }

            @Override
            public boolean getIsMakeMeMoveOn() {
                return ((Filter) this.instance).getIsMakeMeMoveOn();
            }

            public Builder setIsMakeMeMoveOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsMakeMeMoveOn(z);
                return this;
            }

            public Builder clearIsMakeMeMoveOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsMakeMeMoveOn();
                return this;
            }

            @Override
            public boolean hasIsRecentlySoldOn() {
                return ((Filter) this.instance).hasIsRecentlySoldOn();
            }

            @Override
            public boolean getIsRecentlySoldOn() {
                return ((Filter) this.instance).getIsRecentlySoldOn();
            }

            public Builder setIsRecentlySoldOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsRecentlySoldOn(z);
                return this;
            }

            public Builder clearIsRecentlySoldOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsRecentlySoldOn();
                return this;
            }

            @Override
            public boolean hasIsForRentOn() {
                return ((Filter) this.instance).hasIsForRentOn();
            }

            @Override
            public boolean getIsForRentOn() {
                return ((Filter) this.instance).getIsForRentOn();
            }

            public Builder setIsForRentOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsForRentOn(z);
                return this;
            }

            public Builder clearIsForRentOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsForRentOn();
                return this;
            }

            @Override
            public boolean hasIsZestimateOn() {
                return ((Filter) this.instance).hasIsZestimateOn();
            }

            @Override
            public boolean getIsZestimateOn() {
                return ((Filter) this.instance).getIsZestimateOn();
            }

            public Builder setIsZestimateOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsZestimateOn(z);
                return this;
            }

            public Builder clearIsZestimateOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsZestimateOn();
                return this;
            }

            @Override
            public boolean hasIsFsbaOn() {
                return ((Filter) this.instance).hasIsFsbaOn();
            }

            @Override
            public boolean getIsFsbaOn() {
                return ((Filter) this.instance).getIsFsbaOn();
            }

            public Builder setIsFsbaOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsFsbaOn(z);
                return this;
            }

            public Builder clearIsFsbaOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsFsbaOn();
                return this;
            }

            @Override
            public boolean hasIsFsboOn() {
                return ((Filter) this.instance).hasIsFsboOn();
            }

            @Override
            public boolean getIsFsboOn() {
                return ((Filter) this.instance).getIsFsboOn();
            }

            public Builder setIsFsboOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsFsboOn(z);
                return this;
            }

            public Builder clearIsFsboOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsFsboOn();
                return this;
            }

            @Override
            public boolean hasIsNewConstructionOn() {
                return ((Filter) this.instance).hasIsNewConstructionOn();
            }

            @Override
            public boolean getIsNewConstructionOn() {
                return ((Filter) this.instance).getIsNewConstructionOn();
            }

            public Builder setIsNewConstructionOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsNewConstructionOn(z);
                return this;
            }

            public Builder clearIsNewConstructionOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsNewConstructionOn();
                return this;
            }

            @Override
            public boolean hasIsForeclosureOn() {
                return ((Filter) this.instance).hasIsForeclosureOn();
            }

            @Override
            public boolean getIsForeclosureOn() {
                return ((Filter) this.instance).getIsForeclosureOn();
            }

            public Builder setIsForeclosureOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsForeclosureOn(z);
                return this;
            }

            public Builder clearIsForeclosureOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsForeclosureOn();
                return this;
            }

            @Override
            public boolean hasIsComingSoonOn() {
                return ((Filter) this.instance).hasIsComingSoonOn();
            }

            @Override
            public boolean getIsComingSoonOn() {
                return ((Filter) this.instance).getIsComingSoonOn();
            }

            public Builder setIsComingSoonOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsComingSoonOn(z);
                return this;
            }

            public Builder clearIsComingSoonOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsComingSoonOn();
                return this;
            }

            @Override
            public boolean hasIsAuctionOn() {
                return ((Filter) this.instance).hasIsAuctionOn();
            }

            @Override
            public boolean getIsAuctionOn() {
                return ((Filter) this.instance).getIsAuctionOn();
            }

            public Builder setIsAuctionOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsAuctionOn(z);
                return this;
            }

            public Builder clearIsAuctionOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsAuctionOn();
                return this;
            }

            @Override
            public boolean hasIsCondoOn() {
                return ((Filter) this.instance).hasIsCondoOn();
            }

            @Override
            public boolean getIsCondoOn() {
                return ((Filter) this.instance).getIsCondoOn();
            }

            public Builder setIsCondoOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsCondoOn(z);
                return this;
            }

            public Builder clearIsCondoOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsCondoOn();
                return this;
            }

            @Override
            public boolean hasIsSingleFamilyOn() {
                return ((Filter) this.instance).hasIsSingleFamilyOn();
            }

            @Override
            public boolean getIsSingleFamilyOn() {
                return ((Filter) this.instance).getIsSingleFamilyOn();
            }

            public Builder setIsSingleFamilyOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsSingleFamilyOn(z);
                return this;
            }

            public Builder clearIsSingleFamilyOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsSingleFamilyOn();
                return this;
            }

            @Override
            public boolean hasIsMultiFamilyOn() {
                return ((Filter) this.instance).hasIsMultiFamilyOn();
            }

            @Override
            public boolean getIsMultiFamilyOn() {
                return ((Filter) this.instance).getIsMultiFamilyOn();
            }

            public Builder setIsMultiFamilyOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsMultiFamilyOn(z);
                return this;
            }

            public Builder clearIsMultiFamilyOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsMultiFamilyOn();
                return this;
            }

            @Override
            public boolean hasIsManufacturedOn() {
                return ((Filter) this.instance).hasIsManufacturedOn();
            }

            @Override
            public boolean getIsManufacturedOn() {
                return ((Filter) this.instance).getIsManufacturedOn();
            }

            public Builder setIsManufacturedOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsManufacturedOn(z);
                return this;
            }

            public Builder clearIsManufacturedOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsManufacturedOn();
                return this;
            }

            @Override
            public boolean hasIsLotsLandOn() {
                return ((Filter) this.instance).hasIsLotsLandOn();
            }

            @Override
            public boolean getIsLotsLandOn() {
                return ((Filter) this.instance).getIsLotsLandOn();
            }

            public Builder setIsLotsLandOn(boolean z) {
                copyOnWrite();
                ((Filter) this.instance).setIsLotsLandOn(z);
                return this;
            }

            public Builder clearIsLotsLandOn() {
                copyOnWrite();
                ((Filter) this.instance).clearIsLotsLandOn();
                return this;
            }

            @Override
            public boolean hasPriceMin() {
                return ((Filter) this.instance).hasPriceMin();
            }

            @Override
            public int getPriceMin() {
                return ((Filter) this.instance).getPriceMin();
            }

            public Builder setPriceMin(int i) {
                copyOnWrite();
                ((Filter) this.instance).setPriceMin(i);
                return this;
            }

            public Builder clearPriceMin() {
                copyOnWrite();
                ((Filter) this.instance).clearPriceMin();
                return this;
            }

            @Override
            public boolean hasPriceMax() {
                return ((Filter) this.instance).hasPriceMax();
            }

            @Override
            public int getPriceMax() {
                return ((Filter) this.instance).getPriceMax();
            }

            public Builder setPriceMax(int i) {
                copyOnWrite();
                ((Filter) this.instance).setPriceMax(i);
                return this;
            }

            public Builder clearPriceMax() {
                copyOnWrite();
                ((Filter) this.instance).clearPriceMax();
                return this;
            }

            @Override
            public boolean hasMonthlyMin() {
                return ((Filter) this.instance).hasMonthlyMin();
            }

            @Override
            public int getMonthlyMin() {
                return ((Filter) this.instance).getMonthlyMin();
            }

            public Builder setMonthlyMin(int i) {
                copyOnWrite();
                ((Filter) this.instance).setMonthlyMin(i);
                return this;
            }

            public Builder clearMonthlyMin() {
                copyOnWrite();
                ((Filter) this.instance).clearMonthlyMin();
                return this;
            }

            @Override
            public boolean hasMonthlyMax() {
                return ((Filter) this.instance).hasMonthlyMax();
            }

            @Override
            public int getMonthlyMax() {
                return ((Filter) this.instance).getMonthlyMax();
            }

            public Builder setMonthlyMax(int i) {
                copyOnWrite();
                ((Filter) this.instance).setMonthlyMax(i);
                return this;
            }

            public Builder clearMonthlyMax() {
                copyOnWrite();
                ((Filter) this.instance).clearMonthlyMax();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyPhotosOn() {
                return ((Filter) this.instance).hasIsShowOnlyPhotosOn();
            }
        }
    }
}
