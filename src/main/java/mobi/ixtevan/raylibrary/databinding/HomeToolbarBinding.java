package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * View binding for home_toolbar, included by activity_home with id toolbar. The root is a
 * RayToolbar because HomeFragment uses the view with that id as its toolbar; the greeting, domain
 * image and notification views HomeFragment looks up by id live inside it.
 */
public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RayToolbar rootView;

  @NonNull
  public final RoundedImageView domainImage;

  @NonNull
  public final ImageView notificationsDotImage;

  @NonNull
  public final ImageView notificationsImage;

  @NonNull
  public final TextView textViewCompanyName;

  @NonNull
  public final TextView textViewWelcome;

  private HomeToolbarBinding(@NonNull RayToolbar rootView, @NonNull RoundedImageView domainImage,
      @NonNull ImageView notificationsDotImage, @NonNull ImageView notificationsImage,
      @NonNull TextView textViewCompanyName, @NonNull TextView textViewWelcome) {
    this.rootView = rootView;
    this.domainImage = domainImage;
    this.notificationsDotImage = notificationsDotImage;
    this.notificationsImage = notificationsImage;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewWelcome = textViewWelcome;
  }

  @Override
  @NonNull
  public RayToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.domain_image;
      RoundedImageView domainImage = ViewBindings.findChildViewById(rootView, id);
      if (domainImage == null) {
        break missingId;
      }

      id = R.id.notifications_dot_image;
      ImageView notificationsDotImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDotImage == null) {
        break missingId;
      }

      id = R.id.notifications_image;
      ImageView notificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsImage == null) {
        break missingId;
      }

      id = R.id.textView_company_name;
      TextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textView_welcome;
      TextView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      return new HomeToolbarBinding((RayToolbar) rootView, domainImage, notificationsDotImage,
          notificationsImage, textViewCompanyName, textViewWelcome);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
