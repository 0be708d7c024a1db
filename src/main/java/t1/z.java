/*
 * Ties a Socket to the timeout hooks it overrides from b. j turns any cause into a
 * SocketTimeoutException, and k closes the socket, logging at WARNING through p.a instead of
 * throwing when the close fails.
 */
package t1;

import app.base.CoroutineUtils;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class z extends b {

    public final Socket l;

    public z(Socket socket) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socket, "socket");
        this.l = socket;
    }

    @Override
    public IOException j(IOException cause) {
        // The message is always "timeout". A non-null cause is chained so the original failure
        // stays visible in stack traces.
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public void k() {
        try {
            l.close();
        } catch (Exception e) {
            p.a.log(Level.WARNING, "Failed to close timed out socket " + l, e);
        } catch (AssertionError e) {
            if (CoroutineUtils.isAssertionIgnorable(e)) {
                p.a.log(Level.WARNING, "Failed to close timed out socket " + l, e);
            } else {
                throw e;
            }
        }
    }
}
