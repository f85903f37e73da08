/*
 * Adapts an injected Provider of ApiService into a raw javax.inject Provider. Each get call asks
 * the wrapped provider for an ApiService and returns it inside a fresh ApiServiceHolder.
 */
package app.di.network;

import com.pridanix.app.data.network.ApiService;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider {
    public final Provider<ApiService> provider;

    public ApiServiceFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ApiService apiService = this.provider.get();
        return new ApiServiceHolder(apiService);
    }
}
