/*
 * Concrete fragment_me binding that keeps the name text in step with the view model and turns row
 * clicks into ProxyClick calls. executeBindings takes the dirty flags, re-registers vm.name as
 * observed field 0, and copies its value into the text. On a pass with flag 3 set, it installs one
 * listener per row, each carrying a source id. A click comes back through
 * _internalCallbackOnClick, which maps that id to a ProxyClick method. The dirty bits are guarded
 * by synchronized(this) and follow the flag mapping at the end of the class.
 */
package com.calroria.zly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroria.zly.BR;
import com.calroria.zly.R;

/**
 * Binds vm.name to the name text and the seven rows to ProxyClick (callbacks 1-7 in row order).
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements com.calroria.zly.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two slots are found by id. The slot count of 11 passed to mapBindings covers
        // slots 0-10.
        sViewsWithIds.put(R.id.user_icon_person, 9);
        sViewsWithIds.put(R.id.menu_des, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners: row views at slots 1, 3-8 with callback ids 1-7
    private final View[] mRows;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the observable vm.name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.calroria.common.weight.customview.AvatarView) bindings[9]
            );
        // Slot 2 is the text that executeBindings fills with vm.name.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The row at index i gets callback id i + 1. For example, bindings[7] sits at index 5,
        // gets id 6 and calls cacheClear.
        mRows = new View[] {(View) bindings[1], (View) bindings[3], (View) bindings[4], (View) bindings[5],
            (View) bindings[6], (View) bindings[7], (View) bindings[8]};
        // Clears tags on slots 0-8 and skips null slots. Slots 9 and 10 come from ids.
        for (int i = 0; i < 9; i++) if (bindings[i] != null) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which makes the next pass install the row listeners. The name
                // text is bound on that pass too, because mask 0xB includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and click, so the caller can tell the variable was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.calroria.zly.viewmodel.state.MeViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.calroria.zly.ui.fragment.me.MeFragment.ProxyClick) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.calroria.zly.viewmodel.state.MeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 1 (vm). It is part of mask 0xB, so the next executeBindings re-reads
            // vm.name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /** Listeners read mClick when clicked, so no rebind is needed. */
    public void setClick(@Nullable com.calroria.zly.ui.fragment.me.MeFragment.ProxyClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only a whole-object change on slot 0 (vm.name). It sets flag 0, and returning
        // true lets the base class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during binding then set fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calroria.zly.viewmodel.state.MeViewModel vm = mVm;
        com.calroria.base.callback.databind.StringObservableField vmName = null;
        java.lang.String vmNameGet = null;

        // 0xB covers flags 0, 1 and 3: a change to vm.name, a new vm, or an invalidateAll. After
        // setVm alone, dirtyFlags is 0x2. 0x2 & 0xB is nonzero, so the text is rebound, while 0x2
        // & 0x8 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0xBL) != 0) {
            if (vm != null) {
                vmName = vm.getName();
            }
            // Registering even a null value replaces the previous observation, so a swapped or
            // cleared vm stops updates from the old name field.
            updateRegistration(0, vmName);
            if (vmName != null) {
                vmNameGet = vmName.get();
            }
            // With a null vm or a null name, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGet);
        }
        // Flag 3 is set only by invalidateAll, so new listeners are created on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            for (int i = 0; i < mRows.length; i++) {
                mRows[i].setOnClickListener(new com.calroria.zly.generated.callback.OnClickListener(this, i + 1));
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time. A null click object makes every row do nothing.
        com.calroria.zly.ui.fragment.me.MeFragment.ProxyClick click = mClick;
        if (click == null) return;
        // Ids outside 1-7 match no case and make no call.
        switch(sourceId) {
            case 1: click.userInfo(); break;
            case 2: click.orgSwitch(); break;
            case 3: click.pwdEdit(); break;
            case 4: click.aboutUs(); break;
            case 5: click.setting(); break;
            case 6: click.cacheClear(); break;
            case 7: click.logOut(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
