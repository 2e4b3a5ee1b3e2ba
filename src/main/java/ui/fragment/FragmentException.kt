package ui.fragment

import fragment.Fragment

/**
 * Base class for exceptions related to Fragments.
 */
public abstract class FragmentException public constructor(
    public val fragment: Fragment,
    message: String
) : RuntimeException(message)
