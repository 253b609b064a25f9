/*
 * Builds one HTTP request with Apache HttpClient, sends it and hands the reply to a parser. Fluent
 * setters store the URL, the method, parameters, file parts, headers and a string or file body in
 * fields. executeSync reads these back through the getters and passes them to the static request
 * method. That method builds a GET with a query string, a JSON POST, a raw-body POST or a
 * multipart POST, executes it, and converts the reply with the given RequestHandler. The stored
 * Response backs the response getters, and any failure is kept for getException; setUrl and
 * setMethod must be called before executing.
 */
package mobi.ixtevan.http;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import mobi.ixtevan.logging.L;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.ProgressFileEntity;
import org.apache.http.entity.mime.ProgressMultipartEntity;
import org.apache.http.entity.mime.ProgressStringEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class RequestImpl<T extends Serializable> implements Request<T>
{
	private static final long serialVersionUID = 7136610765943225754L;
	
	private String mUrl;
	/**
	 * Request kind taken from the TYPE_ constants; 0 means unset, which makes getMethod throw.
	 */
	private int mType;
	
	/**
	 * Created on the first addParam; HashMap values are stored here already converted to
	 * JSONObject.
	 */
	private HashMap<String, Object> mParams;
	/**
	 * File parts keyed by part name; adding a second file under the same name replaces the first.
	 */
	private HashMap<String, FileParam> mFiles;
	private HashMap<String, String> mHeaders;
	
	private String mBody;
	private File mBodyFile;
	private String mBodyFileContentType;
	/**
	 * Decides whether mBody or mBodyFile becomes the entity; each setBody overload sets this flag
	 * but leaves the other body field as it was.
	 */
	private boolean mBodyTypeIsFile;
	
	/**
	 * Set by executeSync; the response getters read it, so they are only meaningful after a
	 * request has stored a response.
	 */
	private Response<T> mResponse;
	/**
	 * Holds the exception caught by executeSync, for getException.
	 */
	private Exception mException;
	
	/**
	 * Sets the url for this request to take url from.
	 * Calling this method is mendatory before trying to call executeSync or executeAsync
	 */
	@Override
	public final RequestImpl<T> setUrl(String url)
	{
		mUrl = url;
		return this;
	}
	
	/**
	 * Matching ignores case; null or any other string leaves the previous method in place, and
	 * TYPE_POST_JSON can only be chosen through the int overload.
	 */
	@Override
	public final RequestImpl<T> setMethod(String method)
	{
		// 2 = POST, 1 = GET
		if (method != null && method.equalsIgnoreCase("post"))
			mType = TYPE_POST;
		else if (method != null && method.equalsIgnoreCase("get"))
			mType = TYPE_GET;
		
		return this;
	}
	
	/**
	 * The value is stored unchecked; a number that request does not know only fails when execution
	 * reaches its default case.
	 */
	@Override
	public final RequestImpl<T> setMethod(int method)
	{
		mType = method;
		return this;
	}
	
	@Override
	public final RequestImpl<T> setBody(String body)
	{
		mBody = body;
		mBodyTypeIsFile = false;
		return this;
	}
	
	/**
	 * Clears any earlier content type, so the file entity is built with a null type unless the
	 * mimeType overload is used.
	 */
	@Override
	public final RequestImpl<T> setBody(File body)
	{
		mBodyFile = body;
		mBodyFileContentType = null;
		mBodyTypeIsFile = true;
		return this;
	}
	
	@Override
	public final RequestImpl<T> setBody(File body, String mimeType)
	{
		mBodyFile = body;
		mBodyFileContentType = mimeType;
		mBodyTypeIsFile = true;
		return this;
	}
	
	@Override
	public final RequestImpl<T> addParam(String key, Object value)
	{
		if (mParams == null)
			mParams = new HashMap<String, Object>();
		
		// Only HashMap values are wrapped, so that toString yields JSON text when formatUrl or the
		// multipart builder sends the value; for example, addParam("u", a map holding id=5) sends
		// u as {"id":5}.
		if (value instanceof HashMap<?, ?>)
		{
			JSONObject json = new JSONObject((HashMap<String, Object>)value);
			mParams.put(key, json);
		}
		else
			mParams.put(key, value);
		
		return this;
	}
	
	@Override
	public final RequestImpl<T> addFile(String name, File file)
	{
		return addFile(name, file, null, null, null);
	}
	
	@Override
	public final RequestImpl<T> addFile(String name, File file, String charset)
	{
		return addFile(name, file, null, charset, null);
	}
	
	@Override
	public final RequestImpl<T> addFile(String name, File file, String charset, String filename)
	{
		return addFile(name, file, null, charset, filename);
	}
	
	@Override
	public final RequestImpl<T> addFile(String name, File file, String mimeType, String charset, String filename)
	{
		if (mFiles == null)
			mFiles = new HashMap<String, FileParam>();
		
		// A file with no type given is sent as generic binary data.
		if (mimeType == null)
			mimeType = "application/octet-stream";
		
		mFiles.put(name, new FileParam(file, filename, mimeType, charset));
		return this;
	}
	
	@Override
	public final RequestImpl<T> addHeader(String key, String value)
	{
		if (mHeaders == null)
			mHeaders = new HashMap<String, String>();
		mHeaders.put(key, value);
		return this;
	}
	
	/**
	 * Returns the response code that the server sent as the response
	 */
	@Override
	public final int getResponseCode()
	{
		return mResponse.code;
	}
	
	@Override
	public final TreeMap<String, String> getResponseHeaders()
	{
		return mResponse.headers;
	}
	
	@Override
	public final T getResponse()
	{
		return mResponse.response;
	}
	
	@Override
	public final Exception getException()
	{
		return mException;
	}
	
	@Override
	public final String getUrl()
	{
		// Inside executeSync this exception is caught and stored in mException rather than
		// reaching the caller.
		if (mUrl == null)
			throw new RuntimeException("Trying to run a RequestTask without setting a Url. Call setUrl");
		
		return mUrl;
	}
	
	protected int getMethod()
	{
		// Zero is the default int value, so it only means setMethod was never called or was given
		// 0.
		if (mType == 0)
			throw new RuntimeException("Trying to run a RequestTask without setting a method. Call setMethod");
		
		return mType;
	}
	
	public final String getBody()
	{
		return mBody;
	}
	
	protected final File getBodyFile()
	{
		return mBodyFile;
	}
	
	protected final String getBodyFileContentType()
	{
		return mBodyFileContentType;
	}
	
	protected final boolean isBodyFile()
	{
		return mBodyTypeIsFile;
	}
	
	@Override
	public final HashMap<String, Object> getParameters()
	{
		return mParams;
	}
	
	protected final HashMap<String, FileParam> getFiles()
	{
		return mFiles;
	}
	
	protected final HashMap<String, String> getRequestHeaders()
	{
		return mHeaders;
	}
	
	/**
	 * Runs the request on the calling thread, then lets the parser read this request and its
	 * Response; returns the same parser on success and null on failure.
	 */
	@Override
	public final RequestParser<T> executeSync(RequestHandler<T> handler, RequestParser<T> parser, AbstractHttpClient client,
			ProgressListener listenerUpload, ProgressListener listenerDownload)
	{
		Response<T> result;
		try
		{
			result = request(
					getUrl(), 
					handler, 
					getParameters(), 
					getFiles(), 
					getBody(), 
					getBodyFile(), 
					getBodyFileContentType(), 
					isBodyFile(), 
					getRequestHeaders(), 
					getMethod(), 
					client,
					listenerUpload,
					listenerDownload);
			
			mResponse = result;
			
			// Logs the converted response body, or NULL when the handler returned no response.
			if (mResponse != null)
				L.i(mResponse.response);
			else
				L.i("NULL");
			
			// parse runs after mResponse is stored, so if the parser throws, the response getters
			// still show this reply while mException holds the parser's error.
			parser.parse(this, mResponse);
			
			return parser;
		}
		catch (Exception e)
		{
			// Every failure is logged and kept for getException, including a missing URL or
			// method, network errors and parser errors.
			L.i(e);
			mException = e;
			
			return null;
		}
	}
	
	private static String formatUrl(String url, HashMap<String, Object> params)
	{
		//prepare params
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		if (params != null)
		{
			for (String key : params.keySet())
			{
				// Values are sent through toString, so a JSONObject parameter appears as its JSON
				// text.
				String value = params.get(key).toString();
				list.add(new BasicNameValuePair(key, value));
			}
		}
		if (list.size() > 0)
		{
			//add params to url
			StringBuilder builder = new StringBuilder(url);
			if (!url.contains("?"))
				builder.append('?');
			else
				builder.append("&");
			
			url = builder.append(URLEncodedUtils.format(list, "UTF-8")).toString();
		}
		return url;
	}
	
	/**
	 * Executes HTTP requests using an HttpClient. Returns the processed HTTP response.
	 * 
	 * @param url
	 *            - uniform resource locator
	 * @param responseHandler
	 *            processes an HTTP response into a Response of type T
	 * @param params
	 *            - the parameters of the request
	 * @param type
	 *            - the type of request (1 = GET, 2 = POST, 3 = POST JSON)
	 * @return the processed HTTP response
	 */
	@SuppressWarnings({"unchecked", "unused"})
	public static final <T extends Serializable> Response<T> request(
			String url, 
			RequestHandler<T> responseHandler, 
			HashMap<String, Object> params, 
			HashMap<String, FileParam> files, 
			String body, 
			File bodyFile, 
			String bodyFileMimeType,
			boolean bodyIsFile,
			HashMap<String, String> headers, 
			int type, 
			AbstractHttpClient client,
			ProgressListener listenerUpload,
			ProgressListener listenerDownload)
			throws Exception
	{
		//basic checking
		if (files != null && files.size() > 0 && (body != null || bodyFile != null))
			throw new ClientProtocolException("Can not set files in request and body at the same time.");
		// Both checks run before the switch: a body together with files fails for every method,
		// and a body or files with GET fails even though the GET case would not read them.
		if ((body != null || bodyFile != null || (files != null && files.size() > 0)) && type == TYPE_GET)
			throw new ClientProtocolException("Can not send files or body using GET method.");
		
		//httpUriRequest will be based on what it will be (GET, POST JSON or MULTI)
		HttpUriRequest httpUriRequest = null;
		
		switch (type)
		{
			case TYPE_POST_JSON: //POST JSON
			{
				// Only params are serialized here; body, bodyFile and files are not sent, and
				// HashMap parameters are already JSONObjects, so they nest.
				JSONObject json = new JSONObject(params);
				
				HttpEntity entity;
				if (listenerUpload == null)
					entity = new StringEntity(json.toString(), "UTF-8");
				else
					entity = new ProgressStringEntity(json.toString(), "UTF-8", listenerUpload);
				HttpPost post = new HttpPost(url);
				httpUriRequest = post;
				
				L.i(url);
				L.i(json.toString());
				
				// The listener receives the entity length as its maximum; for a string entity this
				// is the UTF-8 byte count.
				if (listenerUpload != null)
					listenerUpload.max(entity.getContentLength());
				
				post.setEntity(entity);
				post.addHeader("Content-Type", "application/json");
				
				break;
			}
			case TYPE_POST: //POST MULTI
			{
				HttpEntity entity;
				// A raw body takes the entity slot, so the params move into the query string
				// through formatUrl.
				if (body != null || bodyFile != null)
				{
					if (listenerUpload == null)
					{
						// bodyIsFile, not which field is non-null, chooses between the file and
						// string entity.
						if (bodyIsFile)
						{
							entity = new FileEntity(bodyFile, bodyFileMimeType);
						}
						else
						{
							entity = new StringEntity(body, "UTF-8");
						}
					}
					else
					{
						if (bodyIsFile)
						{
							entity = new ProgressFileEntity(bodyFile, bodyFileMimeType, listenerUpload);
						}
						else
						{
							entity = new ProgressStringEntity(body, "UTF-8", listenerUpload);
						}
					}
					url = formatUrl(url, params);
					L.i(url);
					
					HttpPost post = new HttpPost(url);
					httpUriRequest = post;
				}
				else
				{
					// Without a body, params become UTF-8 text parts and files become file parts
					// of a single multipart entity.
					MultipartEntity multipartEntity;
					
					if (listenerUpload == null)
						multipartEntity = new MultipartEntity();
					else 
						multipartEntity = new ProgressMultipartEntity(listenerUpload); 
					
					HttpPost post = new HttpPost(url);
					httpUriRequest = post;
					
					L.i(url);
					
					if (params!= null && params.size() > 0)
					{
						for (String key : params.keySet())
						{
							StringBody stringBody = new StringBody(params.get(key).toString(), Charset.forName("UTF-8"));
							multipartEntity.addPart(key, stringBody);
						}
					}
					
					if (files != null && files.size() > 0)
					{
						for (String key : files.keySet())
						{
							multipartEntity.addPart(key, files.get(key).toFileBody());
						}
					}
					entity = multipartEntity;
				}
				// The length is read only after the entity is complete, so all multipart parts are
				// counted.
				if (listenerUpload != null)
					listenerUpload.max(entity.getContentLength());
				
				((HttpPost) httpUriRequest).setEntity(entity);
				
				break;
			}
			case TYPE_GET: //GET
			{
				// GET carries the params only in the query string.
				url = formatUrl(url, params);
				L.i(url);
				
				httpUriRequest = new HttpGet(url);
				
				break;
			}
			default:
			{
				// Any type other than the three cases above ends here.
				throw new ClientProtocolException("Unknown TYPE! Use TYPE_GET or TYPE_POST");
			}
		}
		// Headers are added last and addHeader appends, so a caller's Content-Type sits beside the
		// one set for JSON instead of replacing it.
		if (headers != null && headers.size() != 0)
		{
			for (String key : headers.keySet())
			{
				httpUriRequest.addHeader(key, headers.get(key));
			}
		}
		// execute blocks until the server answers, and the handler converts the raw reply into a
		// Response, with the download listener passed along.
		return responseHandler.handleResponse(client.execute(httpUriRequest), listenerDownload);
	}
	
	/**
	 * Form-encoded variant that takes name/value lists: POST params go into a
	 * UrlEncodedFormEntity, GET params into the query string, and a standard ResponseHandler
	 * converts the reply.
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	public static final <R> R requestold(String url, ResponseHandler<R> response, List<NameValuePair> params, List<NameValuePair> headers,
	        int type, AbstractHttpClient client) throws ClientProtocolException, IOException
	{
		HttpUriRequest httpUriRequest = null;
		switch (type)
		{
		case TYPE_POST: //POST
			HttpPost post = new HttpPost(url);
			httpUriRequest = post;
			
			if (params != null && params.size() > 0)
				post.setEntity(new UrlEncodedFormEntity(params));
			break;
		case TYPE_GET: //GET
			if (params != null && params.size() > 0)
			{
				if (!url.contains("?"))
					url += "?";
				else
					url += "&";
				url += URLEncodedUtils.format(params, "utf-8");
			}
			httpUriRequest = new HttpGet(url);
			break;
		default:
			throw new ClientProtocolException("Unknown TYPE! Use TYPE_GET or TYPE_POST");
		}
		if (headers != null && headers.size() != 0)
		{
			for (int i = 0; i < headers.size(); i++)
			{
				NameValuePair pair = headers.get(i);
				httpUriRequest.addHeader(pair.getName(), pair.getValue());
			}
		}
		// Sets zero retries on the passed client itself, so the setting also applies to later
		// requests that use the same client.
		client.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));
		return client.execute(httpUriRequest, response);
	}
	
	/**
	 * Runs nothing itself; it passes this request and every argument to the runner T, which
	 * decides how execution happens.
	 */
	@Override
	public void executeAsync(RequestRunner<T> T,
			RequestHandler<T> handler, RequestParser<T> parser,
			AbstractHttpClient client, ProgressListener progressListenerTx,
			ProgressListener progressListenerRx)
	{
		T.run(this, handler, parser, client, progressListenerTx, progressListenerRx);
	}
	
	/**
	 * Keeps one file part's arguments from addFile until the multipart body is built; toFileBody
	 * creates a new FileBody each time it is called.
	 */
	private static class FileParam implements Serializable
	{
		private static final long serialVersionUID = 68607590521379744L;
		
		public File file;
		public String filename;
		public String mimeType;
		public String charset;
		
		public FileParam(File file, String filename, String mimeType, String charset)
		{
			this.file = file;
			this.filename = filename;
			this.mimeType = mimeType;
			this.charset = charset;
		}
		
		public ContentBody toFileBody()
		{
			return new FileBody(file, this.filename, mimeType, charset);
		}
	}
}
