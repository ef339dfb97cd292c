/*
 * Doubly linked chain whose nodes each hold a list; size counts elements across all node lists,
 * not nodes. append links new nodes after the current tail, addBeforeHead prepends them in their
 * given order, and reset detaches the chain and hands back its old head.
 */
package com.dormevio.zhiyue.android.model.meta.link;

import java.util.List;

public class Link<T extends List<?>> {
    protected LinkNode<T> head;
    protected int size;

    public LinkNode<T> firstNode() {
        return head;
    }

    public int size() {
        return size;
    }

    public void append(List<T> data) {
        LinkNode<T> tail = head;
        while (tail != null && tail.hasNext()) {
            tail = tail.getNext();
        }
        for (T item : data) {
            LinkNode<T> node = new LinkNode<T>(item);
            if (tail == null) {
                head = node;
            } else {
                tail.setNext(node);
                node.setPre(tail);
            }
            tail = node;
            // Example: appending lists of 3 and 2 elements to an empty chain leaves size 5.
            size += item.size();
        }
    }

    public void addBeforeHead(List<T> data) {
        // Walking backwards keeps the order: for [A, B], B is pushed first and then A goes before
        // it, so A becomes head.
        for (int index = data.size() - 1; index >= 0; index--) {
            LinkNode<T> node = new LinkNode<T>(data.get(index));
            if (head != null) {
                head.setPre(node);
                node.setNext(head);
            }
            head = node;
            size += node.getData().size();
        }
    }

    public LinkNode<T> reset() {
        LinkNode<T> first = head;
        head = null;
        size = 0;
        return first;
    }
}
