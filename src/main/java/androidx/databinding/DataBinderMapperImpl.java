package androidx.databinding;

/**
 * The app's mapper, loaded by DataBindingUtil: merges the mapper of every module (and the ones each
 * names in collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Adds one mapper per module. A module left out of this list has no generated binding found for
   * its layouts.
   */
  DataBinderMapperImpl() {
    addMapper(new com.calroria.zly.DataBinderMapperImpl());
    addMapper(new com.calroria.login.DataBinderMapperImpl());
    addMapper(new com.calroria.org.DataBinderMapperImpl());
    addMapper(new com.calroria.workbench.DataBinderMapperImpl());
    addMapper(new com.calroria.project.DataBinderMapperImpl());
    addMapper(new com.calroria.base.DataBinderMapperImpl());
    addMapper(new com.calroria.common.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
