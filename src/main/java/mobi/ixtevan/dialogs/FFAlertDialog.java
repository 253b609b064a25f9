package mobi.ixtevan.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog the framework shows its own messages in (server errors, actions, updates: see
 * FooPetitionListener). The Builder only creates it; title, message, buttons and listeners are
 * set on the dialog before show(), so it takes the activity's alert dialog theme.
 */
public class FFAlertDialog extends AlertDialog {

	protected FFAlertDialog(Context context) {
		super(context);
	}

	public static class Builder {

		private final Context mContext;

		public Builder(Context context) {
			mContext = context;
		}

		public FFAlertDialog create() {
			return new FFAlertDialog(mContext);
		}
	}
}
