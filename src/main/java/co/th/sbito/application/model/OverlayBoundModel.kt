/*
 * Holds a rectangle's four edge coordinates, each zero unless given.
 */
package co.th.sbito.application.model

data class OverlayBoundModel(
    val left:Float = 0f,
    val top:Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f
)
