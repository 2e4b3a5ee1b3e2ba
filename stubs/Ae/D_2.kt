/*
 * Stand-in for a minified bound reference to a method of its receiver (see dd.e_2).
 */
package Ae

class D_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, tag: Int) :
    dd.e_2(arity, receiver, owner, name, signature, flags, tag)
