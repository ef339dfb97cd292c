/*
 * Pairs a fixed item id with a card atom that is attached later through setAtom; getAtom gives
 * null until then.
 */
package com.dormevio.zhiyue.android.api.model.meta;

import com.dormevio.zhiyue.android.model.meta.card.CardMetaAtom;

public class HeadLine {
    final String itemId;
    CardMetaAtom atom;

    public HeadLine(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public CardMetaAtom getAtom() {
        return atom;
    }

    public void setAtom(CardMetaAtom atom) {
        this.atom = atom;
    }
}
