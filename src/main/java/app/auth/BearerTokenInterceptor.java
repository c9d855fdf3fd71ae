/*
 * OkHttp interceptor that adds an Authorization header, built from a token type and a token, and
 * an Accept header asking for JSON to each request before passing it on down the chain.
 */
package app.auth;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class BearerTokenInterceptor implements Interceptor {
    public final String tokenType;
    public final String token;

    public BearerTokenInterceptor(String tokenType, String token) {
        this.tokenType = tokenType;
        this.token = token;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        // A null type falls back to Bearer, so type null with token abc gives the header value
        // "Bearer abc".
        final String finalTokenType =  (tokenType == null) ? "Bearer" : tokenType;

        // addHeader appends, so a request that already has either header ends up with two values
        // for it.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", finalTokenType + ' ' + token)
                .addHeader("Accept", "application/json")
                .build());
    }
}
