/*
 * Delegates every binding lookup to the picker module's mapper, which its constructor adds; no
 * other mapper is merged.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, which the data-binding compiler would
 * generate: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.swiggy.android.picker.DataBinderMapperImpl());
  }
}
