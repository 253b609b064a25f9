/*
 * Declares the method Dagger uses to inject the fields of a StarRatingBottomSheet.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.star_rating;

public interface StarRatingBottomSheet_GeneratedInjector {
  void injectStarRatingBottomSheet(StarRatingBottomSheet starRatingBottomSheet);
}
