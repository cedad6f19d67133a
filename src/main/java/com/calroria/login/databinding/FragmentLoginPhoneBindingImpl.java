/*
 * Binds the phone-login layout to a LoginRegisterViewModel and a LoginPhoneFragment.ProxyClick.
 * The phone EditText is two-way bound to viewmodel.phonename: typing pushes the text into the
 * LiveData through phoneEtandroidTextAttrChanged, and LiveData changes come back through the
 * observer at local field 0, which sets a dirty bit and requests a rebind. executeBindings takes
 * and clears mDirtyFlags under the lock, then writes the phone text and the visibility of the
 * clear image. On a full invalidate it also attaches the five click listeners and the text
 * watcher. Every click passes through _internalCallbackOnClick to the ProxyClick held at that
 * moment.
 */
package com.calroria.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calroria.login.BR;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding implements com.calroria.login.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id table; the
     * seven views are found from their bindings alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image at index 2 is shown only while the phone number is non-empty, and tapping it
     * triggers clear.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Five listeners are built in the constructor and attached under bit 0x10: mCallback3 (id 1)
     * on the image, mCallback4 (id 2) on readContract, mCallback5 (id 3) on
     * contractServerPhoneLogin, mCallback6 (id 4) on contractPrivatePhoneLogin and mCallback7 (id
     * 5) on loginSub.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on phoneEt; it copies the current text into
        // viewmodel.phonename. If the viewmodel or phonename is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phonename.value
            //         is viewmodel.phonename.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewmodel.phonename
            com.calroria.base.callback.livedata.StringLiveData viewmodelPhonename = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calroria.login.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.phonename != null
            boolean viewmodelPhonenameJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhonename = viewmodel.getPhonename();

                viewmodelPhonenameJavaLangObjectNull = (viewmodelPhonename) != (null);
                if (viewmodelPhonenameJavaLangObjectNull) {




                    // setValue notifies the observer at local field 0, which sets bit 0x1. The
                    // pass that follows writes the same text back, and setText leaves an unchanged
                    // field alone.
                    viewmodelPhonename.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map of pending work: 0x1 phonename, 0x4 click, 0x8 viewmodel, 0x10 everything. It starts
     * at -1L so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven views in layout index order for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, phonename. Indices 5, 4, 6, 1 and 3 become
        // contractPrivatePhoneLogin, contractServerPhoneLogin, loginSub, phoneEt and readContract.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            );
        this.contractPrivatePhoneLogin.setTag(null);
        this.contractServerPhoneLogin.setTag(null);
        this.loginSub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneEt.setTag(null);
        this.readContract.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.calroria.login.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.calroria.login.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.calroria.login.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.calroria.login.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.calroria.login.generated.callback.OnClickListener(this, 1);
        // This must follow the listener setup, since the first pass attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks executeBindings tests (0x10 and 0x19), so the next pass
                // writes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; executeBindings zeroes the field, so this turns false after a
            // completed pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id matching none of the three BR variables returns false and changes nothing; a wrong
        // object type fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.calroria.login.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x4 is in neither mask executeBindings tests (0x10, 0x19), so no view changes. Click
     * handling reads mClick at click time, so the new ProxyClick is still used.
     */
    public void setClick(@Nullable com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in mask 0x19, so a new viewmodel re-reads phonename and moves the observer to it;
     * with null, the observer is removed and the field is cleared.
     */
    public void setViewmodel(@Nullable com.calroria.login.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhonename((com.calroria.base.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhonename(com.calroria.base.callback.livedata.StringLiveData ViewmodelPhonename, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other property ids are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set during this pass for a later pass
        // instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick click = mClick;
        // viewmodel.phonename.value
        java.lang.String viewmodelPhonenameValue = null;
        // viewmodel.phonename.value != null
        boolean viewmodelPhonenameValueJavaLangObjectNull = false;
        // viewmodel.phonename
        com.calroria.base.callback.livedata.StringLiveData viewmodelPhonename = null;
        // viewmodel
        com.calroria.login.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        // viewmodel.phonename.value.length()
        int viewmodelPhonenameValueLength = 0;
        // (viewmodel.phonename.value.length()) > (0) ? View.VISIBLE : View.GONE
        int viewmodelPhonenameValueLengthViewVISIBLEViewGONE = 0;

        // Phone path, run for a phonename change (0x1), a new viewmodel (0x8) or a full invalidate
        // (0x10). For example, "123" gives length 3 and VISIBLE, while null or "" gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewmodel.phonename
                    viewmodelPhonename = null;


                    if (viewmodel != null) {
                        // read viewmodel.phonename
                        viewmodelPhonename = viewmodel.getPhonename();
                    }

                    // Registering even a null phonename removes the observer from any earlier
                    // LiveData, so only the current one is watched.
                    updateLiveDataRegistration(0, viewmodelPhonename);


                    if (viewmodelPhonename != null) {
                        // read viewmodel.phonename.value
                        viewmodelPhonenameValue = viewmodelPhonename.getValue();
                    }


                    // read viewmodel.phonename.value != null
                    viewmodelPhonenameValueJavaLangObjectNull = (viewmodelPhonenameValue) != (null);
                    if (viewmodelPhonenameValueJavaLangObjectNull) {
                        // read viewmodel.phonename.value.length()
                        viewmodelPhonenameValueLength = viewmodelPhonenameValue.length();
                    }

                // Bits 0x40 and 0x20 record the length branch only in the local copy; they never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelPhonenameValueLength > 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewmodel.phonename.value.length()) > (0) ? View.VISIBLE : View.GONE
                    viewmodelPhonenameValueLengthViewVISIBLEViewGONE = ((viewmodelPhonenameValueLength) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and the text watcher are attached only when bit 0x10 is set, as in the
            // first pass after construction; later passes keep them.
            this.contractPrivatePhoneLogin.setOnClickListener(mCallback6);
            this.contractServerPhoneLogin.setOnClickListener(mCallback5);
            this.loginSub.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback3);
            // Text changes are reported only through phoneEtandroidTextAttrChanged; the other
            // three hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            this.readContract.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both writes use values computed from the same phonename read, so the image and the
            // text always match one snapshot.
            this.mboundView2.setVisibility(viewmodelPhonenameValueLengthViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewmodelPhonenameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was built. mClick is read now, not at
        // bind time, and every case does nothing when no ProxyClick is set.
        switch(sourceId) {
            case 4: {
                // contractServer
                com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick click = mClick;
                    // method contractServer
                    // click != null
                    boolean clickContractServerJavaLangObjectNull = false;



                    clickContractServerJavaLangObjectNull = (click) != (null);
                    if (clickContractServerJavaLangObjectNull) {


                        click.contractServer();
                    }
                break;
            }
            // Id 2 comes from the readContract checkbox.
            case 2: {
                // readContract
                com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick click = mClick;
                    // method readContract
                    // click != null
                    boolean clickReadContractJavaLangObjectNull = false;



                    clickReadContractJavaLangObjectNull = (click) != (null);
                    if (clickReadContractJavaLangObjectNull) {


                        click.readContract();
                    }
                break;
            }
            case 3: {
                // contractServer
                com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick click = mClick;
                    // method contractServer
                    // click != null
                    boolean clickContractServerJavaLangObjectNull = false;



                    clickContractServerJavaLangObjectNull = (click) != (null);
                    if (clickContractServerJavaLangObjectNull) {


                        click.contractServer();
                    }
                break;
            }
            // Id 5 comes from loginSub.
            case 5: {
                // login
                com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick click = mClick;
                    // method login
                    // click != null
                    boolean clickLoginJavaLangObjectNull = false;



                    clickLoginJavaLangObjectNull = (click) != (null);
                    if (clickLoginJavaLangObjectNull) {


                        click.login();
                    }
                break;
            }
            // Id 1 comes from the image at binding index 2.
            case 1: {
                // clear
                com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick click = mClick;
                    // method clear
                    // click != null
                    boolean clickClearJavaLangObjectNull = false;



                    clickClearJavaLangObjectNull = (click) != (null);
                    if (clickClearJavaLangObjectNull) {


                        click.clear();
                    }
                break;
            }
        }
    }
}
