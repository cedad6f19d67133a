/*
 * Typed holder for the fragment_me layout. It exposes the cache text, the menu description, the
 * settings row and the avatar, plus two bindable variables: a MeViewModel and a
 * MeFragment.ProxyClick. The getters read the protected fields directly. The abstract setters are
 * left to the subclass, which records what changed so the next rebind updates the views. Only the
 * three-argument inflate and the one-argument bind are offered.
 */
package com.calroria.zly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.common.weight.customview.AvatarView;
import com.calroria.zly.R;
import com.calroria.zly.ui.fragment.me.MeFragment;
import com.calroria.zly.viewmodel.state.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final TextView menuDes;

  @NonNull
  public final RelativeLayout settingLay;

  @NonNull
  public final AvatarView userIconPerson;

  /**
   * Assigned only through setVm. The subclass reads it when binding vm.name.
   */
  @Bindable
  protected MeViewModel mVm;

  /**
   * The subclass reads this at click time, so while it is null, clicks on the rows do nothing.
   */
  @Bindable
  protected MeFragment.ProxyClick mClick;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheTv, TextView menuDes, RelativeLayout settingLay, AvatarView userIconPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheTv = cacheTv;
    this.menuDes = menuDes;
    this.settingLay = settingLay;
    this.userIconPerson = userIconPerson;
  }

  /**
   * The implementation marks vm dirty and requests a rebind, so the name text follows the new
   * model on the next pass.
   */
  public abstract void setVm(@Nullable MeViewModel vm);

  @Nullable
  public MeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MeFragment.ProxyClick click);

  @Nullable
  public MeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Resolves the binding from R.layout.fragment_me with the default component. This class offers
    // no overload that takes a component.
    return (FragmentMeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
  }
}
