/*
 * Lists the members of one company, passed in the launching intent with the company name, and lets
 * the user filter them with the toolbar search and open a chat with any of them. preGUI copies the
 * passed members into the activity's own list, GUI binds the RecyclerView, and postGUI turns on
 * the search button, registers the row click handler and then builds the adapter over that list.
 * Search text from the SearchBar callback goes to the adapter's filter.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.ContactsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.RecyclerItemClickListener;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Class used for viewing a company's members.
 */
public class ViewMembersActivity extends RayBaseActivity implements SearchBar.Callback {

    private RecyclerView membersRecyclerView;
    private ContactsAdapter membersAdapter;
    private String companyName;
    /**
     * Starts empty and only receives members from the intent, so extras without a "members" entry
     * give an empty list.
     */
    ArrayList<User> members = new ArrayList<>();

    @Override
    public void preGUI(Bundle savedInstanceState) {
        // This name becomes the toolbar title in toolbarConfig.
        companyName = getIntent().getStringExtra("company_name");
        // get the company's members
        ArrayList<User> companyMembers = (ArrayList<User>) getIntent().getExtras().getSerializable("members");
        if (companyMembers != null){
            members.addAll(companyMembers);
        }
        super.preGUI(savedInstanceState);
    }

    @Override
    public void GUI(Bundle intanceBundle) {
        super.GUI(intanceBundle);
        membersRecyclerView = findViewById(R.id.recyclerView_contacts); // get the ui element for the recycler view
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        toolbar.setupSearchAsSecondaryButton(this, true);

        // listener for the item click on the list of members
        membersRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, membersRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each value is read through the adapter at the tapped position; the chat screen
                // gets the member's user id as "participant" along with domain id, nickname and
                // avatar URL.
                Intent chatIntent = new Intent(mContext, ChatActivity.class);
                chatIntent.putExtra("participant", membersAdapter.getItem(position).getUserId());
                chatIntent.putExtra("domain_id", membersAdapter.getItem(position).getDomainId());
                chatIntent.putExtra("nickname", membersAdapter.getItem(position).getNickname());
                chatIntent.putExtra("avatarurl", membersAdapter.getItem(position).getAvatarurl());
                mContext.startActivity(chatIntent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        // Rows only exist once this adapter is attached, so membersAdapter is set by the time a
        // click reaches onItemClick.
        createAdapter();
    }

    /**
     * Method used for initializing and populating the recycler view with the members of the company.
     */
    private void createAdapter(){
        // create the adapter
        membersAdapter = new ContactsAdapter(mContext, members, false, null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

        // Layout Managers:
        membersRecyclerView.setLayoutManager(mLayoutManager);

        membersRecyclerView.setAdapter(membersAdapter);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(companyName, RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle b) {
        return R.layout.fragment_all_contacts;
    }

    @Override
    public void onSearchForText(String searchString) {
        // The search button is enabled in the same postGUI call that creates membersAdapter, so
        // the adapter exists before any text arrives.
        membersAdapter.getFilter().filter(searchString);
    }

    @Override
    public void onSearchCleared() {

    }
}
