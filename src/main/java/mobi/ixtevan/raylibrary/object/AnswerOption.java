/*
 * Serializable pair of an option id and its text value, used as an element of Answer.
 */
package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;

public class AnswerOption implements Serializable {

    private static final long serialVersionUID = -8426094848504429536L;
    public int optionId;
    public String value;

    public AnswerOption() {

        // The defaults are id -1 and empty text, so value is never null after this constructor.
        optionId = -1;
        value = "";
    }

    public AnswerOption(int optionId, String value) {
        this.optionId = optionId;
        this.value = value;
    }

}
