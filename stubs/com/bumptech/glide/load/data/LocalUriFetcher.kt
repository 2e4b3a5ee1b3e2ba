/*
 * Stand-in for Glide's local-Uri fetcher (minified com.bumptech.glide.load.data.n_2): opens the Uri
 * through the ContentResolver, mode 1 a file descriptor, otherwise a stream.
 */
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri
import java.io.Closeable

class n_2(private val mode: Int, private val uri: Uri?, private val resolver: ContentResolver) : e_2() {
  override fun open(): Closeable {
    val target = uri ?: throw java.io.FileNotFoundException("No Uri")
    return a_2(target, resolver, if (mode == 1) 1 else 0).loadData() as Closeable
  }
}
