/*
 * Click listener for a file message row in ChatFragmentAdapter. When it is created it captures the
 * adapter, the row's holder and views, and the file's name, URL, title, local path, MIME type and
 * an argument array. On a click it passes all of them, plus the clicked view, to
 * ChatFragmentAdapter.handleFileClick. The fields are final, so the values stay fixed for the
 * listener's life.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ChatFragmentAdapterLambda2 implements View.OnClickListener {
    public final ChatFragmentAdapter adapter;
    public final String fileName;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final ChatFragmentAdapter.FileViewHolder holder;
    public final String url;
    public final String[] args;
    public final String title;
    public final String path;
    public final String mimeType;

    public ChatFragmentAdapterLambda2(ChatFragmentAdapter adapter, String fileName, ProgressBar progressBar, ImageView imageView, ChatFragmentAdapter.FileViewHolder holder, String url, String[] args, String title, String path, String mimeType) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.holder = holder;
        this.url = url;
        this.args = args;
        this.title = title;
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public final void onClick(View v) {
        // The argument order must match handleFileClick's parameters exactly: several neighbouring
        // parameters are Strings, so a swap would still compile.
        ChatFragmentAdapter.handleFileClick(this.adapter, this.fileName, this.progressBar, this.imageView, this.holder, this.url, this.args, this.title, this.path, this.mimeType, v);
    }
}
