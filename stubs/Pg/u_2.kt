/*
 * Stand-in for minified kotlinx.serialization's object serializer: c is the object's
 * annotations.
 */
package Pg

class u_2(val c: List<Annotation>)
