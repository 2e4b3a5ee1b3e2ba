/*
 * Stand-in for a minified future: Java's Future.
 */
package m3

import java.util.concurrent.Future

typealias k = Future<*>
