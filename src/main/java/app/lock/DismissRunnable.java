/*
 * Posted by the PIN check to close the number lock dialog after a delay, through dismiss rather
 * than a state-loss dismiss.
 */
package app.lock;

public final class DismissRunnable implements Runnable {
    public final PinCheckCallback owner;

    public DismissRunnable(PinCheckCallback pinCheckCallback) {
        this.owner = pinCheckCallback;
    }

    @Override
    public final void run() {
        this.owner.owner.dismissInternal(false, false);
    }
}
