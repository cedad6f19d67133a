/*
 * Binds the account-login layout to a LoginRegisterViewModel and a
 * LoginAccountFragment.ProxyClick, with two-way binding on the two text fields. Setters and
 * observed fields set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. Text
 * typed into account or pwd flows back through the two InverseBindingListeners into
 * viewmodel.username and viewmodel.password, and those changes reach the views again through the
 * registered observers. Clicks on loginSub and on the image each go through a generated
 * OnClickListener into _internalCallbackOnClick, which calls the ProxyClick held at that moment.
 */
package com.calroria.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calroria.login.BR;

public class FragmentLoginAccountBindingImpl extends FragmentLoginAccountBinding implements com.calroria.login.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
     * table; the six views are found from their bindings alone.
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
     * The image at binding index 2 is shown only while the username is non-empty, and tapping it
     * triggers clear. The checkbox at index 4 follows the same visibility rule for the password.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 (source id 2) goes on loginSub and mCallback1 (source id 1) on the image. Both
     * are built once in the constructor and attached when bit 0x40 is processed.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed on account; it copies the current text into
        // viewmodel.username, so typing "abc" stores "abc". If the viewmodel or its username is
        // null, the text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.value
            //         is viewmodel.username.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(account);
            // localize variables for thread safety
            // viewmodel.username != null
            boolean viewmodelUsernameJavaLangObjectNull = false;
            // viewmodel.username
            com.calroria.base.callback.livedata.StringLiveData viewmodelUsername = null;
            // viewmodel
            com.calroria.login.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;



            viewmodelUsernameJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelUsernameJavaLangObjectNull) {


                viewmodelUsername = viewmodel.getUsername();

                viewmodelUsernameJavaLangObjectNull = (viewmodelUsername) != (null);
                if (viewmodelUsernameJavaLangObjectNull) {




                    // setValue notifies the LiveData observers, including this binding's
                    // registration at local field 0. That sets bit 0x1 and schedules a pass that
                    // writes the same text back; TextViewBindingAdapter.setText finds it unchanged
                    // and leaves the field alone, so no loop follows.
                    viewmodelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener pwdandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the account listener, but the target is a
        // StringObservableField. The text is stored with set, and the change returns to this
        // binding through the observer at local field 1 (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.value
            //         is viewmodel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel
            com.calroria.login.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.password
            com.calroria.base.callback.databind.StringObservableField viewmodelPassword = null;



            viewmodelPasswordJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPasswordJavaLangObjectNull) {


                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map of pending work: 0x1 username, 0x2 password, 0x4 isShowPwd, 0x10 click, 0x20
     * viewmodel, 0x40 everything. It starts at -1L, with all bits set, so hasPendingBindings is
     * true even before the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of six views in layout index order; the
     * private constructor then takes the views out by index.
     */
    public FragmentLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (username, password, isShowPwd). The base class
        // keeps the EditText at index 1 as account, the Button at 5 as loginSub and the EditText
        // at 3 as pwd.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view,
        // and setRootTag stores this binding on the root instead.
        this.account.setTag(null);
        this.loginSub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.pwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calroria.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.calroria.login.generated.callback.OnClickListener(this, 1);
        // This must come after the callbacks are built, because the first executeBindings attaches
        // mCallback1 and mCallback2 to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, because every mask tested in executeBindings
                // (0x50, 0x61, 0x62, 0x64, 0x67) includes 0x40, so every value is read and every
                // view written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1L start value. executeBindings zeroes the field,
            // so this turns false after a completed pass until something sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is matched against the three BR variables; an id that matches none returns false
        // and changes nothing. A matching id with an object of another type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.calroria.login.ui.fragment.LoginAccountFragment.ProxyClick) variable);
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
     * Bit 0x10 makes executeBindings re-read and re-apply only the checkbox's change listener
     * (mask 0x50). login and clear read mClick at click time, so they follow a new ProxyClick
     * without a rebind.
     */
    public void setClick(@Nullable com.calroria.login.ui.fragment.LoginAccountFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the username, password and isShowPwd masks, so a new viewmodel re-reads all
     * three and moves the observer registrations to the new objects. With null, the registrations
     * are removed, both texts are cleared and isShowPwd is passed as false.
     */
    public void setViewmodel(@Nullable com.calroria.login.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUsername((com.calroria.base.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((com.calroria.base.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowPwd((com.calroria.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUsername(com.calroria.base.callback.livedata.StringLiveData ViewmodelUsername, int fieldId) {
        // Only BR._all, a change of the whole value, marks bit 0x1. Any other property id returns
        // false, so no rebind follows.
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
    private boolean onChangeViewmodelPassword(com.calroria.base.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        // Same rule as for username, marking bit 0x2 for the password field.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowPwd(com.calroria.base.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        // Same rule again, marking bit 0x4 for isShowPwd.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.calroria.login.ui.fragment.LoginAccountFragment.ProxyClick click = mClick;
        // viewmodel.isShowPwd.get()
        boolean viewmodelIsShowPwdGet = false;
        // viewmodel.isShowPwd
        com.calroria.base.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;
        // click.onCheckedChangeListener
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        // viewmodel.username.value
        java.lang.String viewmodelUsernameValue = null;
        // viewmodel.password.value != null
        boolean viewmodelPasswordValueJavaLangObjectNull = false;
        // viewmodel.password.value
        java.lang.String viewmodelPasswordValue = null;
        // viewmodel.username.value != null
        boolean viewmodelUsernameValueJavaLangObjectNull = false;
        // viewmodel.password
        com.calroria.base.callback.databind.StringObservableField viewmodelPassword = null;
        // viewmodel
        com.calroria.login.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        // viewmodel.username
        com.calroria.base.callback.livedata.StringLiveData viewmodelUsername = null;
        // viewmodel.password.value.length()
        int viewmodelPasswordValueLength = 0;
        // viewmodel.username.value.length()
        int viewmodelUsernameValueLength = 0;
        // (viewmodel.username.value.length()) > (0) ? View.VISIBLE : View.GONE
        int viewmodelUsernameValueLengthViewVISIBLEViewGONE = 0;

        // The checkbox listener is re-read only when click changed or everything is invalid; if
        // click is null, the listener passed on stays null.
        if ((dirtyFlags & 0x50L) != 0) {
                if (click != null) {
                    // read click.onCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // 0x67 is the union of the three field masks; when none of them is set, no viewmodel data
        // is read in this pass.
        if ((dirtyFlags & 0x67L) != 0) {


            // Username path, run for a username change, a new viewmodel or a full invalidate. For
            // example, value "abc" gives length 3 and VISIBLE, while null or "" leaves length 0
            // and gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewmodel
                    viewmodel = mViewmodel;


                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsername = viewmodel.getUsername();
                    }

                    // Registration runs even when username is null, so the observer always follows
                    // the current object and is removed from any earlier one.
                    updateLiveDataRegistration(0, viewmodelUsername);


                    if (viewmodelUsername != null) {
                        // read viewmodel.username.value
                        viewmodelUsernameValue = viewmodelUsername.getValue();
                    }


                    // read viewmodel.username.value != null
                    viewmodelUsernameValueJavaLangObjectNull = (viewmodelUsernameValue) != (null);
                    if (viewmodelUsernameValueJavaLangObjectNull) {
                        // read viewmodel.username.value.length()
                        viewmodelUsernameValueLength = viewmodelUsernameValue.length();
                    }

                // Bits 0x400 and 0x200 record which branch the length test took; they are set only
                // on the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelUsernameValueLength > 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewmodel.username.value.length()) > (0) ? View.VISIBLE : View.GONE
                    viewmodelUsernameValueLengthViewVISIBLEViewGONE = ((viewmodelUsernameValueLength) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Password path, with the same shape as the username path; its results feed both the
            // pwd text and the checkbox visibility written under mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }

                    updateRegistration(1, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.value
                        viewmodelPasswordValue = viewmodelPassword.get();
                    }


                    // read viewmodel.password.value != null
                    viewmodelPasswordValueJavaLangObjectNull = (viewmodelPasswordValue) != (null);
                    if (viewmodelPasswordValueJavaLangObjectNull) {
                        // read viewmodel.password.value.length()
                        viewmodelPasswordValueLength = viewmodelPasswordValue.length();
                    }

                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelPasswordValueLength > 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The isShowPwd path registers slot 2 the same way, so toggling the field alone reruns
            // only this part and the showPwd call.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isShowPwd
                        viewmodelIsShowPwd = viewmodel.isShowPwd();
                    }

                    updateRegistration(2, viewmodelIsShowPwd);


                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // reaches showPwd as false.
                    if (viewmodelIsShowPwd != null) {
                        // read viewmodel.isShowPwd.get()
                        viewmodelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

                // Writes the username text and applies the image visibility computed above from
                // the same value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, viewmodelUsernameValue);
            this.mboundView2.setVisibility(viewmodelUsernameValueLengthViewVISIBLEViewGONE);
        }
        // Text watchers and click listeners are attached only when bit 0x40 is set, as in the
        // first pass after construction; later passes keep them.
        if ((dirtyFlags & 0x40L) != 0) {

            // Text changes are reported only through accountandroidTextAttrChanged; the before, on
            // and after hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.account, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            this.loginSub.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The checkbox is visible only while the password is non-empty: "x" gives VISIBLE, and
            // null or "" gives GONE.
            this.mboundView4.setVisibility(((viewmodelPasswordValueLength) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, viewmodelPasswordValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // checkChange receives the listener read from click, or null when no ProxyClick is
            // set.
            com.calroria.common.data.bindadapter.CustomBindAdapter.checkChange(this.mboundView4, clickOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                com.calroria.common.data.bindadapter.CustomBindAdapter.showPwd(this.pwd, viewmodelIsShowPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the OnClickListener was built: 2 for loginSub and 1 for
        // the image. mClick is read here at click time, so a ProxyClick set after binding still
        // receives the click; if none is set, the click is ignored.
        switch(sourceId) {
            case 2: {
                // login
                com.calroria.login.ui.fragment.LoginAccountFragment.ProxyClick click = mClick;
                    // method login
                    // click != null
                    boolean clickLoginJavaLangObjectNull = false;



                    clickLoginJavaLangObjectNull = (click) != (null);
                    if (clickLoginJavaLangObjectNull) {


                        click.login();
                    }
                break;
            }
            case 1: {
                // clear
                com.calroria.login.ui.fragment.LoginAccountFragment.ProxyClick click = mClick;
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
