/*
 * Tracks the steps of one payment journey, a new tracker per binding.
 */
package app.journeys

class JourneyTracker
