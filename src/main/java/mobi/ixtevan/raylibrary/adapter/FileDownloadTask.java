/*
 * Downloads one chat file attachment in the background, stores it under the app's Documents
 * folder, and records progress as message status in the chat database. doInBackground marks the
 * message downloading, fetches the URL with session and device headers, checks for HTTP 200, reads
 * the body and writes it to the named file, then marks it downloaded or, on any failure, download
 * failed. onPostExecute ignores its result string and reads the status back from the database to
 * update the file holder's progress bar and icon. On success it also scans the file and saves its
 * path under the message UID in preferences.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import mobi.ixtevan.mockframework.MockFooDevice;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.utils.chat.SingleMediaScanner;

public class FileDownloadTask extends AsyncTask<String, Integer, String> {
    private Context mContext;
    private ChatFragmentAdapter.FileViewHolder fileViewHolder;
    private String fileName, messageUID, messageId;

    public FileDownloadTask(Context context, ChatFragmentAdapter.FileViewHolder fileViewHolder, String fileName, String messageUID, String messageId) {
        this.mContext = context;
        this.fileViewHolder = fileViewHolder;
        this.fileName = fileName;
        this.messageUID = messageUID;
        this.messageId = messageId;
    }

    /**
     * Only the first URL argument is used; returns null on success or an error text on failure.
     */
    @Override
    protected String doInBackground(String... sUrl) {

        InputStream input = null;
        HttpURLConnection connection = null;
        FileOutputStream myOutput = null;
        try {
            // status 4: downloading
            DB.getInstance(mContext).updateMessageStatus(messageId, DB.STATUS_DOWNLOADING);
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();

            connection.addRequestProperty("X-Session", Session.getSession());
            connection.addRequestProperty("X-device", MockFooDevice.getDeviceId());

            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // status 6: download failed
                DB.getInstance(mContext).updateMessageStatus(messageId, DB.STATUS_DOWNLOAD_FAILED);
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // The folder is created on first use when absent.
            File storagePath = new File(mContext.getFilesDir() + "/Documents");
            if (! storagePath.exists()){
                storagePath.mkdirs();
            }

            File f = new File(storagePath, fileName);
            String basePath = storagePath.getCanonicalPath() + File.separator;
            // Rejects a file name that resolves outside the Documents folder, e.g. one starting
            // with ../, before anything is read; the trailing separator keeps a sibling folder
            // such as Documents2 from passing the prefix check.
            if (!f.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // download the file
            input = connection.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(input);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // The whole body is collected in memory in 20000-byte reads and then written to the
            // file in one call.
            byte[] data = new byte[20000];
            int count;

            while ((count = bis.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, count);
            }

            // The file is opened only after the full body has arrived, so a failed read never
            // opens or truncates the target file.
            myOutput=new FileOutputStream(f);
            myOutput.write(buffer.toByteArray());

            // status 7: downloaded
            DB.getInstance(mContext).updateMessageStatus(messageId, DB.STATUS_DOWNLOADED);

        } catch (Exception e) {
            // status 6: download failed
            DB.getInstance(mContext).updateMessageStatus(messageId, DB.STATUS_DOWNLOAD_FAILED);
            // Any exception, including the name check, ends as download failed and returns the
            // exception text.
            return e.toString();
        } finally {
            // Streams are closed and the connection dropped on every path, including the early
            // return for a non-200 response.
            try {
                if (myOutput != null)
                    myOutput.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        try {

            // A null holder skips all view updates and bookkeeping, including the media scan and
            // the saved path.
            if(fileViewHolder != null) {
                Integer currentStatus = DB.getInstance(mContext).getMessageStatusByColumnId(messageId);
                // Status comes from the database rather than the result string, so it reflects
                // whatever doInBackground last recorded.
                if(currentStatus == DB.STATUS_DOWNLOADING){
                    fileViewHolder.fileProgressBar.setVisibility(View.VISIBLE);
                    fileViewHolder.fileIcon.setVisibility(View.INVISIBLE);
                } else if(currentStatus == DB.STATUS_DOWNLOADED){
                    fileViewHolder.fileProgressBar.setVisibility(View.INVISIBLE);
                    fileViewHolder.fileIcon.setVisibility(View.VISIBLE);
                    fileViewHolder.fileIcon.setImageResource(R.drawable.success_file);
                    // The scan and the saved path use the Documents folder doInBackground wrote to.
                    File saved = new File(mContext.getFilesDir() + "/Documents", fileName);
                    new SingleMediaScanner(mContext, saved,null);
                    HashMap<String, String> lFilesPaths  = S.prefs.getFilesPaths();
                    lFilesPaths.put(messageUID,saved.getPath());

                    S.prefs.setFilesPaths(lFilesPaths);
                } else if(currentStatus == DB.STATUS_DOWNLOAD_FAILED){
                    fileViewHolder.fileProgressBar.setVisibility(View.INVISIBLE);
                    fileViewHolder.fileIcon.setVisibility(View.VISIBLE);
                    fileViewHolder.fileIcon.setImageResource(R.drawable.download_file);
                }
            }
        }catch (Exception ex) {
            // Any error while updating the views or preferences is printed and otherwise dropped.
            ex.printStackTrace();
        }


    }
}
