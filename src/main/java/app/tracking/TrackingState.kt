/*
 * The analytics tracking state of one sheet, new per binding.
 */
package app.tracking

class TrackingState
