/*
 * Stand-in for the network fetcher handed with Lottie's cache (minified k9.e_2); nothing is called
 * on it.
 */
package k9

open class e_2
