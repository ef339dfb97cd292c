/*
 * Node of a doubly linked chain holding a fixed data value; setPre and setNext change only this
 * node, so callers must set both directions themselves.
 */
package com.dormevio.zhiyue.android.model.meta.link;

public class LinkNode<T> {
    private final T data;
    private LinkNode<T> pre;
    private LinkNode<T> next;

    public LinkNode(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public LinkNode<T> getPre() {
        return pre;
    }

    public void setPre(LinkNode<T> pre) {
        this.pre = pre;
    }

    public LinkNode<T> getNext() {
        return next;
    }

    public void setNext(LinkNode<T> next) {
        this.next = next;
    }

    public boolean hasNext() {
        return next != null;
    }
}
