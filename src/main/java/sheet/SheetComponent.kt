/*
 * The sheet's own graph of objects, built by a SheetComponentProvider.
 */
package sheet

interface SheetComponent
