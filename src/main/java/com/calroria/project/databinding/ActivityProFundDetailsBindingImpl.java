/*
 * Concrete binding for activity_pro_fund_details, which has no variables, so only one dirty bit is
 * tracked. mapBindings collects the root and three id-named views into a four-slot array. The
 * constructor hands the three views up, clears the root's mapping tag, records this binding on the
 * root and requests a rebind through invalidateAll. executeBindings only resets the flag;
 * hasPendingBindings stays true until then.
 */
package com.calroria.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public class ActivityProFundDetailsBindingImpl extends ActivityProFundDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1–3 and the root takes slot 0, which gives the array size of 4 below.
        // Note that home_search is slot 1 and bucket_obj_name is slot 2, which is why the super
        // call reads bindings[2] first.
        sViewsWithIds.put(R.id.home_search, 1);
        sViewsWithIds.put(R.id.bucket_obj_name, 2);
        sViewsWithIds.put(R.id.mContentView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProFundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProFundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried while being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the only bit this binding uses, discarding the all-ones start value.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view has an expression, so the rebind consists of clearing the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
