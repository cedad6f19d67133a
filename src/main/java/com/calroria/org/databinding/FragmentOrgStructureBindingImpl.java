/*
 * Binds a fragment layout with a LinearLayout root to six child views and stores a ProxyClick
 * variable. The constructor maps the view tree into an array, passes its slots to the superclass,
 * tags the root and requests a rebind. A dirty mask, read and written under this object's lock, is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.calroria.org.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroria.org.BR;
import com.calroria.org.R;

public class FragmentOrgStructureBindingImpl extends FragmentOrgStructureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, with slot 0 kept for the
        // root; for example R.id.floatbtn goes to slot 6, which the constructor casts to
        // FloatingActionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_lay, 1);
        sViewsWithIds.put(R.id.home_search, 2);
        sViewsWithIds.put(R.id.home_add, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.floatbtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrgStructureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrgStructureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and the 0 means no
        // observed fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers, including the all-ones dirty mask, run after super returns, so after
        // this call the mask holds the value that invalidateAll writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.calroria.org.ui.fragment.OrgFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.calroria.org.ui.fragment.OrgFragment.ProxyClick Click) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
