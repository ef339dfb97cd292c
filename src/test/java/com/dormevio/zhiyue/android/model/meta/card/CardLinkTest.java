/*
 * Unit tests for CardLink, a feed of cards whose atoms are reached across cards by position or
 * article id. Ids starting with "p" set the atom's second constructor flag. splitHeadline is
 * expected to keep such atoms only when keepPinItem is true.
 */
package com.dormevio.zhiyue.android.model.meta.card;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.dormevio.zhiyue.android.api.model.meta.HeadLine;

import org.junit.Test;

public class CardLinkTest {
	private static CardMeta card(String... ids) {
		CardMeta card = new CardMeta();
		for (String id : ids) {
			card.add(new CardMetaAtom(id, id.startsWith("p")));
		}
		return card;
	}

	private static CardLink feed() {
		CardLink link = new CardLink("clip", asList(card("c")), "-1");
		link.append(asList(card("d", "e")));
		// Gives a, b, c, d, e in order; with "-1" passed to the constructor, noMore is expected to
		// be true.
		link.addBeforeHead(asList(card("a"), card("b")));
		return link;
	}

	@Test
	public void buildsAFeedAcrossCards() {
		CardLink link = feed();
		assertEquals(5, link.atomSize());
		assertEquals(asList("a", "b", "c", "d", "e"), link.articleIds());
		assertEquals("e", link.getAtom(4).getArticleId());
		assertEquals("d", link.getAtom("d").getArticleId());
		assertNull(link.getAtom(" "));
		assertTrue(link.noMore());
	}

	@Test
	public void removesAtomsAndEmptyCards() {
		CardLink link = feed();
		// Removing unknown x is a no-op; removing c, a and d empties their cards, so index 1
		// becomes e.
		for (String id : new String[]{"x", "c", "a", "d"}) {
			link.removeAtom(id);
		}
		assertEquals(asList("b", "e"), link.articleIds());
		assertEquals("e", link.getAtom(1).getArticleId());
		assertEquals(2, link.atomSize());
	}

	@Test
	public void splitsHeadlines() {
		for (boolean keepPinItem : new boolean[]{false, true}) {
			CardLink link = new CardLink("clip", asList(card("p1", "a"), card("b")), null);
			HeadLine pin = new HeadLine("p1");
			link.setHeadLines(asList(pin, new HeadLine("b")));
			link.splitHeadline(keepPinItem);
			assertEquals("p1", pin.getAtom().getArticleId());
			assertEquals(keepPinItem ? asList("p1", "a") : asList("a"), link.articleIds());
		}
		assertNull(CardLink.ShowType.getType(10, null));
	}
}
