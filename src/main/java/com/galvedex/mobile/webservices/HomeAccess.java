package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HomeAccess {

  private HomeAccess() {
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public enum ShowingStatus implements Internal.EnumLite {
    DISABLED(1),
    AVAILABLE(2),
    UNAVAILABLE(3),
    ;

    public static final int DISABLED_VALUE = 1;
    public static final int AVAILABLE_VALUE = 2;
    public static final int UNAVAILABLE_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ShowingStatus valueOf(int value) {
      return forNumber(value);
    }

    public static ShowingStatus forNumber(int value) {
      switch (value) {
        case 1: return DISABLED;
        case 2: return AVAILABLE;
        case 3: return UNAVAILABLE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ShowingStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ShowingStatus> internalValueMap =
          new Internal.EnumLiteMap<ShowingStatus>() {
            @Override
            public ShowingStatus findValueByNumber(int number) {
              return ShowingStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return ShowingStatusVerifier.INSTANCE;
    }

    private static final class ShowingStatusVerifier implements 
         Internal.EnumVerifier { 
      static final Internal.EnumVerifier INSTANCE = new ShowingStatusVerifier();
      @Override
      public boolean isInRange(int number) {
        return ShowingStatus.forNumber(number) != null;
      }
    };

    private final int value;

    private ShowingStatus(int value) {
      this.value = value;
    }
  }

  public enum EntryDeviceState implements Internal.EnumLite {
    LOCKED(1),
    UNLOCKED(2),
    ;

    public static final int LOCKED_VALUE = 1;
    public static final int UNLOCKED_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EntryDeviceState valueOf(int value) {
      return forNumber(value);
    }

    public static EntryDeviceState forNumber(int value) {
      switch (value) {
        case 1: return LOCKED;
        case 2: return UNLOCKED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<EntryDeviceState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        EntryDeviceState> internalValueMap =
          new Internal.EnumLiteMap<EntryDeviceState>() {
            @Override
            public EntryDeviceState findValueByNumber(int number) {
              return EntryDeviceState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return EntryDeviceStateVerifier.INSTANCE;
    }

    private static final class EntryDeviceStateVerifier implements 
         Internal.EnumVerifier { 
      static final Internal.EnumVerifier INSTANCE = new EntryDeviceStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return EntryDeviceState.forNumber(number) != null;
      }
    };

    private final int value;

    private EntryDeviceState(int value) {
      this.value = value;
    }
  }

  public interface UnassistedHomeShowingDetailsOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
     * @return Whether the showingStatus field is set.
     */
    boolean hasShowingStatus();
    /**
     * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
     * @return The showingStatus.
     */
    ShowingStatus getShowingStatus();

    /**
     * <code>optional string showingStartTime = 2;</code>
     * @return Whether the showingStartTime field is set.
     */
    boolean hasShowingStartTime();
    /**
     * <code>optional string showingStartTime = 2;</code>
     * @return The showingStartTime.
     */
    String getShowingStartTime();
    /**
     * <code>optional string showingStartTime = 2;</code>
     * @return The bytes for showingStartTime.
     */
    ByteString
        getShowingStartTimeBytes();

    /**
     * <code>optional string showingEndTime = 3;</code>
     * @return Whether the showingEndTime field is set.
     */
    boolean hasShowingEndTime();
    /**
     * <code>optional string showingEndTime = 3;</code>
     * @return The showingEndTime.
     */
    String getShowingEndTime();
    /**
     * <code>optional string showingEndTime = 3;</code>
     * @return The bytes for showingEndTime.
     */
    ByteString
        getShowingEndTimeBytes();

    /**
     * <code>optional EntryDeviceState entryDeviceState = 4;</code>
     * @return Whether the entryDeviceState field is set.
     */
    boolean hasEntryDeviceState();
    /**
     * <code>optional EntryDeviceState entryDeviceState = 4;</code>
     * @return The entryDeviceState.
     */
    EntryDeviceState getEntryDeviceState();

    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @return Whether the showingSupportPhoneNumber field is set.
     */
    boolean hasShowingSupportPhoneNumber();
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @return The showingSupportPhoneNumber.
     */
    String getShowingSupportPhoneNumber();
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @return The bytes for showingSupportPhoneNumber.
     */
    ByteString
        getShowingSupportPhoneNumberBytes();

    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @return Whether the formattedShowingTimes field is set.
     */
    boolean hasFormattedShowingTimes();
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @return The formattedShowingTimes.
     */
    String getFormattedShowingTimes();
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @return The bytes for formattedShowingTimes.
     */
    ByteString
        getFormattedShowingTimesBytes();
  }

  public static final class UnassistedHomeShowingDetails extends
      GeneratedMessageLite<
          UnassistedHomeShowingDetails, UnassistedHomeShowingDetails.Builder> implements
      UnassistedHomeShowingDetailsOrBuilder {
    private UnassistedHomeShowingDetails() {
      showingStatus_ = 1;
      showingStartTime_ = "";
      showingEndTime_ = "";
      entryDeviceState_ = 1;
      showingSupportPhoneNumber_ = "";
      formattedShowingTimes_ = "";
    }

    private int bitField0_;
    public static final int SHOWINGSTATUS_FIELD_NUMBER = 1;
    private int showingStatus_;
    /**
     * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
     * @return Whether the showingStatus field is set.
     */
    @Override
    public boolean hasShowingStatus() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
     * @return The showingStatus.
     */
    @Override
    public ShowingStatus getShowingStatus() {
      ShowingStatus result = ShowingStatus.forNumber(showingStatus_);
      return result == null ? ShowingStatus.DISABLED : result;
    }
    /**
     * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
     * @param value The showingStatus to set.
     */
    private void setShowingStatus(ShowingStatus value) {
      showingStatus_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
     */
    private void clearShowingStatus() {
      bitField0_ = (bitField0_ & ~0x00000001);
      showingStatus_ = 1;
    }

    public static final int SHOWINGSTARTTIME_FIELD_NUMBER = 2;
    private String showingStartTime_;
    /**
     * <code>optional string showingStartTime = 2;</code>
     * @return Whether the showingStartTime field is set.
     */
    @Override
    public boolean hasShowingStartTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string showingStartTime = 2;</code>
     * @return The showingStartTime.
     */
    @Override
    public String getShowingStartTime() {
      return showingStartTime_;
    }
    /**
     * <code>optional string showingStartTime = 2;</code>
     * @return The bytes for showingStartTime.
     */
    @Override
    public ByteString
        getShowingStartTimeBytes() {
      return ByteString.copyFromUtf8(showingStartTime_);
    }
    /**
     * <code>optional string showingStartTime = 2;</code>
     * @param value The showingStartTime to set.
     */
    private void setShowingStartTime(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      showingStartTime_ = value;
    }
    /**
     * <code>optional string showingStartTime = 2;</code>
     */
    private void clearShowingStartTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      showingStartTime_ = getDefaultInstance().getShowingStartTime();
    }
    /**
     * <code>optional string showingStartTime = 2;</code>
     * @param value The bytes for showingStartTime to set.
     */
    private void setShowingStartTimeBytes(
        ByteString value) {
      showingStartTime_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int SHOWINGENDTIME_FIELD_NUMBER = 3;
    private String showingEndTime_;
    /**
     * <code>optional string showingEndTime = 3;</code>
     * @return Whether the showingEndTime field is set.
     */
    @Override
    public boolean hasShowingEndTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string showingEndTime = 3;</code>
     * @return The showingEndTime.
     */
    @Override
    public String getShowingEndTime() {
      return showingEndTime_;
    }
    /**
     * <code>optional string showingEndTime = 3;</code>
     * @return The bytes for showingEndTime.
     */
    @Override
    public ByteString
        getShowingEndTimeBytes() {
      return ByteString.copyFromUtf8(showingEndTime_);
    }
    /**
     * <code>optional string showingEndTime = 3;</code>
     * @param value The showingEndTime to set.
     */
    private void setShowingEndTime(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      showingEndTime_ = value;
    }
    /**
     * <code>optional string showingEndTime = 3;</code>
     */
    private void clearShowingEndTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      showingEndTime_ = getDefaultInstance().getShowingEndTime();
    }
    /**
     * <code>optional string showingEndTime = 3;</code>
     * @param value The bytes for showingEndTime to set.
     */
    private void setShowingEndTimeBytes(
        ByteString value) {
      showingEndTime_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int ENTRYDEVICESTATE_FIELD_NUMBER = 4;
    private int entryDeviceState_;
    /**
     * <code>optional EntryDeviceState entryDeviceState = 4;</code>
     * @return Whether the entryDeviceState field is set.
     */
    @Override
    public boolean hasEntryDeviceState() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional EntryDeviceState entryDeviceState = 4;</code>
     * @return The entryDeviceState.
     */
    @Override
    public EntryDeviceState getEntryDeviceState() {
      EntryDeviceState result = EntryDeviceState.forNumber(entryDeviceState_);
      return result == null ? EntryDeviceState.LOCKED : result;
    }
    /**
     * <code>optional EntryDeviceState entryDeviceState = 4;</code>
     * @param value The entryDeviceState to set.
     */
    private void setEntryDeviceState(EntryDeviceState value) {
      entryDeviceState_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional EntryDeviceState entryDeviceState = 4;</code>
     */
    private void clearEntryDeviceState() {
      bitField0_ = (bitField0_ & ~0x00000008);
      entryDeviceState_ = 1;
    }

    public static final int SHOWINGSUPPORTPHONENUMBER_FIELD_NUMBER = 5;
    private String showingSupportPhoneNumber_;
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @return Whether the showingSupportPhoneNumber field is set.
     */
    @Override
    public boolean hasShowingSupportPhoneNumber() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @return The showingSupportPhoneNumber.
     */
    @Override
    public String getShowingSupportPhoneNumber() {
      return showingSupportPhoneNumber_;
    }
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @return The bytes for showingSupportPhoneNumber.
     */
    @Override
    public ByteString
        getShowingSupportPhoneNumberBytes() {
      return ByteString.copyFromUtf8(showingSupportPhoneNumber_);
    }
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @param value The showingSupportPhoneNumber to set.
     */
    private void setShowingSupportPhoneNumber(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      showingSupportPhoneNumber_ = value;
    }
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     */
    private void clearShowingSupportPhoneNumber() {
      bitField0_ = (bitField0_ & ~0x00000010);
      showingSupportPhoneNumber_ = getDefaultInstance().getShowingSupportPhoneNumber();
    }
    /**
     * <code>optional string showingSupportPhoneNumber = 5;</code>
     * @param value The bytes for showingSupportPhoneNumber to set.
     */
    private void setShowingSupportPhoneNumberBytes(
        ByteString value) {
      showingSupportPhoneNumber_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int FORMATTEDSHOWINGTIMES_FIELD_NUMBER = 6;
    private String formattedShowingTimes_;
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @return Whether the formattedShowingTimes field is set.
     */
    @Override
    public boolean hasFormattedShowingTimes() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @return The formattedShowingTimes.
     */
    @Override
    public String getFormattedShowingTimes() {
      return formattedShowingTimes_;
    }
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @return The bytes for formattedShowingTimes.
     */
    @Override
    public ByteString
        getFormattedShowingTimesBytes() {
      return ByteString.copyFromUtf8(formattedShowingTimes_);
    }
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @param value The formattedShowingTimes to set.
     */
    private void setFormattedShowingTimes(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      formattedShowingTimes_ = value;
    }
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     */
    private void clearFormattedShowingTimes() {
      bitField0_ = (bitField0_ & ~0x00000020);
      formattedShowingTimes_ = getDefaultInstance().getFormattedShowingTimes();
    }
    /**
     * <code>optional string formattedShowingTimes = 6;</code>
     * @param value The bytes for formattedShowingTimes to set.
     */
    private void setFormattedShowingTimesBytes(
        ByteString value) {
      formattedShowingTimes_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static UnassistedHomeShowingDetails parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnassistedHomeShowingDetails parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnassistedHomeShowingDetails parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnassistedHomeShowingDetails parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnassistedHomeShowingDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnassistedHomeShowingDetails parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnassistedHomeShowingDetails parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnassistedHomeShowingDetails parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnassistedHomeShowingDetails parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnassistedHomeShowingDetails parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnassistedHomeShowingDetails parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnassistedHomeShowingDetails parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /** Creates a new Builder. */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnassistedHomeShowingDetails prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UnassistedHomeShowingDetails, Builder> implements
        UnassistedHomeShowingDetailsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
       * @return Whether the showingStatus field is set.
       */
      @Override
      public boolean hasShowingStatus() {
        return instance.hasShowingStatus();
      }
      /**
       * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
       * @return The showingStatus.
       */
      @Override
      public ShowingStatus getShowingStatus() {
        return instance.getShowingStatus();
      }
      /**
       * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
       * @param value The showingStatus to set.
       * @return This builder for chaining.
       */
      public Builder setShowingStatus(ShowingStatus value) {
        copyOnWrite();
        instance.setShowingStatus(value);
        return this;
      }
      /**
       * <code>optional ShowingStatus showingStatus = 1 [default = DISABLED];</code>
       * @return This builder for chaining.
       */
      public Builder clearShowingStatus() {
        copyOnWrite();
        instance.clearShowingStatus();
        return this;
      }

      /**
       * <code>optional string showingStartTime = 2;</code>
       * @return Whether the showingStartTime field is set.
       */
      @Override
      public boolean hasShowingStartTime() {
        return instance.hasShowingStartTime();
      }
      /**
       * <code>optional string showingStartTime = 2;</code>
       * @return The showingStartTime.
       */
      @Override
      public String getShowingStartTime() {
        return instance.getShowingStartTime();
      }
      /**
       * <code>optional string showingStartTime = 2;</code>
       * @return The bytes for showingStartTime.
       */
      @Override
      public ByteString
          getShowingStartTimeBytes() {
        return instance.getShowingStartTimeBytes();
      }
      /**
       * <code>optional string showingStartTime = 2;</code>
       * @param value The showingStartTime to set.
       * @return This builder for chaining.
       */
      public Builder setShowingStartTime(
          String value) {
        copyOnWrite();
        instance.setShowingStartTime(value);
        return this;
      }
      /**
       * <code>optional string showingStartTime = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearShowingStartTime() {
        copyOnWrite();
        instance.clearShowingStartTime();
        return this;
      }
      /**
       * <code>optional string showingStartTime = 2;</code>
       * @param value The bytes for showingStartTime to set.
       * @return This builder for chaining.
       */
      public Builder setShowingStartTimeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setShowingStartTimeBytes(value);
        return this;
      }

      /**
       * <code>optional string showingEndTime = 3;</code>
       * @return Whether the showingEndTime field is set.
       */
      @Override
      public boolean hasShowingEndTime() {
        return instance.hasShowingEndTime();
      }
      /**
       * <code>optional string showingEndTime = 3;</code>
       * @return The showingEndTime.
       */
      @Override
      public String getShowingEndTime() {
        return instance.getShowingEndTime();
      }
      /**
       * <code>optional string showingEndTime = 3;</code>
       * @return The bytes for showingEndTime.
       */
      @Override
      public ByteString
          getShowingEndTimeBytes() {
        return instance.getShowingEndTimeBytes();
      }
      /**
       * <code>optional string showingEndTime = 3;</code>
       * @param value The showingEndTime to set.
       * @return This builder for chaining.
       */
      public Builder setShowingEndTime(
          String value) {
        copyOnWrite();
        instance.setShowingEndTime(value);
        return this;
      }
      /**
       * <code>optional string showingEndTime = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearShowingEndTime() {
        copyOnWrite();
        instance.clearShowingEndTime();
        return this;
      }
      /**
       * <code>optional string showingEndTime = 3;</code>
       * @param value The bytes for showingEndTime to set.
       * @return This builder for chaining.
       */
      public Builder setShowingEndTimeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setShowingEndTimeBytes(value);
        return this;
      }

      /**
       * <code>optional EntryDeviceState entryDeviceState = 4;</code>
       * @return Whether the entryDeviceState field is set.
       */
      @Override
      public boolean hasEntryDeviceState() {
        return instance.hasEntryDeviceState();
      }
      /**
       * <code>optional EntryDeviceState entryDeviceState = 4;</code>
       * @return The entryDeviceState.
       */
      @Override
      public EntryDeviceState getEntryDeviceState() {
        return instance.getEntryDeviceState();
      }
      /**
       * <code>optional EntryDeviceState entryDeviceState = 4;</code>
       * @param value The entryDeviceState to set.
       * @return This builder for chaining.
       */
      public Builder setEntryDeviceState(EntryDeviceState value) {
        copyOnWrite();
        instance.setEntryDeviceState(value);
        return this;
      }
      /**
       * <code>optional EntryDeviceState entryDeviceState = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearEntryDeviceState() {
        copyOnWrite();
        instance.clearEntryDeviceState();
        return this;
      }

      /**
       * <code>optional string showingSupportPhoneNumber = 5;</code>
       * @return Whether the showingSupportPhoneNumber field is set.
       */
      @Override
      public boolean hasShowingSupportPhoneNumber() {
        return instance.hasShowingSupportPhoneNumber();
      }
      /**
       * <code>optional string showingSupportPhoneNumber = 5;</code>
       * @return The showingSupportPhoneNumber.
       */
      @Override
      public String getShowingSupportPhoneNumber() {
        return instance.getShowingSupportPhoneNumber();
      }
      /**
       * <code>optional string showingSupportPhoneNumber = 5;</code>
       * @return The bytes for showingSupportPhoneNumber.
       */
      @Override
      public ByteString
          getShowingSupportPhoneNumberBytes() {
        return instance.getShowingSupportPhoneNumberBytes();
      }
      /**
       * <code>optional string showingSupportPhoneNumber = 5;</code>
       * @param value The showingSupportPhoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setShowingSupportPhoneNumber(
          String value) {
        copyOnWrite();
        instance.setShowingSupportPhoneNumber(value);
        return this;
      }
      /**
       * <code>optional string showingSupportPhoneNumber = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearShowingSupportPhoneNumber() {
        copyOnWrite();
        instance.clearShowingSupportPhoneNumber();
        return this;
      }
      /**
       * <code>optional string showingSupportPhoneNumber = 5;</code>
       * @param value The bytes for showingSupportPhoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setShowingSupportPhoneNumberBytes(
          ByteString value) {
        copyOnWrite();
        instance.setShowingSupportPhoneNumberBytes(value);
        return this;
      }

      /**
       * <code>optional string formattedShowingTimes = 6;</code>
       * @return Whether the formattedShowingTimes field is set.
       */
      @Override
      public boolean hasFormattedShowingTimes() {
        return instance.hasFormattedShowingTimes();
      }
      /**
       * <code>optional string formattedShowingTimes = 6;</code>
       * @return The formattedShowingTimes.
       */
      @Override
      public String getFormattedShowingTimes() {
        return instance.getFormattedShowingTimes();
      }
      /**
       * <code>optional string formattedShowingTimes = 6;</code>
       * @return The bytes for formattedShowingTimes.
       */
      @Override
      public ByteString
          getFormattedShowingTimesBytes() {
        return instance.getFormattedShowingTimesBytes();
      }
      /**
       * <code>optional string formattedShowingTimes = 6;</code>
       * @param value The formattedShowingTimes to set.
       * @return This builder for chaining.
       */
      public Builder setFormattedShowingTimes(
          String value) {
        copyOnWrite();
        instance.setFormattedShowingTimes(value);
        return this;
      }
      /**
       * <code>optional string formattedShowingTimes = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearFormattedShowingTimes() {
        copyOnWrite();
        instance.clearFormattedShowingTimes();
        return this;
      }
      /**
       * <code>optional string formattedShowingTimes = 6;</code>
       * @param value The bytes for formattedShowingTimes to set.
       * @return This builder for chaining.
       */
      public Builder setFormattedShowingTimesBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFormattedShowingTimesBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnassistedHomeShowingDetails();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "showingStatus_",
              ShowingStatus.internalGetVerifier(),
              "showingStartTime_",
              "showingEndTime_",
              "entryDeviceState_",
              EntryDeviceState.internalGetVerifier(),
              "showingSupportPhoneNumber_",
              "formattedShowingTimes_",
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100c\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u100c\u0003\u0005\u1008\u0004\u0006" +
                "\u1008\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UnassistedHomeShowingDetails> parser = PARSER;
          if (parser == null) {
            synchronized (UnassistedHomeShowingDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<UnassistedHomeShowingDetails>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final UnassistedHomeShowingDetails DEFAULT_INSTANCE;
    static {
      UnassistedHomeShowingDetails defaultInstance = new UnassistedHomeShowingDetails();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UnassistedHomeShowingDetails.class, defaultInstance);
    }

    public static UnassistedHomeShowingDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UnassistedHomeShowingDetails> PARSER;

    public static Parser<UnassistedHomeShowingDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
