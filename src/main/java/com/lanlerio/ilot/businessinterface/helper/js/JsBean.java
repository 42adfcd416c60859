/*
 * Holds a bridge message as an api name plus a nested DataBean. The DataBean carries a route name,
 * a path, a full path and a JSONObject query. Every field starts null and is read and written only
 * through plain getters and setters.
 */
package com.lanlerio.ilot.businessinterface.helper.js;

import org.json.JSONObject;

public class JsBean {

    private String api;
    private DataBean data;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String path;
        private String fullPath;
        /**
         * The query stays an org.json JSONObject, so callers read its keys directly instead of
         * parsing a string.
         */
        private JSONObject query;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFullPath() {
            return fullPath;
        }

        public void setFullPath(String fullPath) {
            this.fullPath = fullPath;
        }

        public JSONObject getQuery() {
            return query;
        }

        public void setQuery(JSONObject query) {
            this.query = query;
        }
    }
}
