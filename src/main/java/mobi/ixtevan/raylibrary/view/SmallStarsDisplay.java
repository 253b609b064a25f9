/*
 * Displays a read-only row of five star icons, tinting the first N blue and the rest grey. inflate
 * renumbers the stars 101 to 105 so that setValue can find each one by position.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class SmallStarsDisplay extends LinearLayout {
	/**
	 * Base for the star ids: star n gets FIRST_STAR_ID + n, so the ids run from 101 to 105.
	 */
	private static final int FIRST_STAR_ID = 100;
	
	
	public SmallStarsDisplay(Context context) {
		super(context);
		inflate(context);
	}
	
	public SmallStarsDisplay(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context);
	}
	
	public SmallStarsDisplay(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context);
	}
	
	/**
	 * Renumbering runs once, after inflation. findViewById searches only this view's children, so
	 * another star row using the same ids does not clash.
	 */
	private void inflate(Context context){
		LayoutInflater li = LayoutInflater.from(context);
		li.inflate(R.layout.layout_5_stars_small, this);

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
	 * Valid range is 0 to 5: 0 makes every star grey, and any value outside that range looks up an
	 * id that no star has. Example: 3 tints stars 101 to 103 blue and 104 to 105 grey. Every call
	 * sets all five drawables, so no earlier value remains.
	 */
	public void setValue(int oneToFiveVal) {
		for (int position = 1; position <= oneToFiveVal; position++) {
			FFTextView starView = (FFTextView) findViewById(FIRST_STAR_ID + position);
			starView.setCompoundDrawablesWithIntrinsicBounds(S.prefs.tintIcon(getContext(), R.drawable.star_blue),null,null,null);
		}
		for (int position = oneToFiveVal + 1; position <= 5; position++) {
			FFTextView starView = (FFTextView) findViewById(FIRST_STAR_ID + position);
			starView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.star_grey), null, null, null);
		}
	}

}
