/*
 * Shows a bot question's replies as tags and reports the chosen ones to a listener. Each
 * constructor inflates the layout and finds the tag layout and both buttons, and setup must run
 * after that. Plain questions report on the first tap. Multiple-selection or confirmable questions
 * let taps toggle selections in a shared answers list and reveal the submit button, which reports
 * that list. A confirmable question without multiple selection keeps at most one selection.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.object.bot.BotReplyObject;
import mobi.ixtevan.raylibrary.view.tag.TagAdapter;
import mobi.ixtevan.raylibrary.view.tag.TagFlowLayout;
import mobi.ixtevan.rayui.FFButton;

public class AnswersView extends LinearLayout {

    // answers
    private TagFlowLayout answersFlowLayout;

    // variables
    private ArrayList<BotReplyObject> answers;

    private FFButton btnLater;
    private FFButton btnSubmit;


    public AnswersView(Context context) {
        super(context);
        inflate();
    }

    public AnswersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public AnswersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    //*******************************************
    // inflate
    //*******************************************

    private void inflate() {

        // Attaches layout_answers to this view, so the findViewById calls below search it.
        inflate(getContext(), R.layout.layout_answers, this);

        answersFlowLayout = findViewById(R.id.answers_flow_layout);
        btnLater = findViewById(R.id.btn_later);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    //*******************************************
    // setup
    //*******************************************

    public void setup(BotMessage question, OnQuestionAnsweredListener listener) {

        answers = new ArrayList<>();

        // Labels are built in reply order, so a tag's position also indexes question.getReplies()
        // in the click handler.
        ArrayList<String> labels = new ArrayList<>();
        for (BotReplyObject answer : question.getReplies()) {
            labels.add(answer.getText());
        }

        answersFlowLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            protected View getView(ViewGroup parent, int position, String label) {
                // Selectable questions get the confirmable item layout; plain ones get the
                // ordinary item.
                TextView tv = (TextView) LayoutInflater.from(AnswersView.this.getContext()).inflate(question.isMultipleSelection() || question.isConfirmable() ? R.layout.item_answer_confirmable : R.layout.item_answer, parent, false);
                tv.setText(label);
                return tv;
            }
        });

        // if is multiple choice / confirmable, all answers are selectable
        if (question.isMultipleSelection() || question.isConfirmable()) {
            // Gives each tag the adapter created the unselected background.
            for (int i = 0; i < answersFlowLayout.getChildCount(); i++) {
                answersFlowLayout.getChildAt(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.answer_confirmable_bg));
            }
        }

        answersFlowLayout.setOnTagClickListener((parent, view, position) -> {

            if (question.isConfirmable() || question.isMultipleSelection()) {

                // if current answer is not multiple selection, reset selectable tags
                if (!parent.getChildAt(position).isSelected() && !question.isMultipleSelection()) {

                    for (int i = 0; i < parent.getChildCount(); i++) {
                        parent.getChildAt(i).setSelected(false);
                        parent.getChildAt(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.answer_confirmable_bg));
                    }
                }

                // update selected item
                parent.getChildAt(position).setSelected(!parent.getChildAt(position).isSelected());

                if (parent.getChildAt(position).isSelected()) {

                    // set selected item
                    parent.getChildAt(position).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.answer_confirmable_bg_enabled));
                    // if current question is not multiple selection, reset answers
                    if (!question.isMultipleSelection()) {
                        // Example: single choice with reply A chosen; tapping B clears [A] and
                        // then adds B, giving [B].
                        answers.clear();
                    }
                    answers.add(question.getReplies().get(position));

                } else {

                    // unselected item
                    parent.getChildAt(position).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.answer_confirmable_bg));
                    answers.remove(question.getReplies().get(position));
                }

                // Submit shows only while at least one reply is chosen.
                if (answers.size() > 0) {
                    btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    btnSubmit.setVisibility(View.GONE);
                }

            } else {

                // Plain question: the tapped reply is added and the list reported at once, with no
                // submit step.
                answers.add(question.getReplies().get(position));
                listener.onQuestionAnswered(answers);
            }
        });

        if (question.isMultipleSelection() || question.isConfirmable()) {
            // Only selectable questions get a submit handler.
            btnSubmit.setOnClickListener(v -> listener.onQuestionAnswered(answers));
        }

        // The later button stays hidden in both modes.
        btnLater.setVisibility(GONE);
    }

    //*******************************************
    // dismiss
    //*******************************************

    public void dismiss() {
        btnSubmit.setVisibility(View.GONE);
        btnLater.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }
}
