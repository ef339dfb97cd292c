/*
 * Holds two permission name strings as public constants so other code can refer to them without
 * repeating the literals.
 */
package com.dormevio.zhiyue.android.app1363584;

public final class Manifest {
    public static final class permission {
        /**
         * 第三方厂商推送SDK
         */
        public static final String MIPUSH_RECEIVE = "com.dormevio.zhiyue.android.app1363584.permission.MIPUSH_RECEIVE";
        public static final String app1363584 = "getui.permission.GetuiService.com.cutt.zhiyue.android.app1363584";
    }
}
