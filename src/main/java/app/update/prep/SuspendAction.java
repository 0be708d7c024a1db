package app.update.prep;

import r1.k;
import r1.m.d;

/**
 * One asynchronous step. execute takes the caller's continuation and returns an untyped Object.
 */
public interface SuspendAction {
    Object execute(d<? super k> continuation);
}
