/*
 * Shows tasks in a RecyclerView. Each row displays the title, a done checkbox with strike-through,
 * an optional due date drawn in the error colour when the task is open and overdue, and an avatar
 * or initials for the other person on the task. Tapping the checkbox flips the task's done flag in
 * place and records its closing data. When the network is available the change is sent through
 * TasksManager; otherwise it is stored in one of three offline lists in preferences. Tapping the
 * row opens EditTaskActivity with the task, and tapping the avatar offers to message that person
 * or view their profile.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.Calendar;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayProfileActivity;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.activity.tasks.EditTaskActivity;
import mobi.ixtevan.raylibrary.activity.tasks.TasksManager;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.TaskUser;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;

public class TasksAdapter extends RecyclerView.Adapter<TasksAdapter.ViewHolder> {
    /**
     * Public and edited in place: done flags and closing data are written straight into these Task
     * objects.
     */
    public ArrayList<Task> tasks;

    public Context mContext;
    private TasksManager tasksManager;

    public TasksAdapter(Context context, ArrayList<Task> data, TasksManager tasksManager) {
        mContext = context;
        this.tasks = data;
        this.tasksManager = tasksManager;
    }

    @Override
    public TasksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView taskUserImage;
        private CheckBox taskCheckBox;
        private TextView taskTitle;
        private TextView taskDate;
        private TextView taskInitials;
        private RelativeLayout taskItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            taskItem = itemView.findViewById(R.id.task_item);
            taskDate = itemView.findViewById(R.id.task_date);
            taskUserImage = itemView.findViewById(R.id.creatorImage);
            taskTitle = itemView.findViewById(R.id.task_title);
            taskInitials = itemView.findViewById(R.id.task_initials);
            taskCheckBox = itemView.findViewById(R.id.task_checkBox);
        }
    }

    /**
     * Takes the first character of the whole name plus the first character of the first later word
     * that is not empty. For example, "anna  de vries" splits into ["anna", "", "de", "vries"];
     * the empty part is skipped and the result is "AD". "Bob" gives "B", and a null or empty name
     * gives "".
     */
    public String getCreatorInitials(String creatorName) {
        if (creatorName != null && !creatorName.isEmpty()) {
            String initials = creatorName.substring(0, 1);
            String[] names = creatorName.split(" ");
            for (int i = 1; i < names.length; i++) {
                if (!names[i].isEmpty() && names[i].charAt(0) != ' ') {
                    initials += names[i].substring(0, 1);
                    break;
                }
            }
            return initials.toUpperCase();

        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final Task task = tasks.get(position);

        // Only 1 counts as done; any other value is drawn as open. Both branches set colour and
        // checkbox because holders are reused.
        if (task.getIsDone() == 1) {
            holder.taskTitle.setTextColor(MaterialColors.getColor(holder.taskTitle,R.attr.colorOnSurfaceVariant));
            holder.taskCheckBox.setChecked(true);
        }
        else {
            holder.taskTitle.setTextColor(MaterialColors.getColor(holder.taskTitle,R.attr.colorOnSurface));
            holder.taskCheckBox.setChecked(false);
        }

        holder.taskTitle.setText(task.getTitle());
        if (task.getDueDate() != null) {
            holder.taskDate.setVisibility(View.VISIBLE);
            // The due date is stored in seconds and converted to milliseconds for comparison and
            // formatting, so 3600 becomes 3,600,000.
            long date = task.getDueDate() * 1000L;
            holder.taskDate.setText(tasksManager.getDate(date));
            // Only open tasks can show the overdue colour; done tasks always use the muted colour.
            if (task.getIsDone() == 0) {
                if (date < Calendar.getInstance().getTimeInMillis()) {
                    holder.taskDate.setTextColor(MaterialColors.getColor(holder.taskDate,R.attr.colorError));
                } else {
                    holder.taskDate.setTextColor(MaterialColors.getColor(holder.taskDate,R.attr.colorOnSurfaceVariant));
                }
            } else {
                holder.taskDate.setTextColor(MaterialColors.getColor(holder.taskDate,R.attr.colorOnSurfaceVariant));
            }
        } else holder.taskDate.setVisibility(View.GONE);

        // Stays "" only when the current user created the task and nobody is assigned; both avatar
        // views are then hidden, so no tap can pass the empty id on.
        String userJID = "";
        TaskUser participant = task.getAssignee();
        if (participant != null) {
            // The avatar shows the assignee when someone else is assigned. When the current user
            // is the assignee, the creator is shown instead.
            if (!S.prefs.getUserID().equals(participant.getJid())) {
                userJID = participant.getJid();
                // A null or empty image URL falls back to the initials view; the two views are
                // always switched as a pair.
                if ((participant.getProfileImage() != null) && (!participant.getProfileImage().equals(""))) {
                    holder.taskInitials.setVisibility(View.GONE);
                    holder.taskUserImage.setVisibility(View.VISIBLE);

                    holder.taskUserImage.setImageUrl(participant.getProfileImage(), R.drawable.small_profile_placeholder);
                } else {
                    holder.taskUserImage.setVisibility(View.GONE);
                    holder.taskInitials.setVisibility(View.VISIBLE);

                    holder.taskInitials.setText(getCreatorInitials(participant.getFullname()));
                }
            } else {
                userJID = task.getCreator().getJid();
                TaskUser creator = task.getCreator();
                if ((creator.getProfileImage() != null) && (!creator.getProfileImage().equals(""))) {
                    holder.taskInitials.setVisibility(View.GONE);
                    holder.taskUserImage.setVisibility(View.VISIBLE);

                    holder.taskUserImage.setImageUrl(creator.getProfileImage(), R.drawable.small_profile_placeholder);
                } else {
                    holder.taskUserImage.setVisibility(View.GONE);
                    holder.taskInitials.setVisibility(View.VISIBLE);

                    holder.taskInitials.setText(getCreatorInitials(creator.getFullname()));
                }
            }
        } else {
            // With no assignee, the creator is shown unless the creator is the current user, in
            // which case both views are hidden.
            if (!task.getCreator().getJid().equals(S.prefs.getUserID())) {
                userJID = task.getCreator().getJid();
                TaskUser creator = task.getCreator();

                if ((creator.getProfileImage() != null) && (!creator.getProfileImage().equals(""))) {
                    holder.taskInitials.setVisibility(View.GONE);
                    holder.taskUserImage.setVisibility(View.VISIBLE);

                    holder.taskUserImage.setImageUrl(creator.getProfileImage(), R.drawable.small_profile_placeholder);
                } else {
                    holder.taskUserImage.setVisibility(View.GONE);
                    holder.taskInitials.setVisibility(View.VISIBLE);

                    holder.taskInitials.setText(getCreatorInitials(creator.getFullname()));
                }
            } else {
                holder.taskInitials.setVisibility(View.GONE);
                holder.taskUserImage.setVisibility(View.GONE);
            }
        }

        // The strike-through bit is added with OR and removed with AND-NOT so that other paint
        // flags on the recycled view are kept.
        if (task.getIsDone() == 1) {
            holder.taskTitle.setPaintFlags(holder.taskTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else holder.taskTitle.setPaintFlags(holder.taskTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        // The listener reads the task's flag at click time rather than at bind time, so repeated
        // taps alternate correctly. The views are updated at once and then rebound from the task.
        holder.taskCheckBox.setOnClickListener(view -> {
            if (task.getIsDone() == 1) {
                task.setIsDone(0);
                setClosingInformation(0, task);
                holder.taskTitle.setTextColor(MaterialColors.getColor(holder.taskTitle,R.attr.colorOnSurface));
                holder.taskCheckBox.setChecked(false);
                holder.taskTitle.setPaintFlags(holder.taskTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                task.setIsDone(1);
                setClosingInformation(1, task);
                holder.taskCheckBox.setChecked(true);
                holder.taskTitle.setTextColor(MaterialColors.getColor(holder.taskTitle,R.attr.colorOnSurfaceVariant));
                holder.taskTitle.setPaintFlags(holder.taskTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            notifyItemChanged(position);
        });

        holder.taskItem.setOnClickListener(view -> {
            Intent i = new Intent(mContext, EditTaskActivity.class);
            i.putExtra("task", task);
            // A task with an id of zero or less is marked for the editor with the "negativeID"
            // extra.
            if (task.getId() <= 0)
                i.putExtra("negativeID", true);
            mContext.startActivity(i);
        });

        // The lambdas need an effectively final copy of the id chosen above.
        final String finalUserJID = userJID;
        holder.taskInitials.setOnClickListener(view -> setParticipantOptions(finalUserJID, task.getTitle()));

        holder.taskUserImage.setOnClickListener(view -> setParticipantOptions(finalUserJID, task.getTitle()));
    }

    /**
     * Reopening (0) clears the closing date and user. Closing (1) stores the current time in
     * seconds, milliseconds divided by 1000, and sets the closing user from the contact entry for
     * the current user.
     */
    private void setClosingInformation(int isDone, Task task) {
        if (isDone == 0) {
            task.setClosedDate(null);
            task.setClosingUser(null);
        } else {
            task.setClosedDate(System.currentTimeMillis()/1000);
            task.setClosingUser(new TaskUser(ContactsStore.getInstance().getContactByJID(S.prefs.getUserID())));
        }
        if (tasksManager.isNetworkAvailable()) {
            tasksManager.openCloseTask(task, isDone);
        } else {
            // For a negative id, the matching entry in the stored unsubmitted list is replaced by
            // the updated task, which moves it to the end of the list. If no entry matches, the
            // list is saved unchanged.
            if (task.getId() < 0) {
                ArrayList<Task> tasksUnsubmitted = S.prefs.getUnsubmittedTasks();
                for (int i = 0; i < tasksUnsubmitted.size(); i++) {
                    if (tasksUnsubmitted.get(i).getId().equals(task.getId())) {
                        tasksUnsubmitted.remove(i);
                        tasksUnsubmitted.add(task);
                    }
                }
                // Marks the task as the user's own when no one is assigned or the current user is
                // the assignee; this tells the save which list the task belongs to.
                boolean myTasks = (task.getAssignee() == null) || (task.getAssignee().getJid().equals(S.prefs.getUserID()));
                tasksManager.saveUnsubmittedTasks(tasksUnsubmitted, myTasks);
            } else if ((task.getAssignee() != null) && (!task.getAssignee().getJid().equals(S.prefs.getUserID()))) {
                ArrayList<Task> unedittedAssigned = S.prefs.getUnedittedAssignedTasks();
                unedittedAssigned.add(task);
                tasksManager.saveUnedittedAssigned(unedittedAssigned);
            } else {
                ArrayList<Task> unedittedTodo = S.prefs.getUnedittedTodoTasks();
                unedittedTodo.add(task);
                tasksManager.saveUnedittedTodo(unedittedTodo);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    private void setParticipantOptions(String userJID, String taskTitle) {
        final User currentParticipant = ContactsStore.getInstance().getContactByJID(userJID);
        // No options for the current user
        if (currentParticipant.getUserId().equals(S.prefs.getUserID())) {
            return;
        }

        final CharSequence taskTitleText = taskTitle;

        // The order of these options is what the switch below relies on: index 0 opens the chat
        // and index 1 opens the profile.
        String[] options = {mContext.getString(R.string.message_v1, currentParticipant.getNickname()), mContext.getString(R.string.view_v1, currentParticipant.getNickname())};
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        builder.setItems(options, (di, i) -> {
            switch (i) {
                case 0:
                    openChatActivity(currentParticipant, taskTitleText.toString());
                    break;
                case 1:
                    RayProfileActivity.openUserProfile(mContext, currentParticipant);
                    break;
            }
        });

        AlertDialog userOptionsDialog = builder.create();
        userOptionsDialog.show();
    }

    private void openChatActivity(User user, String taskTitle) {
        Intent i = new Intent(mContext, ChatActivity.class);
        // The title is sent with a colon and a newline appended, so "Buy paper" arrives as "Buy
        // paper: \n".
        i.putExtra("taskTitle",taskTitle+": \n");
        i.putExtra("participant", user.getUserId());
        i.putExtra("nickname", user.getNickname());
        i.putExtra("domain_id", user.getDomainId());
        i.putExtra("avatarurl", user.getAvatarurl());
        mContext.startActivity(i);
    }
}
