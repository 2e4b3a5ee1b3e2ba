/*
 * Stand-in for Firebase's ExecutorsRegistrar, under its minified field names: the shared
 * scheduled executors, each made on first use. a runs background work, b light work and c
 * blocking work.
 */
package com.google.firebase.concurrent

import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsRegistrar {
  @JvmField
  val a: Supplier<ScheduledExecutorService> = Suppliers.memoize { Executors.newScheduledThreadPool(4) }

  @JvmField
  val b: Supplier<ScheduledExecutorService> = Suppliers.memoize { Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()) }

  @JvmField
  val c: Supplier<ScheduledExecutorService> = Suppliers.memoize { Executors.newScheduledThreadPool(0) }
}
