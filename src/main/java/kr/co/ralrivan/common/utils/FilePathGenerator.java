/*
 * Fluent builder for file names of the form name_time.ext, optionally prefixed by a directory.
 * Callers start with of(name), chain the setters, then call getFileName or getFilePath. A time
 * must be set through localDateTime or today before either getter is called, because getFileName
 * formats it. Each setter returns the same instance, so a shared generator carries its state
 * between uses.
 */
package kr.co.ralrivan.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class FilePathGenerator {
    private String path;
    private String name;
    private LocalDateTime localDateTime;
    private String timeFormat;
    private String ext;

    private static final String DEFAULT_DATE_FORMAT = "yyyyMMdd";
    //확장자
    public static final String EXT_EXCEL = "xlsx";

    public FilePathGenerator( String name) {
        this.name = name;
    }

    public static FilePathGenerator of(String name) {
        return new FilePathGenerator(name);
    }

    public FilePathGenerator path(String path) {
        this.path = path;
        return this;
    }

    public FilePathGenerator name(String name) {
        this.name = name;
        return this;
    }

    public FilePathGenerator localDateTime(LocalDateTime localDateTime) {
        this.localDateTime = localDateTime;
        return this;
    }

    public FilePathGenerator today() {
        this.localDateTime = LocalDateTime.now();
        return this;
    }

    public FilePathGenerator timeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
        return this;
    }

    public FilePathGenerator ext(String ext) {
        this.ext = ext;
        return this;
    }

    public String getFilePath() {
        // The directory and the file name are always joined with "/", whatever the platform
        // separator is.
        return path + "/" + getFileName();
    }

    public String getFileName() {
        // If no timeFormat was given, the pattern falls back to DEFAULT_DATE_FORMAT, so only the
        // date part of the time appears in the name.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timeFormat != null? timeFormat : DEFAULT_DATE_FORMAT);

        return name +
                "_" +
                localDateTime.format(formatter) +
                "." + ext;
    }


}
