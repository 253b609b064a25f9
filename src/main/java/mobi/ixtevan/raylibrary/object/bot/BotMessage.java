/*
 * Serializable holder for one parsed bot message, filled by BotMessageParser through its setters.
 * It carries the text and style, attachments, services, reply options, reply settings and model
 * data. The message type is derived from the replies block rather than read directly, and
 * isQuestion builds on it. Replies are sent using replyURL and replyParamsJSON. The style index
 * and model fields decide whether BotModelsHandler treats the message as carrying a model.
 */
package mobi.ixtevan.raylibrary.object.bot;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;

public class BotMessage implements Serializable {

	/**
	 * Fixed so that serialized instances still read back after compatible edits; changing it makes
	 * previously serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 4460242954432049991L;

	private String featureID;

	/**
	 * Set by the parser once the replies object has been examined, and null until setMessageType
	 * is called.
	 */
	private BotMessageTypeEnum messageType; // Calculated field

	private String messageID;
	private String domainID;

	private String messageText;
	/**
	 * Holds style_type_id; the parser and BotModelsHandler both switch on it to find the model
	 * data.
	 */
	private int iconIndex;

	/**
	 * These lists stay null, not empty, when the JSON lacks the matching array or options list.
	 */
	private ArrayList<BotReplyObject> replies;
	private ArrayList<BotServiceObject> services;

	private ArrayList<BotMessageAttachment> attachments;

	/**
	 * True only when replies.confirmable equals 1.
	 */
	private boolean confirmable;
	private int maxChoices;
	/**
	 * Comes from choose_many alone, so max_choices above 1 can make the type multi-answer while
	 * this stays false.
	 */
	private boolean multipleSelection;

	/**
	 * -1 means no model id was read; BotModelsHandler compares against this value.
	 */
	private int modelId = -1;
	private SubscriptionDetails subscriptionDetails;

	// Sending info
	private String replyURL;
	/**
	 * Text of replies.reply_params, reached through getReplyParams and setReplyParams.
	 */
	private String replyParamsJSON;
	/**
	 * The model as JSON text, or its raw string when the model value is not an object.
	 */
	private String modelJSON;

	public String getFeatureID() { return featureID; }
	public void setFeatureID(String _featureID) { featureID = _featureID; }

	public BotMessageTypeEnum getMessageType() { return messageType; }
	public void setMessageType(BotMessageTypeEnum _messageType) {
		messageType = _messageType;
	}

	public String getMessageID() {
		return messageID;
	}
	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getDomainID() {
		return domainID;
	}
	public void setDomainID(String domainID) {
		this.domainID = domainID;
	}

	public String getMessageText() {
		return messageText;
	}
	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public int getIconIndex() {
		return iconIndex;
	}
	public void setIconIndex(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public ArrayList<BotReplyObject> getReplies() {
		return replies;
	}
	public void setReplies(ArrayList<BotReplyObject> replies) {
		this.replies = replies;
	}

	public ArrayList<BotServiceObject> getServices() {
		return services;
	}
	public void setServices(ArrayList<BotServiceObject> services) {
		this.services = services;
	}

	public ArrayList<BotMessageAttachment> getAttachments() { return  attachments; }
	public void setAttachments(ArrayList<BotMessageAttachment> _attachments) { attachments = _attachments; }

	public boolean isConfirmable() { return confirmable; }
	public void setConfirmable(boolean _confirmable) { confirmable = _confirmable; }

	public int getMaxChoices() { return maxChoices; }
	public void setMaxChoices(int _maxChoices) { maxChoices = _maxChoices; }

	public boolean isMultipleSelection() { return multipleSelection; }
	public void setMultipleSelection(boolean _multipleSelection) { multipleSelection = _multipleSelection; }

	public int getModelId() { return modelId; }
	public void setModelId(int _modelId) { modelId = _modelId; }

	public SubscriptionDetails getSubscriptionDetails() { return subscriptionDetails; }
	public void setSubscriptionDetails(SubscriptionDetails subscriptionDetails) { this.subscriptionDetails = subscriptionDetails; }

	public String getReplyURL() { return replyURL; }
	public void setReplyURL(String _replyURL) { replyURL = _replyURL; }

	public String getReplyParams() { return replyParamsJSON; }
	public void setReplyParams(String _replyParamsJSON) { replyParamsJSON = _replyParamsJSON; }

	public String getModelJSON() { return modelJSON; }
	public void setModelJSON(String _modelJSON) { modelJSON = _modelJSON; }

	/**
	 * A message whose type was never set also counts as a question, because null differs from
	 * BOTMSG_SIMPLE.
	 */
	public boolean isQuestion() {
		// Any message that's not simple is a question
		return messageType != BotMessageTypeEnum.BOTMSG_SIMPLE;
	}

	@Override
	public String toString() {
		// Lists are printed through their elements' own toString.
		return "BotMessage{" +
				"featureID='" + featureID + '\'' +
				", messageType=" + messageType +
				", messageID='" + messageID + '\'' +
				", domainID='" + domainID + '\'' +
				", messageText='" + messageText + '\'' +
				", iconIndex=" + iconIndex +
				", replies=" + replies +
				", services=" + services +
				", attachments=" + attachments +
				", confirmable=" + confirmable +
				", maxChoices=" + maxChoices +
				", multipleSelection=" + multipleSelection +
				", modelId=" + modelId +
				", subscriptionDetails=" + subscriptionDetails +
				", replyURL='" + replyURL + '\'' +
				", replyParamsJSON='" + replyParamsJSON + '\'' +
				", modelJSON='" + modelJSON + '\'' +
				'}';
	}
}
