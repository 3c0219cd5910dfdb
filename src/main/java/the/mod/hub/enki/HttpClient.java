/*
 * Sends HTTP requests asynchronously through one lazily built OkHttpClient held by a process-wide
 * singleton. sendRequest copies the state's headers, then uses the state's body type to choose
 * form or query encoding (type 0) or a JSON body (any other type), and enqueues the call with a
 * ResponseCallback that reports to the listener under the caller's tag. getClient builds the
 * client once, with a TLS context backed by DefaultTrustManager, fixed timeouts and an optional
 * interceptor that rewrites the target. The static wrappers each cast their Object arguments and
 * perform one OkHttp or Gson step only when a guardValue test holds, returning null otherwise.
 */
package the.mod.hub.enki;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpClient {

    /** Name of the system property that points every request at another base URL. */
    public static final String BACKEND_PROPERTY = "enki.backend";

    /**
     * Null until the first getClient call builds it; every later request reuses it.
     */
    protected OkHttpClient client;
    private static HttpClient instance;

    /**
     * Shared table from which the reference method, the SSL context name, an error prefix and the
     * JSON content type are decoded at fixed positions.
     */
    private static final short[] encodedStrings = {2863, 2871, 2856, 3202, 3200, 3217, 1902, 1909,
                    1918, 1891, 1899, 1918, 1912, 1903, 1918, 1919, 1851, 1902, 1897, 1911, 1825,
                    1851, 2307, 2322, 2322, 2318, 2315, 2305, 2307, 2326, 2315, 2317, 2316, 2381,
                    2312, 2321, 2317, 2316};

    /**
     * Synchronized so concurrent first calls create only one instance. Both reads go through
     * readInstance, so the result also depends on that wrapper's guard.
     */
    public static synchronized HttpClient getInstance() {
        if (readInstance() == null) {
            instance = new HttpClient();
        }
        return readInstance();
    }

    /**
     * Send HTTP Request asynchronously
     *
     * @param state    RequestState Object
     * @param method   Request Method
     * @param url      Request URL
     * @param tag      Tag handed back to the listener
     * @param listener ActionListener
     */
    public void sendRequest(final RequestState state, final String method, String url,
                            final String tag, final ActionListener listener) {
        // OkHttp builder methods return the same builder, so the wrapper calls below configure
        // this object in place and it is built at the end.
        Request.Builder builder = new Request.Builder();
        Headers.Builder headersBuilder = new Headers.Builder();

        /** Add Request Headers */
        if (UiHelper.size(TipGuideStrings.getHeaders(state)) > 0) {
            Iterator iterator = TipGuideStrings.iterator(
                    AppUtils.entrySet(TipGuideStrings.getHeaders(state)));
            while (TipGuideStrings.hasNext(iterator)) {
                Map.Entry entry = (Map.Entry) TipGuideStrings.next(iterator);
                addHeader(headersBuilder, (String) AppUtils.getKey(entry),
                        UiHelper.asString(AppUtils.getValue(entry)));
            }
        }

        // The body type is read before any building; if reading it throws, the listener gets the
        // failure and nothing is sent.
        final int bodyType;
        try {
            bodyType = AppUtils.getBodyType(state);
        } catch (Exception e) {
            AppUtils.notifyFailure(listener, tag, AppUtils.getMessage(e));
            return;
        }

        // The decoded reference method decides below whether params go into the URL or into a
        // body.
        final String referenceMethod = HubHelper.decode(getEncodedStrings(), 3, 3, 3269);

        try {
            Request request = null;

            /** Build Request */
            if (bodyType == 0) {
                if (AppUtils.textEquals(method, referenceMethod)) {
                    HttpUrl.Builder urlBuilder;
                    // HttpUrl.parse returns null for a malformed URL, so newBuilder then throws
                    // NullPointerException. It is rethrown with a decoded prefix plus the URL, and
                    // the outer catch passes that text to the listener.
                    try {
                        urlBuilder = newUrlBuilder(parseUrl(url));
                    } catch (NullPointerException e) {
                        StringBuilder message = new StringBuilder(
                                TipGuideStrings.decode(getEncodedStrings(), 6, 16, 1819));
                        UiHelper.append(message, url);
                        throw new NullPointerException(TipGuideStrings.buildString(message));
                    }

                    // Each param is added as a query parameter, which OkHttp percent-encodes.
                    if (UiHelper.size(HubHelper.getParams(state)) > 0) {
                        //If the size of params is not 0 we will add them
                        Iterator iterator = TipGuideStrings.iterator(
                                AppUtils.entrySet(HubHelper.getParams(state)));
                        while (TipGuideStrings.hasNext(iterator)) {
                            Map.Entry entry = (Map.Entry) TipGuideStrings.next(iterator);
                            addQueryParameter(urlBuilder, (String) AppUtils.getKey(entry),
                                    UiHelper.asString(AppUtils.getValue(entry)));
                        }
                    }
                    Request.Builder requestBuilder = setHeaders(setUrl(builder, buildUrl(urlBuilder)),
                                    buildHeaders(headersBuilder));
                    setGet(requestBuilder);
                } else {
                    // Non-reference methods send params as a form body. With no params the form is
                    // empty but still sent as the body.
                    FormBody.Builder formBuilder = new FormBody.Builder();

                    if (UiHelper.size(HubHelper.getParams(state)) > 0) {
                        Iterator iterator = TipGuideStrings.iterator(
                                AppUtils.entrySet(HubHelper.getParams(state)));
                        while (TipGuideStrings.hasNext(iterator)) {
                            Map.Entry entry = (Map.Entry) TipGuideStrings.next(iterator);
                            addFormField(formBuilder, (String) AppUtils.getKey(entry),
                                    UiHelper.asString(AppUtils.getValue(entry)));
                        }
                    }

                    RequestBody requestBody = buildFormBody(formBuilder);
                    Request.Builder requestBuilder = setHeaders(setUrlString(builder, url),
                                    buildHeaders(headersBuilder));
                    // OkHttp's method() throws when the method name and body disagree; the outer
                    // catch reports that to the listener.
                    setMethod(requestBuilder, method, requestBody);
                }
            } else {
                // The whole params map is serialised with Gson under a content type decoded from
                // the table.
                final String contentType = HubHelper.decode(getEncodedStrings(), 22, 16, 2402);
                Gson gson = new Gson();
                String json = toJson(gson, HubHelper.getParams(
                        state));/*Get JSON string of the prams*/
                RequestBody requestBody = createRequestBody(parseMediaType(
                        contentType), json);

                // With the reference method the JSON body built above is dropped and the request
                // goes out with no params, since no query string is added on this path.
                if (AppUtils.textEquals(method, referenceMethod)) {
                    Request.Builder requestBuilder = setHeaders(setUrlString(builder, url),
                            buildHeaders(headersBuilder));
                    setGet(requestBuilder);
                } else {
                    Request.Builder requestBuilder = setHeaders(setUrlString(builder, url),
                            buildHeaders(headersBuilder));
                    setMethod(requestBuilder, method, requestBody);
                }
            }

            // Built from the outer builder, which the calls above configured in place.
            request = buildRequest(builder);

            // The shared client is built lazily on the first request.
            Call call = newCall(callGetClient(this), request);

            // Enqueueing returns at once; the response is delivered through ResponseCallback,
            // which receives this client, the state, the listener and the tag.
            enqueueCall(call,
                    new ResponseCallback(this, state, listener, tag));
        } catch (Exception e) {
            // Any exception while building or enqueueing becomes a listener failure carrying the
            // exception message, and no call is made.
            AppUtils.notifyFailure(
                    listener, tag,
                    AppUtils.getMessage(e)
            );
        }
    }

    /**
     * Create OkHttpClient
     *
     * @return OkHttpClient Object
     */
    private OkHttpClient getClient() {
        // The client is built only while the field is empty.
        if (readClient(this) == null) {
            final OkHttpClient.Builder builder =
                    new OkHttpClient.Builder();

            try {
                // Trust manager that validates against the platform's default trust store
                final TrustManager[] trustManagers = new TrustManager[]{
                        new DefaultTrustManager(this)
                };

                final SSLContext sslContext = HubHelper.getSslContext(
                        UiHelper.decode(getEncodedStrings(), 0, 3
                               , 2939));

                // Passes null key managers, the trust manager array and a fresh SecureRandom.
                AppUtils.initSslContext(sslContext, null, trustManagers,
                        new SecureRandom());

                final SSLSocketFactory sslSocketFactory =
                        AppUtils.getSocketFactory(sslContext);

                setSslSocketFactory(builder, sslSocketFactory,
                        (X509TrustManager) trustManagers[0]);

                // The values are 15000 for connect and 25000 for read and write, all in the unit
                // returned by TipGuideStrings.timeoutUnit().
                setConnectTimeout(builder, 15000L, TipGuideStrings.timeoutUnit());
                setReadTimeout(builder, 25000L, TipGuideStrings.timeoutUnit());
                setWriteTimeout(builder, 25000L, TipGuideStrings.timeoutUnit());
            } catch (Exception ignored) {
            }

            // Setting: -Denki.backend=<base URL> sends every request to that base's scheme, host and
            // port, keeping path and query. It is read per request; once cleared, the first base stays.
            final String backend = System.getProperty(BACKEND_PROPERTY);
            if (backend != null) {
                builder.addInterceptor(chain -> {
                    // HttpUrl.get throws on an invalid base, which fails that request. port()
                    // reports the scheme's default when the base names none, so for example an
                    // https base with no port forces 443.
                    HttpUrl base = HttpUrl.get(System.getProperty(BACKEND_PROPERTY, backend));
                    return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
                });
            }

            // Stored so later calls reuse the client and its connection pool.
            client = buildClient(builder);
        }
        return readClient(this);
    }

    /**
     * Like the other wrappers, this casts blindly, so a wrong argument type throws
     * ClassCastException. Guard tests differ between wrappers (>0, >=0, <0, <=0), and a failed
     * test yields null.
     */
    public static HttpUrl.Builder newUrlBuilder(Object httpUrl) {
        return (TipGuideStrings.guardValue() >= 0) ? ((HttpUrl) httpUrl).newBuilder() : null;
    }

    public static HttpUrl.Builder addQueryParameter(Object builder, Object name, Object value) {
        return (TipGuideStrings.guardValue() >= 0) ? ((HttpUrl.Builder) builder).addQueryParameter((String) name, (String) value) : null;
    }

    /**
     * Yields null for an unparseable URL, which is the case sendRequest turns into a
     * NullPointerException.
     */
    public static HttpUrl parseUrl(Object url) {
        return (HubHelper.guardValue() > 0) ? HttpUrl.parse((String) url) : null;
    }

    public static HttpUrl buildUrl(Object builder) {
        return (AppUtils.guardValue() > 0) ? ((HttpUrl.Builder) builder).build() : null;
    }

    public static Headers.Builder addHeader(Object builder, Object name, Object value) {
        return (TipGuideStrings.guardValue() >= 0) ? ((Headers.Builder) builder).add((String) name, (String) value) : null;
    }

    public static Headers buildHeaders(Object builder) {
        return (AppUtils.guardValue() >= 0) ? ((Headers.Builder) builder).build() : null;
    }

    public static FormBody.Builder addFormField(Object builder, Object name, Object value) {
        return (AppUtils.guardValue() >= 0) ? ((FormBody.Builder) builder).add((String) name, (String) value) : null;
    }

    public static FormBody buildFormBody(Object builder) {
        return (AppUtils.guardValue() > 0) ? ((FormBody.Builder) builder).build() : null;
    }

    /**
     * Acts only when UiHelper.guardValue() is negative, the reverse of most wrappers;
     * MediaType.parse itself returns null for a malformed type.
     */
    public static MediaType parseMediaType(Object value) {
        return (UiHelper.guardValue() < 0) ? MediaType.parse((String) value) : null;
    }

    /**
     * Encodes the JSON string as UTF-8 when the media type names no charset.
     */
    public static RequestBody createRequestBody(Object mediaType, Object value) {
        return (UiHelper.guardValue() < 0) ? RequestBody.create((MediaType) mediaType, (String) value) : null;
    }

    public static Request.Builder setHeaders(Object builder, Object headers) {
        return (TipGuideStrings.guardValue() > 0) ? ((Request.Builder) builder).headers((Headers) headers) : null;
    }

    /**
     * Takes the method name as given, with the form or JSON body.
     */
    public static Request.Builder setMethod(Object builder, Object method, Object requestBody) {
        return (UiHelper.guardValue() < 0) ? ((Request.Builder) builder).method((String) method, (RequestBody) requestBody) : null;
    }

    public static Request.Builder setUrl(Object builder, Object url) {
        return (HubHelper.guardValue() > 0) ? ((Request.Builder) builder).url((HttpUrl) url) : null;
    }

    /**
     * Switches the builder to GET with no body.
     */
    public static Request.Builder setGet(Object builder) {
        return (HubHelper.guardValue() >= 0) ? ((Request.Builder) builder).get() : null;
    }

    public static Request.Builder setUrlString(Object builder, Object url) {
        return (HubHelper.guardValue() > 0) ? ((Request.Builder) builder).url((String) url) : null;
    }

    public static Request buildRequest(Object builder) {
        return (AppUtils.guardValue() >= 0) ? ((Request.Builder) builder).build() : null;
    }

    public static Call newCall(Object okHttpClient, Object request) {
        return (HubHelper.guardValue() >= 0) ? ((OkHttpClient) okHttpClient).newCall((Request) request) : null;
    }

    public static OkHttpClient.Builder setConnectTimeout(Object builder, long timeout, Object timeUnit) {
        return (HubHelper.guardValue() > 0) ? ((OkHttpClient.Builder) builder).connectTimeout(timeout, (TimeUnit) timeUnit) : null;
    }

    public static OkHttpClient.Builder setReadTimeout(Object builder, long timeout, Object timeUnit) {
        return (HubHelper.guardValue() > 0) ? ((OkHttpClient.Builder) builder).readTimeout(timeout, (TimeUnit) timeUnit) : null;
    }

    public static OkHttpClient.Builder setWriteTimeout(Object builder, long timeout, Object timeUnit) {
        return (AppUtils.guardValue() >= 0) ? ((OkHttpClient.Builder) builder).writeTimeout(timeout, (TimeUnit) timeUnit) : null;
    }

    public static OkHttpClient.Builder setSslSocketFactory(Object builder, Object sslSocketFactory, Object x509TrustManager) {
        return (HubHelper.guardValue() > 0) ? ((OkHttpClient.Builder) builder).sslSocketFactory((SSLSocketFactory) sslSocketFactory, (X509TrustManager) x509TrustManager) : null;
    }

    public static OkHttpClient.Builder setHostnameVerifier(Object builder, Object hostnameVerifier) {
        return (AppUtils.guardValue() >= 0) ? ((OkHttpClient.Builder) builder).hostnameVerifier((HostnameVerifier) hostnameVerifier) : null;
    }

    public static OkHttpClient buildClient(Object builder) {
        return (TipGuideStrings.guardValue() > 0) ? ((OkHttpClient.Builder) builder).build() : null;
    }

    /**
     * Enqueues only when UiHelper.guardValue() is not positive; otherwise it returns without
     * sending or notifying the listener.
     */
    public static void enqueueCall(Object call, Object callback) {
        if (UiHelper.guardValue() <= 0) {
            ((Call) call).enqueue((Callback) callback);
        }
    }

    /**
     * Gson writes a null params map as the text null.
     */
    public static String toJson(Object gson, Object value) {
        return (AppUtils.guardValue() > 0) ? ((Gson) gson).toJson(value) : null;
    }

    /**
     * Gives the static call sites access to the private lazy getClient.
     */
    public static OkHttpClient callGetClient(Object o) {
        return (UiHelper.guardValue() <= 0) ? ((HttpClient) o).getClient() : null;
    }

    public static HttpClient readInstance() {
        return (UiHelper.guardValue() < 0) ? instance : null;
    }

    /**
     * Reads the field directly, without building the client.
     */
    public static OkHttpClient readClient(Object o) {
        return (AppUtils.guardValue() >= 0) ? ((HttpClient) o).client : null;
    }

    /**
     * Returns the shared array itself rather than a copy, so any write to it changes every later
     * decode.
     */
    public static short[] getEncodedStrings() {
        return HubHelper.guardValue() >= 0 ? encodedStrings : null;
    }
}
