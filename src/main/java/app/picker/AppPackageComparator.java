/*
 * Orders picker items by app name, casting both arguments to InstalledApp and passing their names
 * to CoroutineUtils.compareNames.
 */
package app.picker;

import app.base.CoroutineUtils;
import app.model.InstalledApp;

import java.util.Comparator;

public final class AppPackageComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CoroutineUtils.compareNames(((InstalledApp) t).getName(), ((InstalledApp) t2).getName());
    }
}
