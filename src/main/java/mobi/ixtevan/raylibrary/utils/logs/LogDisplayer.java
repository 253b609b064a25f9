/*
 * Drains a queue of log text into two rolling files in the app's internal cache and, when asked,
 * saves recent logcat output to a file in external app storage. getInstance has to run first,
 * because it creates the queue and deletes stale cache files. Before each write, optimizeCacheSize
 * moves the full primary file into the secondary one. getAllLogFiles collects the non-empty
 * rolling files and a fresh logcat snapshot.
 */
package mobi.ixtevan.raylibrary.utils.logs;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.BlockingQueue;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class LogDisplayer {
    /**
     * Rotation threshold in bytes, 256 * 1024 = 262144, compared with the primary file's length.
     */
    private final static double MAX_LOG_FILE_SIZE = 256 * 1024;

    private final static String SYSTEM_LOG_FILE_NAME = AppConfig.appName + "SystemLogs.txt";
    /**
     * New text is appended to the primary file, and the secondary file holds the last primary that
     * reached the limit, so no more than two chunks are kept.
     */
    private final static String CACHE_LOG_FILE_PRIMARY = AppConfig.appName + "MyLogsPart1.txt";
    private final static String CACHE_LOG_FILE_SECONDARY = AppConfig.appName + "MyLogsPart2.txt";

    private static LogDisplayer instance = null;

    private BlockingQueue<String> blockingQueue;

    /**
     * Set while storeLogsToCache runs, so an overlapping call returns at once instead of draining
     * the queue twice.
     */
    private boolean isExecuting = false;

    /**
     * Synchronized so two threads cannot both see null and each build an instance; the queue is
     * created and clearCache runs only on this first creation.
     */
    public synchronized static LogDisplayer getInstance() {
        if (instance == null) {
            instance = new LogDisplayer();
            instance.blockingQueue = new LinkedBlockingQueue<>();
            instance.clearCache();
        }
        return instance;
    }

    public void displayLogMessage(String tag, String message) {
        if (!isLogValid(tag, message))
            return;
        displaySystemLogV(tag, message);
    }

    private void displaySystemLogV(String tag, String message) {
    }


    /**
     * Drains the whole queue into one string and appends it in a single write; if rotation throws,
     * nothing is polled and the text stays queued for the next call.
     */
    private synchronized void storeLogsToCache() {
        if (isExecuting)
            return;

        isExecuting = true;
        if (optimizeCacheSize()) {
            StringBuilder builder = new StringBuilder();
            while (!blockingQueue.isEmpty())
                builder.append(blockingQueue.poll());
            saveLogs(builder.toString());
        }

        isExecuting = false;

    }

    /**
     * Creates the primary file if it is missing, then appends; any exception is swallowed, and the
     * drained text is not kept anywhere else.
     */
    private void saveLogs(String log) {
        try {
            File fileLog = getFileFromCache(CACHE_LOG_FILE_PRIMARY);
            if (!fileLog.exists())
                fileLog.createNewFile();
            writeLogsInFile(log, fileLog);
        } catch (Exception e) {
        }
    }

    private void writeLogsInFile(String log, File fileLog) {
        try {
            FileOutputStream fos = new FileOutputStream(fileLog, true);
            fos.write(log.getBytes());
            fos.close();
        } catch (Exception e) {
        }
    }

    /**
     * Deletes everything in the internal cache except the two rolling files, so those logs survive
     * restarts, then empties the external cache. Any exception ends the whole cleanup, so a
     * failure in the first loop skips the external part.
     */
    private void clearCache() {
        try {
            File cacheDir = getCacheDir();
            if (cacheDir != null) {
                for (File file : cacheDir.listFiles()) {
                    if (!file.getName().equals(CACHE_LOG_FILE_PRIMARY) && !file.getName().equals(CACHE_LOG_FILE_SECONDARY))
                        file.delete();
                }
            }
            File appCacheDir = getContext().getExternalCacheDir();
            if (appCacheDir != null && appCacheDir.listFiles() != null) {
                for (File file : appCacheDir.listFiles()) {
                    file.delete();
                }
                // The system log snapshot is deleted only when the external cache directory exists
                // and can be listed.
                deleteSystemLogFile();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Example: a primary of 262144 bytes fails the size check, so the secondary is recreated
     * empty, the primary's bytes are copied into it and the primary is recreated empty, which
     * discards the old secondary content. Returns false only if recreating a file throws.
     */
    private synchronized boolean optimizeCacheSize() {
        File myTempLogs = getFileFromCache(CACHE_LOG_FILE_PRIMARY);
        if (!myTempLogs.exists() || (myTempLogs.length() < MAX_LOG_FILE_SIZE))
            return true;
        try {
            createFile(CACHE_LOG_FILE_SECONDARY);
            copyFileFromTo(myTempLogs, getFileFromCache(CACHE_LOG_FILE_SECONDARY));
            createFile(CACHE_LOG_FILE_PRIMARY);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void createFile(String fileName) throws IOException {
        File file = getFileFromCache(fileName);
        if (file.exists())
            file.delete();
        getFileFromCache(fileName).createNewFile();
    }

    private void copyFileFromTo(File source, File copyFile) {
        // The target must already exist, which createFile ensures just before; the output stream,
        // opened without append, truncates it.
        if (source == null || !source.exists() || copyFile == null || !copyFile.exists())
            return;
        try {
            FileInputStream inStream = new FileInputStream(source);
            FileOutputStream outStream = new FileOutputStream(copyFile);
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            inStream.close();
            outStream.close();
        } catch (Exception e) {
        }
    }

    private String generateLogMessage(String tag, String message) {
        return getCurrentDateTime() + " ---- " + tag + ": " + message + "\n";
    }

    @SuppressLint("SimpleDateFormat")
    private String getCurrentDateTime() {
        // getSystemLogs formats the logcat -t timestamp with its own pattern.
        String datePattern = "dd MMM, yyyy HH:mm:ss:SSS";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern, LanguageHandler.getCurrentLocale());
        return sdf.format(Calendar.getInstance().getTime());
    }

    private File getFileFromCache(String path) {
        // The leading slash does not escape the parent: a File built from a parent directory
        // treats the child as relative to it.
        return new File(getCacheDir(), "/" + path);
    }

    private File getCacheDir() {
        return getContext().getCacheDir();
    }

    private Context getContext() {
        return App.mContext;
    }

    /**
     * Refreshes the snapshot before returning the file, so each call runs logcat again.
     */
    private File generateSystemLogFile() {
        updateSystemLogFile();
        return getSystemLogFile(getContext());
    }

    private void updateSystemLogFile() {
        StringBuilder log = new StringBuilder();
        try {
            getSystemLogs(log);
            saveSystemLogs(getContext(), log.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSystemLogs(StringBuilder log) throws IOException {
        // logcat -t with a time prints entries from that time on and then exits, which ends the
        // read loop. Example: at 14:30:00.000 the argument is 08:30:00.000 of the same day; at
        // 02:00 the month-day part moves back to the previous day at 20:00.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
        // only the logs of the last 6 hours
        Calendar since = Calendar.getInstance();
        since.add(Calendar.HOUR_OF_DAY, -6);
        Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-t", format.format(since.getTime())});
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 4096);
        try {
            String line;
            String separator = System.getProperty("line.separator");
            while ((line = bufferedReader.readLine()) != null) {
                log.append(line);
                log.append(separator);
            }
        } finally {
            // Runs even when reading throws, so the logcat process does not outlive the call.
            bufferedReader.close();
            process.destroy();
        }
    }

    private void saveSystemLogs(Context context, String systemLogs) {
        try {
            File file = getSystemLogFile(context);
            // Recreating the file first means the append-mode write starts from empty, so each
            // snapshot replaces the previous one.
            createSystemLogFile(file);
            writeSystemLogsInFile(systemLogs, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeSystemLogsInFile(String systemLogs, File fileLog) {
        try {
            FileOutputStream fos = new FileOutputStream(fileLog, true);
            fos.write(systemLogs.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createSystemLogFile(File fileLog) throws IOException {
        if (fileLog.exists())
            fileLog.delete();
        fileLog.createNewFile();
    }

    private File getSystemLogFile(Context context) {
        // Lives in the external app-specific files directory rather than a cache, so clearCache
        // deletes it by name.
        return new File(context.getExternalFilesDir(null), SYSTEM_LOG_FILE_NAME);
    }

    private void deleteSystemLogFile() {
        File file = getSystemLogFile(getContext());
        if (file.exists())
            file.delete();
    }

    /**
     * The list runs from oldest to newest: secondary, primary, then the logcat snapshot. Missing
     * or empty files are left out, so the list may be empty but is never null.
     */
    ArrayList<File> getAllLogFiles() {
        ArrayList<File> logFiles = new ArrayList<>();
        File secondaryLogs = getFileFromCache(CACHE_LOG_FILE_SECONDARY);
        if (secondaryLogs.exists() && secondaryLogs.length() > 0)
            logFiles.add(secondaryLogs);
        File primaryLogs = getFileFromCache(CACHE_LOG_FILE_PRIMARY);
        if (primaryLogs.exists() && primaryLogs.length() > 0)
            logFiles.add(primaryLogs);
        File systemLog = generateSystemLogFile();
        if (systemLog.exists() && systemLog.length() > 0)
            logFiles.add(systemLog);
        return logFiles;
    }

    private boolean isLogValid(String tag, String message) {
        return (tag != null && message != null);
    }

}
