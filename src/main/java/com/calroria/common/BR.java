package com.calroria.common;

/**
 * Holds this module's binding variable ids for its generated bindings.
 */
public class BR {
  /**
   * Id 0 stands for all variables at once. This module's layouts declare no variables.
   */
  public static final int _all = 0;
}
