package mobi.ixtevan.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/**
 * Fragment Dialog basado en AlertDialog que contiene botones de Si y No pero
 * tiene un EditText en lugar de un mensaje. Se usa para recuperar texto del
 * usuario.
 */
public class FragmentInputDialog extends FragmentYesNoDialog {

	/**
	 * Interfaz que requiere implementar la actividad donde se usa
	 * FragmentInputDialog para recibir las respuestas cuando se interactua
	 * con los botones de la IU
	 */
	public interface Callback {

		/**
		 * Manejador para cuando se pulsa el boton de Si
		 * 
		 * @param text
		 *            texto que el usuario estableció en el EditText
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public void onYes(String text, int id);

		/**
		 * Manejador para cuando se pulsa el boton de No
		 * 
		 * @param text
		 *            texto que el usuario estableció en el EditText
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public void onNo(String text, int id);

		/**
		 * Manejador para cuando se pulsa la tecla ATRAS
		 * 
		 * @param text
		 *            texto que el usuario estableció en el EditText
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public void onCancel(String text, int id);

	}

	/**
	 * Builder that also stores the EditText settings in the dialog arguments.
	 */
	public static class BuilderString extends FragmentYesNoDialog.BuilderString {

		public BuilderString(boolean isActivity, int id) {
			super(isActivity, id);
		}

		int type = InputType.TYPE_CLASS_TEXT;

		/**
		 * @param type
		 *            Texto o no, numeros, para quitar autocompletado, etc
		 */
		public BuilderString setInputType(int type) {
			this.type = type;
			return this;
		}

		int len = -1;

		/**
		 * maxima longitud del texto que se proporcionara
		 */
		public BuilderString setMaxLength(int len) {
			this.len = len;
			return this;
		}

		String hint;

		/**
		 * hint o mensaje que se muestra dentro del EditText
		 */
		public BuilderString setHint(String hint) {
			this.hint = hint;
			return this;
		}

		// ATENCION: este metodo es un factory y se usa para indicar a la clase
		// abstracta que clase instanciar
		@Override
		protected DialogFragment newInstance() {
			return new FragmentInputDialog();
		}

		@Override
		protected Bundle prepareBundle(Bundle args) {
			args = super.prepareBundle(args);

			// Argumentos específicos para este tipo de dialog
			args.putInt(EXTRA_INPUTTYPE, type);
			// A length of -1 or a null hint leaves the key out, and getCustomView then skips that
			// setting.
			if (len != -1) {
				args.putInt(EXTRA_MAXLENGTH, len);
			}
			if (hint != null) {
				args.putString(EXTRA_HINT, hint);
			}

			return args;
		}

	}

	/**
	 * Same settings as BuilderString, on top of the deprecated base Builder.
	 */
	@Deprecated
	public static class Builder extends FragmentYesNoDialog.Builder {

		public Builder(boolean isActivity, int id) {
			super(isActivity, id);
		}

		int type = InputType.TYPE_CLASS_TEXT;

		/**
		 * @param type
		 *            Texto o no, numeros, para quitar autocompletado, etc
		 */
		public Builder setInputType(int type) {
			this.type = type;
			return this;
		}

		int len = -1;

		/**
		 * maxima longitud del texto que se proporcionara
		 */
		public Builder setMaxLength(int len) {
			this.len = len;
			return this;
		}

		String hint;

		/**
		 * hint o mensaje que se muestra dentro del EditText
		 */
		public Builder setHint(String hint) {
			this.hint = hint;
			return this;
		}

		// ATENCION: este metodo es un factory y se usa para indicar a la clase
		// abstracta que clase instanciar
		@Override
		protected DialogFragment newInstance() {
			return new FragmentInputDialog();
		}

		@Override
		protected Bundle prepareBundle(Bundle args) {
			args = super.prepareBundle(args);

			// Argumentos específicos para este tipo de dialog
			args.putInt(EXTRA_INPUTTYPE, type);
			if (len != -1) {
				args.putInt(EXTRA_MAXLENGTH, len);
			}
			if (hint != null) {
				args.putString(EXTRA_HINT, hint);
			}

			return args;
		}

	}

	/**
	 * The suffixes i, m and h keep these keys apart from each other and from other classes' keys
	 * through the class name prefix.
	 */
	private static final String EXTRA_INPUTTYPE = FragmentInputDialog.class
			.getName() + "i";
	private static final String EXTRA_MAXLENGTH = FragmentInputDialog.class
			.getName() + "m";
	private static final String EXTRA_HINT = FragmentInputDialog.class
			.getName() + "h";

	EditText mEditText;

	@Override
	protected View getCustomView() {
		// Built once, so the callbacks always read the same EditText.
		if (mEditText != null)
			return mEditText;
		// The inflater's context is used so the EditText picks up the same context the inflater
		// uses.
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		Context context = inflater.getContext();
		mEditText = new EditText(context);
		// A fixed id lets the framework save and restore the typed text across recreation.
		mEditText.setId(android.R.id.text1);
		// Both builders always put the input type, so this check only matters for arguments built
		// some other way.
		if (getArguments().containsKey(EXTRA_INPUTTYPE)) {
			mEditText.setInputType(getArguments().getInt(EXTRA_INPUTTYPE));
		}
		if (getArguments().containsKey(EXTRA_MAXLENGTH)) {
			InputFilter[] fa = new InputFilter[1];
			fa[0] = new InputFilter.LengthFilter(getArguments().getInt(
					EXTRA_MAXLENGTH));
			mEditText.setFilters(fa);
		}
		if (getArguments().containsKey(EXTRA_HINT)) {
			mEditText.setHint(getArguments().getString(EXTRA_HINT));
		}

		return mEditText;
	}

	/**
	 * Triggers the callback for when the user clicks on the Cancel button.
	 */
	@Override
	protected void onNeutral() {
		// Reads mEditText, so getCustomView must have run before any button is clicked.
		if (isCallerActivity())
			((Callback) getActivity()).onCancel(mEditText.getText().toString(),
					getArguments().getInt(EXTRA_ID));
		else
			((Callback) getParentFragment()).onCancel(mEditText.getText()
					.toString(), getArguments().getInt(EXTRA_ID));
		dismissAllowingStateLoss();
	}

	/**
	 * Triggers the callback for when the user clicks on the No button.
	 */
	@Override
	protected void onNo() {
		if (isCallerActivity())
			((Callback) getActivity()).onNo(mEditText.getText().toString(),
					getArguments().getInt(EXTRA_ID));
		else
			((Callback) getParentFragment()).onNo(mEditText.getText()
					.toString(), getArguments().getInt(EXTRA_ID));
		dismissAllowingStateLoss();
	}

	/**
	 * Triggers the callback for when the user clicks on the Yes button.
	 */
	@Override
	protected void onYes() {
		if (isCallerActivity())
			((Callback) getActivity()).onYes(mEditText.getText().toString(),
					getArguments().getInt(EXTRA_ID));
		else
			((Callback) getParentFragment()).onYes(mEditText.getText()
					.toString(), getArguments().getInt(EXTRA_ID));
		dismissAllowingStateLoss();
	}

}
