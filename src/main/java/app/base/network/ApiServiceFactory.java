package app.base.network;

import e.f.b.a0;
import e.f.b.c0.o;
import e.f.b.c_2;
import e.f.b.j_2;
import e.f.b.x;

import h.v;
import h.z;

import j.b0;
import j.c0;
import j.e_2;
import j.g_2;
import j.h0.b.k;
import j.i_2;
import j.t;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class ApiServiceFactory {

  public static SmartEduApiService createService(final z client) {
    // Gson with default settings.
    o excluder = o.g;
    x longSerializationPolicy = x.DEFAULT;
    c_2 fieldNamingPolicy = c_2.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<a0> factories = new ArrayList<>();
    ArrayList<a0> hierarchyFactories = new ArrayList<>();
    // Both source lists are empty here, so allFactories ends up empty. The order is user factories
    // reversed, then hierarchy factories reversed.
    ArrayList<a0> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    j_2 gson = new j_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true,
            false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);

    // Retrofit instance.
    j.x platform = j.x.c;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    v.a urlBuilder = new v.a();
    urlBuilder.c(null, "https://portal.example");
    v baseUrl = urlBuilder.a();
    List<String> pathSegments = baseUrl.f;
    // The last path segment must be empty, which means the URL ends in a slash. Otherwise building
    // fails here, before any other setup.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    converterFactories.add(new k());
    converterFactories.add(new j.h0.a.a(gson));
    // A null client is replaced by a newly built default one.
    z httpClient = client == null ? new z(new z.b_2()) : client;
    Executor callbackExecutor = platform.a();
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    i_2 defaultCallAdapterFactory = new i_2(callbackExecutor);
    // When platform.a is set, g_2.a goes ahead of the default adapter factory. Otherwise only the
    // default factory is added.
    allCallAdapterFactories.addAll(platform.a
            ? Arrays.asList(new e_2.a[]{g_2.a, defaultCallAdapterFactory})
            : Collections.singletonList(defaultCallAdapterFactory));
    // The capacity counts the j.c_2 converter added first and the optional platform converter
    // added last.
    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
    allConverterFactories.add(new j.c_2());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
    // Wrapped as unmodifiable, so c0 receives fixed lists.
    List converters = Collections.unmodifiableList(allConverterFactories);
    List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
    c0 retrofit = new c0(httpClient, baseUrl, converters, callAdapters, callbackExecutor, false);
    g.m.b.j_2.e(retrofit, "instance.build()");

    // Service proxy creation with interface validation.
    if (!SmartEduApiService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // Breadth-first walk over the service interface and all its super-interfaces. Any generic
    // interface in the chain is rejected. When the offender is a super-interface, the message also
    // names the root service.
    ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
    interfaces.add(SmartEduApiService.class);
    while (!interfaces.isEmpty()) {
      Class<?> candidate = interfaces.removeFirst();
      if (candidate.getTypeParameters().length != 0) {
        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
        builder.append(candidate.getName());
        if (candidate != SmartEduApiService.class) {
          builder.append(" which is an interface of ");
          builder.append(SmartEduApiService.class.getName());
        }
        throw new IllegalArgumentException(builder.toString());
      }
      Collections.addAll(interfaces, candidate.getInterfaces());
    }
    if (retrofit.f) {
      j.x currentPlatform = j.x.c;
      for (Method method : SmartEduApiService.class.getDeclaredMethods()) {
        // Default methods (only when platform.a is set) and static methods are skipped. Every
        // other declared method is passed to retrofit.b.
        if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
          retrofit.b(method);
        }
      }
    }
    // Every call on the returned service is routed to the b0 handler. Proxy.newProxyInstance
    // accepts only interfaces, which the check above guarantees.
    Object service = Proxy.newProxyInstance(SmartEduApiService.class.getClassLoader(),
            new Class[]{SmartEduApiService.class}, new b0(retrofit, SmartEduApiService.class));
    g.m.b.j_2.e(service, "getRetrofit(client).create(SmartEduApiService::class.java)");
    return (SmartEduApiService) service;
  }
}
