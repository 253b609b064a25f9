-- Part of the stand-in chat server (stubs/prosody): loaded on the groups' pubsub service.
--
-- The app shows every member of a group the group's members (group info), which it reads as
-- the node's subscriptions in the owner namespace (XEP-0060 8.8.1). Prosody lets only a node's
-- owners list the other subscribers, and the app makes a group's members its publishers: here
-- a publisher may list them too (changing them stays the owners').

local service = module:depends("pubsub").get_service();

local capabilities = {};
for affiliation, allowed in pairs(service.config.capabilities) do
	capabilities[affiliation] = setmetatable({}, { __index = allowed });
end
capabilities.publisher.get_subscriptions_other = true;
service.config.capabilities = capabilities;
