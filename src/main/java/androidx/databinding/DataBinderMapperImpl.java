package androidx.databinding;

/**
 * The mapper the data binding runtime loads by this exact name: DataBindingUtil's static
 * initializer does {@code new androidx.databinding.DataBinderMapperImpl()}. It hands every lookup
 * on to the app module's mapper; addMapper also adds that mapper's collectDependencies(), so the
 * raylibrary mapper and the library's base adapters mapper are reached through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belreren.beitmisk.DataBinderMapperImpl());
  }
}
