package ui.fragment

import androidx.fragment.app.Fragment

/**
 * Base class for exceptions related to Fragments.
 */
public abstract class FragmentException public constructor(
    public val fragment: Fragment,
    message: String
) : RuntimeException(message)
