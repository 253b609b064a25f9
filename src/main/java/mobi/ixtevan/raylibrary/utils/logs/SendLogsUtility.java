/*
 * Gets the log files from LogDisplayer, turns each one into a content URI with FileProvider, and
 * opens a chooser for an email send intent with them attached. The public entry point swallows any
 * exception on that path, including one from FileProvider. The other helpers read the package
 * version code and flatten files into lines.
 */
package mobi.ixtevan.raylibrary.utils.logs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class SendLogsUtility {

    public static void sendLogsToServer(final Activity context) {
        try {
            sendEmailWithLogs(context);
        } catch (Exception e) {
        }
    }

    private static void sendEmailWithLogs(final Activity context) {
        ArrayList<File> array = LogDisplayer.getInstance().getAllLogFiles();
        // With nothing to attach, no chooser is shown.
        if (array == null || array.isEmpty()) return;
        ArrayList<Uri> urisList = new ArrayList<Uri>();
        for (File f : array) {
            if (f != null && f.exists()) {
                // The authority is the package name plus ".provider"; it must match a FileProvider
                // declared in the manifest whose paths cover both the cache and the external files
                // directories, or getUriForFile throws.
                Uri u = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", f);
                urisList.add(u);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("vnd.android.cursor.dir/email");
        String to[] = {"logs@mail.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisList);

        intent.putExtra(Intent.EXTRA_SUBJECT, "logs");
        context.startActivity(Intent.createChooser(intent, "Send email..."));
    }

    private static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    private static ArrayList<String> fileToArray(ArrayList<File> array) {
        ArrayList<String> ret = new ArrayList<String>();
        // Walks the list backward, so the logcat snapshot comes first and the older secondary file
        // last. A separator line follows each file, and a read error keeps the lines already added
        // from that file.
        for (int i = array.size() - 1; i >= 0; i--) {
            File f = array.get(i);
            if (f != null && f.exists()) {
                try (BufferedReader br = new BufferedReader(new FileReader(f.getAbsolutePath()))) {

                    String sCurrentLine;

                    while ((sCurrentLine = br.readLine()) != null) {
                        ret.add(sCurrentLine);
                    }
                    ret.add("\n-----NEXT FILE----- \n");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

}
