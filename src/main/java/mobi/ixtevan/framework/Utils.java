package mobi.ixtevan.framework;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device and package queries shared by the framework's requests.
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * True when the device has an active network that is connected or connecting.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isConnectionAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * The PackageInfo of the running app, whose versionName and packageName go into every request.
	 */
	public static PackageInfo getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The running package can always look itself up.
			throw new IllegalStateException(e);
		}
	}
}
