/*
 * The crash reporter's settings fetched for the app: whether crash reports are collected.
 */
package settings

class AppSettings(val collectReports: Boolean)
