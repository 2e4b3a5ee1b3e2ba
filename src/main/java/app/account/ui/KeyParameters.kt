/*
 * A key whose parameters can be written as a SubjectPublicKeyInfo-style record; every key kind
 * that createKeyInfo encodes is one.
 */
package app.account.ui

interface KeyParameters
