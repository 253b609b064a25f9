/*
 * List-row layout that loads two separator bitmaps, one for the pressed state and one for the
 * normal state. Each layout pass records an edge of its participantImage child as a horizontal
 * offset. When the layout is right-to-left, onDraw checks whether the view is pressed and sets the
 * matching matrix to mirror horizontally and sit at that offset, just above the bottom edge.
 */
package mobi.ixtevan.rayui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class ChatItem extends RelativeLayout {

    Bitmap selected;
    Bitmap notselected;
    int offset = 0;
    /**
     * Pixels above the bottom edge where the matrices place the separator; for example, a view 80
     * pixels high gives y = 77.
     */
    int heightoffset = 3;
    Matrix selectedMatrix = new Matrix();
    Matrix notselectedMatrix = new Matrix();
    boolean rtl = true;

    public ChatItem(Context context) {
        super(context);

        selected = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_separator_selected);
        notselected = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_separator_white);
    }

    /**
     * Only this constructor calls setWillNotDraw(false); a ViewGroup skips onDraw unless that flag
     * is cleared.
     */
    public ChatItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWillNotDraw(false);

        selected = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_separator_selected);
        notselected = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_separator_white);
    }

    public ChatItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        selected = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_separator_selected);
        notselected = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_separator_white);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // This is an assignment, not a comparison: rtl becomes whether the current language is
        // "ar", and then it picks the edge. The layout must contain a participantImage child. In
        // the mirrored case the right edge is used because a scale of -1 extends the bitmap
        // leftward from the translate point.
        if (rtl = LanguageHandler.getCurrentLanguage().equals("ar"))
            offset = findViewById(R.id.participantImage).getRight();
        else
            offset = findViewById(R.id.participantImage).getLeft();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int[] state = getDrawableState();
        boolean pressed = false;

        // Scans the drawable state for state_pressed to decide which of the two matrices to
        // update.
        for (int s : state)
            if (s == android.R.attr.state_pressed)
                pressed = true;

        if (pressed) {
            if (rtl) {
                // setScale replaces the whole matrix, so transforms don't pile up across draws.
                // With offset 300 and a bitmap 200 wide, x runs from 300 down to 100.
                selectedMatrix.setScale(-1, 1);
                selectedMatrix.postTranslate(offset, getHeight() - heightoffset);
            }
        } else
            if (rtl) {
                notselectedMatrix.setScale(-1, 1);
                notselectedMatrix.postTranslate(offset, getHeight() - heightoffset);
            }
    }
}
