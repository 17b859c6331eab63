/*
 * An empty subclass of the data binding library's base mapper; it adds nothing.
 */
package com.welrovan.toolboxlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
