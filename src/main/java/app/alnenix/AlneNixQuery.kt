package app.alnenix

/**
 * The dashboard filter under the name its summary callers use.
 */
typealias AlneNixQuery = TaskGroupState
