// Stand-in for androidx.databinding:databinding-runtime ViewDataBinding (the runtime is not served).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings: finds the bound views of an inflated layout, watches the observable
 * fields and LiveData that the bindings register, and re-runs executeBindings on the main thread after
 * a change.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Registration[] mRegistrations;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegistration;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistrations = new Registration[localFieldCount];
    }

    /** Layouts included with a binding of their own; no layout of this app uses it. */
    public static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Registered LiveData is observed with this owner; pending bindings run when it starts. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        for (Registration registration : mRegistrations) {
            if (registration != null && registration.target instanceof LiveData) registration.observeLiveData(owner);
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Applies the pending changes now; a call made while bindings run is deferred to a new pass. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // mOnStart runs them
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // The library posts through Choreographer on newer API levels and waits for the root to be
        // attached to a window; here it always posts to the main handler and runs on the next
        // message.
        sUiHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        // Unlike the library, which sets the binding as a tag on the view, this stub keeps it in a
        // weak map that only getBinding reads.
        sBindings.put(view, new WeakReference<>(this));
    }

    static ViewDataBinding getBinding(View root) {
        WeakReference<ViewDataBinding> binding = root == null ? null : sBindings.get(root);
        return binding == null ? null : binding.get();
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateTarget(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegistration = true;
        try {
            return updateTarget(localFieldId, observable);
        } finally {
            mInLiveDataRegistration = false;
        }
    }

    private boolean updateTarget(int localFieldId, Object target) {
        Registration old = mRegistrations[localFieldId];
        if (old != null) {
            if (old.target == target) return false;
            old.unregister();
            mRegistrations[localFieldId] = null;
        }
        if (target == null) return true;
        Registration registration = new Registration(this, localFieldId, target);
        mRegistrations[localFieldId] = registration;
        if (target instanceof LiveData) {
            registration.observeLiveData(mLifecycleOwner);
        } else {
            ((Observable) target).addOnPropertyChangedCallback(registration.callback);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegistration) return; // the value being registered is read by executeBindings itself
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /** One watched field: holds its binding weakly so that a long-lived field does not keep the views. */
    private static final class Registration implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyBinding(propertyId);
            }
        };

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observeLiveData(LifecycleOwner owner) {
            LiveData<Object> liveData = (LiveData<Object>) target;
            liveData.removeObserver(this);
            if (owner != null) liveData.observe(owner, this);
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (target instanceof LiveData) ((LiveData<Object>) target).removeObserver(this);
            else ((Observable) target).removeOnPropertyChangedCallback(callback);
        }

        @Override
        public void onChanged(Object value) {
            notifyBinding(0);
        }

        private void notifyBinding(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) unregister();
            else owner.handleFieldChange(localFieldId, target, fieldId);
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the views of a layout into slots: a root tagged "layout/name_N" goes to slot N, a view
     * tagged "binding_N" to slot N, and an untagged view whose id is in viewsWithIds to that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The stub ignores includes; the library also fills the slots of included layouts.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagString, BINDING_TAG_PREFIX.length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
