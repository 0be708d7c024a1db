/*
 * Extends the platform DeviceAdminReceiver and keeps all of its default callbacks unchanged.
 */
package in.velmevia.besuccessful.broadcast;

import android.app.admin.DeviceAdminReceiver;

public final class DeviceAdminBroadcastReceiver extends DeviceAdminReceiver {
}
