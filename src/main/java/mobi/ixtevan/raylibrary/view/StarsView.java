/*
 * Lets the user choose a rating from one to five stars and confirm it with a submit button.
 * Construction picks the normal or transparent layout and renumbers the stars 101 to 105. After
 * activate, a click selects that star and those before it, stores the rating, and reveals submit
 * unless hideSubmitButton is set. setOnStarClickListener makes submit report the stored rating,
 * and dismiss resets the rating and hides the view.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;

public class StarsView extends LinearLayout {
    private static final int FIRST_STAR_ID = 100;

    /**
     * Current rating from 0 to 5, set by setValue or a star click and reported when submit is
     * tapped.
     */
    private int value;
    private Button btnSubmit;

    private boolean transparent;

    OnStarClickListener listener;

    /**
     * When true, star clicks never reveal the submit button.
     */
    public boolean hideSubmitButton;


    public StarsView(Context context) {
        super(context);
        inflate();
    }

    /**
     * The attribute must be read before inflate, which picks the layout from it; the one-argument
     * constructor leaves it false.
     */
    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.StarsView, 0, 0);
        try {
            transparent = attributes.getBoolean(R.styleable.StarsView_transparent, false);
        } finally {
            attributes.recycle();
        }

        inflate();
    }

    private void inflate() {
        if (!transparent) {
            inflate(getContext(), R.layout.layout_stars, this);
        } else {
            inflate(getContext(), R.layout.layout_stars_transparent, this);
        }

        TextView tv1 = findViewById(R.id.star1);
        TextView tv2 = findViewById(R.id.star2);
        TextView tv3 = findViewById(R.id.star3);
        TextView tv4 = findViewById(R.id.star4);
        TextView tv5 = findViewById(R.id.star5);

        tv1.setId(FIRST_STAR_ID + 1);
        tv2.setId(FIRST_STAR_ID + 2);
        tv3.setId(FIRST_STAR_ID + 3);
        tv4.setId(FIRST_STAR_ID + 4);
        tv5.setId(FIRST_STAR_ID + 5);

        btnSubmit = findViewById(R.id.btn_submit);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int oneToFiveVal) {
        for (int position = 1; position <= oneToFiveVal; position++) {
            findViewById(FIRST_STAR_ID + position).setSelected(true);
        }
        for (int position = oneToFiveVal + 1; position <= 5; position++) {
            findViewById(FIRST_STAR_ID + position).setSelected(false);
        }

        this.value = oneToFiveVal;
    }

    public void activate() {
        for (int position = 1; position <= 5; position++) {
            // Copied into an effectively final local so the click lambda can capture it.
            int finalPosition = position;
            findViewById(FIRST_STAR_ID + position).setOnClickListener(view -> {
                for (int position1 = 1; position1 <= finalPosition; position1++) {
                    findViewById(FIRST_STAR_ID + position1).setSelected(true);
                }
                // This loop starts at the clicked star and clears it too, so the setSelected(true)
                // call below selects it again. Example: clicking star 3 selects 1 to 3, clears 3
                // to 5, then reselects 3, leaving 1 to 3 selected.
                for (int position1 = finalPosition; position1 <= 5; position1++) {
                    findViewById(FIRST_STAR_ID + position1).setSelected(false);
                }

                // Derives the rating from the clicked view's id, for example 103 - 100 = 3.
                value = view.getId() - FIRST_STAR_ID;

                view.setSelected(true);
                if (value > 0 && !hideSubmitButton) {
                    btnSubmit.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * setValue(0) clears all five stars and resets the rating to 0; the submit button and the
     * whole view are then hidden.
     */
    public void dismiss() {
        listener = null;
        setValue(0);
        btnSubmit.setVisibility(View.GONE);

        this.setVisibility(GONE);
    }

    public void setOnStarClickListener(OnStarClickListener listener) {
        // The submit handler passes the listener given here the rating held at click time, for
        // example 4 after the fourth star was tapped.
        btnSubmit.setOnClickListener(view -> {
            listener.onStarClicked(value);
        });
        this.listener = listener;
    }
}
