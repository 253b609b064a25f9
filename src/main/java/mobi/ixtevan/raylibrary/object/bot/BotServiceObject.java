/*
 * Describes one service entry attached to a bot message. Its kind comes from name (valet, events,
 * or unknown), and its status and event id come from the flags object. A state is derived from the
 * status, and the parser supplies the domain id.
 */
package mobi.ixtevan.raylibrary.object.bot;

import java.io.Serializable;

import mobi.ixtevan.http.json.JSONObject;

public class BotServiceObject implements Serializable {
	public enum BotServiceEnum {
		BOTSRV_VALET,
		BOTSRV_EVENT,
		BOTSRV_UNKNOWN
	}

	public enum ServiceStateEnum {
		SRV_DEFAULT,
		SRV_CAN_DROP_OFF,
		SRV_PROCESSING_DROP_OFF,
		SRV_CAN_PICK_UP,
		SRV_PROCESSING_PICK_UP,
		SRV_CAN_HANDOVER,
		SRV_PROCESSING_HANDOVER,
		SRV_EVENT_DELETE,
		SRV_EVENT_EDIT
	}

	private static final long serialVersionUID = -6559794900234001611L;

	private BotServiceEnum serviceType;
	private ServiceStateEnum state;

	private String status;
	private String eventID;
	private String domainId;

	public String getEventID() { return eventID; }

	public BotServiceEnum getServiceType() { return serviceType; }
	public ServiceStateEnum getState() { return state; }
	public String getStatus() { return status; }
	public String getDomainId () { return domainId; }


	public BotServiceObject(JSONObject jsonObject, String domainId) {
		super();

		String serviceStr = jsonObject.optString("name");
		if (serviceStr.equals("valet")) {
			serviceType = BotServiceEnum.BOTSRV_VALET;
		}
		else if (serviceStr.equals("events")) {
			serviceType = BotServiceEnum.BOTSRV_EVENT;
		}
		else {
			serviceType = BotServiceEnum.BOTSRV_UNKNOWN;
		}

		JSONObject flags = jsonObject.optJSONObject("flags");
		// Without a flags object, both status and eventID are empty strings.
		status = flags != null ? flags.optString("status") : "";
		eventID = flags != null ? flags.optString("event_id") : "";

		// Only five status values set a state; any other, including the empty status, leaves state
		// null. DEFAULT and the PROCESSING states are never assigned here.
		switch (status) {
			case "can_pickup":
				state = ServiceStateEnum.SRV_CAN_PICK_UP;
				break;
			case "can_dropoff":
				state = ServiceStateEnum.SRV_CAN_DROP_OFF;
				break;
			case "can_handover":
				state = ServiceStateEnum.SRV_CAN_HANDOVER;
				break;
			case "updated":
				state = ServiceStateEnum.SRV_EVENT_EDIT;
				break;
			case "deleted":
				state = ServiceStateEnum.SRV_EVENT_DELETE;
				break;
		}

		// Each service keeps the domain_id of its enclosing message.
		this.domainId =  domainId;
	}
}
