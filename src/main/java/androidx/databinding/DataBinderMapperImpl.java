package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It delegates to the app's mapper, which adds the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * DataBindingUtil is in this package, so package-private access is enough for it to create this
   * mapper.
   */
  DataBinderMapperImpl() {
    // The app's mapper comes first and brings in the library mappers it depends on.
    addMapper(new com.ralmetro.sdk.DataBinderMapperImpl());
  }
}
