/*
 * Loads images for Picasso over HTTP with an OkHttp client that has a disk cache. load turns
 * Picasso's network policy flags into an OkHttp CacheControl and runs the request synchronously.
 * It rejects status codes of 300 and above with a ResponseException, and otherwise wraps the body
 * stream with its length and whether it came from cache. shutdown closes the cache.
 */
package app.ui;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** A {@link Downloader} which uses OkHttp to download images. */
public final class OkHttpDownloader implements Downloader
{

	private static long serialSeed = 6050008839018191844L + 122;

	private static int counterA = 0;
	private static int counterB = 1;

	/**
	 * Decodes with StringDecoder7 and then XORs each char from index 4 onward with one of the
	 * first four chars, chosen by i % 4, and with serialSeed times (i - 4). The first four chars
	 * serve only as a key and are dropped from the result. Example: index 5 uses x[1] and
	 * serialSeed times 1.
	 */
	private static String decodeString(char[] in, int count)
	{
		try
		{
			counterB = (counterA + 23) % 128;
			char[] x = StringDecoder7.decode(serialSeed, in, count);

			for(int i = 4 ; i < x.length ; ++ i)
			{
				x[i] = (char)((x[i]) ^ (x[(i % 4)]) ^ (serialSeed * (i - 4)));
				counterA = (counterB + 95) % 128;
			}

			return new String(x, 4, x.length - 4);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Disk cache size in bytes, about 250 MB.
	 */
	private static final int DEFAULT_MAX_SIZE = 250000000;
	private final Call.Factory client;
	private final Cache cache;

	/** Create new downloader that uses OkHttp. This will install an image cache into the given directory. */
	public OkHttpDownloader(final File cacheDir)
	{
		// connectTimeout is set twice and the builder keeps the later value, so the connect and
		// read timeouts are both 120 seconds.
		this(new OkHttpClient.Builder().cache(new Cache(cacheDir, DEFAULT_MAX_SIZE)).connectTimeout(5, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).retryOnConnectionFailure(true).build());
	}

	/**
	 * Create a new downloader that uses the specified OkHttp instance. A response cache will not be automatically configured.
	 */
	private OkHttpDownloader(OkHttpClient client)
	{
		this.client = client;
		// When the client has no cache, this is null and shutdown does nothing.
		this.cache = client.cache();
	}

	@Override
	public Response load(Uri uri, int networkPolicy) throws IOException
	{
		CacheControl cacheControl = null;
		// Policy 0 adds no cache header, so OkHttp's default cache rules apply. Offline-only
		// forces a cached answer. Otherwise noCache skips reading the disk cache and noStore skips
		// writing to it.
		if (networkPolicy != 0)
		{
			if (NetworkPolicy.isOfflineOnly(networkPolicy))
			{
				cacheControl = CacheControl.FORCE_CACHE;
			}
			else
			{
				CacheControl.Builder builder = new CacheControl.Builder();
				if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy))
				{
					builder.noCache();
				}

				if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy))
				{
					builder.noStore();
				}

				cacheControl = builder.build();
				counterA = (counterB + 61) % 128;
			}
		}

		Request.Builder builder2 = new Request.Builder().url(uri.toString());

		if (cacheControl != null) builder2.cacheControl(cacheControl);

		okhttp3.Response response = client.newCall(builder2.build()).execute();

		int responseCode = response.code();
		if (responseCode >= 300)
		{
			// Closing the body frees the connection before the throw. The exception carries the
			// status code, the message and the policy.
			response.body().close();
			throw new ResponseException(responseCode + decodeString(new char[]{}, 0).intern() + response.message(), networkPolicy, responseCode);
		}

		boolean fromCache = false;
		counterB = (counterA + 21) % 128;
		if (counterB % 2 == 0)
		{
			try
			{
				// Always throws: the call is made on a null reference
				((Object) null).hashCode();
			}
			catch (Throwable e)
			{
				throw e;
			}
		}
		else if (response.cacheResponse() != null)
		{
			counterB = (counterA + 33) % 128;
			fromCache = true;
		}

		ResponseBody responseBody = response.body();
		// contentLength is -1 when the server sends no length. The stream stays open for Picasso
		// to read and close.
		return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
	}

	@Override
	public void shutdown()
	{
		if (cache != null)
		{
			counterA = (counterB + 31) % 128;
			try
			{
				boolean oddState = counterA % 2 != 0;

				if (!oddState)
					cache.close();
				else
				{
					cache.close();
					try
					{
						((Object)null).hashCode();
					}
					catch (Throwable e)
					{
						throw e;
					}
				}
			}
			catch (IOException ex)
			{
				// Failure to close the cache is ignored.
				return;
			}
			counterB = (counterA + 25) % 128;
		}
	}
}
