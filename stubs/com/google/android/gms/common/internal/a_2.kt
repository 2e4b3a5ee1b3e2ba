/*
 * Stand-in for Google Play services' base service client (minified common.internal.a_2): o() gives
 * the connected service interface.
 */
package com.google.android.gms.common.internal

abstract class a_2 {
  abstract fun o(): Any
}
