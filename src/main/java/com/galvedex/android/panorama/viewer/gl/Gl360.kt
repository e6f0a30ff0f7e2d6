/*
 * Builds a panorama mesh on the CPU and draws it with OpenGL ES 2.0. The factories produce an
 * interleaved vertex array of five floats per vertex and a strip length. glInit compiles the
 * shader program and records the external (OES) texture id. glDraw binds the program and texture
 * and issues one triangle-strip draw per strip, and glShutdown deletes the program. glDraw does
 * nothing before glInit and after glShutdown, because both leave program at 0. The GL calls must
 * run on the thread that owns the current GL context.
 */
package com.galvedex.android.panorama.viewer.gl

import android.opengl.GLES11Ext
import android.opengl.GLES20
import kotlin.math.cos
import kotlin.math.sin

/**
 * A mesh around the camera (a UV sphere or an open cylinder) textured with the panorama image.
 * [vertices] holds x, y, z, u, v per vertex, drawn as one triangle strip per stack.
 */
class Gl360 private constructor(private val vertices: FloatArray, private val stripLength: Int) {

    /**
     * 0 means no program has been compiled or the program was deleted, and glDraw checks for this
     * value.
     */
    private var program = 0
    private var textureId = 0

    fun glInit(textureId: Int) {
        this.textureId = textureId
        program = GlUtils.compileProgram(VERTEX_SHADER, FRAGMENT_SHADER)
    }

    /**
     * offset is the index in mvpMatrix where the 16 column-major floats of the matrix start.
     */
    fun glDraw(mvpMatrix: FloatArray, offset: Int) {
        if (program == 0) return
        GLES20.glUseProgram(program)
        val mvp = GLES20.glGetUniformLocation(program, "uMvpMatrix")
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoords = GLES20.glGetAttribLocation(program, "aTexCoords")
        GLES20.glUniformMatrix4fv(mvp, 1, false, mvpMatrix, offset)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        val buffer = GlUtils.floatBuffer(vertices)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glEnableVertexAttribArray(texCoords)
        // Positions start at float 0 and texture coordinates at float 3 of each 5-float vertex.
        // Both are read with a stride of STRIDE bytes.
        buffer.position(0)
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, STRIDE, buffer)
        buffer.position(3)
        GLES20.glVertexAttribPointer(texCoords, 2, GLES20.GL_FLOAT, false, STRIDE, buffer)
        // The vertex count is the number of floats divided by 5, and strips start at multiples of
        // stripLength. For a sphere with slices = 2 and stacks = 3, there are 16 vertices and
        // stripLength is 8, so two strips are drawn, starting at vertices 0 and 8.
        for (first in 0 until vertices.size / COMPONENTS step stripLength) {
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, first, stripLength)
        }
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoords)
        GlUtils.checkGlError()
    }

    fun glShutdown() {
        if (program != 0) GLES20.glDeleteProgram(program)
        program = 0
    }

    companion object {
        private const val COMPONENTS = 5
        /**
         * The stride is in bytes, and each float takes 4 bytes, so one vertex is 20 bytes.
         */
        private const val STRIDE = COMPONENTS * 4

        private const val VERTEX_SHADER = """
            uniform mat4 uMvpMatrix;
            attribute vec4 aPosition;
            attribute vec2 aTexCoords;
            varying vec2 vTexCoords;
            void main() {
              gl_Position = uMvpMatrix * aPosition;
              vTexCoords = aTexCoords;
            }"""

        private const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform samplerExternalOES uTexture;
            varying vec2 vTexCoords;
            void main() {
              gl_FragColor = texture2D(uTexture, vTexCoords);
            }"""

        /**
         * A sphere of [radius] split into [slices] (latitude bands) and [stacks] (longitude steps),
         * covering [vRange] degrees of latitude and [hRange] degrees of longitude. Only the
         * monoscopic mesh type (0) is known.
         */
        fun createUvSphere(radius: Float, slices: Int, stacks: Int, vRange: Float, hRange: Float, requestedMeshType: Int): Gl360 {
            // Any mesh type other than 0 throws IllegalArgumentException.
            require(requestedMeshType == 0) { "Unknown mesh type $requestedMeshType" }
            val vRad = Math.toRadians(vRange.toDouble())
            val hRad = Math.toRadians(hRange.toDouble())
            val data = ArrayList<Float>()
            for (j in 0 until slices) {
                // The lower and upper latitude edges of band j, spread evenly from -vRad/2 to
                // vRad/2. For example, with vRange = 180 and slices = 2, band 0 spans -90° to 0°.
                val lat = listOf(j, j + 1).map { vRad * it / slices - vRad / 2 }
                for (i in 0..stacks) {
                    // Longitude is spread over hRange and centred on the view direction, with π/2
                    // added. For example, with hRange = 360 and stacks = 4, i = 0 gives -90°,
                    // which places the vertex at x = r·cos(lat), z = 0.
                    val lon = hRad * i / stacks - hRad / 2 + Math.PI / 2
                    // For each longitude, the vertex on the lower edge (k = 0) is emitted before
                    // the one on the upper edge (k = 1). This alternation is what lets the
                    // vertices form a triangle strip.
                    for (k in 0..1) {
                        data += (-radius * sin(lon) * cos(lat[k])).toFloat()
                        data += (radius * sin(lat[k])).toFloat()
                        data += (radius * cos(lon) * cos(lat[k])).toFloat()
                        // u runs from 0 to 1 across the longitudes, and v is flipped so that
                        // higher latitudes get smaller v. For example, j = 0 and k = 0 give v = 1.
                        data += i.toFloat() / stacks
                        data += 1f - (j + k).toFloat() / slices
                    }
                }
            }
            // Each band emits 2 vertices per longitude step, including both ends, so that is the
            // length of one strip.
            return Gl360(data.toFloatArray(), (stacks + 1) * 2)
        }

        /** An open cylinder of [radius] and [height], split into [slices], covering [vRange] degrees around. */
        fun createUvCylinder(radius: Float, slices: Int, height: Float, vRange: Float): Gl360 {
            // Here vRange is the horizontal angle around the cylinder, placed around the same π/2
            // offset as the sphere.
            val range = Math.toRadians(vRange.toDouble())
            val data = ArrayList<Float>()
            for (i in 0..slices) {
                val lon = range * i / slices - range / 2 + Math.PI / 2
                for (k in 0..1) {
                    data += (-radius * sin(lon)).toFloat()
                    // The cylinder is centred vertically on zero, from -height/2 to height/2.
                    data += if (k == 0) -height / 2 else height / 2
                    data += (radius * cos(lon)).toFloat()
                    data += i.toFloat() / slices
                    // The bottom edge gets v = 1 and the top edge gets v = 0, the same orientation
                    // as the sphere.
                    data += 1f - k
                }
            }
            // The strip length equals the whole vertex count, so the cylinder is drawn with a
            // single strip.
            return Gl360(data.toFloatArray(), (slices + 1) * 2)
        }
    }
}
