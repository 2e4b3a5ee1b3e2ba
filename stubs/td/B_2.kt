/*
 * Stand-in for the bank-connection flow's navigation destination under its minified name: the
 * destination package's Destination, whose route a NavHost starts at.
 */
package td

typealias B_2 = destination.Destination
