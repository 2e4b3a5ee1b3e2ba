/*
 * One empty list that serves both as a package's module list and as its view-manager list.
 */
package listutil

object EmptyModules : List<Nothing> by emptyList()
