package com.galvedex.android.panorama.viewer

/**
 * Panoramic projection of an image: a full sphere (equirectangular image) or a cylinder
 * (a 360° strip with no pitch).
 */
enum class Projection {
    SPHERICAL,
    CYLINDRICAL,
}
