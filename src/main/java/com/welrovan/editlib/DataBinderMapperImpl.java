/*
 * Reuses the base-adapters data-binding mapper unchanged, adding no mappings of its own.
 */
package com.welrovan.editlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
