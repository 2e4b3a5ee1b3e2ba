/*
 * Stand-in for a minified React Native dev-support interface (F_2); no member is called.
 */
package com.facebook.react.devsupport

interface F_2
