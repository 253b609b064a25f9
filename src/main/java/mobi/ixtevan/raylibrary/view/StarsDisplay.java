/*
 * Displays a read-only row of five stars by toggling each star's selected state instead of
 * swapping drawables. The stars are renumbered 101 to 105 after inflation so setValue can address
 * them by position.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;

public class StarsDisplay extends LinearLayout {
	/**
	 * Star n gets FIRST_STAR_ID + n, giving ids 101 to 105.
	 */
	private static final int FIRST_STAR_ID = 100;
	
	
	public StarsDisplay(Context context) {
		super(context);
		inflate(context);
	}
	
	public StarsDisplay(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context);
	}
	
	public StarsDisplay(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context);
	}
	
	private void inflate(Context context){
		LayoutInflater li = LayoutInflater.from(context);
		li.inflate(R.layout.layout_5_stars, this);

		TextView tv1 = (TextView)findViewById(R.id.star1);
		TextView tv2 = (TextView)findViewById(R.id.star2);
		TextView tv3 = (TextView)findViewById(R.id.star3);
		TextView tv4 = (TextView)findViewById(R.id.star4);
		TextView tv5 = (TextView)findViewById(R.id.star5);
		
		tv1.setId(FIRST_STAR_ID + 1);
		tv2.setId(FIRST_STAR_ID + 2);
		tv3.setId(FIRST_STAR_ID + 3);
		tv4.setId(FIRST_STAR_ID + 4);
		tv5.setId(FIRST_STAR_ID + 5);
	}
	
	/**
	 * Valid range is 0 to 5, because any other value looks up an id that no star has. Example: 2
	 * selects stars 101 and 102 and clears 103 to 105. Each call sets all five stars, so no
	 * earlier value remains.
	 */
	public void setValue(int oneToFiveVal) {
		for (int position = 1; position <= oneToFiveVal; position++) {
			findViewById(FIRST_STAR_ID + position).setSelected(true);
		}
		for (int position = oneToFiveVal + 1; position <= 5; position++) {
			findViewById(FIRST_STAR_ID + position).setSelected(false);
		}
	}

}
