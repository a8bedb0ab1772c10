package com.bririvan.sdk.common.proto;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a log record. */
public final class DMLog {
    public enum LogLevel { DEBUG, INFO, ERROR }

    public enum LogType { RUNNING }

    public static final class LogInfo {
        private LogLevel level;
        private LogType type;
        private long logTime;
        private String module;
        private String msg;

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            return level + " " + type + " " + logTime + " " + module + ": " + msg;
        }

        public static final class Builder {
            private final LogInfo info = new LogInfo();

            public Builder setLevel(LogLevel level) { info.level = level; return this; }
            public Builder setType(LogType type) { info.type = type; return this; }
            public Builder setLogTime(long time) { info.logTime = time; return this; }
            public Builder setModule(String module) { info.module = module; return this; }
            public Builder setMsg(String msg) { info.msg = msg; return this; }
            public LogInfo build() { return info; }
        }
    }
}
