/*
 * Tests EglWindowSurface.saveFrame and release over shadowed EGL14 and GLES20. Egl records the
 * surface and context made current and the surface destroyed, and reports every surface as 4x2; Gl
 * fills every read with the same opaque green pixel. The test shows saveFrame throwing while the
 * window is not current, decodes the JPEG it writes once current, then gives the window an owned
 * Surface and checks what release destroys and clears.
 */
package app.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowGLES20;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import egl.EglValues;
import egl.SurfaceHandle;
import glcore.EglEnvironment;

/**
 * The shadows replace the static EGL14 and GLES20 calls for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {EglWindowSurfaceTest.Egl.class, EglWindowSurfaceTest.Gl.class})
public class EglWindowSurfaceTest {

    /** saveFrame writes the current surface's pixels as a JPEG, and refuses when it is not current; release destroys it. */
    @Test
    public void savesCurrentFrame() {
        EglEnvironment environment = new EglEnvironment();
        // The pbuffer call goes to ShadowEGL14, which Egl does not override; the handle is used
        // only for its identity.
        SurfaceHandle handle = new SurfaceHandle(EGL14.eglCreatePbufferSurface(environment.eglDisplay.handle, null, new int[]{EGL14.EGL_NONE}, 0));
        EglWindowSurface window = new EglWindowSurface(environment, handle);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Nothing has been made current yet, so the window's surface is not the current one.
        assertThrows(RuntimeException.class, () -> window.saveFrame(out));

        window.makeCurrent();
        window.saveFrame(out);
        Bitmap frame = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        // The size comes from Egl's eglQuerySurface: 4 wide and 2 high.
        assertEquals(4, frame.getWidth());
        assertEquals(2, frame.getHeight());
        int pixel = frame.getPixel(1, 1);
        // JPEG is lossy, so the channels are checked against ranges rather than exact values.
        assertTrue(Color.green(pixel) > 230 && Color.red(pixel) < 30 && Color.blue(pixel) < 30);

        window.surface = new Surface(new SurfaceTexture(0));
        // With ownsSurface set, release also drops the Surface, which the final assert checks.
        window.ownsSurface = true;
        window.release();
        assertEquals(handle.handle, Egl.destroyed);
        assertEquals(EglValues.NO_SURFACE, window.eglSurface);
        assertNull(window.surface);
    }

    /** EGL that keeps what is made current and what is destroyed, with 4x2 surfaces. */
    @Implements(EGL14.class)
    public static class Egl extends ShadowEGL14 {
        static EGLContext context;
        static EGLSurface surface;
        static EGLSurface destroyed;

        @Implementation
        protected static boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext current) {
            // Stores the draw surface that eglGetCurrentSurface later returns.
            surface = draw;
            context = current;
            return true;
        }

        @Implementation
        protected static EGLContext eglGetCurrentContext() {
            return context;
        }

        @Implementation
        protected static EGLSurface eglGetCurrentSurface(int readdraw) {
            return surface;
        }

        @Implementation
        protected static boolean eglQuerySurface(EGLDisplay display, EGLSurface eglSurface, int attribute, int[] value, int offset) {
            // Any attribute other than width is answered with 2.
            value[offset] = attribute == EGL14.EGL_WIDTH ? 4 : 2;
            return true;
        }

        @Implementation
        protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface eglSurface) {
            destroyed = eglSurface;
            return true;
        }
    }

    /** GL whose frame is all green (its byte sits in the same place in RGBA and in the host's BGRA). */
    @Implements(GLES20.class)
    public static class Gl extends ShadowGLES20 {
        @Implementation
        protected static void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
            // putInt advances the buffer four bytes per pixel, so the loop fills width*height*4
            // bytes from the buffer's current position.
            for (int i = 0; i < width * height; i++) {
                ((ByteBuffer) pixels).putInt(0xFF00FF00);
            }
        }
    }
}
