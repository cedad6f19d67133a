// Stand-in for androidx.databinding:databinding-runtime DataBinderMapper (the runtime is not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps layout ids and root tags of one module to its binding classes. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
