/*
 * Holds one paged card feed as a chain of linked nodes, each carrying a CardMeta list of atoms,
 * together with the next-page cursor, headlines, subject items and tag filter info. Lookups by
 * atom id and by absolute position walk the chain node by node from the head. Removal takes out
 * one atom, decrements the inherited size count and unlinks a node once its last atom is gone.
 * splitHeadline uses the id lookup and removal to attach each headline to its atom and pull that
 * atom out of the feed, so it only finds atoms after the metas have been appended.
 */
package com.dormevio.zhiyue.android.model.meta.card;

import com.dormevio.zhiyue.android.api.model.meta.HeadLine;
import com.dormevio.zhiyue.android.api.model.meta.MixFeedItemBvo;
import com.dormevio.zhiyue.android.model.meta.clip.ClipTagFilterMeta;
import com.dormevio.zhiyue.android.model.meta.link.Link;
import com.dormevio.zhiyue.android.model.meta.link.LinkNode;
import com.dormevio.zhiyue.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CardLink extends Link<CardMeta> {
    /**
     * Paging cursor returned with the data; a value of "-1" marks the last page, as noMore()
     * checks.
     */
    String next;

    // 返回的大标题，头条信息
    List<HeadLine> headLines;
    List<MixFeedItemBvo> subject;

    final String id;
    ClipTagFilterMeta tagInfos;

    public CardLink(String id, List<CardMeta> cardMetas, String next) {
        super();
        this.id = id;
        this.next = next;
        append(cardMetas);
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getNext() {
        return next;
    }

    /**
     * The comparison ignores case, and a null cursor makes this false, so a link without a cursor
     * still counts as having more.
     */
    public boolean noMore() {
        return this.next != null && this.next.equalsIgnoreCase("-1");
    }

    public List<HeadLine> getHeadLines() {
        return headLines;
    }

    public void setHeadLines(List<HeadLine> headLines) {
        this.headLines = headLines;
    }

    public List<MixFeedItemBvo> getSubject() {
        return subject;
    }

    public void setSubject(List<MixFeedItemBvo> subject) {
        this.subject = subject;
    }

    /**
     * 将头条拆开并跟pinItem连接到一起
     */
    public void splitHeadline(boolean keepPinItem) {
        // Each headline is matched to an atom by its item id; a null headline list does nothing.
        if (headLines != null) {
            for (HeadLine hln : headLines) {
                CardMetaAtom pin = getAtom(hln.getItemId());

                // An atom already set on the headline is kept; the looked-up atom only fills an
                // empty slot, and may itself be null.
                if (hln.getAtom() == null) {
                    hln.setAtom(pin);
                }

                // With keepPinItem set, an atom that is found and is not a pin is removed, while
                // pin atoms stay in the feed; without it the id is removed outright, which is a
                // no-op when no atom matches.
                if (keepPinItem) {
                    if (pin != null && !pin.isPin()) {
                        removeAtom(hln.getItemId());
                    }
                } else {
                    removeAtom(hln.getItemId());
                }
            }
        }
    }

    /**
     * 实际cardAtom的个数，不包括node
     *
     * @return
     */
    public int atomSize() {
        // Returns the inherited size, which removeAtom lowers once for each atom it takes out.
        return size();
    }

    public boolean check() {
        int totalLength = 0;

        LinkNode<CardMeta> currentNode = first();
        if (currentNode != null) {
            // The loop stops at the last node because of hasNext, so that node's atoms are added
            // separately after it.
            while (currentNode.hasNext()) {
                CardMeta cardMeta = currentNode.getData();
                for (int index = 0; index < cardMeta.size(); index++) {
                    CardMetaAtom cardAtom = cardMeta.get(index);
                    String id = cardAtom.getArticleId();
                }

                totalLength += cardMeta.size();

                currentNode = currentNode.getNext();
            }

            if (currentNode != null) {
                CardMeta cardMeta = currentNode.getData();
                for (int index = 0; index < cardMeta.size(); index++) {
                    CardMetaAtom cardAtom = cardMeta.get(index);
                    String id = cardAtom.getArticleId();
                }

                totalLength += cardMeta.size();
            }
        }

        return true;
    }

    /**
     * 根据atomId(articleId)获取相应的CardMetaAtom， 处理带的头条信息
     *
     * @param atomId
     * @return
     */
    public CardMetaAtom getAtom(String atomId) {
        // A blank id matches nothing and returns null without walking the chain.
        if (StringUtils.isBlank(atomId)) {
            return null;
        }

        CardMetaAtom cardAtom = null;
        LinkNode<CardMeta> currentNode = first();
        // 遍历LinkNode
        while (currentNode != null) {
            CardMeta cardMeta = currentNode.getData();
            // Nodes with null data are skipped; the first atom in chain order whose atom id
            // matches is returned, so a repeat of that id later in the chain is never reached.
            if (cardMeta != null) {
                // 遍历CardMeta列表
                for (int index = 0; index < cardMeta.size(); index++) {
                    cardAtom = cardMeta.get(index);

                    if (!StringUtils.equals(cardAtom.getAtomId(), atomId)) {
                        // 匹配ID判断是否符合要求
                        continue;
                    }

                    return cardAtom;
                }
            }

            currentNode = currentNode.getNext();
        }

        return null;
    }

    /**
     * 根据atomId (articleId)移除相应的CardMeta
     *
     * @param atomId
     */
    public void removeAtom(String atomId) {
        if (StringUtils.isBlank(atomId)) {
            return;
        }

        // When the inner loop runs to the end without a match, this index equals the node's size,
        // which is the signal to move to the next node.
        int indexOfCardMeta = -1;

        CardMetaAtom cardAtom = null;
        LinkNode<CardMeta> currentNode = first();
        // 遍历LinkNode
        while (currentNode != null) {
            CardMeta cardMeta = currentNode.getData();
            // 遍历CardMeta列表
            for (indexOfCardMeta = 0; indexOfCardMeta < cardMeta.size(); indexOfCardMeta++) {
                cardAtom = cardMeta.get(indexOfCardMeta);

                if (!StringUtils.equals(cardAtom.getAtomId(), atomId)) {
                    // 匹配ID判断是否符合要求
                    continue;
                }

                break;
            }

            // 对cardhead的移除
            if (indexOfCardMeta != cardMeta.size()) {
                // A match removes exactly one atom and lowers size; every branch then returns, so
                // only the first matching atom in chain order is removed.
                size--;
                cardMeta.remove(indexOfCardMeta);

                // 如果 cardMetaAtoms移除完后，将该 linkNode移除
                if (cardMeta.size() == 0) {
                    // An emptied node is unlinked: with no predecessor it was the head, so head
                    // moves to its successor; otherwise its neighbours are joined around it.
                    LinkNode<CardMeta> pre = currentNode.getPre();
                    LinkNode<CardMeta> next = currentNode.getNext();

                    if (pre == null) {
                        head = next;
                        return;
                    } else {
                        pre.setNext(next);
                        if (next != null) {
                            next.setPre(pre);
                        }
                        return;
                    }
                }
                return;
            }

            currentNode = currentNode.getNext();
        }
    }

    /**
     * 根据绝对位置获取cardAtom
     *
     * @param position
     * @return
     */
    public CardMetaAtom getAtom(int position) {
        LinkNode<CardMeta> currentNode = first();

        if (currentNode == null) {
            return null;
        }

        // The position is counted across all nodes: with node sizes 3 and 2, position 4 drops to 1
        // after the first node and returns the second atom of the second node. A negative position
        // returns null.
        while (position >= 0) {
            CardMeta meta = currentNode.getData();

            if (position < meta.size()) {
                return meta.get(position);
            }

            position -= meta.size();

            currentNode = currentNode.getNext();
        }

        return null;
    }

    @Override
    public LinkNode<CardMeta> reset() {
        return super.reset();
    }

    @Override
    public void addBeforeHead(List<CardMeta> data) {
        super.addBeforeHead(data);
    }

    @Override
    public void append(List<CardMeta> data) {
        super.append(data);
    }

    public CardLink(String id) {
        // This constructor appends no metas and leaves next null, so noMore() is false until
        // setNext is called.
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public LinkNode<CardMeta> first() {
        return firstNode();
    }

    public ArrayList<String> articleIds() {
        // The list starts with room for the current size plus 20.
        ArrayList<String> articleIds = new ArrayList<String>(size() + 20);

        LinkNode<CardMeta> currentNode = first();
        // 遍历LinkNode
        while (currentNode != null) {
            CardMeta cardMeta = currentNode.getData();
            // 遍历CardMeta列表
            for (int indexOfCardMeta = 0; indexOfCardMeta < cardMeta.size(); indexOfCardMeta++) {
                CardMetaAtom cardAtom = cardMeta.get(indexOfCardMeta);
                // Article ids, not atom ids, are collected in chain order, and repeats are kept.
                articleIds.add(cardAtom.getArticleId());
            }

            currentNode = currentNode.getNext();
        }

        return articleIds;
    }

    public ClipTagFilterMeta getTagInfos() {
        return tagInfos;
    }

    public void setTagInfos(ClipTagFilterMeta tagInfos) {
        this.tagInfos = tagInfos;
    }

    /**
     * MAX only marks the upper bound used by getType and is never returned from it.
     */
    public static enum ShowType {
        CARD, // 临时的，处理老的任务卡片
        LIEFTPIC_LIST, //左图列表展示
        RIGHTPIC_LIST,// 右图列表展示
        SPTOPIC, // 小图列表展示
        GRID, // 带标题九宫格展示
        GRID_NO_TITLE, // 无标题九宫格展示
        COMMUNITY,// 社区
        FORUM,// 论坛
        TRADE_FORUM,// 交易场所
        SECOND_HAND,// 二手片区
        MAX;

        public static ShowType getType(int index, ShowType defaultType) {
            // An index inside [0, MAX.ordinal()) selects by ordinal and anything else yields the
            // default: index 4 gives GRID, while index 10 (MAX's ordinal) or -1 gives defaultType.
            return index >= 0 && index < MAX.ordinal() ? ShowType.values()[index]
                    : defaultType;
        }
    }
}
