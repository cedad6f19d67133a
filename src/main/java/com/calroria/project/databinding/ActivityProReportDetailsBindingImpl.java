/*
 * Concrete binding for activity_pro_report_details with no variables or expressions, so binding
 * only clears a dirty flag. mapBindings walks the view tree once into a ten-slot array, with the
 * LinearLayout root at slot 0 and nine id-bearing views at 1 to 9. The private constructor casts
 * each slot to its view type and passes it to the parent. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.calroria.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public class ActivityProReportDetailsBindingImpl extends ActivityProReportDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id has a fixed slot. Renumbering one means changing the matching cast in the
        // private constructor, or a view reaches the wrong parameter or the cast throws.
        sViewsWithIds.put(R.id.parent_lay, 1);
        sViewsWithIds.put(R.id.pro_name, 2);
        sViewsWithIds.put(R.id.user_icon_person, 3);
        sViewsWithIds.put(R.id.pro_per, 4);
        sViewsWithIds.put(R.id.pro_time, 5);
        sViewsWithIds.put(R.id.pro_work, 6);
        sViewsWithIds.put(R.id.bucket_obj_name, 7);
        sViewsWithIds.put(R.id.home_search, 8);
        sViewsWithIds.put(R.id.mContentView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine ids numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order: slots go in as 7, 8, 9, 1, 2, 4, 5, 6
        // and then 3, matching TextView, ImageView, two LinearLayouts, three TextViews, EditText
        // and AvatarView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.calroria.common.weight.customview.AvatarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for all pending work because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
