/*
 * Abstract base activity for screens with an on-screen digit pad. GUI looks up the ten digit
 * buttons and the backspace button, and postGUI attaches click listeners to them. Each click is
 * mapped from its view id to a KeyEvent key code and passed to the subclass's onNumericKeyDown.
 * GUI must run before postGUI, because the listeners are set on the fields that GUI fills.
 */
package mobi.ixtevan.rayui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

abstract public class NumericKeyboard extends RayBaseActivity {
    /**
     * Digit codes re-exported from KeyEvent. Subclasses can compare the keycode they receive
     * against these or against KeyEvent's own constants, since the values are identical.
     */
    public static final int KEYCODE_0 = KeyEvent.KEYCODE_0;
    public static final int KEYCODE_1 = KeyEvent.KEYCODE_1;
    public static final int KEYCODE_2 = KeyEvent.KEYCODE_2;
    public static final int KEYCODE_3 = KeyEvent.KEYCODE_3;
    public static final int KEYCODE_4 = KeyEvent.KEYCODE_4;
    public static final int KEYCODE_5 = KeyEvent.KEYCODE_5;
    public static final int KEYCODE_6 = KeyEvent.KEYCODE_6;
    public static final int KEYCODE_7 = KeyEvent.KEYCODE_7;
    public static final int KEYCODE_8 = KeyEvent.KEYCODE_8;
    public static final int KEYCODE_9 = KeyEvent.KEYCODE_9;

    /**
     * Backspace arrives with this value, which equals the KeyEvent.KEYCODE_DEL passed by the
     * listener.
     */
    public static final int KEYCODE_DEL = KeyEvent.KEYCODE_DEL;

    private FFButton zeroButton;
    private FFButton oneButton;
    private FFButton twoButton;
    private FFButton threeButton;
    private FFButton fourButton;
    private FFButton fiveButton;
    private FFButton sixButton;
    private FFButton sevenButton;
    private FFButton eightButton;
    private FFButton nineButton;
    private ImageButton backSpaceButton;

    @Override public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        // The casts require the layout to declare these ids as FFButton; a plain Button would
        // throw ClassCastException. The backspace ImageButton is found through the generic
        // findViewById without a cast.
        zeroButton = (FFButton) findViewById(R.id.button_zero);
        oneButton = (FFButton) findViewById(R.id.button_one);
        twoButton = (FFButton) findViewById(R.id.button_two);
        threeButton = (FFButton) findViewById(R.id.button_three);
        fourButton = (FFButton) findViewById(R.id.button_four);
        fiveButton = (FFButton) findViewById(R.id.button_five);
        sixButton = (FFButton) findViewById(R.id.button_six);
        sevenButton = (FFButton) findViewById(R.id.button_seven);
        eightButton = (FFButton) findViewById(R.id.button_eight);
        nineButton = (FFButton) findViewById(R.id.button_nine);
        backSpaceButton = findViewById(R.id.button_backspace);
    }

    @Override public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // The array order matches the digit each button stands for, 0 through 9, and any button
        // left null by GUI fails when its listener is set.
        FFButton tButtons[] = { zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton,
                sixButton, sevenButton, eightButton, nineButton };
        List<FFButton> tFFButtons = Arrays.asList(tButtons);
        List<FFButton> tFFButtonsCopy = new ArrayList<>(tFFButtons);

        // Every button gets the same kind of listener; the digit is resolved from the clicked
        // view's id, not from the loop index.
        for (int tFFButtonsIndex = 0; tFFButtonsIndex < tFFButtonsCopy.size(); tFFButtonsIndex++)
            tFFButtonsCopy.get(tFFButtonsIndex).setOnClickListener(view -> keyboardButtonsListener(view.getId()));

        backSpaceButton.setOnClickListener(view -> keyboardButtonsListener(view.getId()));
    }

    /**
     * Ids that match none of these branches are ignored. For example, tapping button_seven passes
     * KEYCODE_7, which is the KeyEvent code 14, not the digit 7; subtracting KEYCODE_0 (7)
     * recovers the digit.
     */
    private void keyboardButtonsListener(int buttonID) {
        if (buttonID == R.id.button_zero)
            onNumericKeyDown(KEYCODE_0);
        else if (buttonID == R.id.button_one)
            onNumericKeyDown(KEYCODE_1);
        else if (buttonID == R.id.button_two)
            onNumericKeyDown(KEYCODE_2);
        else if (buttonID == R.id.button_three)
            onNumericKeyDown(KEYCODE_3);
        else if (buttonID == R.id.button_four)
            onNumericKeyDown(KEYCODE_4);
        else if (buttonID == R.id.button_five)
            onNumericKeyDown(KEYCODE_5);
        else if (buttonID == R.id.button_six)
            onNumericKeyDown(KEYCODE_6);
        else if (buttonID == R.id.button_seven)
            onNumericKeyDown(KEYCODE_7);
        else if (buttonID == R.id.button_eight)
            onNumericKeyDown(KEYCODE_8);
        else if (buttonID == R.id.button_nine)
            onNumericKeyDown(KEYCODE_9);
        else if (buttonID == R.id.button_backspace)
            onNumericKeyDown(KeyEvent.KEYCODE_DEL);
    }

    @Override public int getContentView(Bundle savedInstanceState) {
        return -1;
    }

    /**
     * Receives KEYCODE_0 to KEYCODE_9 or KEYCODE_DEL, on the UI thread, because it is called from
     * click listeners.
     */
    public abstract void onNumericKeyDown(int keycode);

    /**
     * Returns null, so this base supplies no toolbar configuration of its own.
     */
    @Override protected ToolbarConfig toolbarConfig() {
        return null;
    }
}
