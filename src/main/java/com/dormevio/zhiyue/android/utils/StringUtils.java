/*
 * Inherits the Apache Commons Lang StringUtils helpers and adds none.
 */
package com.dormevio.zhiyue.android.utils;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
