// Stand-in for the camera view's renamed GL internals: the EGL display, context and surface handles and EGL14's values.
package egl

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface

data class DisplayHandle(@JvmField val handle: EGLDisplay?)

data class ContextHandle(@JvmField val handle: EGLContext?)

data class SurfaceHandle(@JvmField val handle: EGLSurface?)

object EglValues {
    @JvmField
    val NO_DISPLAY = DisplayHandle(EGL14.EGL_NO_DISPLAY)
    @JvmField
    val NO_SURFACE = SurfaceHandle(EGL14.EGL_NO_SURFACE)
    const val SURFACE_TARGET = EGL14.EGL_DRAW
    const val WIDTH = EGL14.EGL_WIDTH
    const val HEIGHT = EGL14.EGL_HEIGHT
}
