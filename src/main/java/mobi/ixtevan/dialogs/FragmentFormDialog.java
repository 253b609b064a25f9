package mobi.ixtevan.dialogs;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Fragment Dialog basado en AlertDialog que contiene botones de Si y No y un
 * formulario personalizado
 */
public class FragmentFormDialog extends FragmentYesNoDialog {

    /**
     * Key for the form items in the arguments Bundle; the class name prefix keeps it apart from
     * keys that other dialog classes put in the same Bundle.
     */
    private static final String EXTRA_ITEMS = FragmentFormDialog.class
            .getName() + "i"; // Cabecera

    /**
     * Interfaz que requiere implementar la actividad donde se usa
     * FragmentFormDialog para recibir las respuestas cuando se interactua
     * con los botones de la IU
     */
    public interface Callback {

        /**
         * Manejador para cuando se pulsa el boton de Si
         *
         * @param texts camps de text que l'usuari ha introduit
         * @param id identificador personalizado del cuadro de dialogo
         */
        public void onYes(ArrayList<String> texts, int id);

        /**
         * Manejador para cuando se pulsa el boton de No
         *
         * @param texts els camps de text que l'usuari ha introduit
         * @param id identificador personalizado del cuadro de dialogo
         */
        public void onNo(ArrayList<String> texts, int id);

        /**
         * Manejador para cuando se pulsa la tecla ATRAS
         *
         * @param texts els camps de text que l'usuari ha introduit
         * @param id identificador personalizado del cuadro de dialogo
         */
        public void onCancel(ArrayList<String> texts, int id);

    }

    /**
     * Constructor de un objeto FragmentFormDialog usando el patron Builder.
     *
     */
    public static class Builder extends BuilderString {

    	/**
    	 * Starts as an empty list, so addFormItem works without a prior call to setFormItems.
    	 */
    	ArrayList<FormItem> items = new ArrayList<FormItem>();

        public Builder setFormItems(ArrayList<FormItem> items) {
            this.items = items;
            return this;
        }

        public Builder addFormItem(FormItem item) {
            this.items.add(item);
            return this;
        }

        @Override
        protected DialogFragment newInstance() {
            return new FragmentFormDialog();
        }

    	public Builder(boolean isActivity, int id) {
            super(isActivity, id);
        }

        @Override
        protected Bundle prepareBundle(Bundle args) {
            args = super.prepareBundle(args);
            // The list goes into the Bundle as parcelables, so each FormItem is written through
            // writeToParcel and rebuilt through its CREATOR.
            args.putParcelableArrayList(EXTRA_ITEMS, items);
            return args;
        }

    }

    /**
     * One form field: its input type, its maximum length (-1 means no limit) and its optional
     * hint.
     */
    public static class FormItem implements Parcelable {
        private int type;
        private int len;
        private String hint;

        public FormItem() {
            this.type = InputType.TYPE_CLASS_TEXT;
           this.len = -1;
            this.hint = null;
        }

        public void  setInputType(int type){
            this.type = type;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setMaxLength(int len) {
            this.len = len;
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them: type, then len, then hint.
         * Both methods must keep the same order.
         */
        private FormItem(Parcel in) {
            this.type = in.readInt();
            this.len = in.readInt();
            this.hint = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flag) {
            out.writeInt(type);
            out.writeInt(len);
            out.writeString(hint);
        }

        public static final Parcelable.Creator<FormItem> CREATOR = new Parcelable.Creator<FormItem>() {
            @Override
            public FormItem createFromParcel(Parcel in) {
                return new FormItem(in);
            }

            @Override
            public FormItem[] newArray(int size) {
                return new FormItem[size];
            }

        };
    }

	// Layout del formulario
    LinearLayout mLayout;
    ArrayList<EditText> mTexs;

	@Override
	protected View getCustomView() {
          // The view is built once and then reused, so mTexs keeps pointing at the same EditTexts
          // that getTexts reads.
          if (mLayout != null) return mLayout;

          // Recuperar els FormItems del diàleg
          ArrayList<FormItem> items = getArguments().getParcelableArrayList(EXTRA_ITEMS);
          // Crear els TextsViews per a contenir els texts introudis pel usuari
          mTexs = new ArrayList<EditText>(items.size());
          // El contenidor d'aquests TestViews
          mLayout = new LinearLayout(getActivity());
          // The layout takes id 1 and the fields take ids 2 onwards, so the ids never overlap; the
          // first field gets 2, the third gets 4.
          mLayout.setId(1);
          mLayout.setOrientation(LinearLayout.VERTICAL);

          // Crear un EditText per camp de FormItem
          for(int i = 0; i < items.size(); i++) {
              EditText et = new EditText(getActivity());
              et.setId(i+2);
              et.setInputType(items.get(i).type);
              // -1 is the "no limit" value from the FormItem constructor. Any other value, 0
              // included, installs a LengthFilter.
              if (items.get(i).len != -1) {
                  InputFilter[] FilterArray = new InputFilter[1];
                  FilterArray[0] = new InputFilter.LengthFilter(items.get(i).len);
                  et.setFilters(FilterArray);
              }
              if (items.get(i).hint != null) {
                  et.setHint(items.get(i).hint);
              }
              mLayout.addView(et, new LinearLayout.LayoutParams(
                  		LinearLayout.LayoutParams.MATCH_PARENT ,
                  		LinearLayout.LayoutParams.WRAP_CONTENT ));
              // mTexs follows the order of the items, so the texts given to the callbacks have the
              // same indexes as the FormItems.
              mTexs.add(et);
          }
 
          return mLayout;
	}	

    /**
     * Obtiene els textos los introduidos per los usuario en el formmulario
     */
    private ArrayList<String> getTexts() {
        // Needs getCustomView to have run first, because mTexs is null until then.
        ArrayList<String> out = new ArrayList<String>(mTexs.size());
        for(int i = 0; i < mTexs.size(); i++)
            out.add(mTexs.get(i).getText().toString());
  
        return out;
    }

    /* (non-Javadoc)
	 * @see mobi.ixtevan.dialogs.FragmentYesNoDialog#onNeutral()
	 */
	@Override
	protected void onNeutral() {
        // The Cancel result, like No and Yes, goes to whichever host the dialog was built for.
        // That host must implement FragmentFormDialog.Callback or the cast fails.
        if(isCallerActivity())
            ((Callback) getActivity()).onCancel(
            		getTexts() , getArguments().getInt(EXTRA_ID) );
        else
        	((Callback) getParentFragment()).onCancel(
        	 		getTexts() , getArguments().getInt(EXTRA_ID) );
        // Dismisses even after state has been saved, so a late click does not throw.
        dismissAllowingStateLoss();
	}

    /**
     * Triggers the callback for when the user click on the No button.
     */
    @Override
    protected void onNo() {
        if(isCallerActivity())
            ((Callback) getActivity()).onNo(
            		getTexts() , getArguments().getInt(EXTRA_ID) );
        else
        	((Callback) getParentFragment()).onNo(
        	 		getTexts() , getArguments().getInt(EXTRA_ID) );
        dismissAllowingStateLoss();
    }

    /**
     * Triggers the callback for when the user click on the accept button.
     */
    @Override
    protected void onYes() {
        if(isCallerActivity())
            ((Callback) getActivity()).onYes(
            		getTexts() , getArguments().getInt(EXTRA_ID) );
        else
        	((Callback) getParentFragment()).onYes(
        	 		getTexts() , getArguments().getInt(EXTRA_ID) );
        dismissAllowingStateLoss();
    }
	
}
