/*
 * Runnable that sets the owning FeatureAdapter's work state to PreparationReady when run.
 */
package app.ui.adapter;

import app.image.PreparationReady;

public final class RefreshRunnable implements Runnable {
	public final FeatureAdapter owner;

	public RefreshRunnable(FeatureAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.getWorkState().setValue(PreparationReady.INSTANCE);
	}
}
