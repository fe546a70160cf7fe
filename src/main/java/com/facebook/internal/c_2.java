package com.facebook.internal;

import ga.qu.pk.rep.ExceptionHandler;

import java.io.File;
import java.io.FilenameFilter;

// Lists the ".trc" crash trace files for ExceptionHandler.
public final class c_2 implements FilenameFilter {

    public final int type;

    public c_2(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return ExceptionHandler.isStackTraceFile(dir, name);
    }
}
