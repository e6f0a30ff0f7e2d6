package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvedex.android.zillowmap.DataBinderMapperImpl());
    addMapper(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
  }
}
