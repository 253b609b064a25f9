-- Part of the stand-in chat server (stubs/prosody): loaded on the groups' pubsub service.
--
-- The app's XMPP library (Smack 4.3.4) sends an owner's subscriptions change (XEP-0060 8.8.2:
-- the group's creator subscribing its members) as <pubsub xmlns='...#owner'><subscriptions>
-- with each <subscription/> in the plain pubsub namespace. Prosody's mod_pubsub reads only
-- <subscription/> children in the owner namespace, so it answers success and stores nobody.
-- Before mod_pubsub reads the request, this moves those children into the owner namespace.

local xmlns_pubsub = "http://jabber.org/protocol/pubsub";
local xmlns_pubsub_owner = "http://jabber.org/protocol/pubsub#owner";

module:hook("iq/host/"..xmlns_pubsub_owner..":pubsub", function (event)
	local stanza = event.stanza;
	if stanza.attr.type ~= "set" then
		return;
	end
	local subscriptions = stanza.tags[1]:get_child("subscriptions", xmlns_pubsub_owner);
	if not subscriptions then
		return;
	end
	for _, tag in ipairs(subscriptions.tags) do
		if tag.name == "subscription" and tag.attr.xmlns == xmlns_pubsub then
			tag.attr.xmlns = xmlns_pubsub_owner;
		end
	end
end, 10);
