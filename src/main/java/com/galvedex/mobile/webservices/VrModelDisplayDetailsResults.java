package com.galvedex.mobile.webservices;

public final class VrModelDisplayDetailsResults {
  private VrModelDisplayDetailsResults() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface VrModelOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * auto approve property for vr.
     * </pre>
     *
     * <code>optional bool autoApprove = 1;</code>
     * @return Whether the autoApprove field is set.
     */
    boolean hasAutoApprove();
    /**
     * <pre>
     * auto approve property for vr.
     * </pre>
     *
     * <code>optional bool autoApprove = 1;</code>
     * @return The autoApprove.
     */
    boolean getAutoApprove();

    /**
     * <pre>
     * date time for the create event in UTC epoch
     * </pre>
     *
     * <code>optional int64 createDateTimeUtc = 2;</code>
     * @return Whether the createDateTimeUtc field is set.
     */
    boolean hasCreateDateTimeUtc();
    /**
     * <pre>
     * date time for the create event in UTC epoch
     * </pre>
     *
     * <code>optional int64 createDateTimeUtc = 2;</code>
     * @return The createDateTimeUtc.
     */
    long getCreateDateTimeUtc();

    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @return Whether the creatorZuid field is set.
     */
    boolean hasCreatorZuid();
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @return The creatorZuid.
     */
    String getCreatorZuid();
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @return The bytes for creatorZuid.
     */
    com.google.protobuf.ByteString
        getCreatorZuidBytes();

    /**
     * <pre>
     * date time for  the last update event in UTC epoch
     * </pre>
     *
     * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
     * @return Whether the lastUpdateDateTimeUtc field is set.
     */
    boolean hasLastUpdateDateTimeUtc();
    /**
     * <pre>
     * date time for  the last update event in UTC epoch
     * </pre>
     *
     * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
     * @return The lastUpdateDateTimeUtc.
     */
    long getLastUpdateDateTimeUtc();

    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @return Whether the revisionId field is set.
     */
    boolean hasRevisionId();
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @return The revisionId.
     */
    String getRevisionId();
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @return The bytes for revisionId.
     */
    com.google.protobuf.ByteString
        getRevisionIdBytes();

    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @return Whether the vrModelIdGuid field is set.
     */
    boolean hasVrModelIdGuid();
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @return The vrModelIdGuid.
     */
    String getVrModelIdGuid();
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @return The bytes for vrModelIdGuid.
     */
    com.google.protobuf.ByteString
        getVrModelIdGuidBytes();

    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @return Whether the vrModelId field is set.
     */
    boolean hasVrModelId();
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @return The vrModelId.
     */
    String getVrModelId();
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @return The bytes for vrModelId.
     */
    com.google.protobuf.ByteString
        getVrModelIdBytes();

    /**
     * <pre>
     * status type for vr model
     * </pre>
     *
     * <code>optional .VrModel.StatusType statusType = 8;</code>
     * @return Whether the statusType field is set.
     */
    boolean hasStatusType();
    /**
     * <pre>
     * status type for vr model
     * </pre>
     *
     * <code>optional .VrModel.StatusType statusType = 8;</code>
     * @return The statusType.
     */
    VrModel.StatusType getStatusType();

    /**
     * <pre>
     * zpid for the vr model
     * </pre>
     *
     * <code>optional int32 zpid = 9;</code>
     * @return Whether the zpid field is set.
     */
    boolean hasZpid();
    /**
     * <pre>
     * zpid for the vr model
     * </pre>
     *
     * <code>optional int32 zpid = 9;</code>
     * @return The zpid.
     */
    int getZpid();

    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @return Whether the viewerUrl field is set.
     */
    boolean hasViewerUrl();
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @return The viewerUrl.
     */
    String getViewerUrl();
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @return The bytes for viewerUrl.
     */
    com.google.protobuf.ByteString
        getViewerUrlBytes();

    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @return Whether the cdnHost field is set.
     */
    boolean hasCdnHost();
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @return The cdnHost.
     */
    String getCdnHost();
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @return The bytes for cdnHost.
     */
    com.google.protobuf.ByteString
        getCdnHostBytes();

    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @return Whether the posterKey field is set.
     */
    boolean hasPosterKey();
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @return The posterKey.
     */
    String getPosterKey();
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @return The bytes for posterKey.
     */
    com.google.protobuf.ByteString
        getPosterKeyBytes();
  }
  /**
   * <pre>
   * Proto buffer representation of a Vr Model details.
   * </pre>
   *
   * Protobuf type {@code VrModel}
   */
  public static final class VrModel extends
      com.google.protobuf.GeneratedMessageLite<
          VrModel, VrModel.Builder> implements
      VrModelOrBuilder {
    private VrModel() {
      creatorZuid_ = "";
      revisionId_ = "";
      vrModelIdGuid_ = "";
      vrModelId_ = "";
      statusType_ = 1;
      viewerUrl_ = "";
      cdnHost_ = "";
      posterKey_ = "";
    }
    private int bitField0_;
    public static final int AUTOAPPROVE_FIELD_NUMBER = 1;
    private boolean autoApprove_;
    /**
     * <pre>
     * auto approve property for vr.
     * </pre>
     *
     * <code>optional bool autoApprove = 1;</code>
     * @return Whether the autoApprove field is set.
     */
    @Override
    public boolean hasAutoApprove() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * auto approve property for vr.
     * </pre>
     *
     * <code>optional bool autoApprove = 1;</code>
     * @return The autoApprove.
     */
    @Override
    public boolean getAutoApprove() {
      return autoApprove_;
    }
    /**
     * <pre>
     * auto approve property for vr.
     * </pre>
     *
     * <code>optional bool autoApprove = 1;</code>
     * @param value The autoApprove to set.
     */
    private void setAutoApprove(boolean value) {
      bitField0_ |= 0x00000001;
      autoApprove_ = value;
    }
    /**
     * <pre>
     * auto approve property for vr.
     * </pre>
     *
     * <code>optional bool autoApprove = 1;</code>
     */
    private void clearAutoApprove() {
      bitField0_ = (bitField0_ & ~0x00000001);
      autoApprove_ = false;
    }

    public static final int CREATEDATETIMEUTC_FIELD_NUMBER = 2;
    private long createDateTimeUtc_;
    /**
     * <pre>
     * date time for the create event in UTC epoch
     * </pre>
     *
     * <code>optional int64 createDateTimeUtc = 2;</code>
     * @return Whether the createDateTimeUtc field is set.
     */
    @Override
    public boolean hasCreateDateTimeUtc() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * date time for the create event in UTC epoch
     * </pre>
     *
     * <code>optional int64 createDateTimeUtc = 2;</code>
     * @return The createDateTimeUtc.
     */
    @Override
    public long getCreateDateTimeUtc() {
      return createDateTimeUtc_;
    }
    /**
     * <pre>
     * date time for the create event in UTC epoch
     * </pre>
     *
     * <code>optional int64 createDateTimeUtc = 2;</code>
     * @param value The createDateTimeUtc to set.
     */
    private void setCreateDateTimeUtc(long value) {
      bitField0_ |= 0x00000002;
      createDateTimeUtc_ = value;
    }
    /**
     * <pre>
     * date time for the create event in UTC epoch
     * </pre>
     *
     * <code>optional int64 createDateTimeUtc = 2;</code>
     */
    private void clearCreateDateTimeUtc() {
      bitField0_ = (bitField0_ & ~0x00000002);
      createDateTimeUtc_ = 0L;
    }

    public static final int CREATORZUID_FIELD_NUMBER = 3;
    private String creatorZuid_;
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @return Whether the creatorZuid field is set.
     */
    @Override
    public boolean hasCreatorZuid() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @return The creatorZuid.
     */
    @Override
    public String getCreatorZuid() {
      return creatorZuid_;
    }
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @return The bytes for creatorZuid.
     */
    @Override
    public com.google.protobuf.ByteString
        getCreatorZuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(creatorZuid_);
    }
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @param value The creatorZuid to set.
     */
    private void setCreatorZuid(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      creatorZuid_ = value;
    }
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     */
    private void clearCreatorZuid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      creatorZuid_ = getDefaultInstance().getCreatorZuid();
    }
    /**
     * <pre>
     * creator zuid of the owner of the vr model content
     * </pre>
     *
     * <code>optional string creatorZuid = 3;</code>
     * @param value The bytes for creatorZuid to set.
     */
    private void setCreatorZuidBytes(
        com.google.protobuf.ByteString value) {
      creatorZuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int LASTUPDATEDATETIMEUTC_FIELD_NUMBER = 4;
    private long lastUpdateDateTimeUtc_;
    /**
     * <pre>
     * date time for  the last update event in UTC epoch
     * </pre>
     *
     * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
     * @return Whether the lastUpdateDateTimeUtc field is set.
     */
    @Override
    public boolean hasLastUpdateDateTimeUtc() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * date time for  the last update event in UTC epoch
     * </pre>
     *
     * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
     * @return The lastUpdateDateTimeUtc.
     */
    @Override
    public long getLastUpdateDateTimeUtc() {
      return lastUpdateDateTimeUtc_;
    }
    /**
     * <pre>
     * date time for  the last update event in UTC epoch
     * </pre>
     *
     * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
     * @param value The lastUpdateDateTimeUtc to set.
     */
    private void setLastUpdateDateTimeUtc(long value) {
      bitField0_ |= 0x00000008;
      lastUpdateDateTimeUtc_ = value;
    }
    /**
     * <pre>
     * date time for  the last update event in UTC epoch
     * </pre>
     *
     * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
     */
    private void clearLastUpdateDateTimeUtc() {
      bitField0_ = (bitField0_ & ~0x00000008);
      lastUpdateDateTimeUtc_ = 0L;
    }

    public static final int REVISIONID_FIELD_NUMBER = 5;
    private String revisionId_;
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @return Whether the revisionId field is set.
     */
    @Override
    public boolean hasRevisionId() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @return The revisionId.
     */
    @Override
    public String getRevisionId() {
      return revisionId_;
    }
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @return The bytes for revisionId.
     */
    @Override
    public com.google.protobuf.ByteString
        getRevisionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(revisionId_);
    }
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @param value The revisionId to set.
     */
    private void setRevisionId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      revisionId_ = value;
    }
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     */
    private void clearRevisionId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      revisionId_ = getDefaultInstance().getRevisionId();
    }
    /**
     * <pre>
     * revision version of vr content
     * </pre>
     *
     * <code>optional string revisionId = 5;</code>
     * @param value The bytes for revisionId to set.
     */
    private void setRevisionIdBytes(
        com.google.protobuf.ByteString value) {
      revisionId_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int VRMODELIDGUID_FIELD_NUMBER = 6;
    private String vrModelIdGuid_;
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @return Whether the vrModelIdGuid field is set.
     */
    @Override
    public boolean hasVrModelIdGuid() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @return The vrModelIdGuid.
     */
    @Override
    public String getVrModelIdGuid() {
      return vrModelIdGuid_;
    }
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @return The bytes for vrModelIdGuid.
     */
    @Override
    public com.google.protobuf.ByteString
        getVrModelIdGuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(vrModelIdGuid_);
    }
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @param value The vrModelIdGuid to set.
     */
    private void setVrModelIdGuid(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      vrModelIdGuid_ = value;
    }
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     */
    private void clearVrModelIdGuid() {
      bitField0_ = (bitField0_ & ~0x00000020);
      vrModelIdGuid_ = getDefaultInstance().getVrModelIdGuid();
    }
    /**
     * <pre>
     * the unique identifier for this vr model guid
     * </pre>
     *
     * <code>optional string vrModelIdGuid = 6;</code>
     * @param value The bytes for vrModelIdGuid to set.
     */
    private void setVrModelIdGuidBytes(
        com.google.protobuf.ByteString value) {
      vrModelIdGuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int VRMODELID_FIELD_NUMBER = 7;
    private String vrModelId_;
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @return Whether the vrModelId field is set.
     */
    @Override
    public boolean hasVrModelId() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @return The vrModelId.
     */
    @Override
    public String getVrModelId() {
      return vrModelId_;
    }
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @return The bytes for vrModelId.
     */
    @Override
    public com.google.protobuf.ByteString
        getVrModelIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(vrModelId_);
    }
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @param value The vrModelId to set.
     */
    private void setVrModelId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      vrModelId_ = value;
    }
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     */
    private void clearVrModelId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      vrModelId_ = getDefaultInstance().getVrModelId();
    }
    /**
     * <pre>
     * the unique identifier for this vr model
     * </pre>
     *
     * <code>optional string vrModelId = 7;</code>
     * @param value The bytes for vrModelId to set.
     */
    private void setVrModelIdBytes(
        com.google.protobuf.ByteString value) {
      vrModelId_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int STATUSTYPE_FIELD_NUMBER = 8;
    private int statusType_;
    /**
     * <pre>
     * status type for vr model
     * </pre>
     *
     * <code>optional .VrModel.StatusType statusType = 8;</code>
     * @return Whether the statusType field is set.
     */
    @Override
    public boolean hasStatusType() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * status type for vr model
     * </pre>
     *
     * <code>optional .VrModel.StatusType statusType = 8;</code>
     * @return The statusType.
     */
    @Override
    public StatusType getStatusType() {
      StatusType result = StatusType.forNumber(statusType_);
      return result == null ? StatusType.PRIVATE : result;
    }
    /**
     * <pre>
     * status type for vr model
     * </pre>
     *
     * <code>optional .VrModel.StatusType statusType = 8;</code>
     * @param value The statusType to set.
     */
    private void setStatusType(StatusType value) {
      statusType_ = value.getNumber();
      bitField0_ |= 0x00000080;
    }
    /**
     * <pre>
     * status type for vr model
     * </pre>
     *
     * <code>optional .VrModel.StatusType statusType = 8;</code>
     */
    private void clearStatusType() {
      bitField0_ = (bitField0_ & ~0x00000080);
      statusType_ = 1;
    }

    public static final int ZPID_FIELD_NUMBER = 9;
    private int zpid_;
    /**
     * <pre>
     * zpid for the vr model
     * </pre>
     *
     * <code>optional int32 zpid = 9;</code>
     * @return Whether the zpid field is set.
     */
    @Override
    public boolean hasZpid() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <pre>
     * zpid for the vr model
     * </pre>
     *
     * <code>optional int32 zpid = 9;</code>
     * @return The zpid.
     */
    @Override
    public int getZpid() {
      return zpid_;
    }
    /**
     * <pre>
     * zpid for the vr model
     * </pre>
     *
     * <code>optional int32 zpid = 9;</code>
     * @param value The zpid to set.
     */
    private void setZpid(int value) {
      bitField0_ |= 0x00000100;
      zpid_ = value;
    }
    /**
     * <pre>
     * zpid for the vr model
     * </pre>
     *
     * <code>optional int32 zpid = 9;</code>
     */
    private void clearZpid() {
      bitField0_ = (bitField0_ & ~0x00000100);
      zpid_ = 0;
    }

    public static final int VIEWERURL_FIELD_NUMBER = 10;
    private String viewerUrl_;
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @return Whether the viewerUrl field is set.
     */
    @Override
    public boolean hasViewerUrl() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @return The viewerUrl.
     */
    @Override
    public String getViewerUrl() {
      return viewerUrl_;
    }
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @return The bytes for viewerUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getViewerUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(viewerUrl_);
    }
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @param value The viewerUrl to set.
     */
    private void setViewerUrl(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000200;
      viewerUrl_ = value;
    }
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     */
    private void clearViewerUrl() {
      bitField0_ = (bitField0_ & ~0x00000200);
      viewerUrl_ = getDefaultInstance().getViewerUrl();
    }
    /**
     * <pre>
     * viewer url of the vr model
     * </pre>
     *
     * <code>optional string viewerUrl = 10;</code>
     * @param value The bytes for viewerUrl to set.
     */
    private void setViewerUrlBytes(
        com.google.protobuf.ByteString value) {
      viewerUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }

    public static final int CDNHOST_FIELD_NUMBER = 11;
    private String cdnHost_;
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @return Whether the cdnHost field is set.
     */
    @Override
    public boolean hasCdnHost() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @return The cdnHost.
     */
    @Override
    public String getCdnHost() {
      return cdnHost_;
    }
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @return The bytes for cdnHost.
     */
    @Override
    public com.google.protobuf.ByteString
        getCdnHostBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cdnHost_);
    }
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @param value The cdnHost to set.
     */
    private void setCdnHost(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      cdnHost_ = value;
    }
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     */
    private void clearCdnHost() {
      bitField0_ = (bitField0_ & ~0x00000400);
      cdnHost_ = getDefaultInstance().getCdnHost();
    }
    /**
     * <pre>
     * the cdn host where content is available
     * </pre>
     *
     * <code>optional string cdnHost = 11;</code>
     * @param value The bytes for cdnHost to set.
     */
    private void setCdnHostBytes(
        com.google.protobuf.ByteString value) {
      cdnHost_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static final int POSTERKEY_FIELD_NUMBER = 12;
    private String posterKey_;
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @return Whether the posterKey field is set.
     */
    @Override
    public boolean hasPosterKey() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @return The posterKey.
     */
    @Override
    public String getPosterKey() {
      return posterKey_;
    }
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @return The bytes for posterKey.
     */
    @Override
    public com.google.protobuf.ByteString
        getPosterKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(posterKey_);
    }
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @param value The posterKey to set.
     */
    private void setPosterKey(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000800;
      posterKey_ = value;
    }
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     */
    private void clearPosterKey() {
      bitField0_ = (bitField0_ & ~0x00000800);
      posterKey_ = getDefaultInstance().getPosterKey();
    }
    /**
     * <pre>
     * key to the poster image for the vr model
     * </pre>
     *
     * <code>optional string posterKey = 12;</code>
     * @param value The bytes for posterKey to set.
     */
    private void setPosterKeyBytes(
        com.google.protobuf.ByteString value) {
      posterKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }

    public static VrModel parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VrModel parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VrModel parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VrModel parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VrModel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VrModel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VrModel parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VrModel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VrModel parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VrModel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VrModel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VrModel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VrModel prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Proto buffer representation of a Vr Model details.
     * </pre>
     *
     * Protobuf type {@code VrModel}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VrModel, Builder> implements
        VrModelOrBuilder {
      // Construct using VrModel.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * auto approve property for vr.
       * </pre>
       *
       * <code>optional bool autoApprove = 1;</code>
       * @return Whether the autoApprove field is set.
       */
      @Override
      public boolean hasAutoApprove() {
        return instance.hasAutoApprove();
      }
      /**
       * <pre>
       * auto approve property for vr.
       * </pre>
       *
       * <code>optional bool autoApprove = 1;</code>
       * @return The autoApprove.
       */
      @Override
      public boolean getAutoApprove() {
        return instance.getAutoApprove();
      }
      /**
       * <pre>
       * auto approve property for vr.
       * </pre>
       *
       * <code>optional bool autoApprove = 1;</code>
       * @param value The autoApprove to set.
       * @return This builder for chaining.
       */
      public Builder setAutoApprove(boolean value) {
        copyOnWrite();
        instance.setAutoApprove(value);
        return this;
      }
      /**
       * <pre>
       * auto approve property for vr.
       * </pre>
       *
       * <code>optional bool autoApprove = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAutoApprove() {
        copyOnWrite();
        instance.clearAutoApprove();
        return this;
      }

      /**
       * <pre>
       * date time for the create event in UTC epoch
       * </pre>
       *
       * <code>optional int64 createDateTimeUtc = 2;</code>
       * @return Whether the createDateTimeUtc field is set.
       */
      @Override
      public boolean hasCreateDateTimeUtc() {
        return instance.hasCreateDateTimeUtc();
      }
      /**
       * <pre>
       * date time for the create event in UTC epoch
       * </pre>
       *
       * <code>optional int64 createDateTimeUtc = 2;</code>
       * @return The createDateTimeUtc.
       */
      @Override
      public long getCreateDateTimeUtc() {
        return instance.getCreateDateTimeUtc();
      }
      /**
       * <pre>
       * date time for the create event in UTC epoch
       * </pre>
       *
       * <code>optional int64 createDateTimeUtc = 2;</code>
       * @param value The createDateTimeUtc to set.
       * @return This builder for chaining.
       */
      public Builder setCreateDateTimeUtc(long value) {
        copyOnWrite();
        instance.setCreateDateTimeUtc(value);
        return this;
      }
      /**
       * <pre>
       * date time for the create event in UTC epoch
       * </pre>
       *
       * <code>optional int64 createDateTimeUtc = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreateDateTimeUtc() {
        copyOnWrite();
        instance.clearCreateDateTimeUtc();
        return this;
      }

      /**
       * <pre>
       * creator zuid of the owner of the vr model content
       * </pre>
       *
       * <code>optional string creatorZuid = 3;</code>
       * @return Whether the creatorZuid field is set.
       */
      @Override
      public boolean hasCreatorZuid() {
        return instance.hasCreatorZuid();
      }
      /**
       * <pre>
       * creator zuid of the owner of the vr model content
       * </pre>
       *
       * <code>optional string creatorZuid = 3;</code>
       * @return The creatorZuid.
       */
      @Override
      public String getCreatorZuid() {
        return instance.getCreatorZuid();
      }
      /**
       * <pre>
       * creator zuid of the owner of the vr model content
       * </pre>
       *
       * <code>optional string creatorZuid = 3;</code>
       * @return The bytes for creatorZuid.
       */
      @Override
      public com.google.protobuf.ByteString
          getCreatorZuidBytes() {
        return instance.getCreatorZuidBytes();
      }
      /**
       * <pre>
       * creator zuid of the owner of the vr model content
       * </pre>
       *
       * <code>optional string creatorZuid = 3;</code>
       * @param value The creatorZuid to set.
       * @return This builder for chaining.
       */
      public Builder setCreatorZuid(
          String value) {
        copyOnWrite();
        instance.setCreatorZuid(value);
        return this;
      }
      /**
       * <pre>
       * creator zuid of the owner of the vr model content
       * </pre>
       *
       * <code>optional string creatorZuid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreatorZuid() {
        copyOnWrite();
        instance.clearCreatorZuid();
        return this;
      }
      /**
       * <pre>
       * creator zuid of the owner of the vr model content
       * </pre>
       *
       * <code>optional string creatorZuid = 3;</code>
       * @param value The bytes for creatorZuid to set.
       * @return This builder for chaining.
       */
      public Builder setCreatorZuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCreatorZuidBytes(value);
        return this;
      }

      /**
       * <pre>
       * date time for  the last update event in UTC epoch
       * </pre>
       *
       * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
       * @return Whether the lastUpdateDateTimeUtc field is set.
       */
      @Override
      public boolean hasLastUpdateDateTimeUtc() {
        return instance.hasLastUpdateDateTimeUtc();
      }
      /**
       * <pre>
       * date time for  the last update event in UTC epoch
       * </pre>
       *
       * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
       * @return The lastUpdateDateTimeUtc.
       */
      @Override
      public long getLastUpdateDateTimeUtc() {
        return instance.getLastUpdateDateTimeUtc();
      }
      /**
       * <pre>
       * date time for  the last update event in UTC epoch
       * </pre>
       *
       * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
       * @param value The lastUpdateDateTimeUtc to set.
       * @return This builder for chaining.
       */
      public Builder setLastUpdateDateTimeUtc(long value) {
        copyOnWrite();
        instance.setLastUpdateDateTimeUtc(value);
        return this;
      }
      /**
       * <pre>
       * date time for  the last update event in UTC epoch
       * </pre>
       *
       * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastUpdateDateTimeUtc() {
        copyOnWrite();
        instance.clearLastUpdateDateTimeUtc();
        return this;
      }

      /**
       * <pre>
       * revision version of vr content
       * </pre>
       *
       * <code>optional string revisionId = 5;</code>
       * @return Whether the revisionId field is set.
       */
      @Override
      public boolean hasRevisionId() {
        return instance.hasRevisionId();
      }
      /**
       * <pre>
       * revision version of vr content
       * </pre>
       *
       * <code>optional string revisionId = 5;</code>
       * @return The revisionId.
       */
      @Override
      public String getRevisionId() {
        return instance.getRevisionId();
      }
      /**
       * <pre>
       * revision version of vr content
       * </pre>
       *
       * <code>optional string revisionId = 5;</code>
       * @return The bytes for revisionId.
       */
      @Override
      public com.google.protobuf.ByteString
          getRevisionIdBytes() {
        return instance.getRevisionIdBytes();
      }
      /**
       * <pre>
       * revision version of vr content
       * </pre>
       *
       * <code>optional string revisionId = 5;</code>
       * @param value The revisionId to set.
       * @return This builder for chaining.
       */
      public Builder setRevisionId(
          String value) {
        copyOnWrite();
        instance.setRevisionId(value);
        return this;
      }
      /**
       * <pre>
       * revision version of vr content
       * </pre>
       *
       * <code>optional string revisionId = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearRevisionId() {
        copyOnWrite();
        instance.clearRevisionId();
        return this;
      }
      /**
       * <pre>
       * revision version of vr content
       * </pre>
       *
       * <code>optional string revisionId = 5;</code>
       * @param value The bytes for revisionId to set.
       * @return This builder for chaining.
       */
      public Builder setRevisionIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRevisionIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * the unique identifier for this vr model guid
       * </pre>
       *
       * <code>optional string vrModelIdGuid = 6;</code>
       * @return Whether the vrModelIdGuid field is set.
       */
      @Override
      public boolean hasVrModelIdGuid() {
        return instance.hasVrModelIdGuid();
      }
      /**
       * <pre>
       * the unique identifier for this vr model guid
       * </pre>
       *
       * <code>optional string vrModelIdGuid = 6;</code>
       * @return The vrModelIdGuid.
       */
      @Override
      public String getVrModelIdGuid() {
        return instance.getVrModelIdGuid();
      }
      /**
       * <pre>
       * the unique identifier for this vr model guid
       * </pre>
       *
       * <code>optional string vrModelIdGuid = 6;</code>
       * @return The bytes for vrModelIdGuid.
       */
      @Override
      public com.google.protobuf.ByteString
          getVrModelIdGuidBytes() {
        return instance.getVrModelIdGuidBytes();
      }
      /**
       * <pre>
       * the unique identifier for this vr model guid
       * </pre>
       *
       * <code>optional string vrModelIdGuid = 6;</code>
       * @param value The vrModelIdGuid to set.
       * @return This builder for chaining.
       */
      public Builder setVrModelIdGuid(
          String value) {
        copyOnWrite();
        instance.setVrModelIdGuid(value);
        return this;
      }
      /**
       * <pre>
       * the unique identifier for this vr model guid
       * </pre>
       *
       * <code>optional string vrModelIdGuid = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearVrModelIdGuid() {
        copyOnWrite();
        instance.clearVrModelIdGuid();
        return this;
      }
      /**
       * <pre>
       * the unique identifier for this vr model guid
       * </pre>
       *
       * <code>optional string vrModelIdGuid = 6;</code>
       * @param value The bytes for vrModelIdGuid to set.
       * @return This builder for chaining.
       */
      public Builder setVrModelIdGuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVrModelIdGuidBytes(value);
        return this;
      }

      /**
       * <pre>
       * the unique identifier for this vr model
       * </pre>
       *
       * <code>optional string vrModelId = 7;</code>
       * @return Whether the vrModelId field is set.
       */
      @Override
      public boolean hasVrModelId() {
        return instance.hasVrModelId();
      }
      /**
       * <pre>
       * the unique identifier for this vr model
       * </pre>
       *
       * <code>optional string vrModelId = 7;</code>
       * @return The vrModelId.
       */
      @Override
      public String getVrModelId() {
        return instance.getVrModelId();
      }
      /**
       * <pre>
       * the unique identifier for this vr model
       * </pre>
       *
       * <code>optional string vrModelId = 7;</code>
       * @return The bytes for vrModelId.
       */
      @Override
      public com.google.protobuf.ByteString
          getVrModelIdBytes() {
        return instance.getVrModelIdBytes();
      }
      /**
       * <pre>
       * the unique identifier for this vr model
       * </pre>
       *
       * <code>optional string vrModelId = 7;</code>
       * @param value The vrModelId to set.
       * @return This builder for chaining.
       */
      public Builder setVrModelId(
          String value) {
        copyOnWrite();
        instance.setVrModelId(value);
        return this;
      }
      /**
       * <pre>
       * the unique identifier for this vr model
       * </pre>
       *
       * <code>optional string vrModelId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearVrModelId() {
        copyOnWrite();
        instance.clearVrModelId();
        return this;
      }
      /**
       * <pre>
       * the unique identifier for this vr model
       * </pre>
       *
       * <code>optional string vrModelId = 7;</code>
       * @param value The bytes for vrModelId to set.
       * @return This builder for chaining.
       */
      public Builder setVrModelIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVrModelIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * status type for vr model
       * </pre>
       *
       * <code>optional .VrModel.StatusType statusType = 8;</code>
       * @return Whether the statusType field is set.
       */
      @Override
      public boolean hasStatusType() {
        return instance.hasStatusType();
      }
      /**
       * <pre>
       * status type for vr model
       * </pre>
       *
       * <code>optional .VrModel.StatusType statusType = 8;</code>
       * @return The statusType.
       */
      @Override
      public StatusType getStatusType() {
        return instance.getStatusType();
      }
      /**
       * <pre>
       * status type for vr model
       * </pre>
       *
       * <code>optional .VrModel.StatusType statusType = 8;</code>
       * @param value The statusType to set.
       * @return This builder for chaining.
       */
      public Builder setStatusType(StatusType value) {
        copyOnWrite();
        instance.setStatusType(value);
        return this;
      }
      /**
       * <pre>
       * status type for vr model
       * </pre>
       *
       * <code>optional .VrModel.StatusType statusType = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatusType() {
        copyOnWrite();
        instance.clearStatusType();
        return this;
      }

      /**
       * <pre>
       * zpid for the vr model
       * </pre>
       *
       * <code>optional int32 zpid = 9;</code>
       * @return Whether the zpid field is set.
       */
      @Override
      public boolean hasZpid() {
        return instance.hasZpid();
      }
      /**
       * <pre>
       * zpid for the vr model
       * </pre>
       *
       * <code>optional int32 zpid = 9;</code>
       * @return The zpid.
       */
      @Override
      public int getZpid() {
        return instance.getZpid();
      }
      /**
       * <pre>
       * zpid for the vr model
       * </pre>
       *
       * <code>optional int32 zpid = 9;</code>
       * @param value The zpid to set.
       * @return This builder for chaining.
       */
      public Builder setZpid(int value) {
        copyOnWrite();
        instance.setZpid(value);
        return this;
      }
      /**
       * <pre>
       * zpid for the vr model
       * </pre>
       *
       * <code>optional int32 zpid = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearZpid() {
        copyOnWrite();
        instance.clearZpid();
        return this;
      }

      /**
       * <pre>
       * viewer url of the vr model
       * </pre>
       *
       * <code>optional string viewerUrl = 10;</code>
       * @return Whether the viewerUrl field is set.
       */
      @Override
      public boolean hasViewerUrl() {
        return instance.hasViewerUrl();
      }
      /**
       * <pre>
       * viewer url of the vr model
       * </pre>
       *
       * <code>optional string viewerUrl = 10;</code>
       * @return The viewerUrl.
       */
      @Override
      public String getViewerUrl() {
        return instance.getViewerUrl();
      }
      /**
       * <pre>
       * viewer url of the vr model
       * </pre>
       *
       * <code>optional string viewerUrl = 10;</code>
       * @return The bytes for viewerUrl.
       */
      @Override
      public com.google.protobuf.ByteString
          getViewerUrlBytes() {
        return instance.getViewerUrlBytes();
      }
      /**
       * <pre>
       * viewer url of the vr model
       * </pre>
       *
       * <code>optional string viewerUrl = 10;</code>
       * @param value The viewerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setViewerUrl(
          String value) {
        copyOnWrite();
        instance.setViewerUrl(value);
        return this;
      }
      /**
       * <pre>
       * viewer url of the vr model
       * </pre>
       *
       * <code>optional string viewerUrl = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearViewerUrl() {
        copyOnWrite();
        instance.clearViewerUrl();
        return this;
      }
      /**
       * <pre>
       * viewer url of the vr model
       * </pre>
       *
       * <code>optional string viewerUrl = 10;</code>
       * @param value The bytes for viewerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setViewerUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setViewerUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * the cdn host where content is available
       * </pre>
       *
       * <code>optional string cdnHost = 11;</code>
       * @return Whether the cdnHost field is set.
       */
      @Override
      public boolean hasCdnHost() {
        return instance.hasCdnHost();
      }
      /**
       * <pre>
       * the cdn host where content is available
       * </pre>
       *
       * <code>optional string cdnHost = 11;</code>
       * @return The cdnHost.
       */
      @Override
      public String getCdnHost() {
        return instance.getCdnHost();
      }
      /**
       * <pre>
       * the cdn host where content is available
       * </pre>
       *
       * <code>optional string cdnHost = 11;</code>
       * @return The bytes for cdnHost.
       */
      @Override
      public com.google.protobuf.ByteString
          getCdnHostBytes() {
        return instance.getCdnHostBytes();
      }
      /**
       * <pre>
       * the cdn host where content is available
       * </pre>
       *
       * <code>optional string cdnHost = 11;</code>
       * @param value The cdnHost to set.
       * @return This builder for chaining.
       */
      public Builder setCdnHost(
          String value) {
        copyOnWrite();
        instance.setCdnHost(value);
        return this;
      }
      /**
       * <pre>
       * the cdn host where content is available
       * </pre>
       *
       * <code>optional string cdnHost = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearCdnHost() {
        copyOnWrite();
        instance.clearCdnHost();
        return this;
      }
      /**
       * <pre>
       * the cdn host where content is available
       * </pre>
       *
       * <code>optional string cdnHost = 11;</code>
       * @param value The bytes for cdnHost to set.
       * @return This builder for chaining.
       */
      public Builder setCdnHostBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCdnHostBytes(value);
        return this;
      }

      /**
       * <pre>
       * key to the poster image for the vr model
       * </pre>
       *
       * <code>optional string posterKey = 12;</code>
       * @return Whether the posterKey field is set.
       */
      @Override
      public boolean hasPosterKey() {
        return instance.hasPosterKey();
      }
      /**
       * <pre>
       * key to the poster image for the vr model
       * </pre>
       *
       * <code>optional string posterKey = 12;</code>
       * @return The posterKey.
       */
      @Override
      public String getPosterKey() {
        return instance.getPosterKey();
      }
      /**
       * <pre>
       * key to the poster image for the vr model
       * </pre>
       *
       * <code>optional string posterKey = 12;</code>
       * @return The bytes for posterKey.
       */
      @Override
      public com.google.protobuf.ByteString
          getPosterKeyBytes() {
        return instance.getPosterKeyBytes();
      }
      /**
       * <pre>
       * key to the poster image for the vr model
       * </pre>
       *
       * <code>optional string posterKey = 12;</code>
       * @param value The posterKey to set.
       * @return This builder for chaining.
       */
      public Builder setPosterKey(
          String value) {
        copyOnWrite();
        instance.setPosterKey(value);
        return this;
      }
      /**
       * <pre>
       * key to the poster image for the vr model
       * </pre>
       *
       * <code>optional string posterKey = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearPosterKey() {
        copyOnWrite();
        instance.clearPosterKey();
        return this;
      }
      /**
       * <pre>
       * key to the poster image for the vr model
       * </pre>
       *
       * <code>optional string posterKey = 12;</code>
       * @param value The bytes for posterKey to set.
       * @return This builder for chaining.
       */
      public Builder setPosterKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPosterKeyBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VrModel();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "autoApprove_",
              "createDateTimeUtc_",
              "creatorZuid_",
              "lastUpdateDateTimeUtc_",
              "revisionId_",
              "vrModelIdGuid_",
              "vrModelId_",
              "statusType_",
              StatusType.internalGetVerifier(),
              "zpid_",
              "viewerUrl_",
              "cdnHost_",
              "posterKey_",
            };
            String info =
                "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1002" +
                "\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1008\u0005" +
                "\u0007\u1008\u0006\b\u100c\u0007\t\u1004\b\n\u1008\t\u000b\u1008\n\f\u1008" +
                "\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VrModel> parser = PARSER;
          if (parser == null) {
            synchronized (VrModel.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VrModel>(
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


    private static final VrModel DEFAULT_INSTANCE;
    static {
      VrModel defaultInstance = new VrModel();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VrModel.class, defaultInstance);
    }

    public static VrModel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VrModel> PARSER;

    public static com.google.protobuf.Parser<VrModel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Protobuf enum {@code VrModel.StatusType}
     */
    public enum StatusType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>PRIVATE = 1;</code>
       */
      PRIVATE(1),
      /**
       * <code>DRAFT = 2;</code>
       */
      DRAFT(2),
      /**
       * <code>PUBLIC = 3;</code>
       */
      PUBLIC(3),
      /**
       * <code>NOT_EDITABLE = 4;</code>
       */
      NOT_EDITABLE(4),
      /**
       * <code>DELETED = 5;</code>
       */
      DELETED(5),
      /**
       * <code>ERROR = 100;</code>
       */
      ERROR(100),
      ;

      /**
       * <code>PRIVATE = 1;</code>
       */
      public static final int PRIVATE_VALUE = 1;
      /**
       * <code>DRAFT = 2;</code>
       */
      public static final int DRAFT_VALUE = 2;
      /**
       * <code>PUBLIC = 3;</code>
       */
      public static final int PUBLIC_VALUE = 3;
      /**
       * <code>NOT_EDITABLE = 4;</code>
       */
      public static final int NOT_EDITABLE_VALUE = 4;
      /**
       * <code>DELETED = 5;</code>
       */
      public static final int DELETED_VALUE = 5;
      /**
       * <code>ERROR = 100;</code>
       */
      public static final int ERROR_VALUE = 100;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static StatusType valueOf(int value) {
        return forNumber(value);
      }

      public static StatusType forNumber(int value) {
        switch (value) {
          case 1: return PRIVATE;
          case 2: return DRAFT;
          case 3: return PUBLIC;
          case 4: return NOT_EDITABLE;
          case 5: return DELETED;
          case 100: return ERROR;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<StatusType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          StatusType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<StatusType>() {
              @Override
              public StatusType findValueByNumber(int number) {
                return StatusType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return StatusTypeVerifier.INSTANCE;
      }

      private static final class StatusTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StatusTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return StatusType.forNumber(number) != null;
              }
        };

      private final int value;

      private StatusType(int value) {
        this.value = value;
      }
    }

  }

  public interface FloorMapOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @return Whether the previewImageUrl field is set.
     */
    boolean hasPreviewImageUrl();
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @return The previewImageUrl.
     */
    String getPreviewImageUrl();
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @return The bytes for previewImageUrl.
     */
    com.google.protobuf.ByteString
        getPreviewImageUrlBytes();

    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @return Whether the viewerUrl field is set.
     */
    boolean hasViewerUrl();
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @return The viewerUrl.
     */
    String getViewerUrl();
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @return The bytes for viewerUrl.
     */
    com.google.protobuf.ByteString
        getViewerUrlBytes();
  }
  /**
   * <pre>
   * Proto buffer representation of a Floor Map details.
   * </pre>
   *
   * Protobuf type {@code FloorMap}
   */
  public static final class FloorMap extends
      com.google.protobuf.GeneratedMessageLite<
          FloorMap, FloorMap.Builder> implements
      FloorMapOrBuilder {
    private FloorMap() {
      previewImageUrl_ = "";
      viewerUrl_ = "";
    }
    private int bitField0_;
    public static final int PREVIEWIMAGEURL_FIELD_NUMBER = 1;
    private String previewImageUrl_;
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @return Whether the previewImageUrl field is set.
     */
    @Override
    public boolean hasPreviewImageUrl() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @return The previewImageUrl.
     */
    @Override
    public String getPreviewImageUrl() {
      return previewImageUrl_;
    }
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @return The bytes for previewImageUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getPreviewImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(previewImageUrl_);
    }
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @param value The previewImageUrl to set.
     */
    private void setPreviewImageUrl(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      previewImageUrl_ = value;
    }
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     */
    private void clearPreviewImageUrl() {
      bitField0_ = (bitField0_ & ~0x00000001);
      previewImageUrl_ = getDefaultInstance().getPreviewImageUrl();
    }
    /**
     * <pre>
     * preview image url of the floor map
     * </pre>
     *
     * <code>optional string previewImageUrl = 1;</code>
     * @param value The bytes for previewImageUrl to set.
     */
    private void setPreviewImageUrlBytes(
        com.google.protobuf.ByteString value) {
      previewImageUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int VIEWERURL_FIELD_NUMBER = 2;
    private String viewerUrl_;
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @return Whether the viewerUrl field is set.
     */
    @Override
    public boolean hasViewerUrl() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @return The viewerUrl.
     */
    @Override
    public String getViewerUrl() {
      return viewerUrl_;
    }
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @return The bytes for viewerUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getViewerUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(viewerUrl_);
    }
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @param value The viewerUrl to set.
     */
    private void setViewerUrl(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      viewerUrl_ = value;
    }
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     */
    private void clearViewerUrl() {
      bitField0_ = (bitField0_ & ~0x00000002);
      viewerUrl_ = getDefaultInstance().getViewerUrl();
    }
    /**
     * <pre>
     * viewer url of the floor map
     * </pre>
     *
     * <code>optional string viewerUrl = 2;</code>
     * @param value The bytes for viewerUrl to set.
     */
    private void setViewerUrlBytes(
        com.google.protobuf.ByteString value) {
      viewerUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static FloorMap parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FloorMap parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FloorMap parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FloorMap parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FloorMap parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FloorMap parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FloorMap parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FloorMap parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FloorMap parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FloorMap parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FloorMap parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FloorMap parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FloorMap prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Proto buffer representation of a Floor Map details.
     * </pre>
     *
     * Protobuf type {@code FloorMap}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FloorMap, Builder> implements
        FloorMapOrBuilder {
      // Construct using FloorMap.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * preview image url of the floor map
       * </pre>
       *
       * <code>optional string previewImageUrl = 1;</code>
       * @return Whether the previewImageUrl field is set.
       */
      @Override
      public boolean hasPreviewImageUrl() {
        return instance.hasPreviewImageUrl();
      }
      /**
       * <pre>
       * preview image url of the floor map
       * </pre>
       *
       * <code>optional string previewImageUrl = 1;</code>
       * @return The previewImageUrl.
       */
      @Override
      public String getPreviewImageUrl() {
        return instance.getPreviewImageUrl();
      }
      /**
       * <pre>
       * preview image url of the floor map
       * </pre>
       *
       * <code>optional string previewImageUrl = 1;</code>
       * @return The bytes for previewImageUrl.
       */
      @Override
      public com.google.protobuf.ByteString
          getPreviewImageUrlBytes() {
        return instance.getPreviewImageUrlBytes();
      }
      /**
       * <pre>
       * preview image url of the floor map
       * </pre>
       *
       * <code>optional string previewImageUrl = 1;</code>
       * @param value The previewImageUrl to set.
       * @return This builder for chaining.
       */
      public Builder setPreviewImageUrl(
          String value) {
        copyOnWrite();
        instance.setPreviewImageUrl(value);
        return this;
      }
      /**
       * <pre>
       * preview image url of the floor map
       * </pre>
       *
       * <code>optional string previewImageUrl = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreviewImageUrl() {
        copyOnWrite();
        instance.clearPreviewImageUrl();
        return this;
      }
      /**
       * <pre>
       * preview image url of the floor map
       * </pre>
       *
       * <code>optional string previewImageUrl = 1;</code>
       * @param value The bytes for previewImageUrl to set.
       * @return This builder for chaining.
       */
      public Builder setPreviewImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPreviewImageUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * viewer url of the floor map
       * </pre>
       *
       * <code>optional string viewerUrl = 2;</code>
       * @return Whether the viewerUrl field is set.
       */
      @Override
      public boolean hasViewerUrl() {
        return instance.hasViewerUrl();
      }
      /**
       * <pre>
       * viewer url of the floor map
       * </pre>
       *
       * <code>optional string viewerUrl = 2;</code>
       * @return The viewerUrl.
       */
      @Override
      public String getViewerUrl() {
        return instance.getViewerUrl();
      }
      /**
       * <pre>
       * viewer url of the floor map
       * </pre>
       *
       * <code>optional string viewerUrl = 2;</code>
       * @return The bytes for viewerUrl.
       */
      @Override
      public com.google.protobuf.ByteString
          getViewerUrlBytes() {
        return instance.getViewerUrlBytes();
      }
      /**
       * <pre>
       * viewer url of the floor map
       * </pre>
       *
       * <code>optional string viewerUrl = 2;</code>
       * @param value The viewerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setViewerUrl(
          String value) {
        copyOnWrite();
        instance.setViewerUrl(value);
        return this;
      }
      /**
       * <pre>
       * viewer url of the floor map
       * </pre>
       *
       * <code>optional string viewerUrl = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearViewerUrl() {
        copyOnWrite();
        instance.clearViewerUrl();
        return this;
      }
      /**
       * <pre>
       * viewer url of the floor map
       * </pre>
       *
       * <code>optional string viewerUrl = 2;</code>
       * @param value The bytes for viewerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setViewerUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setViewerUrlBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FloorMap();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "previewImageUrl_",
              "viewerUrl_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FloorMap> parser = PARSER;
          if (parser == null) {
            synchronized (FloorMap.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FloorMap>(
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


    private static final FloorMap DEFAULT_INSTANCE;
    static {
      FloorMap defaultInstance = new FloorMap();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FloorMap.class, defaultInstance);
    }

    public static FloorMap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FloorMap> PARSER;

    public static com.google.protobuf.Parser<FloorMap> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VrModelDisplayDetailsResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    java.util.List<VrModel> 
        getVrModelsList();
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    VrModel getVrModels(int index);
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    int getVrModelsCount();

    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    java.util.List<FloorMap> 
        getFloorMapsList();
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    FloorMap getFloorMaps(int index);
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    int getFloorMapsCount();
  }
  /**
   * Protobuf type {@code VrModelDisplayDetailsResult}
   */
  public static final class VrModelDisplayDetailsResult extends
      com.google.protobuf.GeneratedMessageLite<
          VrModelDisplayDetailsResult, VrModelDisplayDetailsResult.Builder> implements
      VrModelDisplayDetailsResultOrBuilder {
    private VrModelDisplayDetailsResult() {
      vrModels_ = emptyProtobufList();
      floorMaps_ = emptyProtobufList();
    }
    public static final int VRMODELS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<VrModel> vrModels_;
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    @Override
    public java.util.List<VrModel> getVrModelsList() {
      return vrModels_;
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    public java.util.List<? extends VrModelOrBuilder> 
        getVrModelsOrBuilderList() {
      return vrModels_;
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    @Override
    public int getVrModelsCount() {
      return vrModels_.size();
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    @Override
    public VrModel getVrModels(int index) {
      return vrModels_.get(index);
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    public VrModelOrBuilder getVrModelsOrBuilder(
        int index) {
      return vrModels_.get(index);
    }
    private void ensureVrModelsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<VrModel> tmp = vrModels_;
      if (!tmp.isModifiable()) {
        vrModels_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    private void setVrModels(
        int index, VrModel value) {
      value.getClass();
  ensureVrModelsIsMutable();
      vrModels_.set(index, value);
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    private void addVrModels(VrModel value) {
      value.getClass();
  ensureVrModelsIsMutable();
      vrModels_.add(value);
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    private void addVrModels(
        int index, VrModel value) {
      value.getClass();
  ensureVrModelsIsMutable();
      vrModels_.add(index, value);
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    private void addAllVrModels(
        Iterable<? extends VrModel> values) {
      ensureVrModelsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, vrModels_);
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    private void clearVrModels() {
      vrModels_ = emptyProtobufList();
    }
    /**
     * <pre>
     * vr models content
     * </pre>
     *
     * <code>repeated .VrModel vrModels = 1;</code>
     */
    private void removeVrModels(int index) {
      ensureVrModelsIsMutable();
      vrModels_.remove(index);
    }

    public static final int FLOORMAPS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<FloorMap> floorMaps_;
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    @Override
    public java.util.List<FloorMap> getFloorMapsList() {
      return floorMaps_;
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    public java.util.List<? extends FloorMapOrBuilder> 
        getFloorMapsOrBuilderList() {
      return floorMaps_;
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    @Override
    public int getFloorMapsCount() {
      return floorMaps_.size();
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    @Override
    public FloorMap getFloorMaps(int index) {
      return floorMaps_.get(index);
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    public FloorMapOrBuilder getFloorMapsOrBuilder(
        int index) {
      return floorMaps_.get(index);
    }
    private void ensureFloorMapsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<FloorMap> tmp = floorMaps_;
      if (!tmp.isModifiable()) {
        floorMaps_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    private void setFloorMaps(
        int index, FloorMap value) {
      value.getClass();
  ensureFloorMapsIsMutable();
      floorMaps_.set(index, value);
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    private void addFloorMaps(FloorMap value) {
      value.getClass();
  ensureFloorMapsIsMutable();
      floorMaps_.add(value);
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    private void addFloorMaps(
        int index, FloorMap value) {
      value.getClass();
  ensureFloorMapsIsMutable();
      floorMaps_.add(index, value);
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    private void addAllFloorMaps(
        Iterable<? extends FloorMap> values) {
      ensureFloorMapsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, floorMaps_);
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    private void clearFloorMaps() {
      floorMaps_ = emptyProtobufList();
    }
    /**
     * <pre>
     * floor map content
     * </pre>
     *
     * <code>repeated .FloorMap floorMaps = 2;</code>
     */
    private void removeFloorMaps(int index) {
      ensureFloorMapsIsMutable();
      floorMaps_.remove(index);
    }

    public static VrModelDisplayDetailsResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VrModelDisplayDetailsResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VrModelDisplayDetailsResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VrModelDisplayDetailsResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VrModelDisplayDetailsResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VrModelDisplayDetailsResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VrModelDisplayDetailsResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VrModelDisplayDetailsResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VrModelDisplayDetailsResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VrModelDisplayDetailsResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VrModelDisplayDetailsResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VrModelDisplayDetailsResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VrModelDisplayDetailsResult prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code VrModelDisplayDetailsResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VrModelDisplayDetailsResult, Builder> implements
        VrModelDisplayDetailsResultOrBuilder {
      // Construct using VrModelDisplayDetailsResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      @Override
      public java.util.List<VrModel> getVrModelsList() {
        return java.util.Collections.unmodifiableList(
            instance.getVrModelsList());
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      @Override
      public int getVrModelsCount() {
        return instance.getVrModelsCount();
      }/**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      @Override
      public VrModel getVrModels(int index) {
        return instance.getVrModels(index);
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder setVrModels(
          int index, VrModel value) {
        copyOnWrite();
        instance.setVrModels(index, value);
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder setVrModels(
          int index, VrModel.Builder builderForValue) {
        copyOnWrite();
        instance.setVrModels(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder addVrModels(VrModel value) {
        copyOnWrite();
        instance.addVrModels(value);
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder addVrModels(
          int index, VrModel value) {
        copyOnWrite();
        instance.addVrModels(index, value);
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder addVrModels(
          VrModel.Builder builderForValue) {
        copyOnWrite();
        instance.addVrModels(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder addVrModels(
          int index, VrModel.Builder builderForValue) {
        copyOnWrite();
        instance.addVrModels(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder addAllVrModels(
          Iterable<? extends VrModel> values) {
        copyOnWrite();
        instance.addAllVrModels(values);
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder clearVrModels() {
        copyOnWrite();
        instance.clearVrModels();
        return this;
      }
      /**
       * <pre>
       * vr models content
       * </pre>
       *
       * <code>repeated .VrModel vrModels = 1;</code>
       */
      public Builder removeVrModels(int index) {
        copyOnWrite();
        instance.removeVrModels(index);
        return this;
      }

      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      @Override
      public java.util.List<FloorMap> getFloorMapsList() {
        return java.util.Collections.unmodifiableList(
            instance.getFloorMapsList());
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      @Override
      public int getFloorMapsCount() {
        return instance.getFloorMapsCount();
      }/**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      @Override
      public FloorMap getFloorMaps(int index) {
        return instance.getFloorMaps(index);
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder setFloorMaps(
          int index, FloorMap value) {
        copyOnWrite();
        instance.setFloorMaps(index, value);
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder setFloorMaps(
          int index, FloorMap.Builder builderForValue) {
        copyOnWrite();
        instance.setFloorMaps(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder addFloorMaps(FloorMap value) {
        copyOnWrite();
        instance.addFloorMaps(value);
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder addFloorMaps(
          int index, FloorMap value) {
        copyOnWrite();
        instance.addFloorMaps(index, value);
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder addFloorMaps(
          FloorMap.Builder builderForValue) {
        copyOnWrite();
        instance.addFloorMaps(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder addFloorMaps(
          int index, FloorMap.Builder builderForValue) {
        copyOnWrite();
        instance.addFloorMaps(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder addAllFloorMaps(
          Iterable<? extends FloorMap> values) {
        copyOnWrite();
        instance.addAllFloorMaps(values);
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder clearFloorMaps() {
        copyOnWrite();
        instance.clearFloorMaps();
        return this;
      }
      /**
       * <pre>
       * floor map content
       * </pre>
       *
       * <code>repeated .FloorMap floorMaps = 2;</code>
       */
      public Builder removeFloorMaps(int index) {
        copyOnWrite();
        instance.removeFloorMaps(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VrModelDisplayDetailsResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "vrModels_",
              VrModel.class,
              "floorMaps_",
              FloorMap.class,
            };
            String info =
                "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002" +
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VrModelDisplayDetailsResult> parser = PARSER;
          if (parser == null) {
            synchronized (VrModelDisplayDetailsResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VrModelDisplayDetailsResult>(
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


    private static final VrModelDisplayDetailsResult DEFAULT_INSTANCE;
    static {
      VrModelDisplayDetailsResult defaultInstance = new VrModelDisplayDetailsResult();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VrModelDisplayDetailsResult.class, defaultInstance);
    }

    public static VrModelDisplayDetailsResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VrModelDisplayDetailsResult> PARSER;

    public static com.google.protobuf.Parser<VrModelDisplayDetailsResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
