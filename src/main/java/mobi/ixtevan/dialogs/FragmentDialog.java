package mobi.ixtevan.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base de los cuadros de dialogo: un DialogFragment que construye un AlertDialog a partir de sus
 * argumentos (titulo, mensaje, vista propia) y devuelve las respuestas a quien lo lanzo, la
 * actividad o el fragment padre segun EXTRA_CALLER_IS_ACTIVITY, junto con el id propio del dialogo
 * (EXTRA_ID). Las subclases anaden botones en chance y su vista en getCustomView.
 */
public abstract class FragmentDialog extends DialogFragment {

	/**
	 * Interfaz que requiere implementar la actividad o el fragment donde se usa el dialogo; las
	 * subclases la extienden con sus propias respuestas.
	 */
	public interface Callback {

		/**
		 * Manejador para cuando se pulsa la tecla ATRAS o se toca fuera del dialogo
		 *
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public void onCancel(int id);

	}

	/**
	 * Constructor de dialogos con textos ya resueltos.
	 */
	public static abstract class BuilderString {

		final boolean isActivity;
		final int id;

		String title;
		String message;

		/**
		 * @param isActivity
		 *            true si las respuestas van a la actividad, false si van al fragment padre
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public BuilderString(boolean isActivity, int id) {
			this.isActivity = isActivity;
			this.id = id;
		}

		public BuilderString setTitle(String title) {
			this.title = title;
			return this;
		}

		public BuilderString setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Only dialogs with a Yes button (FragmentYesNoDialog and its subclasses) use this label;
		 * the others ignore it.
		 */
		public BuilderString setYes(String yes) {
			return this;
		}

		/**
		 * Only dialogs with a No button use this label; the others ignore it.
		 */
		public BuilderString setNo(String no) {
			return this;
		}

		// ATENCION: este metodo es un factory y se usa para indicar que clase instanciar
		protected abstract DialogFragment newInstance();

		/**
		 * Puts the common arguments into args, creating it when null, and returns it.
		 */
		protected Bundle prepareBundle(Bundle args) {
			if (args == null)
				args = new Bundle();
			args.putInt(EXTRA_ID, id);
			args.putBoolean(EXTRA_CALLER_IS_ACTIVITY, isActivity);
			args.putString(EXTRA_TITLE, title);
			args.putString(EXTRA_MESSAGE, message);
			return args;
		}

		/**
		 * Creates the dialog and shows it. A fragment caller must pass its child FragmentManager,
		 * so that the answers reach it through getParentFragment.
		 */
		public DialogFragment show(FragmentManager manager) {
			DialogFragment dialog = newInstance();
			dialog.setArguments(prepareBundle(new Bundle()));
			dialog.show(manager, String.valueOf(id));
			return dialog;
		}
	}

	/**
	 * Constructor de dialogos con recursos de string; -1 significa sin texto.
	 */
	@Deprecated
	public static abstract class Builder {

		final boolean isActivity;
		final int id;

		int title = -1;
		int message = -1;

		public Builder(boolean isActivity, int id) {
			this.isActivity = isActivity;
			this.id = id;
		}

		public Builder setTitle(int resId) {
			this.title = resId;
			return this;
		}

		public Builder setMessage(int resId) {
			this.message = resId;
			return this;
		}

		protected abstract DialogFragment newInstance();

		/**
		 * Same keys as BuilderString, holding resource ids that getString resolves.
		 */
		protected Bundle prepareBundle(Bundle args) {
			if (args == null)
				args = new Bundle();
			args.putInt(EXTRA_ID, id);
			args.putBoolean(EXTRA_CALLER_IS_ACTIVITY, isActivity);
			args.putInt(EXTRA_TITLE, title);
			args.putInt(EXTRA_MESSAGE, message);
			return args;
		}

		public DialogFragment show(FragmentManager manager) {
			DialogFragment dialog = newInstance();
			dialog.setArguments(prepareBundle(new Bundle()));
			dialog.show(manager, String.valueOf(id));
			return dialog;
		}
	}

	// Cabeceras
	protected static final String EXTRA_ID = FragmentDialog.class.getName() + "id";
	protected static final String EXTRA_CALLER_IS_ACTIVITY = FragmentDialog.class.getName() + "a";
	protected static final String EXTRA_TITLE = FragmentDialog.class.getName() + "t";
	protected static final String EXTRA_MESSAGE = FragmentDialog.class.getName() + "m";

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		chance(builder);
		return builder.create();
	}

	/**
	 * Da la oportunidad de configurar el AlertDialog; las subclases llaman a super y anaden sus
	 * botones.
	 */
	protected void chance(AlertDialog.Builder builder) {
		String title = getString(EXTRA_TITLE);
		if (title != null)
			builder.setTitle(title);

		String message = getString(EXTRA_MESSAGE);
		if (message != null)
			builder.setMessage(message);

		View custom = getCustomView();
		if (custom != null)
			builder.setView(custom);
	}

	/**
	 * Vista propia del dialogo (lista, EditText, formulario); null si no tiene.
	 */
	protected View getCustomView() {
		return null;
	}

	/**
	 * The text stored under key in the arguments: a String as is, a resource id (from the
	 * deprecated builders) resolved, and null when absent or -1.
	 */
	protected String getString(String key) {
		Object value = getArguments().get(key);
		if (value instanceof Integer) {
			int resId = (Integer) value;
			return resId == -1 ? null : getActivity().getString(resId);
		}
		return value == null ? null : value.toString();
	}

	protected boolean isCallerActivity() {
		return getArguments().getBoolean(EXTRA_CALLER_IS_ACTIVITY);
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		onNeutral();
	}

	/**
	 * Lanza el callback correspondiente para avisar cuando se cancela el dialogo
	 */
	protected void onNeutral() {
		if (isCallerActivity())
			((Callback) getActivity()).onCancel(getArguments().getInt(EXTRA_ID));
		else
			((Callback) getParentFragment()).onCancel(getArguments().getInt(EXTRA_ID));
	}

}
