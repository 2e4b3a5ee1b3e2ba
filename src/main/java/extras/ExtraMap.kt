/*
 * Extra facts a producer reports with a finished step, by name.
 */
package extras

typealias ExtraMap = Map<String, String>
