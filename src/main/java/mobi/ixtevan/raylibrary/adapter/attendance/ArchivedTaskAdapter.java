/*
 * Lists archived tasks with a struck-through title, an optional due date shown red when an
 * unfinished task is past due, and an avatar or initials for the other person on the task.
 * onBindViewHolder picks that person (the assignee unless it is the current user, otherwise the
 * creator), keeps their JID, and routes taps on the avatar or initials to setParticipantOptions.
 * That method offers messaging through openChatActivity or viewing the profile. Tapping the row
 * itself opens ArchivedTaskDetails with the whole Task, and getCreatorInitials supplies the
 * fallback text when the chosen person has no profile image.
 */
package mobi.ixtevan.raylibrary.adapter.attendance;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayProfileActivity;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.activity.tasks.ArchivedTaskDetails;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.TaskUser;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class ArchivedTaskAdapter extends RecyclerView.Adapter<ArchivedTaskAdapter.ViewHolder> {

    public Context mContext;
    public ArrayList<Task> tasks;

    public ArchivedTaskAdapter(Context mContext, ArrayList<Task> tasks) {
        this.mContext = mContext;
        this.tasks = tasks;
    }

    @Override
    public ArchivedTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_archived_task, parent, false);
        return new ArchivedTaskAdapter.ViewHolder(view);
    }

    /**
     * Builds up to two upper-case initials from first and last name; a null name is skipped, and
     * both null gives "". For "  ada ", "lovelace" it returns "AL". A name that is empty after
     * trim adds no initial.
     */
    public String getCreatorInitials(String creatorFName, String creatorLName) {

        String initials = "";

        if (creatorFName != null && creatorLName != null) {
            String nameFirstChar = creatorFName.trim();
            String surnameFirstChar = creatorLName.trim();
            // Math.min caps the end index at the string length, so an empty trimmed name gives
            // substring(0, 0) instead of throwing; for " " and "lovelace" this yields "" + "l".
            initials = nameFirstChar.substring(0, Math.min(1, nameFirstChar.length())) + surnameFirstChar.substring(0, Math.min(1, surnameFirstChar.length()));
        } else if (creatorFName != null) {
            String nameFirstChar = creatorFName.trim();
            initials = nameFirstChar.substring(0, Math.min(1, nameFirstChar.length()));
        } else {
            if (creatorLName != null) {
                String surnameFirstChar = creatorLName.trim();
                initials = surnameFirstChar.substring(0, Math.min(1, surnameFirstChar.length()));
            }
        }
        // One upper-case call after joining covers both initials; it uses the default locale.
        initials = initials.toUpperCase();

        return initials;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Task task = tasks.get(position);

        // Done is checked first, so a task flagged both done and canceled is coloured
        // colorOnSurface.
        if (task.getIsDone() == 1) {
            holder.taskTitle.setTextColor(MaterialColors.getColor(holder.taskTitle, R.attr.colorOnSurface));
        } else if (task.getIsCanceled() == 1) {
            holder.taskTitle.setTextColor(MaterialColors.getColor(holder.taskTitle, R.attr.colorError));
        }
        // BufferType.SPANNABLE makes the TextView hold a Spannable, which is what allows the cast
        // on the next line and lets the span be added in place.
        holder.taskTitle.setText(task.getTitle(), TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) holder.taskTitle.getText();
        // The strike-through spans the full title, from index 0 to its length.
        spannable.setSpan(new StrikethroughSpan(), 0, task.getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //Set task date
        if (task.getDueDate() != null) {

            holder.taskDate.setVisibility(View.VISIBLE);
            // The due date is taken as seconds and scaled to milliseconds; the same mills value
            // drives both the formatted text and the lateness check below.
            long mills = task.getDueDate() * 1000L;
            Date date = new Date(mills);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String pattern = "EEE, dd MMM, yyyy";
            // The locale comes from LanguageHandler, so weekday and month names follow the app's
            // chosen language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, LanguageHandler.getCurrentLocale());
            String dateFormatted = simpleDateFormat.format(calendar.getTime());
            holder.taskDate.setText(dateFormatted);

            // Only unfinished tasks can show as late; a done task keeps the normal colour even
            // when its due time has passed.
            if (task.getIsDone() == 0) {
                if (mills < Calendar.getInstance().getTimeInMillis()) {
                    //Set red color for late tasks
                    holder.taskDate.setTextColor(MaterialColors.getColor(holder.taskDate, R.attr.colorError));
                } else {
                    //Set normal color
                    holder.taskDate.setTextColor(MaterialColors.getColor(holder.taskDate, R.attr.colorOnSurfaceVariant));
                }
            } else {
                //Set normal color
                holder.taskDate.setTextColor(MaterialColors.getColor(holder.taskDate, R.attr.colorOnSurfaceVariant));
            }
        } else {
            holder.taskDate.setVisibility(View.GONE);
        }

        //Set task owner
        String currentOpenedParticipantId = "";
        // currentOpenedParticipantId stays "" only when there is no assignee and the creator is
        // the current user; then both avatar views are GONE and cannot be tapped.
        TaskUser taskAssignee = task.getAssignee();

        if (taskAssignee != null) {
            // An assignee who is someone else is shown; when the current user is the assignee, the
            // row falls back to the creator.
            if (!S.prefs.getUserID().equals(taskAssignee.getJid())) {
                currentOpenedParticipantId = taskAssignee.getJid();
                // A null and an empty image URL are handled alike: initials replace the image.
                if (taskAssignee.getProfileImage() == null || taskAssignee.getProfileImage().equals("")) {
                    holder.taskUserImage.setVisibility(View.GONE);
                    holder.taskInitials.setVisibility(View.VISIBLE);
                    holder.taskInitials.setText(getCreatorInitials(taskAssignee.getFname(), taskAssignee.getLname()));
                } else {
                    holder.taskInitials.setVisibility(View.GONE);
                    holder.taskUserImage.setVisibility(View.VISIBLE);
                    holder.taskUserImage.setImageUrl(taskAssignee.getProfileImage(), R.drawable.small_profile_placeholder);
                }
            } else {
                // The task is assigned to the current user, so the other party shown is the
                // creator.
                currentOpenedParticipantId = task.getCreator().getJid();
                TaskUser taskCreator = task.getCreator();

                if (taskCreator.getProfileImage() == null || taskCreator.getProfileImage().equals("")) {
                    holder.taskUserImage.setVisibility(View.GONE);
                    holder.taskInitials.setVisibility(View.VISIBLE);
                    holder.taskInitials.setText(getCreatorInitials(task.getCreator().getFname(), task.getCreator().getLname()));
                } else {
                    holder.taskInitials.setVisibility(View.GONE);
                    holder.taskUserImage.setVisibility(View.VISIBLE);
                    holder.taskUserImage.setImageUrl(taskCreator.getProfileImage(), R.drawable.small_profile_placeholder);
                }
            }

        } else {
            // Without an assignee the creator is shown unless the creator is the current user, in
            // which case no avatar appears at all.
            if (!task.getCreator().getJid().equals(S.prefs.getUserID())) {
                currentOpenedParticipantId = task.getCreator().getJid();
                TaskUser taskCreator = task.getCreator();

                if (taskCreator.getProfileImage() == null || taskCreator.getProfileImage().equals("")) {
                    holder.taskUserImage.setVisibility(View.GONE);
                    holder.taskInitials.setVisibility(View.VISIBLE);
                    holder.taskInitials.setText(getCreatorInitials(task.getCreator().getFname(), task.getCreator().getLname()));
                } else {
                    holder.taskInitials.setVisibility(View.GONE);
                    holder.taskUserImage.setVisibility(View.VISIBLE);
                    holder.taskUserImage.setImageUrl(taskCreator.getProfileImage(), R.drawable.small_profile_placeholder);
                }
            } else {
                holder.taskInitials.setVisibility(View.GONE);
                holder.taskUserImage.setVisibility(View.GONE);
            }
        }

        holder.taskItem.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ArchivedTaskDetails.class);
            intent.putExtra("task", task);
            mContext.startActivity(intent);
        });

        // currentOpenedParticipantId is reassigned above and so is not effectively final; this
        // single-assignment copy is what the click lambdas capture.
        String participantId = currentOpenedParticipantId;

        // The initials and the image open the same options, and only whichever one is visible can
        // be tapped, since GONE views receive no touches.
        holder.taskInitials.setOnClickListener( view -> {
            setParticipantOptions(participantId);
        });

        holder.taskUserImage.setOnClickListener( view -> {
            setParticipantOptions(participantId);
        });

    }

    /**
     * Looks up the contact by JID in ContactsStore and builds a two-item dialog; nothing happens
     * when that contact is the current user. The order of the options array must match the switch
     * below, with index 0 opening the chat and index 1 opening the profile.
     */
    private void setParticipantOptions(String currentOpenedParticipantId) {

        User participant = ContactsStore.getInstance().getContactByJID(currentOpenedParticipantId);

        if (!participant.getUserId().equals(S.prefs.getUserID())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);

            String[] options = new String[]{
                    mContext.getString(R.string.message_v1, participant.getNickname()),
                    mContext.getString(R.string.view_v1, participant.getNickname())
            };

            builder.setItems(options, (dialog, i) -> {
                switch (i) {
                    case 0:
                        openChatActivity(participant);
                        break;
                    case 1:
                        RayProfileActivity.openUserProfile(mContext, participant);
                        break;
                }
            });
            builder.create().show();
        }
    }

    /**
     * Hands the contact to ChatActivity as separate extras under these keys rather than as one
     * object.
     */
    private void openChatActivity(User other) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("participant", other.getUserId());
        intent.putExtra("nickname", other.getNickname());
        intent.putExtra("domain_id", other.getDomainId());
        intent.putExtra("avatarurl", other.getAvatarurl());
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }


    /**
     * Caches the row's views once per inflation so binding avoids repeated findViewById; the
     * creatorImage view backs taskUserImage, which shows either the creator or the assignee.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout taskItem;
        private TextView taskDate;
        private RoundedImageView taskUserImage;
        private TextView taskTitle;
        private TextView taskInitials;

        public ViewHolder(View itemView) {
            super(itemView);
            taskItem = itemView.findViewById(R.id.task_item);
            taskDate = itemView.findViewById(R.id.task_date);
            taskUserImage = itemView.findViewById(R.id.creatorImage);
            taskTitle = itemView.findViewById(R.id.task_title);
            taskInitials = itemView.findViewById(R.id.task_initials);
        }
    }

}
