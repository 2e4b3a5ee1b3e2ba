/*
 * The class that tracked references are reported under when one is finalized without closing.
 */
package references

class ReferenceTracker
