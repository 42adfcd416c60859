package androidx.databinding;

/**
 * The app's merged mapper, the one DataBindingUtil uses. It adds the app module's mapper, which
 * brings in the mappers of the modules it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.mivoria.app.DataBinderMapperImpl());
  }
}
