package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data binding plugin generates it: it
 * hands layouts on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup is answered by the app's generated mapper added here.
    addMapper(new com.business.goter.DataBinderMapperImpl());
  }
}
