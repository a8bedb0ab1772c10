/*
 * Carries an event as an action string, an int type and an arbitrary message object. Each
 * constructor fills only the values it is given, leaving eventType at 0 and message at null
 * otherwise.
 */
package com.renrebex.metal.model;

import java.io.Serializable;

public class MessageEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;

    private int eventType;

    /**
     * Typed as Object, so receivers must cast it. Serializing the event only succeeds if this
     * object is itself serializable.
     */
    private Object message;

    public MessageEvent() {
    }

    public String getAction() {
        return action;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getMessage() {
        return message;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public MessageEvent(String action) {
        this.action = action;
    }

    public MessageEvent(String action, Object message) {
        this.action = action;
        this.message = message;
    }

    public MessageEvent(String action, int eventType, Object message) {
        this.action = action;
        this.eventType = eventType;
        this.message = message;
    }
}
