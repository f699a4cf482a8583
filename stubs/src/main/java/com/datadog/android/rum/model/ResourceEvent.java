// Stand-in for com.datadog.android.rum.model.ResourceEvent of the Datadog Android SDK (not served):
// the members the app reads and writes (the event's context attributes and the resource's URL).
package com.datadog.android.rum.model;

import java.util.Map;

public final class ResourceEvent {
    private final Context context;
    private final Resource resource;

    public ResourceEvent(Context context, Resource resource) {
        this.context = context;
        this.resource = resource;
    }

    public Context getContext() {
        return context;
    }

    public Resource getResource() {
        return resource;
    }

    public static final class Context {
        private final Map<String, Object> additionalProperties;

        public Context(Map<String, Object> additionalProperties) {
            this.additionalProperties = additionalProperties;
        }

        public Map<String, Object> getAdditionalProperties() {
            return additionalProperties;
        }
    }

    public static final class Resource {
        private String url;

        public Resource(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
