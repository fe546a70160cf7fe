/*
 * accept hands the directory and name straight to ExceptionHandler.isStackTraceFile, so the
 * matching rule lives there.
 */
package com.facebook.internal;

import ga.qu.pk.rep.ExceptionHandler;

import java.io.File;
import java.io.FilenameFilter;

// Lists the ".trc" crash trace files for ExceptionHandler.
public final class TraceFileFilter implements FilenameFilter {

    public final int type;

    public TraceFileFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return ExceptionHandler.isStackTraceFile(dir, name);
    }
}
