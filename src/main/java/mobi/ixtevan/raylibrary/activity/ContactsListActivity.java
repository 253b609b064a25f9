/*
 * Shows the contact list from ContactsStore in a RecyclerView, lets the user narrow it by typing,
 * and opens a chat with the tapped contact. The view binding is inflated in onCreate. postGUI then
 * builds the adapter, the item click handling and the search stream. Trimmed text changes pass
 * through a 500 ms debounce to the adapter's filter. The back icon resets the filter and the
 * field. The search subscription is kept so onDestroy can dispose it.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.adapter.ContactsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentContactsListBinding;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.RecyclerItemClickListener;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class ContactsListActivity extends RayBaseActivity {
    private ArrayList<User> contacts = new ArrayList<>();
    private ContactsAdapter adapter;
    private FragmentContactsListBinding binding;
    /**
     * Last query handed to the filter. It starts empty, so an empty query that matches it causes
     * no filter call. It is compared case-insensitively, so typing "Ann" after "ann" does not
     * filter again.
     */
    private String lastSearchedValue = "";
    /**
     * Taken from onSubscribe so onDestroy can stop the search stream, which holds references to
     * this activity's views and adapter.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so the binding fields
        // exist before the base setup runs. getContentView returns -1 because the layout comes
        // from this binding, not from a resource id.
        binding = FragmentContactsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return -1;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        // Keeps the soft keyboard hidden when the screen opens, even though the search field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);

        // The list from the store is handed to the adapter as it is, and getUsers returns this
        // same reference.
        contacts = ContactsStore.getInstance().getContacts();

        adapter = new ContactsAdapter(mContext, contacts, false, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.contactsList.setLayoutManager(layoutManager);
        binding.contactsList.setAdapter(adapter);

        // The empty-state label is chosen once from the initial list. Later filtering does not
        // change its visibility.
        if (!contacts.isEmpty()) {
            binding.textViewLabel.setVisibility(View.GONE);
        } else {
            binding.textViewLabel.setVisibility(View.VISIBLE);
        }

        binding.contactsList.addOnItemTouchListener(new RecyclerItemClickListener(mContext, binding.contactsList,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        // The tapped contact is read through adapter.getItem for the clicked
                        // position, not by indexing contacts.
                        String userId = adapter.getItem(position).getUserId();
                        // A contact without a user id cannot be chatted with. In that case a toast
                        // is shown and no activity starts.
                        if (userId != null) {
                            intent.putExtra("participant", userId);
                            intent.putExtra("nickname", adapter.getItem(position).getNickname());
                            intent.putExtra("domain_id", adapter.getItem(position).getDomainId());
                            intent.putExtra("avatarurl", adapter.getItem(position).getAvatarurl());
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, R.string.contacts__cannot_chat, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));

        // Each text change is trimmed, and only the value still standing after 500 ms without
        // further typing is passed on. debounce emits on a background scheduler, so observeOn
        // moves it back to the main thread before views and the adapter are touched.
        RxTextView.textChangeEvents(binding.searchText)
                .map((event) -> event.getText().toString().trim())
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull String data) {
                        // Skips repeats such as "bob " after "bob" (equal once trimmed) or a
                        // change only in letter case, so the filter runs only when the query
                        // really differs.
                        if (!data.equalsIgnoreCase(lastSearchedValue)) {
                            lastSearchedValue = data;
                            // A non-empty query shows the clear icon. An empty one hides it and
                            // resets the filter with an empty string.
                            if (!data.isEmpty()) {
                                binding.imageViewSearchBack.setVisibility(View.VISIBLE);
                                adapter.getFilter().filter(data);
                            } else {
                                binding.imageViewSearchBack.setVisibility(View.GONE);
                                adapter.getFilter().filter("");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Resets the filter at once. Clearing the field then also reaches onNext as "" after 500
        // ms. That differs from the last query, so the empty filter runs a second time and
        // lastSearchedValue becomes empty again.
        binding.imageViewSearchBack.setOnClickListener((v) -> {
            binding.imageViewSearchBack.setVisibility(View.GONE);
            adapter.getFilter().filter("");
            binding.searchText.getText().clear();
            S.hideKeyboard(ContactsListActivity.this);
        });
    }

    @Override
    protected void onDestroy() {
        // searchDisposable stays null if the search stream was never subscribed.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Returns the field itself, so callers share the list the adapter was built from.
     */
    public ArrayList<User> getUsers() {
        return contacts;
    }
}
