/*
 * A node of the request-manager tree, and the fragment that keeps a page's requests across
 * configuration changes.
 */
package requests

import androidx.fragment.app.Fragment

interface TreeNode

class RetainedRequestFragment : Fragment()
