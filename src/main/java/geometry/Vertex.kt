package geometry

/**
 * A corner of a page selection in bitmap pixels.
 */
data class Vertex(val x: Int, val y: Int)
