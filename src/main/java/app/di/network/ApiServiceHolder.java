/*
 * Carries one ApiService from construction onward and exposes it both as a final public field and
 * through a getter that returns the same reference.
 */
package app.di.network;

import com.pridanix.app.data.network.ApiService;

public final class ApiServiceHolder {
    public final ApiService apiService;

    public ApiServiceHolder(ApiService apiService) {
        this.apiService = apiService;
    }

    public final ApiService getApiService() {
        return apiService;
    }
}
