/*
 * Wraps one EGL window surface together with the environment that holds its display and context.
 * makeCurrent binds them to the calling thread, saveFrame reads the bound surface back as JPEG,
 * and release destroys the EGL surface. saveFrame works only after makeCurrent has made this pair
 * current. The constructor does not set surface, so the caller assigns it and ownsSurface.
 */
package app.gl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import android.util.Log
import android.view.Surface

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import egl.ContextHandle
import egl.EglValues
import egl.SurfaceHandle
import glcore.EglEnvironment
import glcore.GlChecks

class EglWindowSurface {

    @JvmField
    var surface: Surface? = null
    /**
     * When true, release also releases surface and drops the reference; otherwise the Surface is
     * left to whoever supplied it.
     */
    @JvmField
    var ownsSurface = false
    @JvmField
    var display: EglEnvironment? = null
    @JvmField
    var eglSurface: SurfaceHandle? = null
    /**
     * A negative value, the -1 default, makes saveFrame ask EGL for the width; cachedHeight works
     * the same way for the height.
     */
    @JvmField
    var cachedWidth = -1
    @JvmField
    var cachedHeight = -1

    constructor(display: EglEnvironment?, eglSurface: SurfaceHandle?) {
        this.display = display
        this.eglSurface = eglSurface
    }

    /**
     * Makes our EGL context and surface current.
     */
    fun makeCurrent() {
        val display = display!!
        val eglSurface = eglSurface!!
        if (display.eglDisplay === EglValues.NO_DISPLAY) {
            Log.v("EglCore", "NOTE: makeSurfaceCurrent w/o display")
        }
        val nativeDisplay = display.eglDisplay.handle
        val nativeContext = display.eglContext.handle
        val nativeSurface = eglSurface.handle
        // The same surface is the draw and the read target, so glReadPixels in saveFrame sees what
        // was drawn.
        if (!EGL14.eglMakeCurrent(nativeDisplay, nativeSurface, nativeSurface, nativeContext)) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }

    /**
     * Releases any resources associated with the EGL surface (and, if configured to do so,
     * with the Surface as well).
     * * 释放与EGL表面相关的任何资源(如果配置为这样做，则也可以使用表面)。
     * * <p>
     * Does not require that the surface's EGL context be current.
     */
    fun release() {
        EGL14.eglDestroySurface(display!!.eglDisplay.handle, eglSurface!!.handle)
        // The destroyed handle and its cached size are cleared, so later use does not pick them
        // up.
        eglSurface = EglValues.NO_SURFACE
        cachedHeight = -1
        cachedWidth = -1

        if (ownsSurface) {
            surface?.release()
            surface = null
        }
    }

    /**
     * Writes the contents of the EGL surface to the stream as JPEG.
     * * <p>
     * * 期望EGL上下文和surface处于“当前”，即glReadPixels()将在此处读取的内容。
     * Stream: The output stream to write to.
     */
    fun saveFrame(stream: ByteArrayOutputStream) {
        val display = display!!
        val eglSurface = eglSurface!!
        // The wrapped handles are compared with ==, which calls equals, against what is current on
        // this thread.
        if (display.eglContext == ContextHandle(EGL14.eglGetCurrentContext()) &&
            eglSurface == SurfaceHandle(EGL14.eglGetCurrentSurface(EglValues.SURFACE_TARGET))
        ) {
            val width = if (cachedWidth < 0) {
                val value = IntArray(1)
                EGL14.eglQuerySurface(display.eglDisplay.handle, eglSurface.handle, EglValues.WIDTH, value, 0)
                value[0]
            } else {
                cachedWidth
            }
            val height = if (cachedHeight < 0) {
                val value = IntArray(1)
                EGL14.eglQuerySurface(display.eglDisplay.handle, eglSurface.handle, EglValues.HEIGHT, value, 0)
                value[0]
            } else {
                cachedHeight
            }
            // Four bytes per RGBA pixel, so 720 x 1280 needs 3,686,400 bytes.
            val buf = ByteBuffer.allocateDirect(width * height * 4)
            buf.order(ByteOrder.LITTLE_ENDIAN)
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf)
            GlChecks.checkError("glReadPixels")
            // Moves the position back to zero so copyPixelsFromBuffer starts at the first pixel.
            buf.rewind()

            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bmp.copyPixelsFromBuffer(buf)
            // Quality is 90; the bitmap is recycled next, since only the JPEG bytes in the stream
            // are kept.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            bmp.recycle()
            return
        }
        throw RuntimeException("Expected EGL context/surface is not current")
    }
}
