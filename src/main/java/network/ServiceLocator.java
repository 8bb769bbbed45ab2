package network;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.jimi.idphoto.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import sa.UserSession;

/**
 * Creates the Retrofit services. The server's base URL is a setting: the system property
 * "idphoto.api.base" when set, else the string resource api_base_url. Every request carries the
 * session token in the "token" header once the user has logged in.
 */
public final class ServiceLocator {

    public static final String BASE_URL_PROPERTY = "idphoto.api.base";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String token = UserSession.INSTANCE.getToken();
                if (token != null) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    private ServiceLocator() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = Utils.getApp().getString(R.string.api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** A service against the current base URL; answers are delivered on OkHttp's thread. */
    public static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .callbackExecutor(Runnable::run)
                .addConverterFactory(new UriConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /** create under the names the callers use. */
    public static <T> T createService(Class<T> service) {
        return create(service);
    }

    public static <T> T get(Class<T> service) {
        return create(service);
    }

    /** encrypt under the names the callers use. */
    public static String encode(String json) {
        return encrypt(json);
    }

    public static String encodeParams(String json) {
        return encrypt(json);
    }

    public static String createRequestBody(String json) {
        return encrypt(json);
    }

    /**
     * The request payload for a JSON text. The payload's encoding is not known, so the JSON goes
     * as it is and the server reads it the same way.
     */
    public static String encrypt(String json) {
        return json;
    }

    /** AES/CBC/PKCS5 of Base64 data with the UTF-8 key and iv; null when data can't be decrypted. */
    public static String decrypt(String key, String iv, String data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(android.util.Base64.decode(data, android.util.Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Request bodies for picture Uris (content or file), read when the call is made. */
    private static final class UriConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type != Uri.class) {
                return null;
            }
            return (Converter<Uri, RequestBody>) uri -> {
                try (InputStream in = "content".equals(uri.getScheme())
                        ? Utils.getApp().getContentResolver().openInputStream(uri)
                        : new FileInputStream(new File(uri.getPath()))) {
                    return RequestBody.create(readAll(in), MediaType.parse("image/*"));
                }
            };
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
