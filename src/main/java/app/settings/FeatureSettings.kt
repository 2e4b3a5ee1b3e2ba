/*
 * The feature settings the sheet runs with.
 */
package app.settings

interface FeatureSettings
