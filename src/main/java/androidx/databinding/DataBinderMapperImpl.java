package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name: it holds the app's mapper
 * (berlin.mfn.naturblick.DataBinderMapperImpl) and, through it, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new berlin.mfn.naturblick.DataBinderMapperImpl());
    }
}
