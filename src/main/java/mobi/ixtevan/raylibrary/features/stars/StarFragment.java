/*
 * Shows a star-rating panel for a BotMessage taken from the fragment arguments and reports the
 * user's choice to an OnCallbackListener. preGUI reads the message and an optional color. GUI then
 * looks up the views and wires the listeners. renderViews reads botMessage without a null check,
 * so the arguments must carry it. A nonzero rating reveals submit, which reports the rounded star
 * count. Taps on the frame or the dismiss view, or a long enough downward drag of the bottom box,
 * report a dismissal with the message ID.
 */
package mobi.ixtevan.raylibrary.features.stars;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class StarFragment extends RayBaseFragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * Bundle keys a caller uses when building this fragment's arguments.
     */
    public static String ARG_BOT_MESSAGE = "bot_message";
    public static String ARG_COLOR_STRING = "color_string";

    private View vDismissStar, vTitle, vBottomBox, vStarBox, vFrame;
    private TextView tvTitle;

    private RatingBar starRating;
    private Button btnSubmit;

    private int colorValue;

    private BotMessage botMessage;

    /**
     * Stays null until setCallbackListener is called; every report below is skipped while it is
     * null.
     */
    private OnCallbackListener callbackListener;
    /**
     * Gesture state recorded on ACTION_DOWN and read by later MOVE and UP events: the finger's raw
     * screen Y, and the box's Y and height at that moment.
     */
    private int clickedYPoint;
    private float originalY;
    private int originalHeight;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        Bundle args = getArguments();
        // ARG_BOT_MESSAGE is effectively required, since renderViews uses botMessage
        // unconditionally.
        if (args != null) {

            // bot messages
            if (args.containsKey(ARG_BOT_MESSAGE))
                botMessage = (BotMessage) args.getSerializable(ARG_BOT_MESSAGE);

            // primary color
            if (args.containsKey(ARG_COLOR_STRING)) {
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException for an unknown color string.
                colorValue = Color.parseColor(args.getString(ARG_COLOR_STRING));
            }
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Views must be found before renderViews attaches listeners to them.
        initViews();
        renderViews();
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_star;
    }

    private void initViews() {
        vDismissStar = findViewById(R.id.vDismissStar);
        vTitle = findViewById(R.id.vTitle);
        vBottomBox = findViewById(R.id.vBottomBox);
        vStarBox = findViewById(R.id.vStarBox);
        vFrame = findViewById(R.id.vFrame);
        tvTitle = findViewById(R.id.tvTitle);
        starRating = findViewById(R.id.starRating);
        btnSubmit = findViewById(R.id.btnSubmit);
    }

    private void renderViews() {
        // Whole-star steps; onClick still rounds the float rating to an int.
        starRating.setStepSize(1);
        starRating.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // Submit is shown only while a rating above zero is set; resetting to 0 hides it
            // again.
            if (v != 0.0){
                btnSubmit.setVisibility(View.VISIBLE);
            }else{
                btnSubmit.setVisibility(View.GONE);
            }
        });

        // An empty text hides the title rather than showing a blank line; getMessageText must not
        // return null here.
        if(botMessage.getMessageText().isEmpty()){
            tvTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setText(botMessage.getMessageText());
        }

        // onClick has no branch for starRating, vStarBox or tvTitle, so clicks on them do nothing
        // there.
        starRating.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        vFrame.setOnClickListener(this);
        vStarBox.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        vDismissStar.setOnClickListener(this);
        // vFrame gets both listeners; drag and tap handling for the bottom box lives in onTouch.
        vFrame.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id; the frame and the dismiss view both report a dismissal with the
        // message ID.
        int id = v.getId();
        if (id == R.id.vFrame) {
            if (callbackListener != null)
                callbackListener.dismissFragment(botMessage.getMessageID());
        } else if (id == R.id.btnSubmit) {
            // Rounds the float rating, e.g. 3.0 gives 3; submitClicked receives the whole
            // BotMessage, not only its ID.
            int stars = Math.round(starRating.getRating());
            if (callbackListener != null) {
                callbackListener.submitClicked(stars, botMessage);
            }
        } else if (id == R.id.vDismissStar) {
            if (callbackListener != null) callbackListener.dismissFragment(botMessage.getMessageID());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        // Masking strips pointer-index bits; actions other than DOWN, UP and MOVE, such as CANCEL,
        // change nothing.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot the box position and the press point so MOVE and UP can measure against
                // them.
                originalY = vBottomBox.getY();
                originalHeight = vBottomBox.getHeight();
                clickedYPoint = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                // Integer division halves the height. With a 401 px box the threshold is 200, so a
                // press at 500 released at 700 dismisses, and a release at 650 does not.
                int currentY = (int) event.getRawY();
                // dragged down by at least half the box height: dismiss
                if (currentY - clickedYPoint >= (originalHeight / 2)) {
                    if (callbackListener != null)
                        callbackListener.dismissFragment(botMessage.getMessageID());
                } else if (clickedYPoint < originalY) {
                    // tap above the box (within a small tolerance) dismisses
                    if (currentY >= clickedYPoint - 10 && currentY <= clickedYPoint + 10) {
                        // Reached when the release is within 10 px of the press, e.g. a press at
                        // 300 released at 305.
                        if (callbackListener != null)
                            callbackListener.dismissFragment(botMessage.getMessageID());
                    } else if (currentY >= clickedYPoint) {
                        // A short downward release snaps the box back. A release more than 10 px
                        // above the press leaves it where MOVE last placed it.
                        vBottomBox.setY(originalY);
                    }

                } else {
                    // For presses at or below the box's top, a drag too short to dismiss always
                    // returns the box to its start.
                    vBottomBox.setY(originalY);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // The box follows the finger downward by diff, e.g. a press at 500 now at 560 puts
                // the box 60 px below its start.
                currentY = (int) event.getRawY();
                int diff = currentY - clickedYPoint;
                if (currentY >= clickedYPoint) {
                    // Once the drag reaches the box's current height, the box stops following and
                    // stays at its last position.
                    if (vBottomBox.getHeight() > diff) {
                        vBottomBox.setY(originalY + diff);
                    }
                } else if (vBottomBox.getY() > originalY) {
                    vBottomBox.setY(originalY);
                }
                break;
        }
        // Returning true for every event, including DOWN, keeps the later MOVE and UP events of
        // the gesture coming to vFrame.
        return true;
    }


    /**
     * Must be set for any click or gesture to have an effect.
     */
    public void setCallbackListener(OnCallbackListener mCallback) {
        this.callbackListener = mCallback;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    /**
     * The host implements this: dismissFragment receives the message ID, and submitClicked
     * receives the rounded star count and the full message.
     */
    public interface OnCallbackListener {
        void dismissFragment(String messageID);

        void submitClicked(int stars, BotMessage botMessage);
    }
}
