/*
 * Lets the user pick one contact as the assignee of a task and returns that choice to the screen
 * that opened it. The intent extras read in preGUI pick the target. A "task" extra goes back to
 * EditTaskActivity with the task's assignee replaced. Otherwise a "title" extra goes on to
 * CreateAssignedTaskActivity with the contact's two ids. Contacts come from ContactsStore and are
 * shown through a filtering adapter, and a debounced watcher on the search field drives that
 * adapter's filter. postGUI uses the views that GUI looks up, so GUI must already have run.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.adapter.CorporateContactsFilterAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.TaskUser;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFEditText;

public class AddAssigneeActivity extends RayBaseActivity {

    private ListView list;
    /**
     * Starts empty and is replaced in postGUI by the store's list, which then backs the adapter.
     */
    private ArrayList<User> contacts = new ArrayList<>();
    private FFEditText searchText;


    /**
     * Filled from the picked contact's getUid(), while assigneeJID below is filled from
     * getUserId(); both are forwarded only on the create-task path.
     */
    private String assigneeID;
    private String assigneeJID;
    private Task task;
    private String title;
    private String addInfo;
    /**
     * Stays null when no "dueDate" extra was sent, and a stored 0 is also treated as no due date
     * when forwarding.
     */
    private Long dueDate;
    private CorporateContactsFilterAdapter adapter;
    /**
     * Kept so that onDestroy can stop the search subscription.
     */
    private Disposable searchDisposable;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Each extra is read only when present, so a field whose extra is absent stays null.
        if (getIntent().hasExtra("task"))
            task = (Task) getIntent().getSerializableExtra("task");
        if (getIntent().hasExtra("title"))
            title = getIntent().getStringExtra("title");
        if (getIntent().hasExtra("addInfo"))
            addInfo = getIntent().getStringExtra("addInfo");
        if (getIntent().hasExtra("dueDate"))
            dueDate = getIntent().getLongExtra("dueDate", 0);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        list = findViewById(R.id.contactsList);
        TextInputLayout sampleSearchText = findViewById(R.id.text_input_layout);
        sampleSearchText.setHintEnabled(true);
        sampleSearchText.setHint(getString(R.string.add_assignee));

        searchText = findViewById(R.id.search_text);
        searchText.setHint(getString(R.string.add_assignee));

    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // The adapter is built on this list, so the store must have its contacts loaded before
        // this screen opens.
        contacts = ContactsStore.getInstance().getContacts();
        setContactsRecyclerView();
        addSearchListener();
    }

    private void setContactsRecyclerView() {
        adapter = new CorporateContactsFilterAdapter(contacts, mContext, false);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {

            // The position counts rows in the adapter, which the search filter may have narrowed,
            // so the contact is read from the adapter and not from contacts.
            User contact = adapter.getItem(position);
            assigneeID = contact.getUid();
            assigneeJID = contact.getUserId();
            list.setVisibility(View.GONE);
            searchText.setText("");

            // An existing task wins over a title. If neither was passed, no activity is started,
            // but finish() below still closes this screen.
            if (task != null) {
                Intent intent = new Intent(mContext, EditTaskActivity.class);
                // The task object itself is changed and then sent in the intent, along with the
                // optional due date and info that came in.
                task.setAssignee(new TaskUser(contact));
                intent.putExtra("task", task);
                // Only a non-null, non-zero due date is passed on; a due date of 0 is dropped,
                // just like a missing one.
                if (dueDate != null && !dueDate.equals(Long.valueOf(0)))
                    intent.putExtra("dueDate", dueDate);
                if (addInfo != null)
                    intent.putExtra("addInfo", addInfo);
                intent.putExtra("changedTask", true);
                // With CLEAR_TOP, if the target activity is already in the back stack, the
                // activities above it are removed instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (title != null) {
                Intent intent = new Intent(mContext, CreateAssignedTaskActivity.class);
                intent.putExtra("assigneeID", assigneeID);
                intent.putExtra("assigneeJID", assigneeJID);
                intent.putExtra("title", title);
                if (dueDate != null && !dueDate.equals(Long.valueOf(0)))
                    intent.putExtra("dueDate", dueDate);
                if (addInfo != null)
                    intent.putExtra("addInfo", addInfo);
                intent.putExtra("changedTask", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Runs on every click path, so picking a contact always closes this screen.
            finish();
        });
    }

    private void addSearchListener() {
        // Each text change is trimmed and then debounced by 500 ms, so filtering runs only once
        // typing pauses. Results are delivered on the main thread because onNext touches views.
        // For example, typing "  ann " quickly filters once on "ann".
        RxTextView.textChangeEvents(searchText)
                .map(textViewChangeEvent -> textViewChangeEvent.getText().toString().trim())
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(String searchString) {
                        // A non-empty query narrows the adapter, while an empty query resets the
                        // filter to show every contact. Both paths make the list visible again
                        // after a click has hidden it.
                        if (!searchString.isEmpty()) {
                            adapter.getFilter().filter(searchString);
                            // The Handler is created on the main thread here, so the visibility
                            // change runs there 10 ms after the filter is started.
                            new Handler().postDelayed(() -> list.setVisibility(View.VISIBLE), 10);
                        } else {
                            adapter.getFilter().filter("");
                            list.setVisibility(View.VISIBLE);
                        }
                    }

                    // An error ends the stream, and after that further typing no longer filters
                    // the list.
                    @Override
                    public void onError(Throwable error) {
                        // no need
                    }

                    @Override
                    public void onComplete() {
                        // no need
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Stays null if the subscription never started, so the check prevents a crash when the
        // screen is destroyed early.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.add_assignee), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        // This layout must contain contactsList, text_input_layout and search_text, because GUI
        // looks them up by these ids.
        return R.layout.activity_group_participants;
    }
}
