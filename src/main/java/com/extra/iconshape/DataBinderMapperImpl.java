/*
 * A data binding mapper that adds nothing to the base adapters' mapper.
 */
package com.extra.iconshape;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
