package com.galvedex.mobile.webservices;

public  final class CoshoppingApiResult {
  private CoshoppingApiResult() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum LinkStatus
      implements com.google.protobuf.Internal.EnumLite {
    None(1),
    Pending(2),
    Linked(3),
    Declined(4),
    Rescinded(5),
    Cancelled(6),
    ;

    public static final int None_VALUE = 1;
    public static final int Pending_VALUE = 2;
    public static final int Linked_VALUE = 3;
    public static final int Declined_VALUE = 4;
    public static final int Rescinded_VALUE = 5;
    public static final int Cancelled_VALUE = 6;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static LinkStatus valueOf(int value) {
      return forNumber(value);
    }

    public static LinkStatus forNumber(int value) {
      switch (value) {
        case 1: return None;
        case 2: return Pending;
        case 3: return Linked;
        case 4: return Declined;
        case 5: return Rescinded;
        case 6: return Cancelled;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LinkStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LinkStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LinkStatus>() {
            @java.lang.Override
            public LinkStatus findValueByNumber(int number) {
              return LinkStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LinkStatusVerifier.INSTANCE;
    }

    private static final class LinkStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LinkStatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return LinkStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private LinkStatus(int value) {
      this.value = value;
    }
  }

  public interface ResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasApiVersion();
    int getApiVersion();

    boolean hasResponseCode();
    int getResponseCode();

    boolean hasResponseMessage();
    String getResponseMessage();
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    boolean hasInviteResponse();
    com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getInviteResponse();

    boolean hasUpdateResponse();
    com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getUpdateResponse();

    boolean hasListResponse();
    com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getListResponse();

    boolean hasDeleteResponse();
    com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDeleteResponse();

    boolean hasGetOutgoingLinkStatusResult();
    com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getGetOutgoingLinkStatusResult();

    public com.galvedex.mobile.webservices.CoshoppingApiResult.Result.ResponseCase getResponseCase();
  }
  public  static final class Result extends
      com.google.protobuf.GeneratedMessageLite<
          Result, Result.Builder> implements
      ResultOrBuilder {
    private Result() {
      responseMessage_ = "";
    }
    private int bitField0_;
    private int responseCase_ = 0;
    private Object response_;
    public enum ResponseCase {
      INVITERESPONSE(4),
      UPDATERESPONSE(5),
      LISTRESPONSE(6),
      DELETERESPONSE(7),
      GETOUTGOINGLINKSTATUSRESULT(8),
      RESPONSE_NOT_SET(0);
      private final int value;
      private ResponseCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ResponseCase valueOf(int value) {
        return forNumber(value);
      }

      public static ResponseCase forNumber(int value) {
        switch (value) {
          case 4: return INVITERESPONSE;
          case 5: return UPDATERESPONSE;
          case 6: return LISTRESPONSE;
          case 7: return DELETERESPONSE;
          case 8: return GETOUTGOINGLINKSTATUSRESULT;
          case 0: return RESPONSE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ResponseCase
    getResponseCase() {
      return ResponseCase.forNumber(
          responseCase_);
    }

    private void clearResponse() {
      responseCase_ = 0;
      response_ = null;
    }

    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getApiVersion() {
      return apiVersion_;
    }
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    private void clearApiVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getResponseCode() {
      return responseCode_;
    }
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public String getResponseMessage() {
      return responseMessage_;
    }
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    private void setResponseMessage(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      responseMessage_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int INVITERESPONSE_FIELD_NUMBER = 4;
    public boolean hasInviteResponse() {
      return responseCase_ == 4;
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getInviteResponse() {
      if (responseCase_ == 4) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.getDefaultInstance();
    }
    private void setInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
      value.getClass();
  response_ = value;
      responseCase_ = 4;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
      value.getClass();
  if (responseCase_ == 4 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 4;
    }
    private void clearInviteResponse() {
      if (responseCase_ == 4) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    public static final int UPDATERESPONSE_FIELD_NUMBER = 5;
    public boolean hasUpdateResponse() {
      return responseCase_ == 5;
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getUpdateResponse() {
      if (responseCase_ == 5) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.getDefaultInstance();
    }
    private void setUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
      value.getClass();
  response_ = value;
      responseCase_ = 5;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
      value.getClass();
  if (responseCase_ == 5 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 5;
    }
    private void clearUpdateResponse() {
      if (responseCase_ == 5) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    public static final int LISTRESPONSE_FIELD_NUMBER = 6;
    public boolean hasListResponse() {
      return responseCase_ == 6;
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getListResponse() {
      if (responseCase_ == 6) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.getDefaultInstance();
    }
    private void setListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
      value.getClass();
  response_ = value;
      responseCase_ = 6;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
      value.getClass();
  if (responseCase_ == 6 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 6;
    }
    private void clearListResponse() {
      if (responseCase_ == 6) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    public static final int DELETERESPONSE_FIELD_NUMBER = 7;
    public boolean hasDeleteResponse() {
      return responseCase_ == 7;
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDeleteResponse() {
      if (responseCase_ == 7) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.getDefaultInstance();
    }
    private void setDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
      value.getClass();
  response_ = value;
      responseCase_ = 7;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
      value.getClass();
  if (responseCase_ == 7 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 7;
    }
    private void clearDeleteResponse() {
      if (responseCase_ == 7) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    public static final int GETOUTGOINGLINKSTATUSRESULT_FIELD_NUMBER = 8;
    public boolean hasGetOutgoingLinkStatusResult() {
      return responseCase_ == 8;
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getGetOutgoingLinkStatusResult() {
      if (responseCase_ == 8) {
         return (com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_;
      }
      return com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.getDefaultInstance();
    }
    private void setGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
      value.getClass();
  response_ = value;
      responseCase_ = 8;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
      value.getClass();
  if (responseCase_ == 8 &&
          response_ != com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.getDefaultInstance()) {
        response_ = com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.newBuilder((com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult) response_)
            .mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      responseCase_ = 8;
    }
    private void clearGetOutgoingLinkStatusResult() {
      if (responseCase_ == 8) {
        responseCase_ = 0;
        response_ = null;
      }
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.Result prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.Result, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.ResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public ResponseCase
      getResponseCase() {
        return instance.getResponseCase();
      }

      public Builder clearResponse() {
        copyOnWrite();
        instance.clearResponse();
        return this;
      }


      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      public Builder clearApiVersion() {
        copyOnWrite();
        instance.clearApiVersion();
        return this;
      }

      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }
      public Builder clearResponseCode() {
        copyOnWrite();
        instance.clearResponseCode();
        return this;
      }

      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      public Builder setResponseMessage(
          String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }
      public Builder clearResponseMessage() {
        copyOnWrite();
        instance.clearResponseMessage();
        return this;
      }
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResponseMessageBytes(value);
        return this;
      }

      public boolean hasInviteResponse() {
        return instance.hasInviteResponse();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getInviteResponse() {
        return instance.getInviteResponse();
      }
      public Builder setInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
        copyOnWrite();
        instance.setInviteResponse(value);
        return this;
        }
      public Builder setInviteResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.Builder builderForValue) {
        copyOnWrite();
        instance.setInviteResponse(builderForValue.build());
        return this;
      }
      public Builder mergeInviteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult value) {
        copyOnWrite();
        instance.mergeInviteResponse(value);
        return this;
      }
      public Builder clearInviteResponse() {
        copyOnWrite();
        instance.clearInviteResponse();
        return this;
      }

      public boolean hasUpdateResponse() {
        return instance.hasUpdateResponse();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getUpdateResponse() {
        return instance.getUpdateResponse();
      }
      public Builder setUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
        copyOnWrite();
        instance.setUpdateResponse(value);
        return this;
        }
      public Builder setUpdateResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.Builder builderForValue) {
        copyOnWrite();
        instance.setUpdateResponse(builderForValue.build());
        return this;
      }
      public Builder mergeUpdateResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult value) {
        copyOnWrite();
        instance.mergeUpdateResponse(value);
        return this;
      }
      public Builder clearUpdateResponse() {
        copyOnWrite();
        instance.clearUpdateResponse();
        return this;
      }

      public boolean hasListResponse() {
        return instance.hasListResponse();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getListResponse() {
        return instance.getListResponse();
      }
      public Builder setListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
        copyOnWrite();
        instance.setListResponse(value);
        return this;
        }
      public Builder setListResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.Builder builderForValue) {
        copyOnWrite();
        instance.setListResponse(builderForValue.build());
        return this;
      }
      public Builder mergeListResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult value) {
        copyOnWrite();
        instance.mergeListResponse(value);
        return this;
      }
      public Builder clearListResponse() {
        copyOnWrite();
        instance.clearListResponse();
        return this;
      }

      public boolean hasDeleteResponse() {
        return instance.hasDeleteResponse();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDeleteResponse() {
        return instance.getDeleteResponse();
      }
      public Builder setDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
        copyOnWrite();
        instance.setDeleteResponse(value);
        return this;
        }
      public Builder setDeleteResponse(
          com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.Builder builderForValue) {
        copyOnWrite();
        instance.setDeleteResponse(builderForValue.build());
        return this;
      }
      public Builder mergeDeleteResponse(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult value) {
        copyOnWrite();
        instance.mergeDeleteResponse(value);
        return this;
      }
      public Builder clearDeleteResponse() {
        copyOnWrite();
        instance.clearDeleteResponse();
        return this;
      }

      public boolean hasGetOutgoingLinkStatusResult() {
        return instance.hasGetOutgoingLinkStatusResult();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getGetOutgoingLinkStatusResult() {
        return instance.getGetOutgoingLinkStatusResult();
      }
      public Builder setGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
        copyOnWrite();
        instance.setGetOutgoingLinkStatusResult(value);
        return this;
        }
      public Builder setGetOutgoingLinkStatusResult(
          com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.Builder builderForValue) {
        copyOnWrite();
        instance.setGetOutgoingLinkStatusResult(builderForValue.build());
        return this;
      }
      public Builder mergeGetOutgoingLinkStatusResult(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult value) {
        copyOnWrite();
        instance.mergeGetOutgoingLinkStatusResult(value);
        return this;
      }
      public Builder clearGetOutgoingLinkStatusResult() {
        copyOnWrite();
        instance.clearGetOutgoingLinkStatusResult();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.Result();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and types, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "response_",
              "responseCase_",
              "bitField0_",
              "apiVersion_",
              "responseCode_",
              "responseMessage_",
              com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.class,
              com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.class,
              com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.class,
              com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.class,
              com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.class,
            };
            String info =
                "\u0001\b\u0001\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001" +
                "\u0003\u1008\u0002\u0004\u103c\u0000\u0005\u103c\u0000\u0006\u103c\u0000\u0007\u103c\u0000\b\u103c\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Result> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.Result.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.Result>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.Result DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Result();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Result.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Result> PARSER;

    public static com.google.protobuf.Parser<Result> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LinkOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasIsInitiator();
    boolean getIsInitiator();

    boolean hasLinkStatus();
    com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getLinkStatus();
  }
  public  static final class Link extends
      com.google.protobuf.GeneratedMessageLite<
          Link, Link.Builder> implements
      LinkOrBuilder {
    private Link() {
      linkStatus_ = 1;
    }
    private int bitField0_;
    public static final int ISINITIATOR_FIELD_NUMBER = 1;
    private boolean isInitiator_;
    public boolean hasIsInitiator() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public boolean getIsInitiator() {
      return isInitiator_;
    }
    private void setIsInitiator(boolean value) {
      bitField0_ |= 0x00000001;
      isInitiator_ = value;
    }
    private void clearIsInitiator() {
      bitField0_ = (bitField0_ & ~0x00000001);
      isInitiator_ = false;
    }

    public static final int LINKSTATUS_FIELD_NUMBER = 2;
    private int linkStatus_;
    public boolean hasLinkStatus() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getLinkStatus() {
      com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus result = com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.forNumber(linkStatus_);
      return result == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.None : result;
    }
    private void setLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
      linkStatus_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearLinkStatus() {
      bitField0_ = (bitField0_ & ~0x00000002);
      linkStatus_ = 1;
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.Link prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.LinkOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasIsInitiator() {
        return instance.hasIsInitiator();
      }
      public boolean getIsInitiator() {
        return instance.getIsInitiator();
      }
      public Builder setIsInitiator(boolean value) {
        copyOnWrite();
        instance.setIsInitiator(value);
        return this;
      }
      public Builder clearIsInitiator() {
        copyOnWrite();
        instance.clearIsInitiator();
        return this;
      }

      public boolean hasLinkStatus() {
        return instance.hasLinkStatus();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getLinkStatus() {
        return instance.getLinkStatus();
      }
      public Builder setLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
        copyOnWrite();
        instance.setLinkStatus(value);
        return this;
      }
      public Builder clearLinkStatus() {
        copyOnWrite();
        instance.clearLinkStatus();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.Link();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the enum verifier, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "bitField0_",
              "isInitiator_",
              "linkStatus_",
              com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.internalGetVerifier(),
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u100c" +
                "\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Link> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.Link.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.Link>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.Link DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Link();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Link.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Link getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Link> PARSER;

    public static com.google.protobuf.Parser<Link> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CoshopperOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUser();
    com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getUser();

    boolean hasOutgoingLink();
    com.galvedex.mobile.webservices.CoshoppingApiResult.Link getOutgoingLink();

    boolean hasIncomingLink();
    com.galvedex.mobile.webservices.CoshoppingApiResult.Link getIncomingLink();
  }
  public  static final class Coshopper extends
      com.google.protobuf.GeneratedMessageLite<
          Coshopper, Coshopper.Builder> implements
      CoshopperOrBuilder {
    private Coshopper() {
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    private com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo user_;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getUser() {
      return user_ == null ? com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance() : user_;
    }
    private void setUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      value.getClass();
  user_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      value.getClass();
  if (user_ != null &&
          user_ != com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance()) {
        user_ =
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
      } else {
        user_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearUser() {
      user_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int OUTGOINGLINK_FIELD_NUMBER = 2;
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Link outgoingLink_;
    public boolean hasOutgoingLink() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getOutgoingLink() {
      return outgoingLink_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance() : outgoingLink_;
    }
    private void setOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      value.getClass();
  outgoingLink_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      value.getClass();
  if (outgoingLink_ != null &&
          outgoingLink_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance()) {
        outgoingLink_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.newBuilder(outgoingLink_).mergeFrom(value).buildPartial();
      } else {
        outgoingLink_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearOutgoingLink() {
      outgoingLink_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int INCOMINGLINK_FIELD_NUMBER = 3;
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Link incomingLink_;
    public boolean hasIncomingLink() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getIncomingLink() {
      return incomingLink_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance() : incomingLink_;
    }
    private void setIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      value.getClass();
  incomingLink_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
      value.getClass();
  if (incomingLink_ != null &&
          incomingLink_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Link.getDefaultInstance()) {
        incomingLink_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.newBuilder(incomingLink_).mergeFrom(value).buildPartial();
      } else {
        incomingLink_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearIncomingLink() {
      incomingLink_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasUser() {
        return instance.hasUser();
      }
      public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getUser() {
        return instance.getUser();
      }
      public Builder setUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        instance.setUser(value);
        return this;
        }
      public Builder setUser(
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUser(builderForValue.build());
        return this;
      }
      public Builder mergeUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        instance.mergeUser(value);
        return this;
      }
      public Builder clearUser() {
        copyOnWrite();
        instance.clearUser();
        return this;
      }

      public boolean hasOutgoingLink() {
        return instance.hasOutgoingLink();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getOutgoingLink() {
        return instance.getOutgoingLink();
      }
      public Builder setOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        copyOnWrite();
        instance.setOutgoingLink(value);
        return this;
        }
      public Builder setOutgoingLink(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder builderForValue) {
        copyOnWrite();
        instance.setOutgoingLink(builderForValue.build());
        return this;
      }
      public Builder mergeOutgoingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        copyOnWrite();
        instance.mergeOutgoingLink(value);
        return this;
      }
      public Builder clearOutgoingLink() {
        copyOnWrite();
        instance.clearOutgoingLink();
        return this;
      }

      public boolean hasIncomingLink() {
        return instance.hasIncomingLink();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Link getIncomingLink() {
        return instance.getIncomingLink();
      }
      public Builder setIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        copyOnWrite();
        instance.setIncomingLink(value);
        return this;
        }
      public Builder setIncomingLink(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Link.Builder builderForValue) {
        copyOnWrite();
        instance.setIncomingLink(builderForValue.build());
        return this;
      }
      public Builder mergeIncomingLink(com.galvedex.mobile.webservices.CoshoppingApiResult.Link value) {
        copyOnWrite();
        instance.mergeIncomingLink(value);
        return this;
      }
      public Builder clearIncomingLink() {
        copyOnWrite();
        instance.clearIncomingLink();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "bitField0_",
              "user_",
              "outgoingLink_",
              "incomingLink_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                "\u1009\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Coshopper();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Coshopper.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Coshopper> PARSER;

    public static com.google.protobuf.Parser<Coshopper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetOutgoingLinkStatusResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasOwner();
    com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getOwner();

    boolean hasLinkedUser();
    com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getLinkedUser();

    boolean hasOutgoingLinkStatus();
    com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getOutgoingLinkStatus();
  }
  public  static final class GetOutgoingLinkStatusResult extends
      com.google.protobuf.GeneratedMessageLite<
          GetOutgoingLinkStatusResult, GetOutgoingLinkStatusResult.Builder> implements
      GetOutgoingLinkStatusResultOrBuilder {
    private GetOutgoingLinkStatusResult() {
      outgoingLinkStatus_ = 1;
    }
    private int bitField0_;
    public static final int OWNER_FIELD_NUMBER = 1;
    private com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo owner_;
    public boolean hasOwner() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getOwner() {
      return owner_ == null ? com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance() : owner_;
    }
    private void setOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      value.getClass();
  owner_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      value.getClass();
  if (owner_ != null &&
          owner_ != com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance()) {
        owner_ =
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.newBuilder(owner_).mergeFrom(value).buildPartial();
      } else {
        owner_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearOwner() {
      owner_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LINKEDUSER_FIELD_NUMBER = 2;
    private com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo linkedUser_;
    public boolean hasLinkedUser() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getLinkedUser() {
      return linkedUser_ == null ? com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance() : linkedUser_;
    }
    private void setLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      value.getClass();
  linkedUser_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
      value.getClass();
  if (linkedUser_ != null &&
          linkedUser_ != com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.getDefaultInstance()) {
        linkedUser_ =
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.newBuilder(linkedUser_).mergeFrom(value).buildPartial();
      } else {
        linkedUser_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearLinkedUser() {
      linkedUser_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int OUTGOINGLINKSTATUS_FIELD_NUMBER = 3;
    private int outgoingLinkStatus_;
    public boolean hasOutgoingLinkStatus() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getOutgoingLinkStatus() {
      com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus result = com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.forNumber(outgoingLinkStatus_);
      return result == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.None : result;
    }
    private void setOutgoingLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
      outgoingLinkStatus_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearOutgoingLinkStatus() {
      bitField0_ = (bitField0_ & ~0x00000004);
      outgoingLinkStatus_ = 1;
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasOwner() {
        return instance.hasOwner();
      }
      public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getOwner() {
        return instance.getOwner();
      }
      public Builder setOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        instance.setOwner(value);
        return this;
        }
      public Builder setOwner(
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOwner(builderForValue.build());
        return this;
      }
      public Builder mergeOwner(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        instance.mergeOwner(value);
        return this;
      }
      public Builder clearOwner() {
        copyOnWrite();
        instance.clearOwner();
        return this;
      }

      public boolean hasLinkedUser() {
        return instance.hasLinkedUser();
      }
      public com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo getLinkedUser() {
        return instance.getLinkedUser();
      }
      public Builder setLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        instance.setLinkedUser(value);
        return this;
        }
      public Builder setLinkedUser(
          com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setLinkedUser(builderForValue.build());
        return this;
      }
      public Builder mergeLinkedUser(com.galvedex.mobile.webservices.GetUserInfoResult.UserInfo value) {
        copyOnWrite();
        instance.mergeLinkedUser(value);
        return this;
      }
      public Builder clearLinkedUser() {
        copyOnWrite();
        instance.clearLinkedUser();
        return this;
      }

      public boolean hasOutgoingLinkStatus() {
        return instance.hasOutgoingLinkStatus();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus getOutgoingLinkStatus() {
        return instance.getOutgoingLinkStatus();
      }
      public Builder setOutgoingLinkStatus(com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus value) {
        copyOnWrite();
        instance.setOutgoingLinkStatus(value);
        return this;
      }
      public Builder clearOutgoingLinkStatus() {
        copyOnWrite();
        instance.clearOutgoingLinkStatus();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the enum verifier, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "bitField0_",
              "owner_",
              "linkedUser_",
              "outgoingLinkStatus_",
              com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus.internalGetVerifier(),
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                "\u1009\u0001\u0003\u100c\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetOutgoingLinkStatusResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetOutgoingLinkStatusResult.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.GetOutgoingLinkStatusResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetOutgoingLinkStatusResult> PARSER;

    public static com.google.protobuf.Parser<GetOutgoingLinkStatusResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteCoshopperResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDeletedCoshopper();
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDeletedCoshopper();
  }
  public  static final class DeleteCoshopperResult extends
      com.google.protobuf.GeneratedMessageLite<
          DeleteCoshopperResult, DeleteCoshopperResult.Builder> implements
      DeleteCoshopperResultOrBuilder {
    private DeleteCoshopperResult() {
    }
    private int bitField0_;
    public static final int DELETEDCOSHOPPER_FIELD_NUMBER = 1;
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper deletedCoshopper_;
    public boolean hasDeletedCoshopper() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDeletedCoshopper() {
      return deletedCoshopper_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance() : deletedCoshopper_;
    }
    private void setDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  deletedCoshopper_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  if (deletedCoshopper_ != null &&
          deletedCoshopper_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance()) {
        deletedCoshopper_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.newBuilder(deletedCoshopper_).mergeFrom(value).buildPartial();
      } else {
        deletedCoshopper_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearDeletedCoshopper() {
      deletedCoshopper_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasDeletedCoshopper() {
        return instance.hasDeletedCoshopper();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getDeletedCoshopper() {
        return instance.getDeletedCoshopper();
      }
      public Builder setDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.setDeletedCoshopper(value);
        return this;
        }
      public Builder setDeletedCoshopper(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.setDeletedCoshopper(builderForValue.build());
        return this;
      }
      public Builder mergeDeletedCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.mergeDeletedCoshopper(value);
        return this;
      }
      public Builder clearDeletedCoshopper() {
        copyOnWrite();
        instance.clearDeletedCoshopper();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "bitField0_",
              "deletedCoshopper_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteCoshopperResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeleteCoshopperResult.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.DeleteCoshopperResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteCoshopperResult> PARSER;

    public static com.google.protobuf.Parser<DeleteCoshopperResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ListCoshoppersResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> 
        getCoshoppersList();
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index);
    int getCoshoppersCount();
  }
  public  static final class ListCoshoppersResult extends
      com.google.protobuf.GeneratedMessageLite<
          ListCoshoppersResult, ListCoshoppersResult.Builder> implements
      ListCoshoppersResultOrBuilder {
    private ListCoshoppersResult() {
      coshoppers_ = emptyProtobufList();
    }
    public static final int COSHOPPERS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> coshoppers_;
    public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
      return coshoppers_;
    }
    public java.util.List<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder> 
        getCoshoppersOrBuilderList() {
      return coshoppers_;
    }
    public int getCoshoppersCount() {
      return coshoppers_.size();
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
      return coshoppers_.get(index);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder getCoshoppersOrBuilder(
        int index) {
      return coshoppers_.get(index);
    }
    private void ensureCoshoppersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> tmp = coshoppers_;
      if (!tmp.isModifiable()) {
        coshoppers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  ensureCoshoppersIsMutable();
      coshoppers_.set(index, value);
    }
    private void addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  ensureCoshoppersIsMutable();
      coshoppers_.add(value);
    }
    private void addCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  ensureCoshoppersIsMutable();
      coshoppers_.add(index, value);
    }
    private void addAllCoshoppers(
        Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
      ensureCoshoppersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, coshoppers_);
    }
    private void clearCoshoppers() {
      coshoppers_ = emptyProtobufList();
    }
    private void removeCoshoppers(int index) {
      ensureCoshoppersIsMutable();
      coshoppers_.remove(index);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
        return java.util.Collections.unmodifiableList(
            instance.getCoshoppersList());
      }
      public int getCoshoppersCount() {
        return instance.getCoshoppersCount();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
        return instance.getCoshoppers(index);
      }
      public Builder setCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.setCoshoppers(index, value);
        return this;
      }
      public Builder setCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.setCoshoppers(index, builderForValue.build());
        return this;
      }
      public Builder addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.addCoshoppers(value);
        return this;
      }
      public Builder addCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.addCoshoppers(index, value);
        return this;
      }
      public Builder addCoshoppers(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.addCoshoppers(builderForValue.build());
        return this;
      }
      public Builder addCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.addCoshoppers(index, builderForValue.build());
        return this;
      }
      public Builder addAllCoshoppers(
          Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
        copyOnWrite();
        instance.addAllCoshoppers(values);
        return this;
      }
      public Builder clearCoshoppers() {
        copyOnWrite();
        instance.clearCoshoppers();
        return this;
      }
      public Builder removeCoshoppers(int index) {
        copyOnWrite();
        instance.removeCoshoppers(index);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and element types, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "coshoppers_",
              com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.class,
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListCoshoppersResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ListCoshoppersResult.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.ListCoshoppersResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListCoshoppersResult> PARSER;

    public static com.google.protobuf.Parser<ListCoshoppersResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InviteCoshoppersResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> 
        getCoshoppersList();
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index);
    int getCoshoppersCount();

    int getErrorsCount();
    boolean containsErrors(
        String key);
    /**
     * Use {@link #getErrorsMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getErrors();
    java.util.Map<String, String>
    getErrorsMap();

    String getErrorsOrDefault(
        String key,
        String defaultValue);

    String getErrorsOrThrow(
        String key);
  }
  public  static final class InviteCoshoppersResult extends
      com.google.protobuf.GeneratedMessageLite<
          InviteCoshoppersResult, InviteCoshoppersResult.Builder> implements
      InviteCoshoppersResultOrBuilder {
    private InviteCoshoppersResult() {
      coshoppers_ = emptyProtobufList();
    }
    public static final int COSHOPPERS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> coshoppers_;
    public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
      return coshoppers_;
    }
    public java.util.List<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder> 
        getCoshoppersOrBuilderList() {
      return coshoppers_;
    }
    public int getCoshoppersCount() {
      return coshoppers_.size();
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
      return coshoppers_.get(index);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.CoshopperOrBuilder getCoshoppersOrBuilder(
        int index) {
      return coshoppers_.get(index);
    }
    private void ensureCoshoppersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> tmp = coshoppers_;
      if (!tmp.isModifiable()) {
        coshoppers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  ensureCoshoppersIsMutable();
      coshoppers_.set(index, value);
    }
    private void addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  ensureCoshoppersIsMutable();
      coshoppers_.add(value);
    }
    private void addCoshoppers(
        int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  ensureCoshoppersIsMutable();
      coshoppers_.add(index, value);
    }
    private void addAllCoshoppers(
        Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
      ensureCoshoppersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, coshoppers_);
    }
    private void clearCoshoppers() {
      coshoppers_ = emptyProtobufList();
    }
    private void removeCoshoppers(int index) {
      ensureCoshoppersIsMutable();
      coshoppers_.remove(index);
    }

    public static final int ERRORS_FIELD_NUMBER = 2;
    private static final class ErrorsDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<String, String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    private com.google.protobuf.MapFieldLite<
        String, String> errors_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetErrors() {
      return errors_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableErrors() {
      if (!errors_.isMutable()) {
        errors_ = errors_.mutableCopy();
      }
      return errors_;
    }

    public int getErrorsCount() {
      return internalGetErrors().size();
    }

    public boolean containsErrors(
        String key) {
      key.getClass();
      return internalGetErrors().containsKey(key);
    }
    /**
     * Use {@link #getErrorsMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getErrors() {
      return getErrorsMap();
    }

    public java.util.Map<String, String> getErrorsMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetErrors());
    }

    public String getErrorsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetErrors();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public String getErrorsOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetErrors();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    private java.util.Map<String, String>
    getMutableErrorsMap() {
      return internalGetMutableErrors();
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public java.util.List<com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> getCoshoppersList() {
        return java.util.Collections.unmodifiableList(
            instance.getCoshoppersList());
      }
      public int getCoshoppersCount() {
        return instance.getCoshoppersCount();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshoppers(int index) {
        return instance.getCoshoppers(index);
      }
      public Builder setCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.setCoshoppers(index, value);
        return this;
      }
      public Builder setCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.setCoshoppers(index, builderForValue.build());
        return this;
      }
      public Builder addCoshoppers(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.addCoshoppers(value);
        return this;
      }
      public Builder addCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.addCoshoppers(index, value);
        return this;
      }
      public Builder addCoshoppers(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.addCoshoppers(builderForValue.build());
        return this;
      }
      public Builder addCoshoppers(
          int index, com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.addCoshoppers(index, builderForValue.build());
        return this;
      }
      public Builder addAllCoshoppers(
          Iterable<? extends com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper> values) {
        copyOnWrite();
        instance.addAllCoshoppers(values);
        return this;
      }
      public Builder clearCoshoppers() {
        copyOnWrite();
        instance.clearCoshoppers();
        return this;
      }
      public Builder removeCoshoppers(int index) {
        copyOnWrite();
        instance.removeCoshoppers(index);
        return this;
      }


      public int getErrorsCount() {
        return instance.getErrorsMap().size();
      }

      public boolean containsErrors(
          String key) {
        key.getClass();
        return instance.getErrorsMap().containsKey(key);
      }

      public Builder clearErrors() {
        copyOnWrite();
        instance.getMutableErrorsMap().clear();
        return this;
      }

      public Builder removeErrors(
          String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableErrorsMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getErrorsMap()} instead.
       */
      @Deprecated
      public java.util.Map<String, String> getErrors() {
        return getErrorsMap();
      }

      public java.util.Map<String, String> getErrorsMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getErrorsMap());
      }

      public String getErrorsOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getErrorsMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      public String getErrorsOrThrow(
          String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getErrorsMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder putErrors(
          String key,
          String value) {
        key.getClass();
value.getClass();
        copyOnWrite();
        instance.getMutableErrorsMap().put(key, value);
        return this;
      }

      public Builder putAllErrors(
          java.util.Map<String, String> values) {
        copyOnWrite();
        instance.getMutableErrorsMap().putAll(values);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names, element type and map entry, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "coshoppers_",
              com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.class,
              "errors_",
              ErrorsDefaultEntryHolder.defaultEntry,
            };
            String info =
                "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001\u001b\u00022";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InviteCoshoppersResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        InviteCoshoppersResult.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.InviteCoshoppersResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InviteCoshoppersResult> PARSER;

    public static com.google.protobuf.Parser<InviteCoshoppersResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UpdateCoshopperResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCoshopper();
    com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshopper();
  }
  public  static final class UpdateCoshopperResult extends
      com.google.protobuf.GeneratedMessageLite<
          UpdateCoshopperResult, UpdateCoshopperResult.Builder> implements
      UpdateCoshopperResultOrBuilder {
    private UpdateCoshopperResult() {
    }
    private int bitField0_;
    public static final int COSHOPPER_FIELD_NUMBER = 1;
    private com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper coshopper_;
    public boolean hasCoshopper() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshopper() {
      return coshopper_ == null ? com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance() : coshopper_;
    }
    private void setCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  coshopper_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
      value.getClass();
  if (coshopper_ != null &&
          coshopper_ != com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.getDefaultInstance()) {
        coshopper_ =
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.newBuilder(coshopper_).mergeFrom(value).buildPartial();
      } else {
        coshopper_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearCoshopper() {
      coshopper_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult, Builder> implements
        com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasCoshopper() {
        return instance.hasCoshopper();
      }
      public com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper getCoshopper() {
        return instance.getCoshopper();
      }
      public Builder setCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.setCoshopper(value);
        return this;
        }
      public Builder setCoshopper(
          com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper.Builder builderForValue) {
        copyOnWrite();
        instance.setCoshopper(builderForValue.build());
        return this;
      }
      public Builder mergeCoshopper(com.galvedex.mobile.webservices.CoshoppingApiResult.Coshopper value) {
        copyOnWrite();
        instance.mergeCoshopper(value);
        return this;
      }
      public Builder clearCoshopper() {
        copyOnWrite();
        instance.clearCoshopper();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names, in the order the encoded schema below refers to them.
            Object[] objects = new Object[] {
              "bitField0_",
              "coshopper_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult>(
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


    private static final com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UpdateCoshopperResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UpdateCoshopperResult.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.CoshoppingApiResult.UpdateCoshopperResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpdateCoshopperResult> PARSER;

    public static com.google.protobuf.Parser<UpdateCoshopperResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
