/*
 * Stand-ins for Glide's data fetchers (minified com.bumptech.glide.load.data.*): e_2 opens its data
 * and closes it again; a_2 opens a local Uri through a ContentResolver (mode 0 a stream, otherwise a
 * file descriptor); k opens an asset path (mode 1 a stream, otherwise an asset file descriptor).
 */
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import java.io.Closeable

abstract class e_2 {
  private var data: Closeable? = null

  protected abstract fun open(): Closeable

  fun loadData(): Any {
    val opened = open()
    data = opened
    return opened
  }

  fun cleanup() {
    data?.close()
    data = null
  }
}

class a_2(private val uri: Uri, private val resolver: ContentResolver, private val mode: Int) : e_2() {
  override fun open(): Closeable =
    if (mode == 0) {
      resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException("No stream for $uri")
    } else {
      resolver.openFileDescriptor(uri, "r") ?: throw java.io.FileNotFoundException("No descriptor for $uri")
    }
}

class k(private val assets: AssetManager, private val path: String, private val mode: Int) : e_2() {
  override fun open(): Closeable =
    if (mode == 1) assets.open(path) else assets.openFd(path)
}
