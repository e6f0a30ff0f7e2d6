package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;

public final class HomeInfo {

    /**
     * Protobuf-lite message; each optional field pairs a value with one presence bit, so has*()
     * reports whether the field was set, not whether its value differs from the default.
     */
    public static final class Home extends GeneratedMessageLite<Home, Home.Builder> implements HomeOrBuilder {
        // Presence bits for the optional fields
        private int bitField1_;
        /**
         * Second presence word; bitField1_ is full by the time openHouseInfo claims its sign bit,
         * so priceChange restarts here at bit 0.
         */
        private int bitField2_;
        private int camoSourceZpid_;
        private long comingSoonOnMarketDate_;
        private String contactPhoneExtension_ = "";
        private int festimate_;
        private HomeInfoPropertyNotification.HomeInfoNotification notification_;
        private int homeStatusForHDP_;
        private String hiResImageLink_ = "";
        private boolean imageIsGeneratedPhoto_;
        private PropertyImageListResults.PropertyImageList images_;
        private boolean isListingClaimedByCurrentSignedInUser_;
        private boolean isListingOwnedByCurrentSignedInAgent_;
        private boolean isPreforeclosureAuction_;
        private boolean isRefreshed_;
        private ListingAccount listingAccount_;
        private String listingProvidedBySource_ = "";
        private int lotId_;
        private String mlsId_ = "";
        private OpenHouseDetails.OpenHouseInfo openHouseInfo_;
        private int priceChange_;
        private double priceForHDP_;
        private RentalInfo.RentalPropertyInfo rentalInfo_;
        private long rentalRefreshTime_;
        private long savedDate_;
        private long timeOnZillow_;
        private String uniqueHomeUrl_ = "";
        private String watchImageLink_ = "";

        private void setIsPreforeclosureAuction(boolean value) {
            // Bit 25 of bitField1_ (33554432 = 1 << 25); the clear mask -33554433 is its
            // complement, so set and clear must keep the same bit.
            this.bitField1_ |= 33554432;
            this.isPreforeclosureAuction_ = value;
        }

        private void clearIsPreforeclosureAuction() {
            // Clearing drops the presence bit and restores the false default, so a later has check
            // and get agree with a never-set field.
            this.bitField1_ &= -33554433;
            this.isPreforeclosureAuction_ = false;
        }

        @Override
        public boolean hasHomeStatusForHDP() {
            // Bit 26 of bitField1_ (67108864 = 1 << 26) marks homeStatusForHDP as present.
            return (this.bitField1_ & 67108864) != 0;
        }

        @Override
        public HomeStatus getHomeStatusForHDP() {
            // The enum is stored as its wire number; forNumber yields null for a number this build
            // does not know.
            HomeStatus result = HomeStatus.forNumber(this.homeStatusForHDP_);
            // Unknown stored numbers read back as STATUS_UNKNOWN instead of null, while the raw
            // number stays in the field.
            return result == null ? HomeStatus.STATUS_UNKNOWN : result;
        }

        private void setHomeStatusForHDP(HomeStatus value) {
            // Only the number is kept, so a value added to HomeStatus later still round-trips even
            // if an older reader cannot map it.
            this.homeStatusForHDP_ = value.getNumber();
            this.bitField1_ |= 67108864;
        }

        private void clearHomeStatusForHDP() {
            this.bitField1_ &= -67108865;
            this.homeStatusForHDP_ = 0;
        }

        @Override
        public boolean hasPriceForHDP() {
            // Bit 27 of bitField1_ (134217728 = 1 << 27); a price of 0.0 with this bit set is
            // distinct from an absent price.
            return (this.bitField1_ & 134217728) != 0;
        }

        @Override
        public double getPriceForHDP() {
            return this.priceForHDP_;
        }

        private void setPriceForHDP(double value) {
            this.bitField1_ |= 134217728;
            this.priceForHDP_ = value;
        }

        private void clearPriceForHDP() {
            this.bitField1_ &= -134217729;
            this.priceForHDP_ = 0.0d;
        }

        @Override
        public boolean hasFestimate() {
            // Bit 28 of bitField1_ (268435456 = 1 << 28) marks festimate as present.
            return (this.bitField1_ & 268435456) != 0;
        }

        @Override
        public int getFestimate() {
            return this.festimate_;
        }

        private void setFestimate(int value) {
            this.bitField1_ |= 268435456;
            this.festimate_ = value;
        }

        private void clearFestimate() {
            this.bitField1_ &= -268435457;
            this.festimate_ = 0;
        }

        @Override
        public boolean hasNotification() {
            // Bit 29 of bitField1_ (536870912 = 1 << 29) marks notification as present.
            return (this.bitField1_ & 536870912) != 0;
        }

        @Override
        public HomeInfoPropertyNotification.HomeInfoNotification getNotification() {
            HomeInfoPropertyNotification.HomeInfoNotification homeInfoNotification = this.notification_;
            // A null field is read as the shared default instance, so callers never see null even
            // when nothing was set.
            return homeInfoNotification == null ? HomeInfoPropertyNotification.HomeInfoNotification.getDefaultInstance() : homeInfoNotification;
        }

        private void setNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
            // getClass() on the argument throws NullPointerException for null before any state
            // changes.
            value.getClass();
            this.notification_ = value;
            this.bitField1_ |= 536870912;
        }

        /**
         * Merges into the current notification; an empty or default current value is replaced
         * outright rather than copied through a builder.
         */
        private void mergeNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
            value.getClass();
            HomeInfoPropertyNotification.HomeInfoNotification homeInfoNotification = this.notification_;
            // The identity check against the default instance skips a needless builder round trip,
            // since merging into an empty message equals the input.
            if (homeInfoNotification == null || homeInfoNotification == HomeInfoPropertyNotification.HomeInfoNotification.getDefaultInstance()) {
                this.notification_ = value;
            } else {
                // Fields set in value override the current ones and repeated fields append,
                // following protobuf mergeFrom rules; buildPartial skips required-field checks.
                this.notification_ = HomeInfoPropertyNotification.HomeInfoNotification.newBuilder(this.notification_).mergeFrom(value).buildPartial();
            }
            // Presence is set even when value is the default instance, so a merge always marks the
            // field as present.
            this.bitField1_ |= 536870912;
        }

        private void clearNotification() {
            // Nulling the reference lets the getter fall back to the default instance.
            this.notification_ = null;
            this.bitField1_ &= -536870913;
        }

        @Override
        public boolean hasRentalInfo() {
            // Bit 30 of bitField1_ (1073741824 = 1 << 30) marks rentalInfo as present.
            return (this.bitField1_ & 1073741824) != 0;
        }

        @Override
        public RentalInfo.RentalPropertyInfo getRentalInfo() {
            RentalInfo.RentalPropertyInfo rentalPropertyInfo = this.rentalInfo_;
            return rentalPropertyInfo == null ? RentalInfo.RentalPropertyInfo.getDefaultInstance() : rentalPropertyInfo;
        }

        private void setRentalInfo(RentalInfo.RentalPropertyInfo value) {
            value.getClass();
            this.rentalInfo_ = value;
            this.bitField1_ |= 1073741824;
        }

        private void mergeRentalInfo(RentalInfo.RentalPropertyInfo value) {
            value.getClass();
            RentalInfo.RentalPropertyInfo rentalPropertyInfo = this.rentalInfo_;
            // Same merge rule as notification: a missing or default current value is simply
            // replaced by value.
            if (rentalPropertyInfo == null || rentalPropertyInfo == RentalInfo.RentalPropertyInfo.getDefaultInstance()) {
                this.rentalInfo_ = value;
            } else {
                this.rentalInfo_ = RentalInfo.RentalPropertyInfo.newBuilder(this.rentalInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField1_ |= 1073741824;
        }

        private void clearRentalInfo() {
            this.rentalInfo_ = null;
            // -1073741825 is ~(1 << 30), clearing only the rentalInfo bit.
            this.bitField1_ &= -1073741825;
        }

        @Override
        public boolean hasOpenHouseInfo() {
            // openHouseInfo uses bit 31, the sign bit, so Integer.MIN_VALUE is its mask and the
            // word goes negative when set.
            return (this.bitField1_ & Integer.MIN_VALUE) != 0;
        }

        @Override
        public OpenHouseDetails.OpenHouseInfo getOpenHouseInfo() {
            OpenHouseDetails.OpenHouseInfo openHouseInfo = this.openHouseInfo_;
            return openHouseInfo == null ? OpenHouseDetails.OpenHouseInfo.getDefaultInstance() : openHouseInfo;
        }

        private void setOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
            value.getClass();
            this.openHouseInfo_ = value;
            this.bitField1_ |= Integer.MIN_VALUE;
        }

        private void mergeOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
            value.getClass();
            OpenHouseDetails.OpenHouseInfo openHouseInfo = this.openHouseInfo_;
            if (openHouseInfo == null || openHouseInfo == OpenHouseDetails.OpenHouseInfo.getDefaultInstance()) {
                this.openHouseInfo_ = value;
            } else {
                this.openHouseInfo_ = OpenHouseDetails.OpenHouseInfo.newBuilder(this.openHouseInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField1_ |= Integer.MIN_VALUE;
        }

        private void clearOpenHouseInfo() {
            this.openHouseInfo_ = null;
            // Integer.MAX_VALUE is ~Integer.MIN_VALUE, clearing just the sign bit and leaving bits
            // 0 to 30 untouched.
            this.bitField1_ &= Integer.MAX_VALUE;
        }

        @Override
        public boolean hasPriceChange() {
            // First field of bitField2_, bit 0; masks in this word restart from 1 and double for
            // each field.
            return (this.bitField2_ & 1) != 0;
        }

        @Override
        public int getPriceChange() {
            return this.priceChange_;
        }

        private void setPriceChange(int value) {
            this.bitField2_ |= 1;
            this.priceChange_ = value;
        }

        private void clearPriceChange() {
            // -2 is ~1, the clear mask for bit 0.
            this.bitField2_ &= -2;
            this.priceChange_ = 0;
        }

        @Override
        public boolean hasCamoSourceZpid() {
            return (this.bitField2_ & 2) != 0;
        }

        @Override
        public int getCamoSourceZpid() {
            return this.camoSourceZpid_;
        }

        private void setCamoSourceZpid(int value) {
            this.bitField2_ |= 2;
            this.camoSourceZpid_ = value;
        }

        private void clearCamoSourceZpid() {
            // -3 is ~2; each clear mask in this word is the complement of its set mask, e.g. -9
            // for 8 and -17 for 16.
            this.bitField2_ &= -3;
            this.camoSourceZpid_ = 0;
        }

        @Override
        public boolean hasImageIsGeneratedPhoto() {
            return (this.bitField2_ & 4) != 0;
        }

        @Override
        public boolean getImageIsGeneratedPhoto() {
            return this.imageIsGeneratedPhoto_;
        }

        private void setImageIsGeneratedPhoto(boolean value) {
            this.bitField2_ |= 4;
            this.imageIsGeneratedPhoto_ = value;
        }

        private void clearImageIsGeneratedPhoto() {
            this.bitField2_ &= -5;
            this.imageIsGeneratedPhoto_ = false;
        }

        @Override
        public boolean hasComingSoonOnMarketDate() {
            // Bit 3 (8) marks comingSoonOnMarketDate; a stored 0 is only meaningful with this bit
            // set.
            return (this.bitField2_ & 8) != 0;
        }

        @Override
        public long getComingSoonOnMarketDate() {
            return this.comingSoonOnMarketDate_;
        }

        private void setComingSoonOnMarketDate(long value) {
            this.bitField2_ |= 8;
            this.comingSoonOnMarketDate_ = value;
        }

        private void clearComingSoonOnMarketDate() {
            this.bitField2_ &= -9;
            this.comingSoonOnMarketDate_ = 0;
        }

        @Override
        public boolean hasIsRefreshed() {
            return (this.bitField2_ & 16) != 0;
        }

        @Override
        public boolean getIsRefreshed() {
            return this.isRefreshed_;
        }

        private void setIsRefreshed(boolean value) {
            this.bitField2_ |= 16;
            this.isRefreshed_ = value;
        }

        private void clearIsRefreshed() {
            this.bitField2_ &= -17;
            this.isRefreshed_ = false;
        }

        @Override
        public boolean hasIsListingOwnedByCurrentSignedInAgent() {
            return (this.bitField2_ & 32) != 0;
        }

        @Override
        public boolean getIsListingOwnedByCurrentSignedInAgent() {
            return this.isListingOwnedByCurrentSignedInAgent_;
        }

        private void setIsListingOwnedByCurrentSignedInAgent(boolean value) {
            this.bitField2_ |= 32;
            this.isListingOwnedByCurrentSignedInAgent_ = value;
        }

        private void clearIsListingOwnedByCurrentSignedInAgent() {
            this.bitField2_ &= -33;
            this.isListingOwnedByCurrentSignedInAgent_ = false;
        }

        @Override
        public boolean hasTimeOnZillow() {
            // Bit 6 (64) marks timeOnZillow as present.
            return (this.bitField2_ & 64) != 0;
        }

        @Override
        public long getTimeOnZillow() {
            return this.timeOnZillow_;
        }

        private void setTimeOnZillow(long value) {
            this.bitField2_ |= 64;
            this.timeOnZillow_ = value;
        }

        private void clearTimeOnZillow() {
            this.bitField2_ &= -65;
            this.timeOnZillow_ = 0;
        }

        @Override
        public boolean hasIsListingClaimedByCurrentSignedInUser() {
            return (this.bitField2_ & 128) != 0;
        }

        @Override
        public boolean getIsListingClaimedByCurrentSignedInUser() {
            return this.isListingClaimedByCurrentSignedInUser_;
        }

        private void setIsListingClaimedByCurrentSignedInUser(boolean value) {
            this.bitField2_ |= 128;
            this.isListingClaimedByCurrentSignedInUser_ = value;
        }

        private void clearIsListingClaimedByCurrentSignedInUser() {
            this.bitField2_ &= -129;
            this.isListingClaimedByCurrentSignedInUser_ = false;
        }

        @Override
        public boolean hasSavedDate() {
            // Bit 8 (256) marks savedDate as present.
            return (this.bitField2_ & 256) != 0;
        }

        @Override
        public long getSavedDate() {
            return this.savedDate_;
        }

        private void setSavedDate(long value) {
            this.bitField2_ |= 256;
            this.savedDate_ = value;
        }

        private void clearSavedDate() {
            this.bitField2_ &= -257;
            this.savedDate_ = 0;
        }

        @Override
        public boolean hasRentalRefreshTime() {
            // Bit 9 (512) marks rentalRefreshTime as present.
            return (this.bitField2_ & 512) != 0;
        }

        @Override
        public long getRentalRefreshTime() {
            return this.rentalRefreshTime_;
        }

        private void setRentalRefreshTime(long value) {
            this.bitField2_ |= 512;
            this.rentalRefreshTime_ = value;
        }

        private void clearRentalRefreshTime() {
            this.bitField2_ &= -513;
            this.rentalRefreshTime_ = 0;
        }

        @Override
        public boolean hasHiResImageLink() {
            // Bit 10 (1024); string fields start as "" so an unset string and an explicitly empty
            // one differ only by this bit.
            return (this.bitField2_ & 1024) != 0;
        }

        @Override
        public String getHiResImageLink() {
            return this.hiResImageLink_;
        }

        @Override
        public ByteString getHiResImageLinkBytes() {
            // Encodes a new UTF-8 ByteString on every call rather than caching one.
            return ByteString.copyFromUtf8(this.hiResImageLink_);
        }

        private void setHiResImageLink(String value) {
            // Rejects null up front; a null string cannot be stored in a proto3-style string
            // field.
            value.getClass();
            this.bitField2_ |= 1024;
            this.hiResImageLink_ = value;
        }

        private void clearHiResImageLink() {
            this.bitField2_ &= -1025;
            // Restores the default instance's value, which is the field initializer "" unless the
            // default was built differently.
            this.hiResImageLink_ = getDefaultInstance().getHiResImageLink();
        }

        /**
         * Has no explicit null check; a null value fails inside toStringUtf8 instead. Invalid
         * UTF-8 bytes are decoded with replacement characters, not rejected.
         */
        private void setHiResImageLinkBytes(ByteString value) {
            // Value is assigned before the presence bit here, the reverse of the String setter;
            // either order gives the same end state.
            this.hiResImageLink_ = value.toStringUtf8();
            this.bitField2_ |= 1024;
        }

        @Override
        public boolean hasWatchImageLink() {
            // Bit 11 (2048) marks watchImageLink as present.
            return (this.bitField2_ & 2048) != 0;
        }

        @Override
        public String getWatchImageLink() {
            return this.watchImageLink_;
        }

        @Override
        public ByteString getWatchImageLinkBytes() {
            return ByteString.copyFromUtf8(this.watchImageLink_);
        }

        private void setWatchImageLink(String value) {
            value.getClass();
            this.bitField2_ |= 2048;
            this.watchImageLink_ = value;
        }

        private void clearWatchImageLink() {
            this.bitField2_ &= -2049;
            this.watchImageLink_ = getDefaultInstance().getWatchImageLink();
        }

        private void setWatchImageLinkBytes(ByteString value) {
            this.watchImageLink_ = value.toStringUtf8();
            this.bitField2_ |= 2048;
        }

        @Override
        public boolean hasContactPhoneExtension() {
            // Bit 12 (4096) marks contactPhoneExtension as present.
            return (this.bitField2_ & 4096) != 0;
        }

        @Override
        public String getContactPhoneExtension() {
            return this.contactPhoneExtension_;
        }

        @Override
        public ByteString getContactPhoneExtensionBytes() {
            return ByteString.copyFromUtf8(this.contactPhoneExtension_);
        }

        private void setContactPhoneExtension(String value) {
            value.getClass();
            this.bitField2_ |= 4096;
            this.contactPhoneExtension_ = value;
        }

        private void clearContactPhoneExtension() {
            this.bitField2_ &= -4097;
            this.contactPhoneExtension_ = getDefaultInstance().getContactPhoneExtension();
        }

        private void setContactPhoneExtensionBytes(ByteString value) {
            this.contactPhoneExtension_ = value.toStringUtf8();
            this.bitField2_ |= 4096;
        }

        @Override
        public boolean hasLotId() {
            // Bit 13 (8192) marks lotId as present.
            return (this.bitField2_ & 8192) != 0;
        }

        @Override
        public int getLotId() {
            return this.lotId_;
        }

        private void setLotId(int value) {
            this.bitField2_ |= 8192;
            this.lotId_ = value;
        }

        private void clearLotId() {
            this.bitField2_ &= -8193;
            this.lotId_ = 0;
        }

        @Override
        public boolean hasUniqueHomeUrl() {
            // Bit 14 (16384) marks uniqueHomeUrl as present.
            return (this.bitField2_ & 16384) != 0;
        }

        @Override
        public String getUniqueHomeUrl() {
            return this.uniqueHomeUrl_;
        }

        @Override
        public ByteString getUniqueHomeUrlBytes() {
            return ByteString.copyFromUtf8(this.uniqueHomeUrl_);
        }

        private void setUniqueHomeUrl(String value) {
            value.getClass();
            this.bitField2_ |= 16384;
            this.uniqueHomeUrl_ = value;
        }

        private void clearUniqueHomeUrl() {
            this.bitField2_ &= -16385;
            this.uniqueHomeUrl_ = getDefaultInstance().getUniqueHomeUrl();
        }

        private void setUniqueHomeUrlBytes(ByteString value) {
            this.uniqueHomeUrl_ = value.toStringUtf8();
            this.bitField2_ |= 16384;
        }

        @Override
        public boolean hasImages() {
            // Bit 15 (32768) marks images as present.
            return (this.bitField2_ & 32768) != 0;
        }

        @Override
        public PropertyImageListResults.PropertyImageList getImages() {
            PropertyImageListResults.PropertyImageList propertyImageList = this.images_;
            return propertyImageList == null ? PropertyImageListResults.PropertyImageList.getDefaultInstance() : propertyImageList;
        }

        private void setImages(PropertyImageListResults.PropertyImageList value) {
            value.getClass();
            this.images_ = value;
            this.bitField2_ |= 32768;
        }

        private void mergeImages(PropertyImageListResults.PropertyImageList value) {
            value.getClass();
            PropertyImageListResults.PropertyImageList propertyImageList = this.images_;
            // Same merge rule as the other message fields: replace when current is null or the
            // default instance, otherwise merge through a builder.
            if (propertyImageList == null || propertyImageList == PropertyImageListResults.PropertyImageList.getDefaultInstance()) {
                this.images_ = value;
            } else {
                this.images_ = PropertyImageListResults.PropertyImageList.newBuilder(this.images_).mergeFrom(value).buildPartial();
            }
            this.bitField2_ |= 32768;
        }

        private void clearImages() {
            this.images_ = null;
            this.bitField2_ &= -32769;
        }

        @Override
        public boolean hasListingAccount() {
            // Bit 16 (65536) marks listingAccount as present.
            return (this.bitField2_ & 65536) != 0;
        }

        @Override
        public ListingAccount getListingAccount() {
            ListingAccount listingAccount = this.listingAccount_;
            return listingAccount == null ? ListingAccount.getDefaultInstance() : listingAccount;
        }

        private void setListingAccount(ListingAccount value) {
            value.getClass();
            this.listingAccount_ = value;
            this.bitField2_ |= 65536;
        }

        private void mergeListingAccount(ListingAccount value) {
            value.getClass();
            ListingAccount listingAccount = this.listingAccount_;
            if (listingAccount == null || listingAccount == ListingAccount.getDefaultInstance()) {
                this.listingAccount_ = value;
            } else {
                this.listingAccount_ = ListingAccount.newBuilder(this.listingAccount_).mergeFrom(value).buildPartial();
            }
            this.bitField2_ |= 65536;
        }

        private void clearListingAccount() {
            this.listingAccount_ = null;
            this.bitField2_ &= -65537;
        }

        @Override
        public boolean hasListingProvidedBySource() {
            // Bit 17 (131072) marks listingProvidedBySource as present.
            return (this.bitField2_ & 131072) != 0;
        }

        @Override
        public String getListingProvidedBySource() {
            return this.listingProvidedBySource_;
        }

        @Override
        public ByteString getListingProvidedBySourceBytes() {
            return ByteString.copyFromUtf8(this.listingProvidedBySource_);
        }

        private void setListingProvidedBySource(String value) {
            value.getClass();
            this.bitField2_ |= 131072;
            this.listingProvidedBySource_ = value;
        }

        private void clearListingProvidedBySource() {
            this.bitField2_ &= -131073;
            this.listingProvidedBySource_ = getDefaultInstance().getListingProvidedBySource();
        }

        private void setListingProvidedBySourceBytes(ByteString value) {
            this.listingProvidedBySource_ = value.toStringUtf8();
            this.bitField2_ |= 131072;
        }

        @Override
        public boolean hasMlsId() {
            // Bit 18 (262144) marks mlsId as present.
            return (this.bitField2_ & 262144) != 0;
        }

        @Override
        public String getMlsId() {
            return this.mlsId_;
        }

        @Override
        public ByteString getMlsIdBytes() {
            return ByteString.copyFromUtf8(this.mlsId_);
        }

        private void setMlsId(String value) {
            value.getClass();
            this.bitField2_ |= 262144;
            this.mlsId_ = value;
        }

        private void clearMlsId() {
            this.bitField2_ &= -262145;
            this.mlsId_ = getDefaultInstance().getMlsId();
        }

        private void setMlsIdBytes(ByteString value) {
            this.mlsId_ = value.toStringUtf8();
            this.bitField2_ |= 262144;
        }

        @Override
        public boolean hasViewsSincePosting() {
            // Bit 19 (524288) marks viewsSincePosting; the next field in this word would take
            // 1048576.
            return (this.bitField2_ & 524288) != 0;
        }

    }

}
