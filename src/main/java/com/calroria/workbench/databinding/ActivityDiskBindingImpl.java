/*
 * Wires the disk screen's ten clickable views to a DiskActivity.ProxyClick supplied through
 * setClick. The constructor maps the inflated view tree into a 16-slot array, passes the views to
 * ActivityDiskBinding, builds ten click wrappers that each carry a source id, and marks everything
 * dirty. The first executeBindings pass then attaches the wrappers to their views. A later click
 * reaches _internalCallbackOnClick, which reads the current mClick and calls the matching action.
 * mDirtyFlags is the state shared between the setters and the rebind pass, and both access it
 * under the binding's own lock.
 */
package com.calroria.workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.BR;
import com.calroria.workbench.R;

/**
 * Serves as the Listener for every click wrapper it creates, so all ten views funnel into one
 * dispatch method keyed by source id.
 */
public class ActivityDiskBindingImpl extends ActivityDiskBinding implements com.calroria.workbench.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings places the layout ids listed here into slots 11 to 15. Slots 0 to 10 hold
        // the root and the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_lay, 11);
        sViewsWithIds.put(R.id.middle_lay, 12);
        sViewsWithIds.put(R.id.recycler_menu, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.bottom_lay, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag bits: 0x1 click variable, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityDiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the slot count, one for each index 0 to 15 read by the private constructor; a
        // smaller value would make those casts go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order rather than slot order. The 0 is the
        // number of observable local fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, which leaves
        // the tag free for other use.
        this.addDisk.setTag(null);
        this.backDisk.setTag(null);
        this.diskMenuName.setTag(null);
        this.editDisk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchDisk.setTag(null);
        this.tvConfig.setTag(null);
        this.tvDel.setTag(null);
        this.tvDown.setTag(null);
        this.tvMove.setTag(null);
        this.tvReName.setTag(null);
        // Ties this binding to the root view so the library can later return it for that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.calroria.workbench.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.calroria.workbench.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.calroria.workbench.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.calroria.workbench.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.calroria.workbench.generated.callback.OnClickListener(this, 10);
        mCallback20 = new com.calroria.workbench.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.calroria.workbench.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.calroria.workbench.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.calroria.workbench.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.calroria.workbench.generated.callback.OnClickListener(this, 3);
        // Requests the first rebind with the full-rebind bit set, which is what makes
        // executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the initial -1 is replaced by exactly the
                // full-rebind bit.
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
        // Only the click variable is accepted; any other id returns false, which tells the caller
        // this layout ignores it. A non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((com.calroria.workbench.ui.activity.DiskActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.calroria.workbench.ui.activity.DiskActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is recorded, but executeBindings acts only on 0x2 because every
            // listener reads mClick at click time. A new ProxyClick therefore takes effect on the
            // next click without reattaching anything.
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
        // Copying and clearing the flags in one locked step means a bit set by setClick during
        // this pass stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
        // Listeners are attached only on a full rebind. A pass triggered only by setClick skips
        // this block, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addDisk.setOnClickListener(mCallback23);
            this.backDisk.setOnClickListener(mCallback20);
            this.diskMenuName.setOnClickListener(mCallback24);
            this.editDisk.setOnClickListener(mCallback22);
            this.searchDisk.setOnClickListener(mCallback21);
            this.tvConfig.setOnClickListener(mCallback25);
            this.tvDel.setOnClickListener(mCallback29);
            this.tvDown.setOnClickListener(mCallback28);
            this.tvMove.setOnClickListener(mCallback27);
            this.tvReName.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the id fixed in the constructor: 1 backDisk, 2 searchDisk, 3 editDisk, 4
        // addDisk, 5 diskMenuName, 6 tvConfig, 7 tvReName, 8 tvMove, 9 tvDown, 10 tvDel. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                // A click that arrives before setClick, or after setClick was given null, is
                // dropped without throwing.
                if (clickJavaLangObjectNull) {
                    click.backDisk();
                }
                break;
            }
            case 2: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.searchDisk();
                }
                break;
            }
            case 3: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.editDisk();
                }
                break;
            }
            case 4: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.addDisk();
                }
                break;
            }
            case 5: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.menuDisk();
                }
                break;
            }
            case 6: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.configDisk();
                }
                break;
            }
            case 7: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.renameDisk();
                }
                break;
            }
            case 8: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.moveDisk();
                }
                break;
            }
            case 9: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.downDisk();
                }
                break;
            }
            case 10: {
                com.calroria.workbench.ui.activity.DiskActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.delDisk();
                }
                break;
            }
            default:
                break;
        }
    }
}
