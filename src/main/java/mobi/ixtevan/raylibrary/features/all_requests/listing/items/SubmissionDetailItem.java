/*
 * A list row of type SUBMISSION that wraps one submission for the adapter to bind.
 */
package mobi.ixtevan.raylibrary.features.all_requests.listing.items;

import mobi.ixtevan.raylibrary.data.api.model.all_requests.Submission;

/**
 * Row that carries one submission.
 */
public class SubmissionDetailItem extends SubmissionsListItem {
    private final Submission submission;

    public SubmissionDetailItem(Submission submission) {
        // The base type already defaults to SUBMISSION; setting it here keeps this row's view type
        // explicit.
        setType(Type.SUBMISSION);
        this.submission = submission;
    }

    public Submission getSubmission() {
        return submission;
    }
}
