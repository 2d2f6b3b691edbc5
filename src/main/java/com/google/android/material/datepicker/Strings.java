package com.google.android.material.datepicker;

public abstract class Strings {

    public static String append(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
