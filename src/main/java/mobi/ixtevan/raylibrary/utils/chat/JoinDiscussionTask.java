/*
 * Flow through the task: join checks its input and starts it. doInBackground subscribes to
 * nodeName through the shared RayChatHandler and fetches the group, returning null on any
 * exception. onPostExecute runs back on the main thread and either shows an error toast or sets
 * the group's channel flag, updates it in Domain and opens ChatActivity with the group's details
 * as extras.
 */
package mobi.ixtevan.raylibrary.utils.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;

/**
 * Joins the chat discussion of a community, event or survey (its XMPP pubsub node) and opens it:
 * off the main thread the user is subscribed to the node and the group is read and stored in its
 * domain, then the group's conversation opens. A channel is a discussion where only its admins
 * write.
 */
public class JoinDiscussionTask extends AsyncTask<Void, Void, Group> {

    /**
     * Held weakly so the running task does not keep a closed activity alive; onPostExecute reads
     * it and stops if it has been collected.
     */
    private final WeakReference<Activity> activityRef;
    private final String nodeName;
    private final boolean isChannel;

    private JoinDiscussionTask(Activity activity, String nodeName, boolean isChannel) {
        this.activityRef = new WeakReference<>(activity);
        this.nodeName = nodeName;
        this.isChannel = isChannel;
    }

    /**
     * A null activity or a null or empty nodeName starts nothing and shows nothing, not even the
     * error toast.
     */
    public static void join(Activity activity, String nodeName, boolean isChannel) {
        if (activity == null || TextUtils.isEmpty(nodeName)) {
            return;
        }
        new JoinDiscussionTask(activity, nodeName, isChannel).execute();
    }

    @Override
    protected Group doInBackground(Void... voids) {
        try {
            RayChatHandler chatHandler = RayChatHandler.getInstance();
            // Subscribing comes first; if it throws, the group is never saved and the user sees
            // the error toast.
            chatHandler.subscribeToNode(nodeName);
            return chatHandler.saveGroupWithNode(nodeName, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Group group) {
        Activity activity = activityRef.get();
        // A finishing activity gets neither the toast nor the chat screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (group == null) {
            Toast.makeText(activity, R.string.an_error_has_occurred, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the group goes to Domain, so the group handed over carries the caller's flag.
        group.setIsChannel(isChannel);
        Domain.addOrUpdateGroup(group);

        Intent intent = new Intent(activity, ChatActivity.class);
        // Falls back to the requested node name when the group has no node id; the domain extra
        // likewise falls back to the active domain.
        intent.putExtra(RayBaseActivity.EXTRA_PARTICIPANT, group.getNodeID() != null ? group.getNodeID() : nodeName);
        intent.putExtra(RayBaseActivity.EXTRA_DOMAIN_ID,
                group.getDomainID() != null ? group.getDomainID() : DomainManager.getActiveDomainId());
        intent.putExtra(RayBaseActivity.EXTRA_NICKNAME, group.getTitle());
        intent.putExtra(RayBaseActivity.EXTRA_AVATAR, group.getImgAvatarSm());
        intent.putExtra(RayBaseActivity.EXTRA_IS_GROUP, true);
        activity.startActivity(intent);
    }
}
