/*
 * Backs a ListView-style list of User rows sorted by uppercased nickname, with a letter header on
 * the first row of each initial, and a Filter that narrows rows by nickname substring.
 * mUsersOriginal keeps the full set for filtering and mUsers the displayed, sorted set; both start
 * as shallow copies of the constructor's list. Every change goes through the overridden
 * notifyDataSetChanged, which re-sorts mUsers and rebuilds the section alphabet and cache before
 * the base refresh, so getView sees sections that match the current order. A change to the
 * "themecolor1" key in the "fooprefs" preferences also triggers that refresh.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.chat.User;

/**
 * It is the customization for the corporate contacts, with alphabetical section headers and
 * filtering by nickname.
 */
public class CorporateContactsFilterAdapter extends BaseAdapter implements Filterable {

    /**
     * View types returned by getItemViewType; both use the same layout and differ only in header
     * visibility.
     */
    private static final int TYPE_NORMAL= 0;
    private static final int TYPE_HEADER = TYPE_NORMAL + 1;
    HashMap<String, Bitmap> user_avatars;

    private ArrayList<User> mUsers;
    private ArrayList<User> mUsersOriginal;
    /**
     * Distinct initials of the displayed users in list order, with '#' in front when any nickname
     * starts with a non-letter; section i is alphabet.charAt(i).
     */
    private String alphabet;
    /**
     * Cache from a section character to the first position of that section; getPositionForSection
     * fills it and each createSectionIndeces call replaces it with an empty one.
     */
    SparseIntArray mAlphaMap;
    /**
     * One string per alphabet character, returned by getSections as header text.
     */
    String[] mAlphabetArray;
    /**
     * When false, no row shows a header, even at a section start.
     */
    private boolean showHeader;


    private ItemFilter mFilter = new ItemFilter();
    private Context mContext;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this reference the listener could be garbage-collected.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mPrefListener;

    public CorporateContactsFilterAdapter(ArrayList<User> users, Context context, boolean showHeader) {
        super();

        // Shallow copies: adds and removes here leave the caller's list alone, but the User
        // objects are shared.
        mUsers = (ArrayList<User>) users.clone();
        mUsersOriginal = (ArrayList<User>) users.clone();
        this.showHeader = showHeader;

        /** Sorting the array list. */
        Collections.sort(mUsers, (n1, n2) -> n1.getNickname().toUpperCase().compareTo(n2.getNickname().toUpperCase()));
        this.mContext = context;

        // Sections are built after the sort because getAlphabet relies on equal initials being
        // adjacent.
        createSectionIndeces();
        init();
    }

    private void init(){
        SharedPreferences prefs = mContext.getSharedPreferences("fooprefs", Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(mPrefListener = (sharedPreferences, s) -> {

            // Any other key is ignored.
            if (s.equals("themecolor1")){
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Get an alphabet string of the characters that are indices of the users.
     * @return the alphabet which is composed of the index characters.
     */
    private String getAlphabet() {
        StringBuilder index = new StringBuilder();

        // Last letter appended; since the list is sorted, comparing only with it is enough to skip
        // repeats. Example: sorted nicknames "1x", "Alice", "amy", "Bob" give "#AB".
        Character indexChar = null;  // we dont want to create so many entries in the string
        boolean addHash = false;
        for (int i = 0; i < mUsers.size(); i++) {
            String nickName = mUsers.get(i).getNickname().toUpperCase();
            // Empty nicknames add nothing to the alphabet.
            if (nickName.length() == 0)
                continue;

            Character currentChar = nickName.charAt(0);
            if (!Character.isLetter(currentChar))
            {
                if (!addHash)
                {
                    // '#' always goes at index 0, and addHash keeps it to one entry however many
                    // non-letter names there are.
                    index.insert(0, '#');
                    addHash = true;
                }
            }
            else if (!currentChar.equals(indexChar))  // we dont want to create so many entries in the string
            {
                indexChar = nickName.charAt(0);
                index.append(indexChar);
            }
        }

        return index.toString();
    }



    /**
     * Create indexes according to the alphabetical order.
     */
    private void createSectionIndeces() {
        alphabet = getAlphabet();

        // A new empty cache on every rebuild, so positions cached for an earlier order are
        // dropped.
        mAlphaMap = new SparseIntArray(alphabet.length());
        mAlphabetArray = new String[alphabet.length()];
        int indexCreated = 0;

        for (int i = 0; i < alphabet.length(); i++) {
            char section_char = alphabet.charAt(i);
            mAlphabetArray[i] = Character.toString(section_char);
        }

        Map<Integer, Integer> map = new TreeMap<Integer, Integer>();
        // Walking from the last row to the first, each put overwrites the section's entry, so the
        // map ends with the lowest position of each section. A name whose initial matches no
        // alphabet character falls into section 0.
        for (int i = getCount() - 1; i >= 0; i--)
        {
            User user = mUsers.get(i);
            String nickName = user.getNickname();
            String nickNameCap = nickName.toUpperCase();

            int sectionNumber = 0;
            for (int j = 0; j < alphabet.length(); j++)
            {
                char section_char = alphabet.charAt(j);
                if (section_char == nickNameCap.charAt(0)) {
                    sectionNumber = j;
                    break;
                }
            }

            map.put(sectionNumber, i);
        }

        // Fills usedSectionNumbers in ascending section order from the TreeMap and logs each with
        // its first position.
        int[] usedSectionNumbers = new int[map.keySet().size()];

        for (Integer sectionNumber : map.keySet()) {
            usedSectionNumbers[indexCreated] = sectionNumber;

            Log.v("habib", "usedSectionNumbers[" + indexCreated + "] = " + sectionNumber + " value: " + map.get(sectionNumber));
            indexCreated++;
        }
    }

    /**
     * Order matters: mUsers is sorted, then the sections and cache are rebuilt, and only then are
     * views asked to redraw. Filtering, add, remove and the preference listener all refresh
     * through here.
     */
    public void notifyDataSetChanged() {
        Collections.sort(mUsers, (n1, n2) -> n1.getNickname().toUpperCase().compareTo(n2.getNickname().toUpperCase()));
        createSectionIndeces();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public User getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One type for header rows and one for normal rows, matching TYPE_HEADER and TYPE_NORMAL.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getSectionForPosition(position);
        // A row is a header when it is the first row of its section.
        if (position == getPositionForSection(section))
            return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    /**
     * Linear scan for the alphabet index of the row's uppercased first letter; a non-letter
     * initial finds no match and falls back to 0, which is '#' whenever such names exist.
     */
    private int getSectionForPosition(int position) {
        for (int i = 0; i < alphabet.length(); i++) {
            char section_char = alphabet.charAt(i);
            if (mUsers.get(position).getNickname().toUpperCase().charAt(0) == section_char)
                return i;
        }
        return 0;
    }


    /**
     * Returns the first position whose uppercased nickname starts with the section's character,
     * trying the cache first and otherwise running a binary search.
     */
    private int getPositionForSection(int section) {
        final SparseIntArray data = mAlphaMap;
        final int length = mUsers.size();
        if(alphabet==null)
            return 0;
        // Section 0 always starts at position 0 because it holds the smallest initial, '#' or the
        // first letter.
        if (section <= 0)
            return 0;
        if (section >= alphabet.length())
            section = alphabet.length() - 1;

        int start = 0, end = length;
        char sectionChar = alphabet.charAt(section);
        // A cached non-negative value is returned at once; a negative one is used as an exclusive
        // upper bound for the search.
        final int key = data.get(sectionChar, Integer.MIN_VALUE);
        if(Integer.MIN_VALUE != key){
            if(key < 0)
                end = -key;
            else
                return key;
        }
        if(section > 0)
        {
            // The previous section's cached start, when present, becomes the lower bound, because
            // this section cannot begin before it.
            final int emptySection = data.get(alphabet.charAt(section-1), Integer.MIN_VALUE);
            if(Integer.MIN_VALUE != emptySection)
                start =  Math.abs(emptySection);
        }
        // binary search for the first user whose nickname starts with the section character
        int middle = (start + end)/2;
        while(middle < end)
        {
            // The difference between this row's initial and the target decides the step: zero
            // moves end down to look for an earlier match, negative moves past middle, positive
            // moves end to middle. Example: initials A,A,B,B,C and target B: middle 2 matches and
            // end becomes 2, middle 1 is A so start and middle become 2, and the loop stops and
            // returns 2.
            int compareResult = mUsers.get(middle).getNickname().toUpperCase().charAt(0) - sectionChar;

            if(compareResult == 0)
            {
                if(start != middle)
                {
                    end = middle;
                    middle = (start + end)/2;
                    continue;
                }
                break;
            }
            if(compareResult < 0)
            {
                if(++middle >= length)
                    break;
                start = middle;
            }
            else
            {
                end = middle;
            }
            middle = (start + end)/2;
        }
        // Caches the result under the section character for later calls.
        data.put(sectionChar,middle);
        return middle;
    }

    public Object[] getSections() {
        return mAlphabetArray;
    }

    public View getView(final int pos, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        final int type = getItemViewType(pos);

        // Only new rows inflate item_contacts_list and store a ViewHolder in the tag; recycled
        // rows reuse the tagged holder.
        if (convertView == null) {

            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.item_contacts_list, parent, false);

            holder = new ViewHolder();
            holder.participantName = (TextView) convertView.findViewById(R.id.participantName);
            holder.participantImage =  convertView.findViewById(R.id.participantImage);
            holder.header = (TextView) convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Header text is the section string for this row's initial; an empty section array gives
        // an empty header.
        if (type == TYPE_HEADER && showHeader) {
            String section = null;
            if (getSections() != null && getSections().length > 0)
                section = (String) getSections()[getSectionForPosition(pos)];
            else
                section="";
            holder.header.setText(section);
            holder.header.setVisibility(View.VISIBLE);
        } else {
            holder.header.setVisibility(View.GONE);
        }

        User user = getItem(pos);

        holder.participantName.setText(user.getNickname());
        if(user_avatars == null){
            user_avatars = new HashMap<String, Bitmap>();
        }
        holder.participantImage.setImageUrl(user.getAvatarUrlThumbnail(), R.drawable.small_profile_placeholder);

        return convertView;
    }

    static class ViewHolder {
        TextView participantName, header;
        CustomImageView participantImage;
    }

    /**
     * Invoke myAdapter.getFilter().filter(keyword) wherever you want to filter user!
     * @return the filter object.
     */
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Lowered once; each original user whose lowered nickname contains it anywhere is
            // kept, so an empty constraint restores everyone.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Searches the full set, not the current results, so a search can both narrow and
            // widen.
            final ArrayList<User> list = mUsersOriginal;

            int count = list.size();
            final ArrayList<User> filteredList = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                User user = list.get(i);
                String nickName = user.getNickname();

                if (nickName.toLowerCase().contains(filterString))
                    filteredList.add(user);
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The overridden notifyDataSetChanged sorts and re-sections the new list before the
            // redraw.
            mUsers = (ArrayList<User>) results.values;
            notifyDataSetChanged();
        }

    }

    /**
     * Adding the new item.
     * @param user the user which is to be added.
     */
    public void addItem(final User user) {
        // Appended to the end of both lists; notifyDataSetChanged re-sorts the displayed list.
        mUsersOriginal.add(user);
        // Also added to the displayed list, even when it would not match an active filter.
        mUsers.add(user);
        notifyDataSetChanged();
    }

    /**
     * Removing the item.
     * @param user which is to be removed.
     */
    public void removeItem(final User user) {
        // Removal uses User.equals and takes out only the first equal entry from each list.
        mUsersOriginal.remove(user);
        mUsers.remove(user);
        notifyDataSetChanged();
    }

    /**
     * Appends the given users to the list items.
     * @param list the user's list.
     */
    public void setContactsList(final ArrayList<User> list) {
        // Adds to the end of both lists while keeping existing users; the refresh then sorts the
        // new ones into place.
        mUsersOriginal.addAll(mUsersOriginal.size(), list);
        mUsers.addAll(mUsers.size(), list);
        notifyDataSetChanged();
    }

    /**
     * Removing all the items which were in user's list.
     */
    public void emptyContactList(){
        // Clears both lists, so a later filter also finds nothing until users are added again.
        mUsersOriginal.clear();
        mUsers.clear();
        notifyDataSetChanged();
    }
}
