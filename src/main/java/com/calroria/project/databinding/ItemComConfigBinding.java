/*
 * Gives typed access to the three text views of item_com_config: code, description and number.
 * Instances come from inflating that layout or binding its existing root. Each overload routes
 * through ViewDataBinding with this layout id, and the library supplies the concrete class. The
 * short overloads just add the default binding component.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class ItemComConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView comCode;

  @NonNull
  public final TextView comDes;

  @NonNull
  public final TextView comNumber;

  /**
   * Parameters arrive in alphabetical order, not slot order, so a subclass must pass comCode,
   * comDes and comNumber in that sequence.
   */
  protected ItemComConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comCode,
      TextView comDes,
      TextView comNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comCode = comCode;
    this.comDes = comDes;
    this.comNumber = comNumber;
  }

  @NonNull
  public static ItemComConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemComConfigBinding>inflateInternal(inflater, R.layout.item_com_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent; the caller must add it to a view tree.
    return ViewDataBinding.<ItemComConfigBinding>inflateInternal(inflater, R.layout.item_com_config, null, false, component);
  }

  public static ItemComConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of item_com_config, because the layout id picks the binding.
    return (ItemComConfigBinding)bind(component, view, R.layout.item_com_config);
  }
}
