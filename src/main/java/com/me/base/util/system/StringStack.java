/*
 * Stack of strings with named wrappers. peekString and popString throw EmptyStackException when
 * the stack is empty, and pushString returns its argument.
 */
package com.me.base.util.system;

import java.util.Stack;

public final class StringStack extends Stack<String> {

    private static final long serialVersionUID = -7906648170474564788L;


    public String peekString() {
        return super.peek();
    }


    public String popString() {
        return super.pop();
    }


    public String pushString(String object) {
        return super.push(object);
    }
}
