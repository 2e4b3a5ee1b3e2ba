/*
 * An operation bound to the object it runs on (a repository, an error reporter); the kind tells
 * the operations apart.
 */
package app.tasks

class BoundOperation(val kind: Int, val target: Any)
