/*
 * Concrete binding for the edit-project fragment that routes five container clicks to the handler
 * in mClick. Construction maps fourteen views, clears their layout tags and creates one listener
 * per clickable container, each carrying a source id from 1 to 5. The first bind pass attaches
 * those listeners. On a click, _internalCallbackOnClick reads mClick at that moment and calls the
 * matching handler method if one is set, so replacing the handler through setClick needs no
 * reattachment.
 */
package com.calroria.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.BR;
import com.calroria.project.R;

public class FragmentProEditBindingImpl extends FragmentProEditBinding implements com.calroria.project.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 come from this id table. Slots 1 to 5 are absent, so mapBindings fills
        // them from the binding tags on the clickable containers, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pro_name, 6);
        sViewsWithIds.put(R.id.pro_num, 7);
        sViewsWithIds.put(R.id.employer_per, 8);
        sViewsWithIds.put(R.id.create_time, 9);
        sViewsWithIds.put(R.id.end_time, 10);
        sViewsWithIds.put(R.id.pro_manager, 11);
        sViewsWithIds.put(R.id.info_pro, 12);
        sViewsWithIds.put(R.id.allow_create_pro, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView4 are clickable containers with no id, so they are held here
     * rather than as public fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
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

    public FragmentProEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, five tagged containers and eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.calroria.common.weight.customview.AvatarView) bindings[12]
            , (com.calroria.common.weight.customview.AvatarView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings read, so these views keep no binding tag afterward; the
        // root's tag is then replaced by this binding in setRootTag.
        this.allowViewMember.setTag(null);
        this.endTimeLay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.startTimeLay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.calroria.project.generated.callback.OnClickListener(this, 5);
        // Source ids match the views they are attached to in executeBindings: 1 startTimeLay, 2
        // endTimeLay, 3 mboundView3, 4 mboundView4, 5 allowViewMember. The switch in
        // _internalCallbackOnClick uses the same numbers.
        mCallback9 = new com.calroria.project.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.calroria.project.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.calroria.project.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.calroria.project.generated.callback.OnClickListener(this, 1);
        // The listeners are created before this call, so the bind pass it schedules has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit that makes executeBindings attach the listeners; it is separate from
            // the click bit 0x1.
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
        // Only the click variable is known; any other id returns false, so the caller can tell it
        // was not applied.
        if (BR.click == variableId) {
            setClick((com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings acts only on 0x2, so no listener is
            // reattached; the new handler still takes effect because the callbacks read mClick
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's BR.click property see the change.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under the lock, so a setClick racing with this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick click = mClick;
        // Example: after construction the flags are 0x2, so the listeners are set once; after a
        // later setClick alone the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.allowViewMember.setOnClickListener(mCallback10);
            this.endTimeLay.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
            this.startTimeLay.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Reads mClick at click time, so a handler set after binding is used; if it is
                // null, the click is dropped.
                com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.startTime();
                }
                break;
            }
            case 2: {
                com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.endTime();
                }
                break;
            }
            case 3: {
                com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.manager();
                }
                break;
            }
            case 4: {
                com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.infoPer();
                }
                break;
            }
            case 5: {
                com.calroria.project.ui.fragment.ProjectEditFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.member();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
