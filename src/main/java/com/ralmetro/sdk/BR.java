/*
 * Integer IDs for data-binding variables. DataBinderMapperImpl's InnerBrLookup maps the same
 * numbers back to their names.
 */
package com.ralmetro.sdk;

public class BR {
  public static final int _all = 0;

  public static final int taskBean = 1;

  public static final int taskProgressBean = 2;

  public static final int taskbean = 3;

  public static final int withdrawBean = 4;

  public static final int withdrawHistoricBean = 5;
}
