/*
 * Stand-in for minified oc.b_2, a marker interface with no member called.
 */
package oc

interface b_2
