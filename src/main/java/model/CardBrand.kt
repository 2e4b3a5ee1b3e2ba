/*
 * The card networks under the name the eligibility and form code use; it is paymentmodel's
 * CardBrand.
 */
package model

typealias CardBrand = paymentmodel.CardBrand
