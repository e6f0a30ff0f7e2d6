package com.galvedex.mobile.webservices;

import com.google.protobuf.GeneratedMessageLite;

public final class HomeInfo {

    public static final class Home extends
            GeneratedMessageLite<
                    Home, Home.Builder> implements
            HomeOrBuilder {
        /**
         * Builder for Home. Each mutator calls copyOnWrite() before touching the wrapped instance,
         * so a message already returned from build() is never changed by later edits on this
         * builder. Readers skip that step because they change nothing. Every setter and clearer
         * returns this, so calls can be chained.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Home, Builder> implements
                HomeOrBuilder {

            /**
             * Presence check. The has/get pair keeps "never set" apart from "set to the default".
             * For example, false from the getter alone cannot tell an unset flag from an explicit
             * false.
             */
            @java.lang.Override
            public boolean hasIsListingClaimedByCurrentSignedInUser() {
                // Reads go straight to the wrapped instance with no copy. Two reads with no
                // mutation between them see the same state.
                return instance.hasIsListingClaimedByCurrentSignedInUser();
            }
            @java.lang.Override
            public boolean getIsListingClaimedByCurrentSignedInUser() {
                return instance.getIsListingClaimedByCurrentSignedInUser();
            }
            /**
             * Setting false still marks the field present, so
             * hasIsListingClaimedByCurrentSignedInUser() returns true afterwards.
             */
            public Builder setIsListingClaimedByCurrentSignedInUser(boolean value) {
                // copyOnWrite() must come before the write. Without it, changing a builder that
                // has already produced a message would also change that message, which callers
                // treat as immutable.
                copyOnWrite();
                instance.setIsListingClaimedByCurrentSignedInUser(value);
                return this;
            }
            /**
             * Clearing removes presence as well as the value. Afterwards the has method reports
             * false, and the getter returns the field default rather than the last value set.
             */
            public Builder clearIsListingClaimedByCurrentSignedInUser() {
                copyOnWrite();
                instance.clearIsListingClaimedByCurrentSignedInUser();
                return this;
            }

            @java.lang.Override
            public boolean hasSavedDate() {
                return instance.hasSavedDate();
            }
            @java.lang.Override
            public long getSavedDate() {
                return instance.getSavedDate();
            }
            /**
             * Any long is accepted. This builder applies no range or unit check, so the caller
             * sets the meaning of the stored number.
             */
            public Builder setSavedDate(long value) {
                copyOnWrite();
                instance.setSavedDate(value);
                return this;
            }
            public Builder clearSavedDate() {
                copyOnWrite();
                instance.clearSavedDate();
                return this;
            }

            @java.lang.Override
            public boolean hasRentalRefreshTime() {
                return instance.hasRentalRefreshTime();
            }
            @java.lang.Override
            public long getRentalRefreshTime() {
                return instance.getRentalRefreshTime();
            }
            /**
             * Stores the long as given. This builder neither compares it to savedDate nor derives
             * one from the other.
             */
            public Builder setRentalRefreshTime(long value) {
                copyOnWrite();
                instance.setRentalRefreshTime(value);
                return this;
            }
            public Builder clearRentalRefreshTime() {
                copyOnWrite();
                instance.clearRentalRefreshTime();
                return this;
            }

            @java.lang.Override
            public boolean hasHiResImageLink() {
                return instance.hasHiResImageLink();
            }
            @java.lang.Override
            public java.lang.String getHiResImageLink() {
                return instance.getHiResImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getHiResImageLinkBytes() {
                return instance.getHiResImageLinkBytes();
            }
            /**
             * Stores the text form. Calling the Bytes variant afterwards replaces it, because both
             * setters write the same field on the instance.
             */
            public Builder setHiResImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setHiResImageLink(value);
                return this;
            }
            public Builder clearHiResImageLink() {
                copyOnWrite();
                instance.clearHiResImageLink();
                return this;
            }
            /**
             * Byte form of the same field as setHiResImageLink. The last of the two setters called
             * decides the stored value.
             */
            public Builder setHiResImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHiResImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasWatchImageLink() {
                return instance.hasWatchImageLink();
            }
            @java.lang.Override
            public java.lang.String getWatchImageLink() {
                return instance.getWatchImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getWatchImageLinkBytes() {
                return instance.getWatchImageLinkBytes();
            }
            public Builder setWatchImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setWatchImageLink(value);
                return this;
            }
            public Builder clearWatchImageLink() {
                copyOnWrite();
                instance.clearWatchImageLink();
                return this;
            }
            public Builder setWatchImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWatchImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasContactPhoneExtension() {
                return instance.hasContactPhoneExtension();
            }
            @java.lang.Override
            public java.lang.String getContactPhoneExtension() {
                return instance.getContactPhoneExtension();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getContactPhoneExtensionBytes() {
                return instance.getContactPhoneExtensionBytes();
            }
            public Builder setContactPhoneExtension(
                    java.lang.String value) {
                copyOnWrite();
                instance.setContactPhoneExtension(value);
                return this;
            }
            public Builder clearContactPhoneExtension() {
                copyOnWrite();
                instance.clearContactPhoneExtension();
                return this;
            }
            public Builder setContactPhoneExtensionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContactPhoneExtensionBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasLotId() {
                return instance.hasLotId();
            }
            @java.lang.Override
            public int getLotId() {
                return instance.getLotId();
            }
            /**
             * lotId is an int and lotId64 is a long. This builder links the two in no way, so a
             * caller that fills one leaves the other as it was.
             */
            public Builder setLotId(int value) {
                copyOnWrite();
                instance.setLotId(value);
                return this;
            }
            public Builder clearLotId() {
                copyOnWrite();
                instance.clearLotId();
                return this;
            }

            @java.lang.Override
            public boolean hasUniqueHomeUrl() {
                return instance.hasUniqueHomeUrl();
            }
            @java.lang.Override
            public java.lang.String getUniqueHomeUrl() {
                return instance.getUniqueHomeUrl();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getUniqueHomeUrlBytes() {
                return instance.getUniqueHomeUrlBytes();
            }
            public Builder setUniqueHomeUrl(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUniqueHomeUrl(value);
                return this;
            }
            public Builder clearUniqueHomeUrl() {
                copyOnWrite();
                instance.clearUniqueHomeUrl();
                return this;
            }
            public Builder setUniqueHomeUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUniqueHomeUrlBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasImages() {
                return instance.hasImages();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList getImages() {
                return instance.getImages();
            }
            /**
             * Replaces the whole nested message. Fields set by an earlier mergeImages call are
             * dropped, not combined.
             */
            public Builder setImages(com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList value) {
                copyOnWrite();
                instance.setImages(value);
                return this;
            }
            /**
             * Calls builderForValue.build() here, so the stored value is a snapshot. Edits made to
             * builderForValue after this call do not reach this Home.
             */
            public Builder setImages(
                    com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList.Builder builderForValue) {
                copyOnWrite();
                instance.setImages(
                        builderForValue.build());
                return this;
            }
            /**
             * Merges value into any images message already present, using protobuf merge rules.
             * Singular fields set in value overwrite, and repeated fields are appended. If nothing
             * is present, the result equals value.
             */
            public Builder mergeImages(com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList value) {
                copyOnWrite();
                instance.mergeImages(value);
                return this;
            }
            /**
             * After clearing, hasImages() is false, and a following mergeImages starts from an
             * empty message.
             */
            public Builder clearImages() {
                copyOnWrite();
                instance.clearImages();
                return this;
            }

            @java.lang.Override
            public boolean hasListingAccount() {
                return instance.hasListingAccount();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.HomeInfo.ListingAccount getListingAccount() {
                return instance.getListingAccount();
            }
            /**
             * Replaces any listing account already held, including fields added earlier by
             * mergeListingAccount.
             */
            public Builder setListingAccount(com.galvedex.mobile.webservices.HomeInfo.ListingAccount value) {
                copyOnWrite();
                instance.setListingAccount(value);
                return this;
            }
            /**
             * Snapshot of the builder at call time. Later changes to builderForValue have no
             * effect here.
             */
            public Builder setListingAccount(
                    com.galvedex.mobile.webservices.HomeInfo.ListingAccount.Builder builderForValue) {
                copyOnWrite();
                instance.setListingAccount(
                        builderForValue.build());
                return this;
            }
            /**
             * Combines value with the listing account already present, following protobuf merge
             * rules, instead of replacing it.
             */
            public Builder mergeListingAccount(com.galvedex.mobile.webservices.HomeInfo.ListingAccount value) {
                copyOnWrite();
                instance.mergeListingAccount(value);
                return this;
            }
            /**
             * Drops the nested listing account and its presence together.
             */
            public Builder clearListingAccount() {
                copyOnWrite();
                instance.clearListingAccount();
                return this;
            }

            @java.lang.Override
            public boolean hasListingProvidedBySource() {
                return instance.hasListingProvidedBySource();
            }
            @java.lang.Override
            public java.lang.String getListingProvidedBySource() {
                return instance.getListingProvidedBySource();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getListingProvidedBySourceBytes() {
                return instance.getListingProvidedBySourceBytes();
            }
            public Builder setListingProvidedBySource(
                    java.lang.String value) {
                copyOnWrite();
                instance.setListingProvidedBySource(value);
                return this;
            }
            public Builder clearListingProvidedBySource() {
                copyOnWrite();
                instance.clearListingProvidedBySource();
                return this;
            }
            public Builder setListingProvidedBySourceBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setListingProvidedBySourceBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasMlsId() {
                return instance.hasMlsId();
            }
            @java.lang.Override
            public java.lang.String getMlsId() {
                return instance.getMlsId();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getMlsIdBytes() {
                return instance.getMlsIdBytes();
            }
            public Builder setMlsId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setMlsId(value);
                return this;
            }
            public Builder clearMlsId() {
                copyOnWrite();
                instance.clearMlsId();
                return this;
            }
            public Builder setMlsIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMlsIdBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasViewsSincePosting() {
                return instance.hasViewsSincePosting();
            }
            @java.lang.Override
            public int getViewsSincePosting() {
                return instance.getViewsSincePosting();
            }
            /**
             * Any int is accepted, negative values included. No check is made here that a count
             * stays non-negative.
             */
            public Builder setViewsSincePosting(int value) {
                copyOnWrite();
                instance.setViewsSincePosting(value);
                return this;
            }
            public Builder clearViewsSincePosting() {
                copyOnWrite();
                instance.clearViewsSincePosting();
                return this;
            }

            @java.lang.Override
            public boolean hasTvImageLink() {
                return instance.hasTvImageLink();
            }
            @java.lang.Override
            public java.lang.String getTvImageLink() {
                return instance.getTvImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTvImageLinkBytes() {
                return instance.getTvImageLinkBytes();
            }
            public Builder setTvImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTvImageLink(value);
                return this;
            }
            public Builder clearTvImageLink() {
                copyOnWrite();
                instance.clearTvImageLink();
                return this;
            }
            public Builder setTvImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTvImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasTvCollectionImageLink() {
                return instance.hasTvCollectionImageLink();
            }
            @java.lang.Override
            public java.lang.String getTvCollectionImageLink() {
                return instance.getTvCollectionImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTvCollectionImageLinkBytes() {
                return instance.getTvCollectionImageLinkBytes();
            }
            public Builder setTvCollectionImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTvCollectionImageLink(value);
                return this;
            }
            public Builder clearTvCollectionImageLink() {
                copyOnWrite();
                instance.clearTvCollectionImageLink();
                return this;
            }
            public Builder setTvCollectionImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTvCollectionImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasTvHighResImageLink() {
                return instance.hasTvHighResImageLink();
            }
            @java.lang.Override
            public java.lang.String getTvHighResImageLink() {
                return instance.getTvHighResImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTvHighResImageLinkBytes() {
                return instance.getTvHighResImageLinkBytes();
            }
            public Builder setTvHighResImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTvHighResImageLink(value);
                return this;
            }
            public Builder clearTvHighResImageLink() {
                copyOnWrite();
                instance.clearTvHighResImageLink();
                return this;
            }
            public Builder setTvHighResImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTvHighResImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasCommuteTime() {
                return instance.hasCommuteTime();
            }
            @java.lang.Override
            public int getCommuteTime() {
                return instance.getCommuteTime();
            }
            /**
             * Stores the raw int as given. No unit conversion or bounds check happens in this
             * builder.
             */
            public Builder setCommuteTime(int value) {
                copyOnWrite();
                instance.setCommuteTime(value);
                return this;
            }
            public Builder clearCommuteTime() {
                copyOnWrite();
                instance.clearCommuteTime();
                return this;
            }

            @java.lang.Override
            public boolean hasVideoCount() {
                return instance.hasVideoCount();
            }
            @java.lang.Override
            public int getVideoCount() {
                return instance.getVideoCount();
            }
            /**
             * Any int is stored as given. Nothing here ties this count to the number of images or
             * videos held elsewhere in the message.
             */
            public Builder setVideoCount(int value) {
                copyOnWrite();
                instance.setVideoCount(value);
                return this;
            }
            public Builder clearVideoCount() {
                copyOnWrite();
                instance.clearVideoCount();
                return this;
            }

            @java.lang.Override
            public boolean hasZillowHasRightsToImages() {
                return instance.hasZillowHasRightsToImages();
            }
            @java.lang.Override
            public boolean getZillowHasRightsToImages() {
                return instance.getZillowHasRightsToImages();
            }
            /**
             * An explicit false is stored as present. This differs from clearing, which leaves the
             * field absent.
             */
            public Builder setZillowHasRightsToImages(boolean value) {
                copyOnWrite();
                instance.setZillowHasRightsToImages(value);
                return this;
            }
            public Builder clearZillowHasRightsToImages() {
                copyOnWrite();
                instance.clearZillowHasRightsToImages();
                return this;
            }

            @java.lang.Override
            public boolean hasLotId64() {
                return instance.hasLotId64();
            }
            @java.lang.Override
            public long getLotId64() {
                return instance.getLotId64();
            }
            /**
             * Stores any long in lotId64 without checking it against lotId.
             */
            public Builder setLotId64(long value) {
                copyOnWrite();
                instance.setLotId64(value);
                return this;
            }
            public Builder clearLotId64() {
                copyOnWrite();
                instance.clearLotId64();
                return this;
            }

            @java.lang.Override
            public boolean hasProviderListingID() {
                return instance.hasProviderListingID();
            }
            @java.lang.Override
            public java.lang.String getProviderListingID() {
                return instance.getProviderListingID();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getProviderListingIDBytes() {
                return instance.getProviderListingIDBytes();
            }
            /**
             * Text form of the provider listing id. It shares storage with
             * setProviderListingIDBytes, so the last call wins.
             */
            public Builder setProviderListingID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setProviderListingID(value);
                return this;
            }
            public Builder clearProviderListingID() {
                copyOnWrite();
                instance.clearProviderListingID();
                return this;
            }
            /**
             * Byte form of providerListingID. It overwrites any text set earlier.
             */
            public Builder setProviderListingIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProviderListingIDBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasHoaFee() {
                return instance.hasHoaFee();
            }
            @java.lang.Override
            public double getHoaFee() {
                return instance.getHoaFee();
            }
            /**
             * Any double is stored as given, including NaN or a negative number. No rounding or
             * currency handling happens here.
             */
            public Builder setHoaFee(double value) {
                copyOnWrite();
                instance.setHoaFee(value);
                return this;
            }
            public Builder clearHoaFee() {
                copyOnWrite();
                instance.clearHoaFee();
                return this;
            }

            @java.lang.Override
            public boolean hasNewConstructionType() {
                return instance.hasNewConstructionType();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.HomeInfo.NewConstructionType getNewConstructionType() {
                return instance.getNewConstructionType();
            }
            /**
             * Takes the enum constant. The numeric wire value is derived from it when the message
             * is serialized.
             */
            public Builder setNewConstructionType(com.galvedex.mobile.webservices.HomeInfo.NewConstructionType value) {
                copyOnWrite();
                instance.setNewConstructionType(value);
                return this;
            }
            /**
             * After clearing, the getter returns the enum default and hasNewConstructionType()
             * reports false.
             */
            public Builder clearNewConstructionType() {
                copyOnWrite();
                instance.clearNewConstructionType();
                return this;
            }

            @java.lang.Override
            public boolean hasDesktopWebHdpImageLink() {
                return instance.hasDesktopWebHdpImageLink();
            }
            @java.lang.Override
            public java.lang.String getDesktopWebHdpImageLink() {
                return instance.getDesktopWebHdpImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getDesktopWebHdpImageLinkBytes() {
                return instance.getDesktopWebHdpImageLinkBytes();
            }
            public Builder setDesktopWebHdpImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDesktopWebHdpImageLink(value);
                return this;
            }
            public Builder clearDesktopWebHdpImageLink() {
                copyOnWrite();
                instance.clearDesktopWebHdpImageLink();
                return this;
            }
            public Builder setDesktopWebHdpImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDesktopWebHdpImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasClaimType() {
                return instance.hasClaimType();
            }
            @java.lang.Override
            public int getClaimType() {
                return instance.getClaimType();
            }
            /**
             * claimType is kept as a plain int, not an enum, so any value is accepted and stored
             * unchanged.
             */
            public Builder setClaimType(int value) {
                copyOnWrite();
                instance.setClaimType(value);
                return this;
            }
            public Builder clearClaimType() {
                copyOnWrite();
                instance.clearClaimType();
                return this;
            }

            @java.lang.Override
            public boolean hasIsNonOwnerOccupied() {
                return instance.hasIsNonOwnerOccupied();
            }
            @java.lang.Override
            public boolean getIsNonOwnerOccupied() {
                return instance.getIsNonOwnerOccupied();
            }
            /**
             * An explicit false counts as present, which is different from calling
             * clearIsNonOwnerOccupied.
             */
            public Builder setIsNonOwnerOccupied(boolean value) {
                copyOnWrite();
                instance.setIsNonOwnerOccupied(value);
                return this;
            }
            public Builder clearIsNonOwnerOccupied() {
                copyOnWrite();
                instance.clearIsNonOwnerOccupied();
                return this;
            }

            @java.lang.Override
            public boolean hasSubmittedLandlordUpsell() {
                return instance.hasSubmittedLandlordUpsell();
            }
            @java.lang.Override
            public boolean getSubmittedLandlordUpsell() {
                return instance.getSubmittedLandlordUpsell();
            }
            /**
             * Setting either value marks the flag present. Only the clear method makes it absent
             * again.
             */
            public Builder setSubmittedLandlordUpsell(boolean value) {
                copyOnWrite();
                instance.setSubmittedLandlordUpsell(value);
                return this;
            }
            public Builder clearSubmittedLandlordUpsell() {
                copyOnWrite();
                instance.clearSubmittedLandlordUpsell();
                return this;
            }

            @java.lang.Override
            public boolean hasBuilderPromotionInfo() {
                return instance.hasBuilderPromotionInfo();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
                return instance.getBuilderPromotionInfo();
            }
            /**
             * Replaces any promotion info already present, dropping fields added earlier by
             * merges.
             */
            public Builder setBuilderPromotionInfo(com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo value) {
                copyOnWrite();
                instance.setBuilderPromotionInfo(value);
                return this;
            }
            /**
             * Builds builderForValue now and stores that result. Later edits to the passed builder
             * are not seen.
             */
            public Builder setBuilderPromotionInfo(
                    com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuilderPromotionInfo(
                        builderForValue.build());
                return this;
            }
            /**
             * Merges into existing promotion info under protobuf merge rules. Fields set in value
             * win over fields already present.
             */
            public Builder mergeBuilderPromotionInfo(com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo value) {
                copyOnWrite();
                instance.mergeBuilderPromotionInfo(value);
                return this;
            }
            /**
             * Removes the nested promotion info and its presence.
             */
            public Builder clearBuilderPromotionInfo() {
                copyOnWrite();
                instance.clearBuilderPromotionInfo();
                return this;
            }

            @java.lang.Override
            public boolean hasHomeDetailsUri() {
                return instance.hasHomeDetailsUri();
            }
            @java.lang.Override
            public java.lang.String getHomeDetailsUri() {
                return instance.getHomeDetailsUri();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getHomeDetailsUriBytes() {
                return instance.getHomeDetailsUriBytes();
            }
            /**
             * Text and Bytes setters share one field, and the most recent call decides the value.
             */
            public Builder setHomeDetailsUri(
                    java.lang.String value) {
                copyOnWrite();
                instance.setHomeDetailsUri(value);
                return this;
            }
            public Builder clearHomeDetailsUri() {
                copyOnWrite();
                instance.clearHomeDetailsUri();
                return this;
            }
            public Builder setHomeDetailsUriBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHomeDetailsUriBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasStreetviewImageLink() {
                return instance.hasStreetviewImageLink();
            }
            @java.lang.Override
            public java.lang.String getStreetviewImageLink() {
                return instance.getStreetviewImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStreetviewImageLinkBytes() {
                return instance.getStreetviewImageLinkBytes();
            }
            /**
             * The value is stored exactly as passed. No URL parsing or validation happens in this
             * builder.
             */
            public Builder setStreetviewImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStreetviewImageLink(value);
                return this;
            }
            public Builder clearStreetviewImageLink() {
                copyOnWrite();
                instance.clearStreetviewImageLink();
                return this;
            }
            public Builder setStreetviewImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStreetviewImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasSatelliteImageLink() {
                return instance.hasSatelliteImageLink();
            }
            @java.lang.Override
            public java.lang.String getSatelliteImageLink() {
                return instance.getSatelliteImageLink();
            }
            /**
             * Byte view of the satellite image link as held by the instance. This builder has no
             * setter for this field, so it can only be read here.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getSatelliteImageLinkBytes() {
                return instance.getSatelliteImageLinkBytes();
            }
        }
    }
}
