package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates for the app: DataBindingUtil finds
 * the app's layouts through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alvafen.aspen.DataBinderMapperImpl());
    }
}
