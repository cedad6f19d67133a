/*
 * Stores the views handed to its constructor in public final fields and keeps click in a protected
 * field. A subclass has to write click through the abstract setClick. Unlike the other binding
 * classes shown, it declares no static inflate or bind methods, so callers need a concrete
 * subclass.
 */
package com.calroria.org.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.org.ui.fragment.OrgFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for fragment_org_structure: the six id-bearing views and the click variable.
 */
public abstract class FragmentOrgStructureBinding extends ViewDataBinding {
  @NonNull
  public final TextView barLay;

  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final ImageView homeAdd;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected OrgFragment.ProxyClick mClick;

  protected FragmentOrgStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barLay, FloatingActionButton floatbtn, ImageView homeAdd, ImageView homeSearch,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLay = barLay;
    this.floatbtn = floatbtn;
    this.homeAdd = homeAdd;
    this.homeSearch = homeSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setClick(@Nullable OrgFragment.ProxyClick click);

  @Nullable
  public OrgFragment.ProxyClick getClick() {
    return mClick;
  }
}
