/*
 * Stand-in for React Native's OpenSourceMergedSoMapping: tells SoLoader which merged native
 * library holds each library name. No native library loads here, so the table is empty.
 */
package com.facebook.react.soloader

object OpenSourceMergedSoMapping
