// Stand-in for the camera view's renamed GL core: an EGL14 display with an OpenGL ES 2 context, and the GLES20 error check.
package glcore

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20

import egl.ContextHandle
import egl.DisplayHandle

class EglEnvironment {

    @JvmField
    val eglDisplay = DisplayHandle(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY))
    @JvmField
    val eglContext: ContextHandle

    init {
        val version = IntArray(2)
        if (!EGL14.eglInitialize(eglDisplay.handle, version, 0, version, 1)) {
            throw RuntimeException("unable to initialize EGL14")
        }
        val configs = arrayOfNulls<EGLConfig>(1)
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
        )
        EGL14.eglChooseConfig(eglDisplay.handle, attributes, 0, configs, 0, 1, IntArray(1), 0)
        eglContext = ContextHandle(
            EGL14.eglCreateContext(
                eglDisplay.handle, configs[0], EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
            )
        )
    }
}

object GlChecks {
    /** Throws when GL reports an error after op. */
    @JvmStatic
    fun checkError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$op: glError 0x" + Integer.toHexString(error))
        }
    }
}
