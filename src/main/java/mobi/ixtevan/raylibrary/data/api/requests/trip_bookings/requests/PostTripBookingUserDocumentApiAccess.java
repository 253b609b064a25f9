/*
 * Posts the user's identity document to the portal's submit-user-document route and reports
 * whether the portal accepted it. submitDocument copies the document's fields into a kebab-case
 * body, taking the dates and image in the string forms the document's getters already supply.
 * processSuccessResult maps the envelope to a success flag and message.
 */
package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests;

import org.json.JSONObject;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserDocument;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingUserDocumentApiResponse;

/**
 * Sends the user's identity document (its photo as base64, type, number, holder, issuing country
 * and dates) for review; stays need an approved document before check-in.
 */
public class PostTripBookingUserDocumentApiAccess extends TripBookingApiAccess {

    public Single<ApiResponse> submitDocument(TripBookingUserDocument document) {
        JSONObject body = new JSONObject();
        try {
            body.put("document-image", document.getStrImageBase64());
            // The type is sent in its getValue() form. With no type, null is put, and org.json
            // drops a key whose value is null; the same holds for any other getter that returns
            // null, so those fields are left out of the body and not sent as null.
            body.put("document-type", document.getDocumentType() != null ? document.getDocumentType().getValue() : null);
            body.put("document-number", document.getDocumentNumber());
            body.put("full-name", document.getFullname());
            body.put("issuing-country", document.getIssuingCountryCode());
            body.put("issue-date", document.getStrIssueDate());
            body.put("expiry-date", document.getStrExpiryDate());
        } catch (Exception ignored) {
            // Values under fixed keys cannot fail.
        }
        return sendAuthenticatedPostRequest(bookingsUrl("submit-user-document"), body);
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject reply = new JSONObject(result);
        return new PostTripBookingUserDocumentApiResponse(isSuccess(reply), message(reply));
    }
}
