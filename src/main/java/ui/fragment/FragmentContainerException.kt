package ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * [kind] 1 reports a container that is not a FragmentContainerView;
 * any other value reports use of the <fragment> tag.
 */
public class FragmentContainerException public constructor(
    fragment: Fragment,
    public val container: ViewGroup,
    kind: Int
) : FragmentException(
    fragment,
    if (kind == 1) {
        "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
    } else {
        "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }
)
