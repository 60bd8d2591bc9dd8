package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weldetec.purpleorder.DataBinderMapperImpl());
    }
}
