/*
 * Shows a list of Card highlights in a swipeable pager and can hand a chosen card back to the
 * activity that started it. preGUI reads the cards and the starting position from the intent, and
 * GUI depends on those two fields when it builds the ViewPager2 with a HighlightsAdapter. The
 * activity also serves as the DownloadingInterface, showing the base loader while something
 * downloads and hiding it afterwards. openFeature ends the screen with the selected card as its
 * result.
 */
package mobi.ixtevan.raylibrary.features.highlights;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.HighlightsAdapter;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.system_permissions.RayDeniedPermission;
import mobi.ixtevan.raylibrary.object.Card;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class HighLightsActivity extends RayBaseActivity implements DownloadingInterface {
    public static int HighlightRequestCode = 753;
    public static String ARG_CARDS = "ARG_CARDS";
    public static String ARG_SELECTED_CARD_POSITION = "ARG_SELECTED_CARD_POSITION";

    private List<Card> highlights;
    private int selectedCardPosition;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // The cards arrive as one Serializable extra and are cast unchecked to List<Card>, so the
        // sender must put a serializable list of Card objects under ARG_CARDS.
        this.highlights = (List<Card>) getIntent().getSerializableExtra(ARG_CARDS);
        // When the extra is missing, the position defaults to 0, the first page.
        this.selectedCardPosition = getIntent().getIntExtra(ARG_SELECTED_CARD_POSITION, 0);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        ViewPager2 viewPager=findViewById(R.id.view_pager);
        HighlightsAdapter adapter = new HighlightsAdapter(this, highlights, this);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the card without a smooth-scroll animation. For example,
        // a position of 3 opens directly on the fourth highlight.
        viewPager.setCurrentItem(selectedCardPosition, false);

    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.highlight), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_highlight;
    }

    @Override
    public void downloading() {
        showLoader();
    }

    @Override
    public void doneDownloading() {
        hideLoader();
    }

    @Override
    public void onPermissionsDenied(List<RayDeniedPermission> deniedPermissions, int requestCode) {
        // Every denial gets the same long toast, whatever the permissions or request code. Its
        // text is the permission__to_save_files string formatted with AppConfig.appName.
        Toast.makeText(mContext, getString(R.string.permission__to_save_files, AppConfig.appName), Toast.LENGTH_LONG).show();
    }

    /**
     * Places the card under the "CARD" extra, sets RESULT_OK and finishes, so the caller receives
     * the card in its result handling.
     */
    public void openFeature(Card card) {
        Intent intent = new Intent();
        intent.putExtra("CARD", card);
        setResult(RESULT_OK, intent);
        finish();
    }
}
