package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.MutableMatrix4x4

/** The camera of the UFO (3D model) scene: hands its current view matrix to the renderer. */
interface UFOSceneCamera {
    /** Copies the view matrix into [mvMatrix]; true when the camera is still moving. */
    fun copyInto(mvMatrix: MutableMatrix4x4): Boolean
}
