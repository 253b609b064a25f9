/*
 * Adds listener callbacks and an optional response cache on top of the inherited request
 * lifecycle. Before execution, if caching is on and an entry exists, the cached response is parsed
 * and handed to the listener ahead of onRequestStart. After execution a successful response is
 * compared with the cached copy, stored, and reported with a flag saying whether it changed. Cache
 * entries are keyed by the URL plus the hash code of the parameters' string form.
 */
package mobi.ixtevan.http;

import java.io.Serializable;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.cache.Policy;

public abstract class Inquiry<T extends Serializable> extends BaseInquiry<T>
{
	/**
	 * Cached data is parsed into this same parser object before the listener receives it.
	 */
	public RequestParser<T> parser;

    protected boolean shouldCache = false;
	/**
	 * When true, a cache hit makes the listener silent before the network request begins.
	 */
	protected boolean shouldSilenceCache = true;
	
	/**
	 * General request listener.
	 */
	public final Inquiry<T> setListener(InquiryListener<T> listener) {
		this.mListener = listener;
		return this;
	}

	protected InquiryListener<T> getListener() {
		return this.mListener;
	}
	private InquiryListener<T> mListener;

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		if (this.shouldCache) {
		    // Key example: URL ".../auth/status" with parameters whose toString hashes to 12345
		    // gives ".../auth/status12345".
		    String sKey = this.getRequest().getUrl()+this.getRequest().getParameters().toString().hashCode();
		    String sValue = Cacher.get().get(sKey, Policy.Factory.AlwaysUseCache());
		    if (sValue != null) {
		        try {
                    this.parser.parseCached(sValue);
                    if (this.shouldSilenceCache) {
                        this.mListener.setSilent(true);
                    }
                    // Cached data reaches the listener before onRequestStart; a parse failure only
                    // prints the trace, and the network request still goes ahead.
                    this.mListener.onCachedRequest(this, this.parser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
		}
		if(mListener != null) {
			mListener.onRequestStart(this);
		}
	}

	@Override
	protected final void onPostExecute(RequestParser<T> result) {
		super.onPostExecute(result);
		
		if(mListener != null) {
			if(result == null) {
				mListener.onRequestError(this);
			} else {
                boolean changed = true;
			    // newData stays true unless caching is on, the result succeeded and its response
			    // text equals the stored copy; the new response then replaces the stored one.
			    if (this.shouldCache && result.isSuccess()) {
                    String sKey = this.getRequest().getUrl()+this.getRequest().getParameters().toString().hashCode();
                    String sValue = Cacher.get().get(sKey, Policy.Factory.AlwaysUseCache());
                    if (sValue != null && sValue.equals(result.getResponse())) {
                        changed = false;
                    }
                    Cacher.get().set(sKey, result.getResponse());
                }
                this.mListener.onRequestDone(this, result, changed);
			}
		}
	}


    public boolean isShouldCache() {
        return shouldCache;
    }

    public Inquiry<T> setShouldCache(boolean shouldCache, boolean shouldSilenceCache) {
        this.shouldCache = shouldCache;
        this.shouldSilenceCache = shouldSilenceCache;
        return this;
    }

    public boolean hasCachedResponse() {
        // Checks the cache whether or not shouldCache is set, and returns true only when a stored
        // value parses without error.
        String sKey = this.getRequest().getUrl()+this.getRequest().getParameters().toString().hashCode();
        String sValue = Cacher.get().get(sKey, Policy.Factory.AlwaysUseCache());
        if (sValue != null) {
            try {
                this.parser.parseCached(sValue);
                if (this.mListener != null) {
                    this.mListener.onCachedRequest(this, this.parser);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
