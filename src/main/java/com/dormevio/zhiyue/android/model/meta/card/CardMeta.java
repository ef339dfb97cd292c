/*
 * A card is an ordered, growable list of CardMetaAtom entries.
 */
package com.dormevio.zhiyue.android.model.meta.card;

import java.util.ArrayList;

public class CardMeta extends ArrayList<CardMetaAtom> {
}
