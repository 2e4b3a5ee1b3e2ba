/*
 * Provides the sheet's SheetComponent.
 */
package app.injection

interface SheetComponentProvider : Wf.h_2
