/*
 * Builds registration trace stamps; for example AUTHRES with vendor wx and value ok gives
 * reg|AUTHRES|wx|ok.
 */
package com.dormevio.zhiyue.android.utils;

public class DataStatistics {
    public static class TraceActionCommiterBuilder {
        public enum RegActionType {
            AUTHRES // 第三方授权结果
        }

        public static String buildRegActionStamp(RegActionType type, String vender, String value) {
            return "reg|" + type + "|" + vender + "|" + value;
        }
    }
}
