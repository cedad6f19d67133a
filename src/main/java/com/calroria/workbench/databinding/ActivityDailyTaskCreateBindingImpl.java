/*
 * Wires the activity_daily_task_create views to a ProxyClick handler. The constructor maps the
 * layout into a seven-slot array and hands the slots to the base constructor. It then creates
 * three click wrappers with source ids 1 to 3 and marks the binding fully dirty. executeBindings
 * attaches the wrappers to the back, commit and add views only when flag 0x2 is set, which
 * invalidateAll does. Every click lands in _internalCallbackOnClick, which reads the handler at
 * that moment, so a later setClick changes behaviour without reattaching listeners.
 */
package com.calroria.workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.BR;
import com.calroria.workbench.R;
import com.calroria.workbench.ui.activity.DailyTaskCreateActivity.ProxyClick;

public class ActivityDailyTaskCreateBindingImpl extends ActivityDailyTaskCreateBinding implements com.calroria.workbench.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression, mapped to slots 4 to 6 of the bindings
    // array. Slots 1 to 3 hold the clickable views and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_create_daily, 4);
    sViewsWithIds.put(R.id.out_ly_create_daily, 5);
    sViewsWithIds.put(R.id.list_create_daily_task, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public ActivityDailyTaskCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the length of the bindings array, one slot for each mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDailyTaskCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        );
    // Tags are cleared once mapping is done, because they only served to locate the bound views.
    this.addCreateDailyTask.setTag(null);
    this.backCreateDailyTask.setTag(null);
    this.commitCreateDailyTask.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.calroria.workbench.generated.callback.OnClickListener(this, 2);
    mCallback13 = new com.calroria.workbench.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.calroria.workbench.generated.callback.OnClickListener(this, 1);
    // Sets flag 0x2 so the first executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending click flag is dropped. That changes nothing,
        // because executeBindings does no view work for the click flag alone.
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
    // Only the click variable is known here. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.click == variableId) {
      // The cast throws ClassCastException if a non-null value of another type is passed.
      setClick((ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Only flag 0x1 is set, so the listeners are not reattached. The wrappers read mClick at
      // click time and still pick up the new handler.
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
      // Flags are copied and cleared under the lock, so a change made while views are being
      // updated stays set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProxyClick click = mClick;
    // Example: after setClick alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is set. After
    // invalidateAll it is 0x2, and all three listeners are attached.
    if ((dirtyFlags & 0x2L) != 0) {

      this.addCreateDailyTask.setOnClickListener(mCallback13);
      // The back view fires source 1 (cancel), the commit view fires 2 (update) and the add view
      // fires 3 (addTask).
      this.backCreateDailyTask.setOnClickListener(mCallback11);
      this.commitCreateDailyTask.setOnClickListener(mCallback12);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to the wrapper when it was built. An id outside 1 to 3 matches no
    // case and does nothing.
    switch(sourceId) {
        case 1:
        {
            // localize variables for thread safety
            // click
            ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;


            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.cancel();
            }
        break;
        }
        case 2:
        {
            // localize variables for thread safety
            // click
            ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;


            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.update();
            }
        break;
        }
        case 3:
        {
            // localize variables for thread safety
            // click
            ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;


            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.addTask();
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
