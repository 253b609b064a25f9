package mobi.ixtevan.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Clase derivada de FragmentDialog que muestra un ListDialog.
 */
public class FragmentListDialog<T> extends FragmentDialog {

	/**
	 * Interfaz que requiere implementar la actividad donde se usa la interfaz
	 * para recibir los eventos cuando se interactua con el dialog
	 */
	public interface Callback extends FragmentDialog.Callback {
		/**
		 * Manejador para cuando clickaron en un item
		 * 
		 * @param position
		 *            posicion del item seleccionado, -1 si ninguno
		 * @param id
		 *            identificador personalizado del cuadro de dialogo
		 */
		public void onSelectedItem(int position, int id);
	}

	public static class BuilderString<T> extends FragmentDialog.BuilderString {

		ArrayList<String> items;

		/**
		 * Selecciona los items que se usaran para el adapter, seguramente
		 * strings
		 */
		public BuilderString<T> setItems(ArrayList<T> items) {
			// Each item is stored by its toString(), so the dialog only shows text and T is not
			// kept. A null element throws here.
			this.items = new ArrayList<String>();
			for (int i = 0; i < items.size(); i++)
				this.items.add(items.get(i).toString());
			return this;
		}

		/**
		 * -1 means no preselected row.
		 */
		int selected = -1;

		/**
		 * Elemiento previamente seleccinado
		 */
		public BuilderString<T> setSelection(int pos) {
			this.selected = pos;

			return this;
		}

		public BuilderString(boolean isActivity, int id) {
			super(isActivity, id);
		}

		@Override
		protected DialogFragment newInstance() {
			return new FragmentListDialog<T>();
		}

		@Override
		protected Bundle prepareBundle(Bundle args) {
			args = super.prepareBundle(args);

			// Argumentos específicos para este tipo de dialog
			args.putInt(EXTRA_SELECTED, selected);
			// Stored as a Serializable ArrayList of Strings; getCustomView casts it back to that
			// type.
			args.putSerializable(EXTRA_ITEMS, items);

			return args;
		}

	}

	@Deprecated
	public static class Builder<T> extends FragmentDialog.Builder {

		ArrayList<String> items;

		/**
		 * Selecciona los items que se usaran para el adapter, seguramente
		 * strings
		 */
		public Builder<T> setItems(ArrayList<T> items) {
			this.items = new ArrayList<String>();
			for (int i = 0; i < items.size(); i++)
				this.items.add(items.get(i).toString());
			return this;
		}

		int selected = -1;

		/**
		 * Elemiento previamente seleccinado
		 */
		public Builder<T> setSelection(int pos) {
			this.selected = pos;

			return this;
		}

		public Builder(boolean isActivity, int id) {
			super(isActivity, id);
		}

		@Override
		protected DialogFragment newInstance() {
			return new FragmentListDialog<T>();
		}

		@Override
		protected Bundle prepareBundle(Bundle args) {
			args = super.prepareBundle(args);

			// Argumentos específicos para este tipo de dialog
			args.putInt(EXTRA_SELECTED, selected);
			args.putSerializable(EXTRA_ITEMS, items);

			return args;
		}

	}

	protected static final String EXTRA_SELECTED = FragmentListDialog.class
			.getName() + "s"; // Cabecera
	protected static final String EXTRA_ITEMS = FragmentListDialog.class
			.getName() + "i"; // Cabecera
	
	ListView mListDialog;

	@Override
	protected View getCustomView() {

		if (mListDialog != null)
			return mListDialog;

		// Inicializar
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		Context context = inflater.getContext();

		mListDialog = new ListView(context);

		mListDialog.setId(android.R.id.list);

		// Single choice mode is what makes getCheckedItemPosition in the click handler return the
		// row that was tapped.
		mListDialog.setItemsCanFocus(true);
		mListDialog.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// A fully transparent cache colour hint avoids a solid background while the list scrolls.
		mListDialog.setCacheColorHint(Color
				.argb(0x00, 0x00, 0x00, 0x00));

		ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1,
				(ArrayList<String>) getArguments().getSerializable(EXTRA_ITEMS));
		mListDialog.setAdapter(mAdapter);
		mListDialog.requestFocusFromTouch();

		// Si se ha indicado un elemento, seleccionarlo
		if (getArguments().getInt(EXTRA_SELECTED) != -1)
			mListDialog.post(new Runnable() {
				@Override
				public void run() {
					// El elemento seleccionado
					mListDialog.setSelection(getArguments().getInt(
							EXTRA_SELECTED));
					mListDialog.setItemChecked(
							getArguments().getInt(EXTRA_SELECTED), true);
					mListDialog.smoothScrollToPosition(getArguments().getInt(
							EXTRA_SELECTED));
				}
			});

		// Sends the checked position rather than the click position; in single choice mode the
		// click has already checked that row.
		mListDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Mandar el indice correcto y el id propio del dialog
				if (getArguments().getBoolean(EXTRA_CALLER_IS_ACTIVITY)) {
					((Callback) getActivity()).onSelectedItem(
							mListDialog.getCheckedItemPosition(),
							getArguments().getInt(EXTRA_ID));
				} else {
					((Callback) getParentFragment()).onSelectedItem(
							mListDialog.getCheckedItemPosition(),
							getArguments().getInt(EXTRA_ID));
				}
				// Dismisses after the callback, so the host reacts to the choice before the dialog
				// goes away.
				dismiss();
			}
		});

		return mListDialog;
	}

}
