-- Stand-in for the maker's chat server: Debian's prosody on loopback, for the chat tests and the
-- start command. Everything it writes lives under $PROSODY_RUN_DIR (data, pid, log, TLS key),
-- so it runs as any user:
--
--   PROSODY_RUN_DIR=/tmp/chat PROSODY_PLUGIN_DIR=$PWD/stubs/prosody PROSODY_CHAT_USERS="tester@messaging.example ..." prosody --config $PWD/stubs/prosody/prosody.cfg.lua -F
--
-- The run dir must hold the accounts
-- the stand-in backend hands out (data/messaging%2eexample/accounts/<user>.dat, written by
-- ProsodyServer in the chat tests, or `prosodyctl --config ... register`).

local run_dir = ENV_PROSODY_RUN_DIR or "/tmp/prosody-stub"

run_as_root = true
pidfile = run_dir .. "/prosody.pid"
data_path = run_dir .. "/data"
-- The stand-in's own module (mod_pubsub_owner_subscriptions.lua) sits next to this file, which
-- $PROSODY_PLUGIN_DIR names (prosody reads relative paths from its data directory).
plugin_paths = { ENV_PROSODY_PLUGIN_DIR }
log = { info = run_dir .. "/prosody.log" }
certificates = "."

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_direct_tls_ports = { }
s2s_ports = { }
s2s_interfaces = { }
component_ports = { }
http_ports = { }
https_ports = { }

modules_enabled = {
    "roster"; "saslauth"; "tls"; "disco"; "smacks"; "ping"; "offline"; "posix"; "carbons";
}
modules_disabled = { "s2s" }

authentication = "internal_plain"
storage = "internal"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
-- A self-signed certificate for messaging.example (and its subdomains), next to this file.
ssl = { certificate = "tls.crt"; key = "tls.key"; }
limits = { }

VirtualHost "messaging.example"

-- The chat bot's host: the app talks to bot@belreren.com (BotFragment), local to this server.
VirtualHost "belreren.com"

-- Chat groups are pubsub nodes, which the app's users create and manage: the users named in
-- $PROSODY_CHAT_USERS (space-separated JIDs) may do that here.
local chat_users = { }
for jid in (ENV_PROSODY_CHAT_USERS or ""):gmatch("%S+") do
    chat_users[#chat_users + 1] = jid
end

Component "pubsub.messaging.example" "pubsub"
    pubsub_max_items = 1000
    admins = chat_users
    -- Members subscribed by the group's creator are stored, and members may list the members
    -- (see each module's header).
    modules_enabled = { "pubsub_owner_subscriptions"; "pubsub_member_subscriptions" }
