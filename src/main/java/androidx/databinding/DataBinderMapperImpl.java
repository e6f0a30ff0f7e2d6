/*
 * Builds the app-wide data-binding mapper by adding seven module mappers in its constructor, and
 * lookups go to those merged mappers. The constructor is package-private, so only code in
 * androidx.databinding can create it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvedex.android.zillowmap.DataBinderMapperImpl());
    addMapper(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    addMapper(new com.galvedex.android.owner.dashboard.impl.DataBinderMapperImpl());
    addMapper(new com.galvedex.android.zo.DataBinderMapperImpl());
    addMapper(new com.galvedex.android.debug.DataBinderMapperImpl());
    addMapper(new com.galvedex.android.feature.unassistedhomeshowing.DataBinderMapperImpl());
    addMapper(new com.galvedex.android.mortgage.DataBinderMapperImpl());
  }
}
