// Stand-in for the unserved androidx data-binding runtime: the merged mapper that the data-binding build generates per app.
package androidx.databinding;

/**
 * The mapper {@link DataBindingUtil} uses: the app's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.drasazo.veldafen.DataBinderMapperImpl());
    }
}
