// Stand-in for the stark framework's data-binding mapper: the framework's layouts are not used, so it maps none.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
