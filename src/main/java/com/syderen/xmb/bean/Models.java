/*
 * Groups small reply shapes: a wrapper with a code, a message and an untyped result, plus record
 * lists of agent fields and of service prices.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class Models implements Serializable {
    private List<Models.AgentFieldBean> records;

    public List<Models.AgentFieldBean> getRecords() {
        return records;
    }

    public static class AgentFieldBean implements Serializable {
        private String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ResultModel implements Serializable {
        private int code;
        /**
         * Gson has no target type for an Object field, so result becomes a map, list, string,
         * double or boolean depending on the JSON shape, and every number arrives as a Double.
         */
        private Object result;
        private String message;

        public int getCode() {
            return code;
        }

        public Object getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class AgentFieldListObj implements Serializable {
        public List<AgentFieldBean> records;
    }

    public static class GoodAgentObj implements Serializable {
        public List<RecordBean> records;

        public static class RecordBean implements Serializable {
            /**
             * servicePrice is a public double read directly, and it is 0.0 when the key is
             * missing.
             */
            public double servicePrice;
        }
    }
}
