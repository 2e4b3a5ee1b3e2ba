/*
 * Stand-in for Lottie's network file extension (minified K3.b_2): the kind of a downloaded
 * animation and the extension its cache file gets.
 */
package K3

enum class b_2(@JvmField val extension: String) {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz"),
}
