package androidx.databinding;

/**
 * What DataBindingUtil loads to find the binding classes; the data binding compiler would write
 * it. It hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
