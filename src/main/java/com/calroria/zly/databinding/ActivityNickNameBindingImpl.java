/*
 * Keeps the nickname EditText, a clear ImageView and the view model's nickname field in step.
 * Setters record bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, reads vm.nickname, writes its text into the EditText and shows the ImageView
 * only when that text is non-empty. Typing flows back through the inverse listener into
 * vm.nickname. A tap on the ImageView goes through mCallback3 to _internalCallbackOnClick, which
 * calls clear() on the click proxy.
 */
package com.calroria.zly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroria.zly.BR;

public class ActivityNickNameBindingImpl extends ActivityNickNameBinding implements com.calroria.zly.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds the three views only through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the EditText and writes the current text back into
        // vm.nickname; if vm or its nickname field is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of vm.nickname.get()
            //         is vm.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.nickname
            com.calroria.base.callback.databind.StringObservableField vmNickname = null;
            // vm
            com.calroria.zly.viewmodel.state.NickNameViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nickname != null
            boolean vmNicknameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNickname = vm.getNickname();

                vmNicknameJavaLangObjectNull = (vmNickname) != (null);
                if (vmNicknameJavaLangObjectNull) {




                    vmNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: 0 is the LinearLayout root, 1 the EditText and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: vm.nickname, registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calroria.zly.generated.callback.OnClickListener(this, 1);
        // Sets the starting flags so the first executeBindings also installs the text watcher and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only 0x10 is set; 0x10 is inside both the 0x13 and
                // the 0x10 masks in executeBindings, so the text/visibility pass and the listener
                // setup both run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x2 after setVm, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (BR.vm == variableId) {
            setVm((com.calroria.zly.viewmodel.state.NickNameViewModel) variable);
        }
        // view
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        // click
        else if (BR.click == variableId) {
            setClick((com.calroria.zly.ui.activity.me.NickNameActivity.ProxyClick) variable);
        }
        else {
            // Unknown variable ids are reported as not handled rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calroria.zly.viewmodel.state.NickNameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x13 mask, so a new view model refreshes the text, the
            // ImageView visibility and the nickname registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty bit is set (0x4 stays unused) and no rebind is
        // requested, because executeBindings never reads view.
        this.mView = View;
    }
    public void setClick(@Nullable com.calroria.zly.ui.activity.me.NickNameActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 matches neither mask in executeBindings; the proxy is read at tap time in
            // _internalCallbackOnClick, so no view needs updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (vm.nickname) is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickname((com.calroria.base.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNickname(com.calroria.base.callback.databind.StringObservableField VmNickname, int fieldId) {
        // any property of the field changed
        if (fieldId == BR._all) {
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
            // Reading and resetting under the lock means changes that arrive during this pass set
            // fresh bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.nickname
        com.calroria.base.callback.databind.StringObservableField vmNickname = null;
        // vm
        com.calroria.zly.viewmodel.state.NickNameViewModel vm = mVm;
        // click
        com.calroria.zly.ui.activity.me.NickNameActivity.ProxyClick click = mClick;
        // vm.nickname != null
        boolean vmNicknameJavaLangObjectNull = false;
        // vm.nickname.get()
        java.lang.String vmNicknameGet = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.nickname.get() != null
        boolean vmNicknameGetJavaLangObjectNull = false;
        int vmNicknameGetLength = 0;
        // vm.nickname.get().length()
        int vmNicknameGetLengthJavaLangObjectNull = 0;
        // vm.nickname.get().length() > 0
        boolean vmNicknameGetLengthJavaLangObjectNullInt0 = false;

        // 0x13 is nickname (0x1), vm (0x2) and the initial 0x10 bit, so any of them recomputes the
        // text and visibility.
        if ((dirtyFlags & 0x13L) != 0) {

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNickname = vm.getNickname();
            }
            // Re-points field 0 at the current nickname field, so the observer moves off an old
            // field; a null vmNickname leaves nothing registered.
            updateRegistration(0, vmNickname);

            vmNicknameJavaLangObjectNull = (vmNickname) != (null);
            if (vmNicknameJavaLangObjectNull) {




                vmNicknameGet = vmNickname.get();

                vmNicknameGetJavaLangObjectNull = (vmNicknameGet) != (null);
                if (vmNicknameGetJavaLangObjectNull) {




                    vmNicknameGetLength = vmNicknameGet.length();

                    vmNicknameGetLengthJavaLangObjectNull = (vmNicknameGetLength);
                            // Example: the text "ab" gives length 2 > 0, so the ImageView becomes
                            // VISIBLE; empty or null text leaves this false and the view GONE.
                            vmNicknameGetLengthJavaLangObjectNullInt0 = (vmNicknameGetLengthJavaLangObjectNull) > (0);
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNicknameGet);

            this.mboundView2.setVisibility(((vmNicknameGetLengthJavaLangObjectNullInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Only invalidateAll sets 0x10, so the listeners are attached once, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse-binding listener is attached, so each text change reaches
            // mboundView1androidTextAttrChanged; the three other callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.calroria.zly.ui.activity.me.NickNameActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no click proxy set, taps on the ImageView do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nickname
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
