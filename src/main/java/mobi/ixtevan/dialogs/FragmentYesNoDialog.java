package mobi.ixtevan.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Fragment Dialog basado en AlertDialog que contiene botones de Si y No
 */
public class FragmentYesNoDialog extends FragmentDialog {

	public static class BuilderString extends FragmentDialog.BuilderString {

		// Informacion a mostrar botón de Si
		String yes;

		/**
		 * El string que usaremos para colocarlo en el botón de Si
		 */
		@Override
		public BuilderString setYes(String yes) {
			this.yes = yes;
			return this;
		}

		// Informacion a mostrar botón de No
		String no;

		/**
		 * El string que usaremos para colocarlo en el botón de No
		 */
		@Override
		public BuilderString setNo(String no) {
			this.no = no;
			return this;
		}

		public BuilderString(boolean isActivity, int id) {
			super(isActivity, id);
		}

		@Override
		protected DialogFragment newInstance() {
			return new FragmentYesNoDialog();
		}

		@Override
		protected Bundle prepareBundle(Bundle args) {
			// The return value of super is ignored, so args must not be null here.
			super.prepareBundle(args);
			args.putString(EXTRA_YES, yes);
			args.putString(EXTRA_NO, no);

			return args;
		}

	}

	@Deprecated
	public static class Builder extends FragmentDialog.Builder {

		/**
		 * Never read in the code shown; the caller type comes from EXTRA_CALLER_IS_ACTIVITY.
		 */
		boolean isCallerActivity;

		public Builder(boolean isActivity, int id) {
			super(isActivity, id);
		}

		int yes = -1;

		/**
		 * Recurso del string que usaremos para colocarlo en el botón de Si
		 */
		public Builder setYes(int resId) {
			this.yes = resId;
			return this;
		}

		int no = -1;

		/**
		 * Recurso del string que usaremos para colocarlo en el botón de No
		 */
		public Builder setNo(int resId) {
			this.no = resId;
			return this;
		}

		@Override
		protected DialogFragment newInstance() {
			return new FragmentYesNoDialog();
		}

		@Override
		protected Bundle prepareBundle(Bundle args) {
			super.prepareBundle(args);
			// The deprecated Builder stores resource ids under the same keys, and -1 means unset.
			args.putInt(EXTRA_YES, yes);
			args.putInt(EXTRA_NO, no);

			return args;
		}

	}

	/**
	 * Interfaz que requiere implementar la actividad donde se usa
	 * FragmentYesNoDialog para recibir las respuestas cuando se interactua
	 * con los botones de la IU
	 */
	public interface Callback extends FragmentDialog.Callback {

		/**
		 * Manejador para cuando se pulsa el boton de Si
		 * 
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public void onYes(int id);

		/**
		 * Manejador para cuando se pulsa el boton de No
		 * 
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public void onNo(int id);

	}

	// Cabeceras públicas
	protected static final String EXTRA_YES = FragmentYesNoDialog.class
			.getName() + "y"; // Cabecera
	protected static final String EXTRA_NO = FragmentYesNoDialog.class
			.getName() + "n"; // Cabecera

	/**
	 * @see mobi.ixtevan.dialogs.FragmentDialog#chance(android.app.AlertDialog.Builder)
	 */
	@Override
	protected void chance(AlertDialog.Builder builder) {
		super.chance(builder);

		// A null label leaves out the matching button, so a dialog with no labels has neither Yes
		// nor No.
		String mYesString = getString(EXTRA_YES);
		String mNoString = getString(EXTRA_NO);

		if (mYesString != null) {
			builder.setPositiveButton(mYesString,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							onYes();
						}

					});
		}

		if (mNoString != null) {
			builder.setNegativeButton(mNoString,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							onNo();
						}

					});
		}

	}

	/**
	 * Lanza el callback correspondiente para avisar cuando se presiona el
	 * boton No
	 */
	protected void onNo() {

		// The dialog does not dismiss itself here; subclasses that override this call
		// dismissAllowingStateLoss themselves.
		if (getArguments().getBoolean(EXTRA_CALLER_IS_ACTIVITY)) {
			((Callback) getActivity()).onNo(getArguments().getInt(EXTRA_ID));
		} else {
			((Callback) getParentFragment()).onNo(getArguments().getInt(EXTRA_ID));
		}

	}

	/**
	 * Lanza el callback correspondiente para avisar cuando se presiona el
	 * boton Si
	 */
	protected void onYes() {

		if (getArguments().getBoolean(EXTRA_CALLER_IS_ACTIVITY)) {
			((Callback) getActivity()).onYes(getArguments().getInt(EXTRA_ID));
		} else {
			((Callback) getParentFragment()).onYes(getArguments().getInt(EXTRA_ID));
		}

	}

	@Override
	protected boolean isCallerActivity() {
		return getArguments().getBoolean(EXTRA_CALLER_IS_ACTIVITY);
	}

}
