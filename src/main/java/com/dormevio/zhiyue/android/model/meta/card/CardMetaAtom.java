/*
 * Immutable article reference with a pin flag; getAtomId and getArticleId return the same article
 * id.
 */
package com.dormevio.zhiyue.android.model.meta.card;

public class CardMetaAtom {
    final String articleId;
    final boolean pin;

    public CardMetaAtom(String articleId, boolean pin) {
        this.articleId = articleId;
        this.pin = pin;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getAtomId() {
        return articleId;
    }

    public boolean isPin() {
        return pin;
    }
}
