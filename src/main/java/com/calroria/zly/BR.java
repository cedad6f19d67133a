/*
 * Integer ids for binding variable names, from 0 for _all up to 4 for vm.
 */
package com.calroria.zly;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int view = 2;

  public static final int viewmodel = 3;

  public static final int vm = 4;
}
