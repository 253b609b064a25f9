/*
 * Downloads one voice-note file over HTTP in the background, saves it under the voice-note path
 * with the given file name, then updates a chat row's play control on the main thread.
 * doInBackground sends session and device-id headers and saves the body only on HTTP 200. It
 * records the outcome both in the status field and in the chat database entry for messageID.
 * onPostExecute acts on that status: on success it activates the play control, records the message
 * UID in preferences and, when a MediaPlayer was given, points the player at the new file and
 * prepares it. On every outcome the progress bar is hidden and the play button is shown.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.media.MediaPlayer;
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
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.chat.DB;

public class RecordDownloadTask extends AsyncTask<String, Integer, String> {
    private String fileName;
    /**
     * Written in doInBackground and read in onPostExecute. It becomes 4 after the file is saved
     * and 6 after any exception, and stays 0 when the server answers with a code other than 200,
     * which leads to the else branch.
     */
    private int status;
    private String messageUID, messageID;
    private ChatFragmentAdapter.RecordViewHolder recordViewHolder;
    private Context mContext;
    private MediaPlayer mPlayer;

    public RecordDownloadTask(Context context, ChatFragmentAdapter.RecordViewHolder holder, String fileName, String messageUID, String messageID, MediaPlayer mPlayer) {
        this.mPlayer = mPlayer;
        mContext = context;
        this.fileName = fileName;
        this.messageID = messageID;
        this.messageUID = messageUID;
        recordViewHolder = holder;
    }

    @Override
    protected void onPostExecute(String result) {
        try {
            if (status == 4) {

                recordViewHolder.play.setActivated(true);
                recordViewHolder.play.setSelected(true);
                // The whole UID map is read, changed and written back; this message's entry is set
                // to false.
                HashMap<String, Boolean> recordsUIDs = S.prefs.getRecordsUids();
                recordsUIDs.put(messageUID, false);
                S.prefs.setRecordsUids(recordsUIDs);

                if (mPlayer != null) {
                    // The player is pointed at the downloaded file inside the voice-note path.
                    mPlayer.setDataSource(new File(PathConstants.getVoiceNotePath(), fileName).getPath());
                    mPlayer.prepare();
                }
            } else {

                recordViewHolder.play.setActivated(false);
                recordViewHolder.play.setSelected(false);
            }
            // Runs on both branches, and the catch below repeats it, so a failing setDataSource or
            // prepare still swaps the spinner for the play button.
            recordViewHolder.play.setVisibility(View.VISIBLE);
            recordViewHolder.progressBar.setVisibility(View.INVISIBLE);

        } catch (Exception e) {

            e.printStackTrace();
            recordViewHolder.play.setVisibility(View.VISIBLE);
            recordViewHolder.progressBar.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        HttpURLConnection connection = null;
        FileOutputStream fileOutput = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();

            connection.addRequestProperty("X-Session", Session.getSession());
            connection.addRequestProperty("X-device", MockFooDevice.getDeviceId());
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();

            // download the file
            String voiceNotes = PathConstants.getVoiceNotePath();
            File path = new File(voiceNotes);
            if (!path.exists())
                path.mkdirs();
            final File file = new File(path, fileName);
            input = connection.getInputStream();

            // Reads the file
            BufferedInputStream bufferedInputStream = new BufferedInputStream(input);
            // The whole body is collected in memory before the file is opened, so an error while
            // reading creates no file in this run.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] byteChunk = new byte[20000];
            int n;
            // read returns -1 at the end of the stream; a return of 0 writes nothing and the loop
            // continues.
            while ((n = bufferedInputStream.read(byteChunk, 0, byteChunk.length)) >= 0) {
                byteArrayOutputStream.write(byteChunk, 0, n);
            }
            fileOutput = new FileOutputStream(file);
            fileOutput.write(byteArrayOutputStream.toByteArray());
            // The status is set only after the bytes are written, and the database receives the
            // same value as the field.
            status = 4;
            DB.getInstance(mContext).updateMessageStatus(messageID, 4);
        } catch (Exception e) {
            status = 6;
            DB.getInstance(mContext).updateMessageStatus(messageID, 6);
            return e.toString();
        } finally {
            try {
                if (fileOutput != null)
                    fileOutput.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        // Returns null on success. Failures return the HTTP status text or the exception's string,
        // but onPostExecute only checks status.
        return null;
    }

}
