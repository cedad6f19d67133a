/*
 * Gives typed access to the fragment_project layout, whose single identified view is the
 * LinearLayout held in projectList. The inflate overloads build a new view tree from the layout
 * resource, while the bind overloads wrap a tree already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards it, so every path
 * ends in one base-class call carrying R.layout.fragment_project.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class FragmentProjectBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that FragmentProjectBindingImpl maps under
   * R.id.projectList.
   */
  @NonNull
  public final LinearLayout projectList;

  protected FragmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout projectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectList = projectList;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is left detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, null, false, component);
  }

  public static FragmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectBinding)bind(component, view, R.layout.fragment_project);
  }
}
