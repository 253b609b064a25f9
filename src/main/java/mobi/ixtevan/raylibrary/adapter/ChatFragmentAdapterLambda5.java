/*
 * Click listener for a recorded-message row in ChatFragmentAdapter. When it is created it captures
 * the adapter, the row's holder, progress bar and play image, the file name, URL, title, local
 * path and an argument array, plus a Cursor reference rather than a copy of its data. On a click
 * it forwards all of them, with the clicked view, to ChatFragmentAdapter.handleRecordClick.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.database.Cursor;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

public final class ChatFragmentAdapterLambda5 implements View.OnClickListener {
    public final ChatFragmentAdapter adapter;
    public final String fileName;
    public final Cursor cursor;
    public final String url;
    public final ChatFragmentAdapter.RecordViewHolder holder;
    public final String[] args;
    public final ProgressBar progressBar;
    public final AppCompatImageView playImage;
    public final String title;
    public final String path;

    public ChatFragmentAdapterLambda5(ChatFragmentAdapter adapter, String fileName, Cursor cursor, String url, ChatFragmentAdapter.RecordViewHolder holder, String[] args, ProgressBar progressBar, AppCompatImageView playImage, String title, String path) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.cursor = cursor;
        this.url = url;
        this.holder = holder;
        this.args = args;
        this.progressBar = progressBar;
        this.playImage = playImage;
        this.title = title;
        this.path = path;
    }

    @Override
    public final void onClick(View v) {
        // The argument order must follow handleRecordClick's parameters exactly: neighbouring
        // String parameters would accept a swapped value without a compile error.
        ChatFragmentAdapter.handleRecordClick(this.adapter, this.fileName, this.cursor, this.url, this.holder, this.args, this.progressBar, this.playImage, this.title, this.path, v);
    }
}
