/*
 * The screen that hosts the bank-account launcher.
 */
package app.viewmodel

interface LauncherHost
