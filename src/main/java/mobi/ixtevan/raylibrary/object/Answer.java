/*
 * Serializable holder for a poll answer: an id plus the options chosen for it.
 */
package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;

public class Answer implements Serializable {

    private static final long serialVersionUID = 1799135026221694018L;
    public int id;
    public AnswerOption[] answerOptions;

    public Answer() {
        // The no-argument form marks the id as -1 and leaves answerOptions null.
        id = -1;

    }

    public Answer(int id) {
        this.id = id;

    }

    /**
     * The array is stored as given and is not copied.
     */
    public Answer(int id, AnswerOption[] pollAnswerOptions) {
        this.id = id;
        answerOptions = pollAnswerOptions;
    }


}
