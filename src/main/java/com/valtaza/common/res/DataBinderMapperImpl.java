package com.valtaza.common.res;

/**
 * Mapper of the shared resources module, which holds no binding layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
