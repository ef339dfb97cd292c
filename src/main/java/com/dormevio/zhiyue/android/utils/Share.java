/*
 * Keeps an in-memory set of article ids whose share is pending; ZhiyueModel holds the instance and
 * ShareJsApi adds an id before sending to WeChat.
 */
package com.dormevio.zhiyue.android.utils;

import java.util.HashSet;
import java.util.Set;

public class Share {
    public static class ShareSNSManager {
        private final Set<String> items = new HashSet<String>();

        public void addItem(String articleId) {
            items.add(articleId);
        }

        public boolean existItem(String articleId) {
            return items.contains(articleId);
        }

        public void resetItem(String articleId, int errCode) {
            items.remove(articleId);
        }

        public void updateItem(String articleId, int errCode) {
            // Leaves the set unchanged; article 12 with errCode -2 traces share|12|-2.
            StatisticalUtil.traceActionCommit("share|" + articleId + "|" + errCode);
        }
    }
}
