/*
 * Shows the user's ID card: the card id, a QR image, the profile photo and name, and a clock that
 * ticks each second. The card and QR image can arrive as arguments from newInstance; when both are
 * missing, the fragment asks the injected presenter to fetch them, and the presenter calls back
 * into showCardData and the loader and error methods. The presenter is attached in onAttach,
 * started in onViewCreated and stopped in onDestroyView, where the clock loop and binding are also
 * released. While hosted by FragmentContainerActivity, the window is flagged secure from
 * onViewCreated until onDestroy.
 */
package mobi.ixtevan.raylibrary.features.idCard.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentIdCardBinding;
import mobi.ixtevan.raylibrary.features.idCard.model.Card;
import mobi.ixtevan.raylibrary.object.Profile;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * idcard fragment to display user's QR code
 */
public class IDCardFragment extends Hilt_IDCardFragment implements IDCardContract.View {

  private static final String ARG_QR_IMAGE = "ARG_QR_IMAGE";
  private static final String ARG_USER_CARD = "ARG_USER_CARD";
  private FragmentIdCardBinding binding;

  /**
   * provided by dagger
   */
  @Inject
  IDCardContract.Presenter presenter;

  private Handler handler;

  /**
   * Set only from the arguments, so it stays null when the fragment is created without them.
   */
  private Bitmap userQrImage;

  private Card card;

  /**
   * static instance creator
   *
   * @return new IDCardFragment instance
   */
  public static IDCardFragment newInstance(Card userCard, Bitmap qrImage) {
    final IDCardFragment fragment = new IDCardFragment();
    final Bundle bundle = new Bundle();
    bundle.putParcelable(ARG_QR_IMAGE, qrImage);
    bundle.putSerializable(ARG_USER_CARD, userCard);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      userQrImage = getArguments().getParcelable(ARG_QR_IMAGE);
      card = (Card) getArguments().getSerializable(ARG_USER_CARD);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentIdCardBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // FLAG_SECURE blocks screenshots and display on non-secure screens while the QR code is
    // visible; it is set only for this activity type and cleared again in onDestroy.
    if (requireActivity() instanceof FragmentContainerActivity) {
      requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
    }

    // A fetch is made only when both values are absent. If exactly one arrived, the loader is
    // hidden, but this method sets neither the card id nor the QR image.
    if (card == null && userQrImage == null) {
      presenter.getIDCard();
    } else {
      setLoadingComplete();
    }
    if (userQrImage != null && card != null) {
      showCardData(card, userQrImage);
    }

    // The photo and name always come from the stored profile, not from the fetched card.
    Profile userProfile = S.prefs.getUserProfile().getProfile();
    binding.cardImage.setImageUrl(userProfile.getImage(), R.drawable.profile_placeholder_big);
    binding.cardName.setText(userProfile.getFullname());

    // Execute action on running loop
    handler = new Handler();
    // Each run re-posts the runnable 1000 ms later, so the clock keeps updating until
    // onDestroyView removes all callbacks. The text shows the month name, day, year and 12-hour
    // time with seconds in the app's current locale.
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Time View
        binding.currentTime.setText(new SimpleDateFormat("MMMM d, yyyy h:mm:ss a", LanguageHandler.getCurrentLocale()).format(Calendar.getInstance().getTime()));
        // Repeat this task every 1 second
        handler.postDelayed(this, 1000);
      }
    });
    presenter.onViewStarted();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    presenter.onViewAttached(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removing the callbacks stops the ticking runnable before binding is set to null below, since
    // a later tick writes through binding.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    presenter.onViewStopped();
    binding = null;
  }

  @Override
  protected ToolbarConfig toolbarConfig() {
    return new ToolbarConfig(R.string.id_card, RayToolbar.Type.SUB, "id_card");
  }

  @Override
  public void showCardData(Card idCard, Bitmap bitmap) {
    binding.cardId.setText(idCard.getCardId());
    binding.qrCode.setImageBitmap(bitmap);
  }

  @Override
  public void onDestroy() {
    if (requireActivity() instanceof FragmentContainerActivity) {
      requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    super.onDestroy();
  }

  @Override
  public void setContentLoading() {
    binding.loader.setVisibility(View.VISIBLE);
  }

  @Override
  public void setLoadingComplete() {
    binding.loader.setVisibility(View.GONE);
  }

  /**
   * The error text stays visible once shown, because nothing in this fragment hides it again.
   */
  @Override
  public void setError(int message) {
    binding.errorText.setVisibility(View.VISIBLE);
    binding.errorText.setText(message);
  }
}
