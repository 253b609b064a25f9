package mobi.ixtevan.logging;

import android.util.Log;

import mobi.ixtevan.framework.FooApplication;

/**
 * Framework log. Info lines (request urls, bodies and responses from RequestImpl) are written only
 * while FooApplication.DEBUG is set; errors always are. The tag is the application label set by
 * FooApplication, or "Foo" before that.
 */
public final class L {

	private static final String DEFAULT_TAG = "Foo";

	private L() {
	}

	/**
	 * Any value is written through String.valueOf, so a response body of any Serializable type
	 * can be logged.
	 */
	public static void i(Object message) {
		if (FooApplication.DEBUG) {
			Log.i(tag(), String.valueOf(message));
		}
	}

	public static void i(Throwable throwable) {
		if (FooApplication.DEBUG) {
			Log.i(tag(), String.valueOf(throwable.getMessage()), throwable);
		}
	}

	public static void e(String message) {
		Log.e(tag(), String.valueOf(message));
	}

	private static String tag() {
		return FooApplication.TAG != null ? FooApplication.TAG : DEFAULT_TAG;
	}
}
