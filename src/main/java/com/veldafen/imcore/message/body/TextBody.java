/*
 * Wraps one string fixed at construction. toString puts it in quotes and prints a null text as
 * null.
 */
package com.veldafen.imcore.message.body;

/**
 * A text message.
 */
public class TextBody extends MsgContent {
    private String text;

    public TextBody(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "TextBody{text='" + text + "'}";
    }
}
