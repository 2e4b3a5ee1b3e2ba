/*
 * Stand-in for Google Play services' sign-in hub activity: a plain activity (no sign-in service
 * here).
 */
package com.google.android.gms.auth.api.signin.internal

import androidx.fragment.app.FragmentActivity

open class SignInHubActivity : FragmentActivity()
