package com.explorestack.iab.vast;

import ga.qu.pk.G;

import java.net.URLEncoder;

// Sends one server log line for G.Log(head, header, s), off the calling thread.
public final class LogSendThread extends Thread {

    public final String s;
    public final String header;
    public final String head;

    public LogSendThread(String s, String header, String head) {
        super();
        this.s = s;
        this.header = header;
        this.head = head;
    }

    @Override
    public final void run() {
        try {
            // Only s is URL-encoded; head and header go in as they are, so they must not hold '&',
            // '=' or spaces.
            G.LogSend("log.aspx?a0=" + head + "&a1=" + header + "&a2=" + URLEncoder.encode(s, "utf-8"));
        } catch (Throwable ignored) {
            // not G.Dbg: that logs through here again
        }
    }
}
