/*
 * Binds the emoji_keyboard_view layout, whose LinearLayout root holds two Buttons, an ImageButton
 * and a ViewPager. inflate builds the tree and calls bind. bind requires all four children,
 * checked in field order, and throws a NullPointerException naming the first absent id; otherwise
 * it returns a binding whose getRoot is typed as LinearLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import mobi.ixtevan.raylibrary.R;

/**
 * A ViewBinding implementation for the {@code emoji_keyboard_view} layout file.
 */
@SuppressWarnings("PMD")
public final class EmojiKeyboardViewBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout, so getRoot returns
     * that type and bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button emojiKeyboardAlphabet;

    @NonNull
    public final ImageButton emojiKeyboardDelete;

    @NonNull
    public final Button emojiKeyboardSpace;

    /**
     * Exposed as the raw ViewPager; bind only finds it and sets no adapter.
     */
    @NonNull
    public final ViewPager emojiPager;

    private EmojiKeyboardViewBinding(@NonNull LinearLayout rootView,
            @NonNull Button emojiKeyboardAlphabet, @NonNull ImageButton emojiKeyboardDelete,
            @NonNull Button emojiKeyboardSpace, @NonNull ViewPager emojiPager) {
        this.rootView = rootView;
        this.emojiKeyboardAlphabet = emojiKeyboardAlphabet;
        this.emojiKeyboardDelete = emojiKeyboardDelete;
        this.emojiKeyboardSpace = emojiKeyboardSpace;
        this.emojiPager = emojiPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred: the inflater gets parent only for layout params, and addView
        // below attaches when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.emoji_keyboard_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiKeyboardViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup either succeeds or breaks here with id set to the id tried. For example, a
        // layout lacking only emoji_pager passes the first three checks and reports emoji_pager.
        missingId: {
            id = R.id.emoji_keyboard_alphabet;
            Button emojiKeyboardAlphabet = ViewBindings.findChildViewById(rootView, id);
            if (emojiKeyboardAlphabet == null) {
                break missingId;
            }

            id = R.id.emoji_keyboard_delete;
            ImageButton emojiKeyboardDelete = ViewBindings.findChildViewById(rootView, id);
            if (emojiKeyboardDelete == null) {
                break missingId;
            }

            id = R.id.emoji_keyboard_space;
            Button emojiKeyboardSpace = ViewBindings.findChildViewById(rootView, id);
            if (emojiKeyboardSpace == null) {
                break missingId;
            }

            id = R.id.emoji_pager;
            ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
            if (emojiPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast after all four lookups have
            // succeeded.
            return new EmojiKeyboardViewBinding((LinearLayout) rootView, emojiKeyboardAlphabet,
                    emojiKeyboardDelete, emojiKeyboardSpace, emojiPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
