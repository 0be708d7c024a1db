/*
 * Exposes Kotlin's Result.throwOnFailure through Java, so Kotlin source can unwrap a coroutine's
 * raw resume value.
 */
package app.base;

/**
 * Result.throwOnFailure is published for compiled code only, so Kotlin source reaches it through
 * Java.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception a resumed coroutine's result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
