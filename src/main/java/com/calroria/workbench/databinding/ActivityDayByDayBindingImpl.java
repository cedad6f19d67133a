/*
 * Wires the activity_day_by_day views to a ProxyClick handler. The constructor maps the layout
 * into nine slots and passes them to the base constructor. It then builds six click wrappers with
 * source ids 1 to 6 and calls invalidateAll. On the 0x2 flag, executeBindings attaches one wrapper
 * to each of six views. Every click goes through _internalCallbackOnClick, which reads the current
 * handler and calls the method that matches the source id. Replacing the handler therefore needs
 * no new listeners.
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
import com.calroria.workbench.ui.activity.DayByDayActivity.ProxyClick;

public class ActivityDayByDayBindingImpl extends ActivityDayByDayBinding implements com.calroria.workbench.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The bar and the container have ids but no bindings, so they take slots 7 and 8. Slots 1 to 6
    // are the clickable views, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.workBenchBar, 7);
    sViewsWithIds.put(R.id.container_daily_task, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  public ActivityDayByDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the length of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityDayByDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 manageBack, 2 manageDailyTask, 3 downDateDailyTask, 4 dateDailyTask, 5
    // upDateDailyTask, 6 commitDailyTask.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        );
    // Tags are cleared after mapping, because they were only needed to find the views.
    this.commitDailyTask.setTag(null);
    this.dateDailyTask.setTag(null);
    this.downDateDailyTask.setTag(null);
    this.manageBack.setTag(null);
    this.manageDailyTask.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.upDateDailyTask.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.calroria.workbench.generated.callback.OnClickListener(this, 3);
    mCallback17 = new com.calroria.workbench.generated.callback.OnClickListener(this, 4);
    mCallback14 = new com.calroria.workbench.generated.callback.OnClickListener(this, 1);
    mCallback15 = new com.calroria.workbench.generated.callback.OnClickListener(this, 2);
    mCallback18 = new com.calroria.workbench.generated.callback.OnClickListener(this, 5);
    mCallback19 = new com.calroria.workbench.generated.callback.OnClickListener(this, 6);
    // Sets flag 0x2 so the first executeBindings attaches all six listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites any pending click flag. That is without effect, because the click flag
        // alone triggers no view work.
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
    // Only the click variable is accepted. Any other id returns false.
    if (BR.click == variableId) {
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
      // Sets flag 0x1 only. The existing wrappers already read mClick when clicked, so nothing is
      // reattached.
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
      // Copy and clear happen under one lock, so a flag raised during binding is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProxyClick click = mClick;
    // Example: a setClick after the first pass gives dirtyFlags 0x1, and 0x1 & 0x2 is 0, so no
    // listener is touched. invalidateAll gives 0x2, and all six are set again.
    if ((dirtyFlags & 0x2L) != 0) {

      // commit fires 6 (createTask), date fires 4 (daysChoose), down fires 3 (lastMonth),
      // manageBack fires 1 (dailyClose), manageDailyTask fires 2 (dailySwitch) and up fires 5
      // (nextMonth).
      this.commitDailyTask.setOnClickListener(mCallback19);
      this.dateDailyTask.setOnClickListener(mCallback17);
      this.downDateDailyTask.setOnClickListener(mCallback16);
      this.manageBack.setOnClickListener(mCallback14);
      this.manageDailyTask.setOnClickListener(mCallback15);
      this.upDateDailyTask.setOnClickListener(mCallback18);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The switch dispatches on the source id fixed when the wrapper was made. An id outside 1 to 6
    // does nothing.
    switch(sourceId) {
        case 1:
        {
            // localize variables for thread safety
            // click
            ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;


            // The handler is read into a local and checked once, so a click arriving while mClick
            // is null is silently dropped.
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.dailyClose();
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




                click.dailySwitch();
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




                click.lastMonth();
            }
        break;
        }
        case 4:
        {
            // localize variables for thread safety
            // click
            ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;


            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.daysChoose();
            }
        break;
        }
        case 5:
        {
            // localize variables for thread safety
            // click
            ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;


            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.nextMonth();
            }
        break;
        }
        case 6:
        {
            // localize variables for thread safety
            // click
            ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;


            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.createTask();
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
