/*
 * Runs one HTTP request on the AsyncTask thread pool and coordinates with every other inquiry
 * through a single static read-write lock. A caller passes the request, handler, parser, client
 * and listeners to run, which stores them and starts the task. doInBackground then takes the lock,
 * lets the subclass adjust headers for the parsed URL and executes the request synchronously,
 * returning the parser. Inquiries marked shouldLock run alone, others may run together, and
 * shouldOverrideLock skips the lock entirely.
 */
package mobi.ixtevan.http;

import android.os.AsyncTask;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.http.NameValuePair;
import org.apache.http.impl.client.AbstractHttpClient;

public abstract class BaseInquiry<T extends Serializable> extends AsyncTask<NameValuePair,String,RequestParser<T>>
        implements RequestRunner<T> {



    /**
     * The lock is static, so all instances of every subclass share it.
     */
    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    protected boolean shouldLock = false;
    protected boolean shouldOverrideLock = false;



    private AbstractHttpClient mProvider;

    private RequestHandler<T> handler;
    private RequestParser<T> parser;

    private Request.ProgressListener uploadListener;
    private Request.ProgressListener downloadListener;


    private Request<T> request = new RequestImpl<>();

    public Request<T>getRequest(){return request;}

    @Override
    protected RequestParser<T> doInBackground(NameValuePair... params) {
        // The flags must not change while the task runs, because the finally block releases the
        // lock chosen from their values at that moment.
        if (!shouldOverrideLock) {
            if (shouldLock) {
                lock.writeLock().lock();
            } else {
                lock.readLock().lock();
            }
        }

        try{
            // A malformed URL is logged and the task result becomes null, with the lock still
            // released in finally.
            URL url = new URL(this.request.getUrl());

            updateHeaders(url);

            return this.request.executeSync(handler,parser,mProvider,uploadListener,downloadListener);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }finally {
            if (!shouldOverrideLock) {
                if (shouldLock) {
                    lock.writeLock().unlock();
                } else {
                    lock.readLock().unlock();
                }
            }
        }

        return null;
    }

    public abstract void updateHeaders(URL url);

    public void setShouldLock(boolean value){
        shouldLock = value;
    }
    public void setShouldOverrideLock(boolean value){
        shouldOverrideLock = value;
    }
    /**
     * Uses the thread pool rather than the serial default executor, so inquiries can overlap; as
     * with any AsyncTask, an instance can be executed only once.
     */
    public void run(NameValuePair... params){
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,params);
    }



    @Override
    public void run(Request<T>request,RequestHandler<T>handler,RequestParser<T>parser,AbstractHttpClient provider
            ,Request.ProgressListener uploadListener,Request.ProgressListener downloadListener){
        this.request = request;
        this.handler = handler;
        this.parser = parser;
        this.mProvider = provider;

        this.uploadListener = uploadListener;
        this.downloadListener = downloadListener;
        // The fields are assigned before the task starts so that doInBackground sees them.
        this.run();
    }



}
