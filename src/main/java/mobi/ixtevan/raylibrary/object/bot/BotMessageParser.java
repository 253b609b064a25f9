/*
 * Builds a BotMessage from a message id and its JSON text. parse copies the top-level fields and
 * hands attachments and services to helpers. It then derives the message type and reply settings
 * from the replies object. When a model key exists, it stores the model text and lets parseModel
 * act on it according to style_type_id. For lease models, parsing also writes the lease to the
 * database through a repository obtained from Hilt.
 */
package mobi.ixtevan.raylibrary.object.bot;

import android.util.Log;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

import org.json.JSONException;

public abstract class BotMessageParser {

    /**
     * The private constructor plus abstract keep this a static-only class.
     */
    private BotMessageParser() {}

    /**
     * Lets this static code fetch the singleton LeaseManagementRepository from Hilt without
     * injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface LeaseManagementRepoEntryPoint {
        LeaseManagementRepository leaseManagementRepo();
    }

    /**
     * Both entry points are resolved once during class initialisation from App.mContext, so that
     * context must be set before the parser is first used.
     */
    static CommentsRepository.GsonEntryPoint gsonEntryPoint =
            EntryPointAccessors.fromApplication(App.mContext, CommentsRepository.GsonEntryPoint.class);

    static LeaseManagementRepoEntryPoint leaseManagementEntryPoint =
            EntryPointAccessors.fromApplication(App.mContext, LeaseManagementRepoEntryPoint.class);

    /**
     * JSONException comes from the JSONObject constructor when messageJSON is not a JSON object;
     * missing keys fall back to the opt defaults.
     */
    public static BotMessage parse(String messageID, String messageJSON) throws JSONException {
        BotMessage msg = new BotMessage();
        msg.setMessageID(messageID);
        // Stays BOTMSG_SIMPLE unless a replies object is present.
        BotMessageTypeEnum messageType = BotMessageTypeEnum.BOTMSG_SIMPLE;

        JSONObject mainObject = new JSONObject(messageJSON);

        String domainID = mainObject.optString("domain_id");
        // style_type_id serves as the icon index and also selects the model handling in
        // parseModel.
        int iconIndex = mainObject.optInt("style_type_id");
        msg.setDomainID(domainID);
        msg.setMessageText(mainObject.optString("text"));
        msg.setFeatureID(mainObject.optString("feature_id"));
        msg.setIconIndex(iconIndex);

        // Attachments array exists?
        JSONArray attArray = mainObject.optJSONArray("attachments");
        // Null when the key is absent, not an empty list; the same holds for services.
        msg.setAttachments(parseAttachments(attArray));

        // Services array exists?
        JSONArray serArray = mainObject.optJSONArray("services");
        msg.setServices(parseServices(serArray, domainID));

        // Replies object exist?
        JSONObject repliesObject = mainObject.optJSONObject("replies");

        if (repliesObject != null) {
            int conf = repliesObject.optInt("confirmable");
            msg.setConfirmable(conf == 1);
            int max = repliesObject.optInt("max_choices");
            int choose = repliesObject.optInt("choose_many");

            boolean multiselection = choose == 1;
            msg.setMaxChoices(max);
            msg.setMultipleSelection(multiselection);

            // Example: choose_many 0 with max_choices 3 gives BOTMSG_MAQ while multipleSelection
            // stays false. With choose_many 0 and max_choices 1, the type is BOTMSG_STAR if a
            // star_rating key exists, otherwise BOTMSG_SAQ.
            if (choose == 1 || max > 1) {
                messageType = BotMessageTypeEnum.BOTMSG_MAQ;
            } else {
                Object star = repliesObject.opt("star_rating");
                messageType = (star != null) ? BotMessageTypeEnum.BOTMSG_STAR : BotMessageTypeEnum.BOTMSG_SAQ;
            }

            JSONObject replyParams = repliesObject.optJSONObject("reply_params");
            // Reply params are set even when reply_params is missing, as the text of an empty JSON
            // object.
            if (replyParams == null) replyParams = new JSONObject();

            msg.setReplyParams(replyParams.toString());

            JSONArray repliesArray = repliesObject.optJSONArray("options");

            // Without an options array the replies list stays null.
            if (repliesArray != null) {
                ArrayList<BotReplyObject> answers = new ArrayList<>();

                for (int i = 0; i < repliesArray.length(); i++) {
                    JSONObject replyObject = repliesArray.optJSONObject(i);
                    answers.add(new BotReplyObject(replyObject));
                }

                msg.setReplies(answers);
            }

            msg.setReplyURL(repliesObject.optString("reply_url"));
        }
        msg.setMessageType(messageType);

        // has() is checked instead of optJSONObject so that a non-object model value is still kept
        // as text; in that case parseModel receives a null model.
        if (mainObject.has("model")) {
            JSONObject modelObject = mainObject.optJSONObject("model");
            if (modelObject != null)
                msg.setModelJSON(modelObject.toString());
            else
                msg.setModelJSON(mainObject.optString("model"));
            // For styles 30, 31 and 33, a null model throws inside parseModel's try block and is
            // only logged.
            parseModel(msg, modelObject, iconIndex);
        }
        return msg;
    }

    /**
     * Each array entry becomes one attachment, in array order.
     */
    private static ArrayList<BotMessageAttachment> parseAttachments(JSONArray attArray){
        if (attArray != null) {
			ArrayList<BotMessageAttachment> attachments = new ArrayList<>();

			for (int i = 0; i < attArray.length(); i++) {
				JSONObject attObject = attArray.optJSONObject(i);
				attachments.add(new BotMessageAttachment(attObject));
			}
			return attachments;
        }
        return null;
    }

    private static ArrayList<BotServiceObject> parseServices(JSONArray serArray, String domainId) {
        if (serArray != null) {
            ArrayList<BotServiceObject> services = new ArrayList<>();

            for (int i = 0; i < serArray.length(); i++) {
                JSONObject serObject = serArray.optJSONObject(i);
                // Every service is given the message's domain id.
                BotServiceObject so = new BotServiceObject(serObject, domainId);

                services.add(so);
            }
            return services;
        }
        return null;
    }

    /**
     * Fills the model field chosen by the style type: 29 sets subscription details, 30 and 33 set
     * the model id, and 31 sets the model id and saves a lease. Other styles change nothing.
     */
    private static void parseModel(BotMessage botMessage, JSONObject model, int styleTypeId) {
        try {
            switch (styleTypeId) {
                case 29:
                    botMessage.setSubscriptionDetails(new SubscriptionDetails(model));
                    break;
                case 30:
                case 33:
                    botMessage.setModelId(model.optInt("id"));
                    break;
                case 31:
                    botMessage.setModelId(model.optInt("id"));
                    Lease lease = gsonEntryPoint.gsonEntryPoint().fromJson(model.toString(), Lease.class);
                    if (lease != null) {
                        // subscribe() with no callbacks starts the update and ignores its outcome,
                        // so parse does not learn whether the write succeeded.
                        leaseManagementEntryPoint.leaseManagementRepo().updateLeaseInDB(lease).subscribe();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            // Any exception ends here after a debug log, so the fields already set on the message
            // remain and parse still returns it.
            Log.d("BotMessageParser", ex.getMessage());
        }
    }
}
