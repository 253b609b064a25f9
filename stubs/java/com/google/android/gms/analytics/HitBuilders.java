// Stand-in for com.google.android.gms.analytics.HitBuilders from play-services-analytics, a library
// no registry serves. Only the members FeatureAnalytics calls: a builder of the parameter map of an
// app-view hit, which Tracker.send records, and the campaign parameters EditProfileActivity reads
// from a sign-up link (utm_source, utm_medium, utm_campaign as "&cs", "&cm", "&cn").
package com.google.android.gms.analytics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class AppViewBuilder {
        private final Map<String, String> params = new HashMap<String, String>();

        public AppViewBuilder() {
            params.put("&t", "screenview");
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(params);
        }
    }

    public static class EventBuilder {
        private final Map<String, String> params = new HashMap<String, String>();

        public EventBuilder() {
            params.put("&t", "event");
        }

        /**
         * Reads the utm_* query parameters of url into the campaign fields; a url without them
         * adds nothing.
         */
        public EventBuilder setCampaignParamsFromUrl(String url) {
            if (url == null) {
                return this;
            }
            int start = url.indexOf('?');
            if (start < 0) {
                return this;
            }
            int end = url.indexOf('#', start);
            String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = decode(pair.substring(0, eq));
                String value = decode(pair.substring(eq + 1));
                if ("utm_source".equals(key)) {
                    params.put("&cs", value);
                } else if ("utm_medium".equals(key)) {
                    params.put("&cm", value);
                } else if ("utm_campaign".equals(key)) {
                    params.put("&cn", value);
                } else if ("utm_term".equals(key)) {
                    params.put("&ck", value);
                } else if ("utm_content".equals(key)) {
                    params.put("&cc", value);
                }
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(params);
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return text;
            }
        }
    }
}
