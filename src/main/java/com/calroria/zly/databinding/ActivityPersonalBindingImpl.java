/*
 * Binds the personal page. The constructor maps ten view slots and builds the two click listeners
 * once, and executeBindings attaches them to the avatar and name views whenever flag 0x4 is set.
 * The view model and the ProxyClick object are the two stored variables. The listeners read the
 * current ProxyClick only when clicked, so replacing it needs no rebind.
 */
package com.calroria.zly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroria.zly.BR;
import com.calroria.zly.R;

/**
 * No expressions: the avatar and the name row call ProxyClick.avatar() / nickName() (callbacks 1, 2).
 */
public class ActivityPersonalBindingImpl extends ActivityPersonalBinding implements com.calroria.zly.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are the views found by id. Slots 1 and 2, the avatar and name views, have
        // no entry here and are found through their tags, which are cleared below along with the
        // root's.
        sViewsWithIds.put(R.id.account_personal, 3);
        sViewsWithIds.put(R.id.company_personal, 4);
        sViewsWithIds.put(R.id.department_personal, 5);
        sViewsWithIds.put(R.id.org_role_personal, 6);
        sViewsWithIds.put(R.id.phone_ly_personal, 7);
        sViewsWithIds.put(R.id.phone_personal, 8);
        sViewsWithIds.put(R.id.system_role_personal, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent: the seven id views in slot order, then the
        // AvatarView from slot 1 and the name TextView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.calroria.common.weight.customview.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatarPer.setTag(null);
        this.userNamePersonal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calroria.zly.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calroria.zly.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, so the next executeBindings attaches both listeners: 0x4 &
                // 0x4 is non-zero, while a later pass with flags 0 attaches nothing.
                mDirtyFlags = 0x4L;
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
        // BR.vm is 4 and BR.click is 1; any other id, such as BR.view (2), returns false. A value
        // of the wrong type fails with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calroria.zly.viewmodel.state.PersonalViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.calroria.zly.ui.activity.me.PersonalActivity.ProxyClick) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.calroria.zly.viewmodel.state.PersonalViewModel Vm) {
        // Only stores the value; no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.calroria.zly.ui.activity.me.PersonalActivity.ProxyClick Click) {
        this.mClick = Click;
        // ProxyClick is read at click time, so no dirty flag is needed, but observers of BR.click
        // on this binding are still notified.
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made while bindings run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.userAvatarPer.setOnClickListener(mCallback1);
            this.userNamePersonal.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mClick once, so a concurrent setClick cannot swap it mid-call; with no ProxyClick
        // set, the click is ignored. Source id 1 calls avatar(), and any other id calls
        // nickName().
        com.calroria.zly.ui.activity.me.PersonalActivity.ProxyClick click = mClick;
        if (click == null) return;
        if (sourceId == 1) click.avatar();
        else click.nickName();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
