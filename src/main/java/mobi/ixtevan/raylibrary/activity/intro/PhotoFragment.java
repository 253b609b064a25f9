/*
 * Shows one tutorial page: an image looked up by resource name, plus a title and description that
 * appear only in the normal, non-full-screen style. newInstance passes the IntroImage directly and
 * also copies its fields into the arguments. onCreate rebuilds the image from those arguments when
 * the field is empty, so a recreated fragment shows the same page. onCreateView fills the views
 * from whatever image it then holds.
 */
package mobi.ixtevan.raylibrary.activity.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.model.IntroImage;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;

public class PhotoFragment extends Fragment {

    private IntroImage introImage;

    /**
     * The image is also kept in arguments, so a fragment recreated by the system reads it back in
     * onCreate and shows the same page.
     */
    public static PhotoFragment newInstance(IntroImage introImage) {
        PhotoFragment photoFragment = new PhotoFragment();
        photoFragment.setIntroImage(introImage);
        // A null image leaves the fragment without arguments, so onCreateView later hides the
        // texts and only applies center-crop.
        if (introImage != null) {
            Bundle args = new Bundle();
            args.putInt("id", introImage.getId());
            args.putString("title", introImage.getTitle());
            args.putString("description", introImage.getDescription());
            args.putString("imageName", introImage.getImageName());
            photoFragment.setArguments(args);
        }
        return photoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Only rebuilds when no image was passed directly; getInt gives 0 when the id key is
        // missing.
        if (introImage == null && args != null) {
            // A text missing from the settings was stored as null, which IntroImage does not take.
            introImage = new IntroImage(args.getInt("id"), args.getString("title", ""),
                    args.getString("description", ""), args.getString("imageName", ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null root the layout's own root layout parameters are not applied; the pager
        // sizes the view.
        View view = inflater.inflate(R.layout.fragment_photo, null);

        CustomImageView photo = (CustomImageView) view.findViewById(R.id.personPhoto);
        TextView title = (TextView) view.findViewById(R.id.underImageText);
        TextView description = (TextView) view.findViewById(R.id.underTextText);

        if (introImage != null) {
            int imageId = ResourceUtils.getDrawableResIdByName(introImage.getImageName());
            // A zero id means no drawable was found for the name, and the image keeps whatever the
            // layout sets.
            if (imageId != 0) {
                photo.setImageResource(imageId);
            }
        }

        // With no image, or in the full-screen style, the texts are hidden and the photo is
        // center-cropped to fill the page.
        if (introImage != null && !AppConfig.isTutorialsFullScreenStyle()) {
            title.setText(introImage.getTitle());
            description.setText(introImage.getDescription());
        } else {
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }

        return view;
    }

    public void setIntroImage(IntroImage introImage) {
        this.introImage = introImage;
    }
}
