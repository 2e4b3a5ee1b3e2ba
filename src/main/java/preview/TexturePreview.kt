/*
 * A texture-view preview and the surface request it answers.
 */
package preview

import androidx.camera.core.SurfaceRequest

class TexturePreview(val surfaceRequest: SurfaceRequest)
