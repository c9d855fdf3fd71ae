package app.auth;

import g.m.b.j_2;

import h.c0;
import h.g0;
import h.w;

public final class BearerTokenInterceptor implements w {
    public final String tokenType;
    public final String token;

    public BearerTokenInterceptor(String tokenType, String token) {
        this.tokenType = tokenType;
        this.token = token;
    }

    @Override
    public final g0 a(final w.a chain) {
        final String token = BearerTokenInterceptor.this.token;
        final String tokenType = BearerTokenInterceptor.this.tokenType;

        j_2.f(chain, "chain");

        // The cast requires the chain to be an h.l0.h.f_2.
        final h.l0.h.f_2 realChain = (h.l0.h.f_2) chain;
        final c0.a requestBuilder = new c0.a(realChain.e_4);

        // A null tokenType falls back to "Bearer": token "abc" gives "Bearer abc". A null token is
        // written as the text "null".
        final String finalTokenType =  (tokenType == null) ? "Bearer" : tokenType;

        requestBuilder.c.a("Authorization", finalTokenType + ' ' + token);
        requestBuilder.c.a("Accept", "application/json");

        final c0 finalRequest = requestBuilder.a();

        return realChain.b(finalRequest, realChain.b, realChain.c);
    }
}
