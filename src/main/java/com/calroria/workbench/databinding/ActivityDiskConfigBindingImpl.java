/*
 * Connects the five clickable views of the disk configuration screen to a
 * DiskConfigActivity.ProxyClick. The constructor maps the view tree into 11 slots, passes the
 * views to ActivityDiskConfigBinding, creates five click wrappers with source ids 1 to 5, and
 * forces a full rebind. executeBindings attaches the wrappers once the full-rebind bit is set.
 * Each click is then resolved in _internalCallbackOnClick against whatever mClick holds at that
 * moment.
 */
package com.calroria.workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.BR;
import com.calroria.workbench.R;

public class ActivityDiskConfigBindingImpl extends ActivityDiskConfigBinding implements com.calroria.workbench.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids listed here fill slots 6 to 10. Slot 0 is the root and slots 1 to 5 are the five
        // click views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disk_create_per, 6);
        sViewsWithIds.put(R.id.create_time, 7);
        sViewsWithIds.put(R.id.operator_create_task, 8);
        sViewsWithIds.put(R.id.allow_tip_create_task, 9);
        sViewsWithIds.put(R.id.allow_create_task, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag bits: 0x1 click variable, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityDiskConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot read, bindings[10], plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDiskConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order; for example, allowCreateTask comes
        // first and is taken from bindings[10]. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.calroria.common.weight.customview.AvatarView) bindings[6]
            , (com.calroria.common.weight.customview.AvatarView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.allowViewCreateDisk.setTag(null);
        this.allowViewMember.setTag(null);
        this.backCreateTask.setTag(null);
        this.commitCreateTask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorViewCreateTask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.calroria.workbench.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.calroria.workbench.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.calroria.workbench.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.calroria.workbench.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.calroria.workbench.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the initial -1, with only the full-rebind bit.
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
        // Only BR.click is accepted; other ids return false and leave the binding unchanged.
        if (BR.click == variableId) {
            setClick((com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit marks the binding as pending but causes no view work, because the
            // listeners fetch mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a bit set by a concurrent setClick
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick click = mClick;
        // Listeners are set only on a full rebind. A pass with just 0x1 set leaves the listeners
        // that are already attached in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.allowViewCreateDisk.setOnClickListener(mCallback9);
            this.allowViewMember.setOnClickListener(mCallback10);
            this.backCreateTask.setOnClickListener(mCallback6);
            this.commitCreateTask.setOnClickListener(mCallback7);
            this.operatorViewCreateTask.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping commitCreateTask fires mCallback7 with id 2, so case 2 calls
        // commit. Ids outside 1 to 5 fall to default and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is ignored.
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
            case 2: {
                com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.commit();
                }
                break;
            }
            case 3: {
                com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.operatorView();
                }
                break;
            }
            case 4: {
                com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.allowView();
                }
                break;
            }
            case 5: {
                com.calroria.workbench.ui.activity.DiskConfigActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.member();
                }
                break;
            }
            default:
                break;
        }
    }
}
