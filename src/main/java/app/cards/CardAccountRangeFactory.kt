/*
 * Makes the card account-range lookups the card form uses.
 */
package app.cards

class CardAccountRangeFactory
