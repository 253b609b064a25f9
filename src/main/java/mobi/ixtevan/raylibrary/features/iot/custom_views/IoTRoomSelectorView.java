/*
 * Room picker header that shows either a fixed room label or the chosen room name. A selector icon
 * appears only when further selection is possible. setupView inflates the layout and caches both
 * child views once, and both render methods depend on those cached views.
 */
package mobi.ixtevan.raylibrary.features.iot.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mobi.ixtevan.raylibrary.R;

public class IoTRoomSelectorView extends FrameLayout {

    private TextView tvTitle;
    private ImageView ivSelector;

    public IoTRoomSelectorView(@NonNull Context context) {
        super(context);
        setupView();
    }

    public IoTRoomSelectorView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public IoTRoomSelectorView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        inflate(getContext(), R.layout.layout_iot_room_selector, this);
        tvTitle = findViewById(R.id.tvTitle);
        ivSelector = findViewById(R.id.ivSelector);
    }

    public void renderDefault() {
        tvTitle.setText(R.string.room);
        ivSelector.setVisibility(View.GONE);
    }

    /**
     * When canContinueSelectRoom is false, the selector icon is hidden with GONE, which also frees
     * its layout space.
     */
    public void render(String selectedRoom, boolean canContinueSelectRoom) {
        tvTitle.setText(selectedRoom);
        ivSelector.setVisibility(canContinueSelectRoom ? View.VISIBLE : View.GONE);
    }
}
