/*
 * A setup intent, under the name the sheet's model uses.
 */
package model

typealias SetupIntent = intents.SetupIntent
