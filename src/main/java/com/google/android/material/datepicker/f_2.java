package com.google.android.material.datepicker;

public abstract class f_2 {

    public static String n(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String k(String first, String second) {
        return first + second;
    }
}
